/*
 * Drives the wallet screens under 我的账户: withdrawals, withdrawal accounts and the payment password,
 * each started through myAccount. Results are checked against the server's users, cards,
 * withdrawals and smsCodes records, and counts are taken before and after each action, so the
 * tests still pass when earlier data is present. A child screen's result does not reach its parent
 * on its own under Robolectric, so back() delivers it before the parent's list or balance is
 * checked. Row positions assume that new accounts are added after the existing ones, in the order
 * they were created.
 */
package com.pelsaro.cyc.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.activity.account.AccountAddActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountListActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountPasswrodActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountWithDrawActivity;
import com.pelsaro.cyc.view.me.activity.account.MeAccountActivity;

/** Withdraw, withdrawal accounts, payment password, from the Me tab's 我的账户. */
public class MeWalletJobsTest extends AppTest {

    /** Logs in, opens the Me tab and taps 我的账户. */
    private MeAccountActivity myAccount(String mobile) throws Exception {
        MeAccountActivity account = MeMiscJobsTest.tap(MeMiscJobsTest.meTab(mobile), R.id.me_account, MeAccountActivity.class);
        // The balance text is empty until the account data arrives, so a non-empty value marks the
        // screen as loaded.
        waitFor(() -> ((android.widget.TextView) account.findViewById(R.id.tv_money)).getText().length() > 0);
        return account;
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // Passes the child's result code and result intent back to the parent; the waitFor that
        // follows has a condition that is already true, so it only runs whatever waitFor does
        // before its first check.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitFor(() -> true);
    }

    /**
     * Compares ids as strings, so a numeric 5 and the text "5" both match; results keep the order
     * of the stored records.
     */
    private static List<Map<String, Object>> cards(Object userId) {
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (Map<String, Object> c : server.ApiServer.records("cards")) {
            if (String.valueOf(c.get("userId")).equals(String.valueOf(userId))) out.add(c);
        }
        return out;
    }

    /**
     * Returns the raw id of the first user with this mobile, or null; the id keeps its stored
     * type, which matters to balanceApplied's type-sensitive equals.
     */
    private static Object userId(String mobile) {
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            if (mobile.equals(u.get("mobile"))) return u.get("id");
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawToChosenAccountWithPayPassword() throws Exception {
        MeAccountActivity account = myAccount("13800000003");
        Object me = userId("13800000003");
        // Only a user with no card takes this branch; the withdraw tap must then refuse and open
        // the account list, where an account is added so the main flow below has a target.
        if (cards(me).isEmpty()) {
            // No account yet: the app says so and opens the account list; one is added there.
            account.findViewById(R.id.tv_withdraw).performClick();
            waitFor(() -> "请先设置提现账户！".equals(ShadowToast.getTextOfLatestToast()));
            AccountListActivity list = MeMiscJobsTest.opened(account, AccountListActivity.class);
            list.findViewById(R.id.tv_add).performClick();
            AccountAddActivity add = MeMiscJobsTest.opened(list, AccountAddActivity.class);
            type(add, R.id.et_account, "wx_wangfang");
            add.findViewById(R.id.tv_submit).performClick();
            waitFor(add::isFinishing);
        }
        // Reads applyMoney before withdrawing; the amount applied for must grow by exactly the
        // entered 20.
        double before = balanceApplied(me);
        account.findViewById(R.id.tv_withdraw).performClick();
        AccountWithDrawActivity withdraw = MeMiscJobsTest.opened(account, AccountWithDrawActivity.class);
        // The withdraw form stays hidden until its data has loaded.
        waitFor(() -> withdraw.findViewById(R.id.ll_withdraw).getVisibility() == View.VISIBLE);
        assertTrue(text(withdraw.findViewById(R.id.tv_account)).contains("后四位号码"));
        // 完成 on the account the picker shows first.
        withdraw.findViewById(R.id.tv_account).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.wanchen).performClick();
        withdraw.findViewById(R.id.tv_post).performClick();
        assertEquals("提现金额不能为空！", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_num, "20");
        withdraw.findViewById(R.id.tv_post).performClick();
        // A valid amount does not submit at once; it opens the keypad for the payment password.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_input).getVisibility());
        GridView keys = withdraw.findViewById(R.id.password_layout_gridview);
        for (char c : "888888".toCharArray()) {
            // Maps a digit to its keypad position: '1' to '9' go to 0 to 8, and '0' goes to 10, so
            // '8' gives '8'-'1' = 7; position 9 is never used.
            int pos = c == '0' ? 10 : c - '1';
            // Builds each key's view through the adapter and clicks its button, so the adapter
            // must attach its listener in getView.
            keys.getAdapter().getView(pos, null, keys).findViewById(R.id.btn_keys).performClick();
        }
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The 0.001 tolerance absorbs floating-point error in the stored amount.
        assertEquals(before + 20, balanceApplied(me), 0.001);
        List<Map<String, Object>> all = server.ApiServer.records("withdrawals");
        // The newest withdrawal must point at the user's first card in stored order, the one the
        // popup showed first.
        assertEquals(cards(me).get(0).get("id"), all.get(all.size() - 1).get("toCardId"));
        back(account, withdraw);
        // String.valueOf of a double gives text such as "20.0" for 0 + 20, and startsWith lets the
        // screen add more after the number.
        waitFor(() -> text(account.findViewById(R.id.tv_withdraw_ing)).startsWith(String.valueOf(before + 20)));
    }

