package com.pelsaro.cyc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jzvd.JzvdStd;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.home.activity.DetailImgActivity;
import com.pelsaro.cyc.view.home.activity.WebActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.activity.login.RegisterActivity;
import com.pelsaro.cyc.view.receiver.MyReceiver;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.VideoPlayActivity;

/**
 * Push registration, notification taps, being signed out from elsewhere,
 * deep links, full-screen images and videos, static pages.
 */
public class OtherJobsTest extends AppTest {
    /**
     * The id is appended as one digit to "1380000000", so ids 1 to 9 give the seeded mobiles; for
     * example, signIn(5) logs in 13800000005. The wait then lasts until the IM user is named CYC5,
     * which also covers the case where an earlier IM session still belongs to another user.
     */
    private static void signIn(int id) {
        login("1380000000" + id, "123456");
        waitFor(() -> JMessageClient.getMyInfo() != null && JMessageClient.getMyInfo().getUserName().equals("CYC" + id));
    }

    private MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * The list is laid out 20000 px tall so that many rows are bound at once. Unlike AppTest.row,
     * this returns null while the row isn't bound yet, so it can be polled inside waitFor without
     * throwing.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recycler_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Fails the test unless the server answers 200. The "\A" delimiter makes the Scanner return
     * the whole body as one token; an empty body makes next() throw.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void pushRegistrationIdReachesTheReceiverAndIsBoundAtLogin() {
        // MyReceiver.regId is filled asynchronously, so the test waits for it before login, which
        // must then send it to the server.
        waitFor(() -> MyReceiver.regId != null);
        signIn(3);
        String bound = null;
        // String.valueOf turns a missing registrationId into "null", so a missing binding fails
        // the comparison instead of throwing.
        for (java.util.Map<String, Object> u : server.ApiServer.records("users")) {
            if ("13800000003".equals(u.get("mobile"))) bound = String.valueOf(u.get("registrationId"));
        }
        assertEquals(MyReceiver.regId, bound);
    }

    @Test
    public void notificationTapOpensTheConversation() throws Exception {
        String text = "到货了" + System.nanoTime();
        // CYC4 writes to CYC1 before CYC1 signs in, so the message is waiting as unread when CYC1
        // logs in; the login uses the IM password that the app has stored.
        JMessageClient.login("CYC4", SPUtils.getInstance(RuntimeEnvironment.getApplication()).getIMPassword(), null);
        JMessageClient.sendMessage(Conversation.createSingleConversation("CYC1", null).createSendTextMessage(text));
        JMessageClient.logout();
        signIn(1);
        Conversation conv = JMessageClient.getSingleConversation("CYC4", null);
        assertTrue(conv.getUnReadMsgCnt() > 0);

        // Posting the event on ImStore stands for the user's tap. The app's handler starts
        // ChatActivity through the application, so the intent is read from the application's
        // queue, not from a screen's.
        ImStore.post(new NotificationClickEvent(conv.getLatestMessage()));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CYC4", intent.getStringExtra("targetId"));
        ChatActivity chat = start(ChatActivity.class, intent);
        assertTrue(text(chat.getWindow().getDecorView()).contains(text));
        // Opening the chat screen must clear the conversation's unread count.
        assertEquals(0, conv.getUnReadMsgCnt());
    }

