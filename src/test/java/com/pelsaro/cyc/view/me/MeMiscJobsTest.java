/*
 * Runs the Me tab's secondary screens (coupons, follows, collections, history, members, posts,
 * notices, service, cache, gifts, scan, invite, feedback) against the server, checking both what
 * the screens show and the records server.ApiServer holds. Navigation goes through tap and opened,
 * which press a view and then start the screen of the wanted class from the intents the app
 * recorded, discarding others. Lists are read through rows, which waits for enough items and lays
 * the RecyclerView out so that row views exist. The count helper matches server records against
 * field and value pairs, so each test can compare record counts before and after an action.
 */
package com.pelsaro.cyc.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.activity.OpinionActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftActivity;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.me.activity.NoticeDetailActivity;
import com.pelsaro.cyc.view.me.activity.NoticeActivity;
import com.pelsaro.cyc.view.me.activity.MePostActivity;
import com.pelsaro.cyc.view.me.activity.MeScoreActivity;
import com.pelsaro.cyc.view.me.activity.MeSupplyDemandActivity;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity;
import com.pelsaro.cyc.view.me.activity.MeHistoryActivity;
import com.pelsaro.cyc.view.me.activity.MeCollectionActivity;
import com.pelsaro.cyc.view.me.activity.MeFollowActivity;
import com.pelsaro.cyc.view.me.activity.CouponDetailActivity;
import com.pelsaro.cyc.view.me.activity.MeCouponActivity;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.ScanActivity;

/** The Me tab's lists, notices, service, feedback, cache, gifts, scan, invite. */
public class MeMiscJobsTest extends AppTest {

    /** Logs in (unless mobile is null), starts the app's main screen and opens the Me tab. */
    static MainActivity meTab(String mobile) {
        // Every account used here signs in with the same password, "123456"; a null mobile leaves
        // the app signed out.
        if (mobile != null) login(mobile, "123456");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.me_ll).performClick();
        waitFor(() -> true);
        // What the start-up opened (the login screen's hand-over to the main screen) is passed over.
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** The screen of the given type that the app started last (replies may come first). */
    static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        // A one-slot array lets the lambda keep the match, because a lambda can only read local
        // variables that are effectively final.
        Intent[] found = {null};
        waitFor(() -> {
            // Drains every recorded intent on each check and keeps the last one for the wanted
            // class, so replies or other screens started before it are skipped.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return start(type, found[0]);
    }

    static <T extends Activity> T tap(Activity from, int id, Class<T> type) throws Exception {
        click(from.findViewById(id));
        return opened(from, type);
    }

    /** A tap; ButterKnife's click guard (static, shared by every screen) is let go first. */
    static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // ButterKnife's DebouncingOnClickListener turns this static flag off on each click and
        // only turns it back on from a posted task. Forcing it true lets a tap register even when
        // an earlier tap on any screen has not yet been released.
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** The list once it holds at least min rows, laid out so that its rows exist. */
    static RecyclerView rows(View root, int id, int min) {
        RecyclerView rv = root.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= min);
        layout(rv);
        return rv;
    }