    /**
     * Returns -1 when no user matches; equals here depends on the id's type, unlike the string
     * comparison in cards.
     */
    private static double balanceApplied(Object userId) {
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            if (u.get("id").equals(userId)) return ((Number) u.get("applyMoney")).doubleValue();
        }
        return -1;
    }

    @Test
    public void addEditDeleteWithdrawalAccounts() throws Exception {
        MeAccountActivity account = myAccount("13800000005");
        Object me = userId("13800000005");
        int before = cards(me).size();
        account.findViewById(R.id.ll_account).performClick();
        AccountListActivity list = MeMiscJobsTest.opened(account, AccountListActivity.class);
        waitFor(() -> true);
        // A bank card without its bank, then an empty account, are refused.
        list.findViewById(R.id.tv_add).performClick();
        AccountAddActivity add = MeMiscJobsTest.opened(list, AccountAddActivity.class);
        // Picks the bank-card type; a card number without a bank name must be refused before
        // anything is saved.
        add.findViewById(R.id.ll_card).performClick();
        type(add, R.id.et_account, "6222000000000005");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入银行卡归属！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_card_name, "建设银行");
        add.findViewById(R.id.tv_submit).performClick();
        waitFor(add::isFinishing);
        back(list, add);
        list.findViewById(R.id.tv_add).performClick();
        AccountAddActivity add2 = MeMiscJobsTest.opened(list, AccountAddActivity.class);
        // Picks the Alipay type and submits with an empty account, which must be refused.
        add2.findViewById(R.id.ll_alipay).performClick();
        add2.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入提现账户！", ShadowToast.getTextOfLatestToast());
        type(add2, R.id.et_account, "zhou@alipay");
        add2.findViewById(R.id.tv_submit).performClick();
        waitFor(add2::isFinishing);
        back(list, add2);
        // Both adds must be stored, so the user's card count rises by exactly two.
        assertEquals(before + 2, cards(me).size());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == before + 2);
        assertTrue(text(rv).contains("建设银行") || text(rv).contains("0005"));

        // Edit the bank card: open its row, unlock, change the number.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // The bank card added first sits at position before, just after the older accounts, and
        // the Alipay account at before + 1.
        int cardRow = before;
        rv.findViewHolderForAdapterPosition(cardRow).itemView.performClick();
        AccountAddActivity edit = MeMiscJobsTest.opened(list, AccountAddActivity.class);
        // The form opens locked for an existing account; this tap unlocks it for editing.
        edit.findViewById(R.id.tv_change).performClick();
        type(edit, R.id.et_account, "6222000000000099");
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(edit::isFinishing);
        back(list, edit);
        boolean edited = false;
        // Passes if any of the user's cards now holds the new number.
        for (Map<String, Object> c : cards(me)) edited |= "6222000000000099".equals(c.get("cardNum"));
        assertTrue(edited);

        // Delete the Alipay account.
        waitFor(() -> rv.getAdapter().getItemCount() == before + 2);
        // Lays the list out again after the refresh, because the old view holders may no longer
        // match the adapter.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(before + 1).itemView.performClick();
        AccountAddActivity del = MeMiscJobsTest.opened(list, AccountAddActivity.class);
        del.findViewById(R.id.tv_delete).performClick();
        waitFor(del::isFinishing);
        back(list, del);
        // Deleting must remove exactly one stored account, leaving one more than at the start.
        assertEquals(before + 1, cards(me).size());
        waitFor(() -> rv.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void setPayPasswordBySms() throws Exception {
        // 13800000006 has no payment password: 我的账户 asks for one at once.
        MeAccountActivity account = myAccount("13800000006");
        waitFor(() -> "请设置支付密码！".equals(ShadowToast.getTextOfLatestToast()));
        AccountPasswrodActivity pwd = MeMiscJobsTest.opened(account, AccountPasswrodActivity.class);
        // Compares text() of the phone field with the number followed by a newline.
        waitFor(() -> text(pwd.findViewById(R.id.et_phone)).equals("13800000006\n"));
        pwd.findViewById(R.id.tv_code).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = null;
        // Keeps the last code stored for this mobile, so the newest send wins.
        for (Map<String, Object> s : server.ApiServer.records("smsCodes")) {
            if ("13800000006".equals(s.get("mobile"))) code = String.valueOf(s.get("code"));
        }
        type(pwd, R.id.et_password, "246810");
        type(pwd, R.id.et_again_password, "246810");
        // With both passwords filled but no code, the missing-code check must fire first; the
        // mismatch check runs only after a code is present.
        pwd.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_code, code);
        type(pwd, R.id.et_again_password, "246811");
        pwd.findViewById(R.id.tv_register).performClick();
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_again_password, "246810");
        pwd.findViewById(R.id.tv_register).performClick();
        waitFor(pwd::isFinishing);
        Object me = userId("13800000006");
        // The new payment password must be stored on this user exactly as typed.
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            if (u.get("id").equals(me)) assertEquals("246810", u.get("payPassword"));
        }
    }
}