    @Test
    public void signedOutWhenLoggedInElsewhereOrPasswordChanged() throws Exception {
        signIn(5);
        MainActivity main = main();
        // This call empties the queue first, so the count taken afterwards covers only the login
        // screens opened in answer to the event.
        logins();
        ImStore.post(new LoginStateChangeEvent(JMessageClient.getMyInfo(), LoginStateChangeEvent.Reason.user_logout));
        waitFor(() -> JMessageClient.getMyInfo() == null);
        assertEquals("您的账号在其他设备上登录！", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance(main).getString("token"));
        // The check is > 0 rather than == 1 because any MainActivity still open may react to the
        // same event.
        assertTrue(logins() > 0);

        // A changed password sends the user to the login screen without the toast.
        signIn(5);
        // The reset keeps the first half's toast from satisfying or failing the toast check below.
        ShadowToast.reset();
        logins();
        ImStore.post(new LoginStateChangeEvent(JMessageClient.getMyInfo(), LoginStateChangeEvent.Reason.user_password_change));
        waitFor(() -> JMessageClient.getMyInfo() == null);
        // This passes both when no toast was shown (a null latest toast) and when another toast
        // was shown.
        assertTrue(!"您的账号在其他设备上登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getInstance(main).getString("token"));
        assertTrue(logins() > 0);
    }

    /** How many login screens were opened (by this and any other main screen still open). */
    private static int logins() {
        int count = 0;
        // getNextStartedActivity pops each intent, so this loop always leaves the queue empty.
        // Intents with no component, such as permission requests, are skipped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void deepLinkOpensTheLinkedScreen() throws Exception {
        // The test first proves that the manifest routes a browsable VIEW link to MainActivity.
        // setClass then makes the intent explicit for start while keeping the link data that the
        // screen reads.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cyc://open?type=21&id=2"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = start(MainActivity.class, link);
        Intent next;
        // The main screen also asks for permissions, an intent with no class.
        while ((next = shadowOf(main).getNextStartedActivity()) != null && next.getComponent() == null) {
        }
        // The loop above skips the component-less intents; if only those were started, next is
        // null here and the test fails with an exception.
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        GoodDetailActivity goods = start(GoodDetailActivity.class, next);
        assertEquals("2", goods.getIntent().getStringExtra("id"));
        waitFor(() -> text(goods.getWindow().getDecorView()).contains("智能马桶 一体式"));

        // An invitation opens registration for its result, as IntentUtils.startRegister does.
        link.setData(Uri.parse("cyc://open?type=8&id=1"));
        MainActivity invited = start(MainActivity.class, link);
        org.robolectric.shadows.ShadowActivity.IntentForResult register;
        // Same skipping on the for-result queue; 1009 is the request code the registration screen
        // must be opened with.
        while ((register = shadowOf(invited).getNextStartedActivityForResult()).intent.getComponent() == null) {
        }
        assertEquals(RegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        assertEquals(1009, register.requestCode);
        // Clears the application-level queue so the registration intent doesn't leak into the next
        // part of the test or into later tests.
        drain();

        // A link without an id opens nothing.
        link.setData(Uri.parse("cyc://open?type=21"));
        MainActivity plain = start(MainActivity.class, link);
        // Every intent left must be component-less: a link with type=21 but no id may ask for
        // permissions but must open no screen.
        while ((next = shadowOf(plain).getNextStartedActivity()) != null) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void imagesFullScreen() throws Exception {
        MainActivity main = main();
        IntentUtils.startGoodDetail(main, "1");
        GoodDetailActivity goods = next(main);
        // The wait lasts until the first row's pager holds two child views, that is, until goods
        // 1's images have been bound.
        waitFor(() -> row(goods, 0) != null && ((ViewPager) row(goods, 0).findViewById(R.id.view_pager)).getChildCount() == 2);
        ViewPager pager = (ViewPager) row(goods, 0).findViewById(R.id.view_pager);
        // Tapping the second image opens DetailImgActivity at that image. The counter is 1-based,
        // so item 1 shows "2/2" and moving to item 0 shows "1/2".
        pager.getChildAt(1).performClick();
        DetailImgActivity images = next(goods);
        assertEquals("2/2", ((TextView) images.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(1, ((ViewPager) images.findViewById(R.id.view_pager)).getCurrentItem());
        ((ViewPager) images.findViewById(R.id.view_pager)).setCurrentItem(0);
        assertEquals("1/2", ((TextView) images.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void videoOfAPostPlays() throws Exception {
        signIn(2);
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("token");
        // The video post is created straight through the API with a form body; type=2 with a .mp4
        // path in images makes it a video post. Its id is then found by scanning the posts records
        // for that path, and the last match wins if there are several.
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("cyc.api.url") + "circlepost/save.json").openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(("token=" + token + "&circleId=1&type=2&images=/post/v1.mp4&detail=video").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, conn.getResponseCode());
        String postId = null;
        for (java.util.Map<String, Object> p : server.ApiServer.records("posts")) {
            if ("/post/v1.mp4".equals(p.get("images"))) {
                postId = String.valueOf(p.get("id"));
            }
        }
        MainActivity main = main();
        IntentUtils.startMainPostDetail(main, postId, 0);
        Activity post = next(main);
        // The wait lasts until rl_one is visible in the post's first row; tapping it must open a
        // player whose URL ends in the post's path under /files.
        waitFor(() -> row(post, 0) != null && row(post, 0).findViewById(R.id.rl_one).getVisibility() == View.VISIBLE);
        row(post, 0).findViewById(R.id.rl_one).performClick();
        VideoPlayActivity video = next(post);
        assertTrue(((JzvdStd) video.findViewById(R.id.video_play)).jzDataSource.getCurrentUrl().toString().endsWith("/files/post/v1.mp4"));
    }

    @Test
    public void staticPagesFromTheMeTab() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.me_ll).performClick();
        // findViewById returns null until the Me tab's fragment view is attached, so the test
        // waits before clicking.
        waitFor(() -> main.findViewById(R.id.me_about) != null);
        main.findViewById(R.id.me_about).performClick();
        WebActivity about = next(main);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page must be the one with id=35; fetching the same URL from the server checks its
        // content as well as its address.
        assertTrue(url.endsWith("id=35"));
        assertTrue(get(url).contains("关于我们"));

        main.findViewById(R.id.me_how).performClick();
        WebActivity how = next(main);
        assertTrue(get(shadowOf((WebView) how.findViewById(R.id.web_view)).getLastLoadedUrl()).contains("使用说明"));
    }
}