    static void layout(RecyclerView rv) {
        // A RecyclerView with no layout pass creates no child views. An exact 1080 by 8000 size is
        // large enough that many rows are bound at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    /** The clickable view around the text view showing the given text. */
    static View clickable(View root, String label) {
        // The assert message carries the label, so a missing text names itself in the failure.
        View v = find(root, label);
        assertNotNull(label, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String label) {
        // Does a depth-first search that returns the first TextView whose whole text equals the
        // label; contentEquals also works for styled CharSequence text.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The last dialog the given screen showed (other live screens hear the same bus events). */
    static Dialog dialogOf(Activity owner) {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && c != owner) c = ((android.content.ContextWrapper) c).getBaseContext();
            // Keeps the last match in shown order, so the most recent dialog of that screen wins.
            if (c == owner) last = d;
        }
        assertNotNull(last);
        return last;
    }

    /**
     * Takes field and value pairs, so it needs an even number of arguments, and zero pairs counts
     * every record. Values are compared as strings, so 1 matches a stored 1L, and a missing field
     * only matches a value that reads "null".
     */
    static int count(String collection, Object... fieldValue) {
        int n = 0;
        for (Map<String, Object> r : server.ApiServer.records(collection)) {
            boolean all = true;
            for (int i = 0; i < fieldValue.length; i += 2) {
                all &= String.valueOf(fieldValue[i + 1]).equals(String.valueOf(r.get(fieldValue[i])));
            }
            if (all) n++;
        }
        return n;
    }

    static String textOf(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    @Test
    public void couponsByStateAndDetail() throws Exception {
        Activity coupons = tap(meTab("13800000001"), R.id.me_coupon, MeCouponActivity.class);
        waitFor(() -> textOf(coupons).contains("满1000减100"));
        coupons.findViewById(R.id.tab_rl_2).performClick();
        waitFor(() -> textOf(coupons).contains("满200减20"));
        // Uses the first fragment the manager holds as the list whose paging is checked.
        android.support.v4.app.Fragment notUsed = ((android.support.v4.app.FragmentActivity) coupons).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = rows(notUsed.getView(), R.id.recycler_view, 1);
        int shown = list.getAdapter().getItemCount();
        // loadMore comes from AppTest; the last-page toast and an unchanged item count show that
        // nothing new was appended.
        loadMore(notUsed.getView().findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shown, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Activity detail = opened(coupons, CouponDetailActivity.class);
        waitFor(() -> textOf(detail).contains("使用规则："));
        assertTrue(textOf(detail).contains("有效期："));
    }

    @Test
    public void unfollowAndFollowAgainAndOtherFollowTabs() throws Exception {
        Activity follow = tap(meTab("13800000001"), R.id.me_follow, MeFollowActivity.class);
        android.support.v4.app.Fragment users = ((android.support.v4.app.FragmentActivity) follow).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = rows(users.getView(), R.id.recycler_view, 1);
        waitFor(() -> textOf(follow).contains("已关注"));
        int pos = 0;
        while (row(list, pos).findViewById(R.id.ll_follow) == null) pos++;
        final int p = pos;
        String name = text(row(list, p).findViewById(R.id.tv_user_name)).trim();
        Object id = null;
        // Maps the shown nickname to a user id by scanning all users, so the follow record can be
        // counted directly.
        for (Map<String, Object> u : server.ApiServer.records("users")) if (name.equals(u.get("nickName"))) id = u.get("id");
        // Exactly one follow record from user 1 must exist before the toggle, none after
        // unfollowing, and one again after following.
        assertEquals(1, count("follows", "userId", 1, "followUserId", id));
        row(list, p).findViewById(R.id.ll_follow).performClick();
        waitFor(() -> "+关注".equals(text(row(list, p).findViewById(R.id.ll_follow)).trim()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("follows", "userId", 1, "followUserId", id));
        row(list, p).findViewById(R.id.ll_follow).performClick();
        waitFor(() -> "已关注".equals(text(row(list, p).findViewById(R.id.ll_follow)).trim()));
        assertEquals(1, count("follows", "userId", 1, "followUserId", id));
        follow.findViewById(R.id.tv_level_2).performClick();
        // The second tab's contents must appear; the third tab is only opened and waited on.
        waitFor(() -> textOf(follow).contains("供求信息"));
        follow.findViewById(R.id.tv_level_3).performClick();
        waitFor(() -> true);
    }

    @Test
    public void removeCollectedGoods() throws Exception {
        Activity collection = tap(meTab("13800000001"), R.id.llMyCollection, MeCollectionActivity.class);
        RecyclerView list = rows(collection.getWindow().getDecorView(), R.id.recycler_view, 2);
        int before = count("collections", "userId", 1);
        String first = text(row(list, 0).findViewById(R.id.tv_good_name));
        // Enters the edit state, selects the first row and then clears, which must remove exactly
        // one of the user's collection records.
        collection.findViewById(R.id.ll_change).performClick();
        row(list, 0).performClick();
        collection.findViewById(R.id.tv_clear).performClick();
        waitFor(() -> count("collections", "userId", 1) == before - 1);
        // The first row must then show a different goods name, proving the list dropped the
        // removed item too.
        waitFor(() -> !text(row(list, 0).findViewById(R.id.tv_good_name)).equals(first));
    }

    @Test
    public void clearBrowsingHistory() throws Exception {
        Activity history = tap(meTab("13800000001"), R.id.llHistory, MeHistoryActivity.class);
        RecyclerView list = rows(history.getWindow().getDecorView(), R.id.recycler_view, 2);
        // The server holds more history records than the first page shows, so clearing with
        // select-all must remove records that were never loaded.
        assertTrue(count("history", "userId", 1) > list.getAdapter().getItemCount());
        history.findViewById(R.id.ll_change).performClick();
        history.findViewById(R.id.ll_all_select).performClick();
        history.findViewById(R.id.tv_clear).performClick();
        waitFor(() -> count("history", "userId", 1) == 0 && list.getAdapter().getItemCount() == 0);
        // After drain, laying out again removes the views of the deleted rows, so the child count
        // reflects the empty adapter.
        drain();
        layout(list);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void myMembersAndPostsAndSupplyAndScoreRecords() throws Exception {
        MainActivity main = meTab("13800000001");
        Activity members = tap(main, R.id.ll_user_count, MeMemberActivity.class);
        waitFor(() -> textOf(members).contains("李华") && textOf(members).contains("王芳"));
        // The expected date is formatted as MM-dd in the JVM's default time zone from a fixed
        // epoch-millisecond value.
        assertTrue(textOf(members).contains("注册时间：" + new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(1706745600000L))));
        Activity supply = tap(main, R.id.ll_enquiry, MeSupplyDemandActivity.class);
        RecyclerView list = rows(supply.getWindow().getDecorView(), R.id.recycler_view, 1);
        assertTrue(textOf(supply).contains("供应实木复合地板"));
        row(list, 0).findViewById(R.id.ll_edit).performClick();
        Intent edit = shadowOf(supply).getNextStartedActivity();
        // Editing a supply entry opens the post screen with the entry's text handed over in the
        // "content" extra.
        assertEquals("com.pelsaro.cyc.view.find.activity.SupplyDemandPostActivity", edit.getComponent().getClassName());
        assertEquals("供应实木复合地板", edit.getStringExtra("content"));
        Activity score = tap(main, R.id.me_exchange, MeScoreActivity.class);
        waitFor(() -> textOf(score).contains("定制保温杯"));
    }

    @Test
    public void likeMyPost() throws Exception {
        Activity posts = tap(meTab("13800000002"), R.id.ll_post_count, MePostActivity.class);
        RecyclerView list = rows(posts.getWindow().getDecorView(), R.id.recycler_view, 2);
        int pos = 0;
        while (!"点赞".equals(text(row(list, pos).findViewById(R.id.tv_like)).trim())) pos++;
        final int p = pos;
        int before = count("postLikes", "userId", 2);
        row(list, p).findViewById(R.id.ll_like).performClick();
        waitFor(() -> text(row(list, p).findViewById(R.id.tv_like)).trim().matches("\\d+"));
        assertEquals(before + 1, count("postLikes", "userId", 2));
    }

    @Test
    public void readNotices() throws Exception {
        Activity notices = tap(meTab(null), R.id.me_notice, NoticeActivity.class);
        RecyclerView list = rows(notices.getWindow().getDecorView(), R.id.recycler_view, 2);
        assertTrue(textOf(notices).contains("平台公告"));
        // The notice title is taken as the first line of the row's text, then looked for on the
        // detail screen.
        String title = text(row(list, 0)).split("\n")[0];
        row(list, 0).performClick();
        Activity detail = opened(notices, NoticeDetailActivity.class);
        waitFor(() -> textOf(detail).contains(title));
    }

    @Test
    public void customerServiceChatAndPhone() throws Exception {
        MainActivity out = meTab(null);
        out.findViewById(R.id.me_service).performClick();
        // While signed out, the service entry opens LoginActivity instead of the service screen.
        assertEquals("com.pelsaro.cyc.view.me.activity.login.LoginActivity", shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        Activity service = tap(meTab("13800000001"), R.id.me_service, ServiceActivity.class);
        waitFor(() -> textOf(service).contains("客服热线"));
        clickable(service.getWindow().getDecorView(), "客服小陈").performClick();
        Activity chat = opened(service, com.pelsaro.cyc.view.chat.activity.ChatActivity.class);
        ((EditText) chat.findViewById(R.id.et_input)).setText("请问什么时候发货");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor(() -> textOf(chat).contains("请问什么时候发货"));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        clickable(service.getWindow().getDecorView(), "客服热线").performClick();
        // The denial is delivered with request code 1002 and PERMISSION_DENIED for CALL_PHONE.
        service.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝授予权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickable(service.getWindow().getDecorView(), "客服热线").performClick();
        Intent call = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With the permission granted, the hotline starts ACTION_CALL straight away with the
        // number as a tel: URI.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void clearCacheAfterConfirmingAndAboutPages() throws Exception {
        MainActivity main = meTab(null);
        File junk = new File(main.getCacheDir(), "junk.tmp");
        // A file placed in the cache dir must be gone after the confirm button is pressed, and the
        // dialog must close.
        assertTrue(junk.createNewFile());
        main.findViewById(R.id.me_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(text(root).contains("是否确认清除缓存？"));
        clickable(root, "确定").performClick();
        assertFalse(junk.exists());
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.me_about).performClick();
        // The about entry opens the page chosen by the "type" extra, here "35".
        assertEquals("35", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    }

    /** Whether the profile the app keeps (static, so it may still be an earlier user's) is this user's. */
    private static boolean profileOf(String nickName) {
        com.pelsaro.cyc.view.me.bean.MeMsgBean bean = com.pelsaro.cyc.utils.Global.getMeMsgBean();
        // Only the bean itself is checked for null before the nickname is read.
        return bean != null && nickName.equals(bean.getData().getMyMessage().getNickName());
    }

    @Test
    public void vipGiftsAndMyGiftList() throws Exception {
        MainActivity plain = meTab("13800000002");
        // Waits for both this user's profile and the system config before the gift button is
        // pressed.
        waitFor(() -> profileOf("李华") && com.pelsaro.cyc.utils.Global.getSysConfigBean() != null);
        click(plain.findViewById(R.id.ivGetGift));
        // For an account that is not a VIP, the gift button shows a dialog that mentions VIP
        // instead of opening a page.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("VIP"));

        MainActivity vip = meTab("13800000001");
        waitFor(() -> profileOf("陈明"));
        click(vip.findViewById(R.id.ivGetGift));
        Intent web = shadowOf(vip).getNextStartedActivity();
        // For a VIP, the gift button opens a web page whose url carries gift.html with the token;
        // the url is the failure message.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("gift.html?token="));
        Activity gifts = tap(vip, R.id.llGetGift, GetGiftActivity.class);
        RecyclerView list = rows(gifts.getWindow().getDecorView(), R.id.rv, 2);
        assertTrue(textOf(gifts).contains("会员礼包"));
        int offline = 0, express = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Sorts rows by whether their text names the express gift. Each index ends at the last
            // row of its kind, and offline stays 0 if every row is an express gift.
            if (text(row(list, i)).contains("快递礼包")) express = i; else offline = i;
        }
        row(list, offline).findViewById(R.id.ll).performClick();
        Intent pickUp = shadowOf(gifts).getNextStartedActivity();
        assertTrue(pickUp.getStringExtra("url").contains("gift-detail.html?token="));
        // An offline gift opens a web page whose url carries the token and the gift id.
        assertTrue(pickUp.getStringExtra("url").contains("&giftId="));
        row(list, express).findViewById(R.id.ll).performClick();
        Activity detail = opened(gifts, com.pelsaro.cyc.view.me.activity.GetGiftDetailActivity.class);
        // An express gift opens the native detail screen, which must show the tracking number and
        // the carrier.
        waitFor(() -> textOf(detail).contains("SF1234567890"));
        assertTrue(textOf(detail).contains("顺丰速运"));
    }

    @Test
    public void scanGiftCodeOnceOnly() throws Exception {
        MainActivity main = meTab("13800000001");
        ScanActivity scan = tap(main, R.id.llScan, ScanActivity.class);
        // A cancelled scan only shows the cancelled toast and leaves the screen open.
        scan.resultClick(IntentIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        String code = null;
        for (Map<String, Object> g : server.ApiServer.records("gifts")) {
            // Picks the code of the last gift whose status is 1.
            if (((Number) g.get("status")).intValue() == 1) code = (String) g.get("code");
        }
        scan.resultClick(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, code));
        waitFor(scan::isFinishing);
        assertEquals("核销成功！", ShadowToast.getTextOfLatestToast());
        // Redeeming moves that gift to status 2, and exactly one record with this code and status
        // remains.
        assertEquals(1, count("gifts", "code", code, "status", 2));
        ScanActivity again = tap(main, R.id.llScan, ScanActivity.class);
        again.resultClick(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, code));
        waitFor(again::isFinishing);
        // Scanning the same code again is refused with the repeat-scan toast, and the screen still
        // finishes.
        assertEquals("已核销二维码，请不要重复扫描！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitePosterSaveAndShare() throws Exception {
        Activity invite = tap(meTab("13800000001"), R.id.me_invite, com.pelsaro.cyc.view.find.activity.InvitationActivity.class);
        invite.findViewById(R.id.invitation).performClick();
        // The popup is reached through the private fields invitationPop and popupWindow, because
        // the test cannot get at it any other way.
        java.lang.reflect.Field f = invite.getClass().getDeclaredField("invitationPop");
        f.setAccessible(true);
        Object pop = f.get(invite);
        java.lang.reflect.Field w = pop.getClass().getDeclaredField("popupWindow");
        w.setAccessible(true);
        PopupWindow window = (PopupWindow) w.get(pop);
        waitFor(window::isShowing);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        window.getContentView().findViewById(R.id.save).performClick();
        // The save button's permission request is denied by hand with the screen's own request
        // code, so the no-permission toast follows.
        invite.onRequestPermissionsResult(shadowOf(invite).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限进行此操作", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.invitation_wx).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the given photos in the album picker the screen opened (the picker's result intent). */
    static void pick(Activity opinion, int expectMax, String... names) throws Exception {
        RecyclerView photos = rows(opinion.getWindow().getDecorView(), R.id.recycler_view, 1);
        // The add slot is the last row of the photo grid, so the tap opens the chooser dialog.
        row(photos, photos.getAdapter().getItemCount() - 1).performClick();
        dialogOf(opinion).findViewById(R.id.tv_album).performClick();
        Intent picker = shadowOf(opinion).getNextStartedActivity();
        // The picker's extra_max_selectable must equal the free slots, for example 4 at first and
        // 2 after two photos are added.
        assertEquals(expectMax, picker.getIntExtra("extra_max_selectable", 0));
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (String name : names) {
            File file = new File(opinion.getFilesDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                // Each name becomes a real 40 by 30 PNG in the files dir, so the screen can read
                // the returned paths.
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        shadowOf(opinion).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    @Test
    public void feedbackWithUpToFourPhotos() throws Exception {
        // Granting camera and storage up front lets the album choice go straight to the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity opinion = tap(meTab("13800000004"), R.id.me_opinion, OpinionActivity.class);
        opinion.findViewById(R.id.tv_submit).performClick();
        // Submitting with no text is refused before any upload.
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());
        pick(opinion, 4, "a.png", "b.png");
        pick(opinion, 2, "c.png", "d.png");
        // Four photos: the add slot is gone.
        RecyclerView photos = opinion.findViewById(R.id.recycler_view);
        assertEquals(4, photos.getAdapter().getItemCount());
        // With four photos row 3 is a photo, not the add slot, yet choosing the album there is
        // still refused at the four-photo limit.
        row(photos, 3).performClick();
        dialogOf(opinion).findViewById(R.id.tv_album).performClick();
        assertEquals("最多只能选择4张图片哦", ShadowToast.getTextOfLatestToast());
        // Counts the records that already have this content, so the check looks only for one new
        // record.
        int before = count("feedback", "content", "下单页面偶尔卡顿");
        ((EditText) opinion.findViewById(R.id.et_input)).setText("下单页面偶尔卡顿");
        opinion.findViewById(R.id.tv_submit).performClick();
        waitFor(opinion::isFinishing);
        assertEquals(before + 1, count("feedback", "content", "下单页面偶尔卡顿"));
        for (Map<String, Object> r : server.ApiServer.records("feedback")) {
            // Every record with this content must list four image paths, joined by commas in the
            // img field.
            if ("下单页面偶尔卡顿".equals(r.get("content"))) assertEquals(4, String.valueOf(r.get("img")).split(",").length);
        }
    }
}
