/*
 * Drives the account screens end to end under Robolectric, checking toast text, the token kept in
 * SPUtils, the JMessage user and the records that server.ApiServer holds. The helpers share one
 * flow: type fills an EditText, click taps a view and idles the main looper so the toast raised by
 * the tap is the latest one, and requestCode taps the code button and waits for both the sent
 * toast and a new smsCodes record. Screens started for a result are driven by hand. The test takes
 * the recorded intent from the shadow, starts the target itself, and later feeds the target's
 * result code back with receiveResult. Server records are read after each screen finishes, to
 * prove that the request reached the server.
 */
package com.pelsaro.cyc.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.ChangePhoneActivity;
import com.pelsaro.cyc.view.me.activity.ChangeUserNameActivity;
import com.pelsaro.cyc.view.me.activity.MeUserMsgActivity;
import com.pelsaro.cyc.view.me.activity.login.ForgetPasswordActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.activity.login.RegisterActivity;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/** Sign-in, registration, password, logout, the Me tab header and the profile. */
public class MeAccountJobsTest extends AppTest {

    /** The app's main screen with the Me tab open. */
    static MainActivity meTab() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.me_ll).performClick();
        // The logout view is in the Me tab's layout, so callers can look up that tab's views once
        // it exists.
        waitFor(() -> main.findViewById(R.id.login_out) != null);
        return main;
    }

    private static String token() {
        // An empty string here means no one is signed in; the logout and failed-login checks
        // compare against "".
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("token");
    }

    private static Map<String, Object> user(String mobile) {
        // Does a linear scan of the users collection and returns the first record whose mobile
        // matches, or null if there is none; me09 relies on that null to prove the new number is
        // stored.
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            if (mobile.equals(u.get("mobile"))) return u;
        }
        return null;
    }

    /** The latest code the stand-in's SMS gateway sent to the number. */
    private static String smsCode(String mobile) {
        String code = null;
        for (Map<String, Object> m : server.ApiServer.records("smsCodes")) {
            // Keeps scanning instead of returning early, so a later record for the same number
            // replaces an earlier one; String.valueOf turns a numeric code into the text typed
            // into et_code.
            if (mobile.equals(m.get("mobile"))) code = String.valueOf(m.get("code"));
        }
        return code;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the tasks the tap posted, so a toast shown through the looper is counted. If
        // the tap raises no toast, the text returned is whatever toast came before.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for a code on screen a and returns it once the stand-in has sent it. */
    private static String requestCode(Activity a, String mobile) {
        // The count taken before the tap lets the wait tell a fresh code from older records. A
        // sent toast left over from an earlier request would satisfy the text check alone.
        int before = server.ApiServer.records("smsCodes").size();
        type(a, R.id.et_phone, mobile);
        a.findViewById(R.id.tv_code).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && server.ApiServer.records("smsCodes").size() > before);
        return smsCode(mobile);
    }

    @Test
    public void me01LoginFromTheMeTabWithTheInputChecks() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.iv_user_face).performClick();
        LoginActivity login = next(main);
        // With both fields empty only the phone check fires; the password check's toast appears
        // once a phone is typed, so the checks run phone first.
        assertEquals("请输入电话号码！", click(login, R.id.ll_login));
        type(login, R.id.et_phone, "13800000002");
        assertEquals("请输入密码！", click(login, R.id.ll_login));
        type(login, R.id.et_password, "123456");
        // A plain performClick is used here because the outcome is the screen finishing after the
        // server replies, not a toast.
        login.findViewById(R.id.ll_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(!token().isEmpty());
        // The IM user name is "CYC" followed by the user id; me03 checks the same pattern against
        // the new record's id.
        assertEquals("CYC2", JMessageClient.getMyInfo().getUserName());
        // Signing in also writes a registration id onto the user's record.
        assertTrue(!String.valueOf(user("13800000002").get("registrationId")).isEmpty());
    }

    @Test
    public void me02WeChatAndAlipayLoginEndAsTheSdksAnswer() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.tv_user_name).performClick();
        LoginActivity login = next(main);
        assertEquals("用户未安装微信", click(login, R.id.tv_wx_login));
        // WeChat's sign-in answer reaches the code exchange, which the sign-in service refuses.
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp auth = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        auth.code = "wx-code-1";
        // fromWeChat comes from AppTest; the entry screen must finish straight after handing the
        // response on.
        assertTrue(fromWeChat(com.pelsaro.cyc.wxapi.WXEntryActivity.class, auth).isFinishing());
        waitFor(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()));
        login.findViewById(R.id.tv_alipay_login).performClick();
        // Either the cancelled or the failed toast is accepted, because the ending depends on what
        // the Alipay SDK answers.
        waitFor(() -> "授权取消".equals(ShadowToast.getTextOfLatestToast()) || "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed route may save a token, and the login screen stays open for another try.
        assertEquals("", token());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void me03RegisterWithSmsCodeAndInvite() throws Exception {
        MainActivity main = meTab();
        main.findViewById(R.id.iv_user_face).performClick();
        LoginActivity login = next(main);
        login.findViewById(R.id.tv_register).performClick();
        // Registration is started for a result, so the test starts RegisterActivity from the
        // recorded intent and later returns RESULT_OK to the login screen by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity reg = start(RegisterActivity.class, forResult.intent);
        reg.findViewById(R.id.ll_rule).performClick();
        // The rule link opens a page chosen by the "type" extra, here "29".
        assertEquals("29", shadowOf(reg).getNextStartedActivity().getStringExtra("type"));
        assertEquals("请输入电话号码！", click(reg, R.id.tv_register));
        String code = requestCode(reg, "13700000031");
        // Two seconds on the clock stays inside the code's resend wait, so the second tap on
        // tv_code is refused with the wait toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("请稍后！", click(reg, R.id.tv_code));
        assertEquals("请输入验证码！", click(reg, R.id.tv_register));
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc123");
        // The confirmation differs by one character, so the mismatch toast must come before any
        // request is sent.
        type(reg, R.id.et_again_password, "abc124");
        assertEquals("两次密码不一致！", click(reg, R.id.tv_register));
        reg.findViewById(R.id.input_invent).performClick();
        assertEquals(View.VISIBLE, reg.findViewById(R.id.ll_invite).getVisibility());
        // The invite code is "CYC" plus the inviter's id, so "CYC28" ends up as fatherId 28 on the
        // new record.
        type(reg, R.id.et_invite_code, "CYC28");
        type(reg, R.id.et_again_password, "abc123");
        reg.findViewById(R.id.tv_register).performClick();
        waitFor(reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        Map<String, Object> u = user("13700000031");
        assertEquals("abc123", u.get("password"));
        assertEquals(28L, ((Number) u.get("fatherId")).longValue());
        assertEquals("CYC" + u.get("id"), JMessageClient.getMyInfo().getUserName());
        // Returning RESULT_OK to the login screen makes it finish as well, so registering closes
        // both screens.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void me04BindAPhoneAfterAFirstWeChatLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Starts registration with an open id and the number 2; the new record's oauthIds then
        // holds "2:wx-open-id-31", the number joined to the id.
        IntentUtils.startRegister(login, "wx-open-id-31", 2);
        RegisterActivity reg = next(login);
        // In this mode the password block is hidden, so registering needs only the phone and the
        // code.
        assertEquals(View.GONE, reg.findViewById(R.id.ll_passwrod).getVisibility());
        assertEquals("请输入电话号码！", click(reg, R.id.tv_register));
        String code = requestCode(reg, "13700000032");
        assertEquals("请输入验证码！", click(reg, R.id.tv_register));
        type(reg, R.id.et_code, code);
        reg.findViewById(R.id.tv_register).performClick();
        waitFor(reg::isFinishing);
        assertTrue(!token().isEmpty());
        assertTrue(String.valueOf(user("13700000032").get("oauthIds")).contains("2:wx-open-id-31"));
    }

    @Test
    public void me05ResetAForgottenPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.forget_password).performClick();
        ForgetPasswordActivity forget = next(login);
        assertEquals("请输入电话号码！", click(forget, R.id.tv_register));
        String code = requestCode(forget, "13900000019");
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_password, "newpw5");
        type(forget, R.id.et_again_password, "newpw6");
        assertEquals("两次密码不一致！", click(forget, R.id.tv_register));
        type(forget, R.id.et_again_password, "newpw5");
        forget.findViewById(R.id.tv_register).performClick();
        waitFor(forget::isFinishing);
        assertEquals("newpw5", user("13900000019").get("password"));
        // Signing in with the new password through AppTest's login proves the reset took effect,
        // not just the record edit.
        login("13900000019", "newpw5");
    }

    @Test
    public void me07MeTabShowsTheSummaryAndMe06LogsOut() throws Exception {
        MainActivity main = meTab();
        // The root view lets text() search the whole window, including the Me fragment.
        View me = main.findViewById(R.id.login_out).getRootView();
        assertTrue(text(me).contains("未登录"));
        main.findViewById(R.id.me_order).performClick();
        // While signed out, the order entry sends the user to LoginActivity instead of opening
        // orders.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // a chat message from user 27 waits for user 1
        String pw = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getIMPassword();
        // The message is sent as CYC27 before signing in as user 1, so an unread conversation
        // already exists when the Me tab loads.
        JMessageClient.login("CYC27", pw, null);
        JMessageClient.sendMessage(Conversation.createSingleConversation("CYC1", null).createSendTextMessage("你好"));
        login();
        // A fresh MainActivity is built through a controller so that the test can drive it through
        // pause and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.me_ll).performClick();
        // The screen is cycled through pause and resume before the unread badge is read.
        controller.pause().resume();
        View me2 = main.findViewById(R.id.login_out).getRootView();
        // The badge lives in the MeFragment, found by its tag, which is the class name.
        TextView unread = main.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName()).getView().findViewById(R.id.all_unread_number);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertTrue(Integer.parseInt(unread.getText().toString()) >= 1);
        // The unread count is reset after the badge check so that later tests do not see this
        // message as unread.
        JMessageClient.getSingleConversation("CYC27", null).resetUnreadCount();
        waitFor(() -> text(me2).contains("陈明") && text(me2).contains("邀请码：CYC1"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
        assertTrue(text(me2).contains("2030.01.01到期"));
        // The expected member count is the number of user records whose fatherId reads "1". For
        // example, three such records must show "(3)" in tv_user_count.
        long members = 0;
        for (Map<String, Object> m : server.ApiServer.records("users")) {
            if (String.valueOf(m.get("fatherId")).equals("1")) members++;
        }
        assertEquals("(" + members + ")", ((TextView) main.findViewById(R.id.tv_user_count)).getText().toString());
        // Logging out clears the token, shows the signed-out text, hides the logout view and opens
        // LoginActivity, all checked below.
        main.findViewById(R.id.login_out).performClick();
        assertEquals("", token());
        assertTrue(text(me2).contains("未登录"));
        assertEquals(View.GONE, main.findViewById(R.id.login_out).getVisibility());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void me08EditAvatarAndNickname() throws Exception {
        login("13900000017", "123456");
        MainActivity main = meTab();
        main.findViewById(R.id.iv_user_face).performClick();
        MeUserMsgActivity msg = next(main);
        // Waits for the profile request to fill in the nickname before the header and name entries
        // are used.
        waitFor(() -> "会员17".equals(((TextView) msg.findViewById(R.id.tv_name)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        msg.findViewById(R.id.ll_header).performClick();
        // The permission answer is delivered by hand with the request code the screen used; -1 is
        // PackageManager.PERMISSION_DENIED for both permissions.
        msg.onRequestPermissionsResult(shadowOf(msg).getLastRequestedPermission().requestCode,
                shadowOf(msg).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertEquals("没有权限进行此操作", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        msg.findViewById(R.id.ll_header).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_album).performClick();
        // The album picker is started for a result; its result is faked below with a real file.
        ShadowActivity.IntentForResult pick = shadowOf(msg).getNextStartedActivityForResult();
        File photo = new File(msg.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40 by 40 PNG into the cache dir so the upload has a readable image at the
            // returned path.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        shadowOf(msg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // The avatar counts as saved only once the server has stored a path under /upload/.
        waitFor(() -> String.valueOf(user("13900000017").get("headPortrait")).startsWith("/upload/"));

        msg.findViewById(R.id.ll_name).performClick();
        ShadowActivity.IntentForResult rename = shadowOf(msg).getNextStartedActivityForResult();
        ChangeUserNameActivity name = start(ChangeUserNameActivity.class, rename.intent);
        type(name, R.id.et_name, "");
        // An empty nickname is refused on the spot, before any request.
        assertEquals("昵称不能为空！", click(name, R.id.tv_submit));
        type(name, R.id.et_name, "会员十七");
        name.findViewById(R.id.tv_submit).performClick();
        waitFor(name::isFinishing);
        // The rename screen's own result code is passed back, so the profile screen reacts just as
        // it would to a real return.
        shadowOf(msg).receiveResult(rename.intent, shadowOf(name).getResultCode(), null);
        waitFor(() -> "会员十七".equals(((TextView) msg.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("会员十七", user("13900000017").get("nickName"));
    }

    @Test
    public void me09ChangeTheBoundPhone() throws Exception {
        login("13900000018", "123456");
        MeUserMsgActivity msg = start(MeUserMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeUserMsgActivity.class));
        // Waits until the profile shows the current number, so the later check on tv_phone proves
        // a change.
        waitFor(() -> "13900000018".equals(((TextView) msg.findViewById(R.id.tv_phone)).getText().toString()));
        msg.findViewById(R.id.ll_phone).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(msg).getNextStartedActivityForResult();
        ChangePhoneActivity change = start(ChangePhoneActivity.class, forResult.intent);
        assertEquals("请输入电话号码！", click(change, R.id.tv_register));
        String code = requestCode(change, "13700000036");
        assertEquals("请输入验证码！", click(change, R.id.tv_register));
        type(change, R.id.et_code, code);
        change.findViewById(R.id.tv_register).performClick();
        waitFor(change::isFinishing);
        shadowOf(msg).receiveResult(forResult.intent, shadowOf(change).getResultCode(), null);
        waitFor(() -> "13700000036".equals(((TextView) msg.findViewById(R.id.tv_phone)).getText().toString()));
        // The record is now found under the new number, so the change reached the server and not
        // just the screen.
        assertNotNull(user("13700000036"));
    }
}
