/*
 * Launches the app from its launcher intent through the first-run guide, the later-run welcome ad
 * and countdown, and then the five tabs of MainActivity. launch writes the "first" flag into
 * SPUtils before starting SplashActivity, and that flag decides which path the splash takes. tick
 * advances the main looper's clock one second at a time to drive the countdown. welcomeAd and
 * showsAny read ApiServer.records, so the assertions follow whatever data the server holds. tab
 * clicks a tab button and checks that only the chosen fragment is unhidden. Started intents are
 * read per activity through started.
 */
package com.pelsaro.cyc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.home.fragment.HomeFragment;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.pelsaro.cyc.view.score.fragment.ScoreFragment;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment;
import com.pelsaro.cyc.widget.ImagePagerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Launch (guide, welcome ad and countdown) and the five tabs, from the launcher. */
public class StartJobsTest extends AppTest {

    /**
     * Resolves the intent that the manifest's launcher entry gives for this package.
     */
    private static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Launches the app from its launcher; first run or a later one, as the stored flag says. */
    private static SplashActivity launch(boolean firstRun) {
        // 0 means a first run and 1 a later run; any earlier value is overwritten so each launch
        // starts from a known state.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveInt("first", firstRun ? 0 : 1);
        Intent intent = launcher();
        // Fails early if the launcher no longer points at the splash screen.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return start(SplashActivity.class, intent);
    }

    /** Shows a guide page and taps it. */
    private static void tapPage(ImagePagerView pager, int page) {
        // The jump skips the smooth scroll, and the exact measure and layout place the page
        // children. The child whose left edge equals scrollX is the visible page; for example,
        // with full-width pages at 720 px, page 3 gives scrollX 2160.
        pager.setCurrentItem(page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 1280);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
    }

    /**
     * Returns the first ads record of type "welcome", or null if there is none; callers
     * dereference the result directly.
     */
    private static Map<String, Object> welcomeAd() {
        for (Map<String, Object> ad : server.ApiServer.records("ads")) {
            if ("welcome".equals(ad.get("type"))) return ad;
        }
        return null;
    }

    /**
     * Pops from this activity's own queue, so successive calls return successive intents and null
     * once the queue is empty.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tick(int seconds) {
        // Advancing one second per step runs the timed callbacks that fall due in each second in
        // order, rather than all at once.
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The guide shows once and moves on only from its last page. */
    @Test
    public void firstRunShowsTheGuideWhichMovesOnFromItsLastPage() {
        SplashActivity splash = launch(true);
        ImagePagerView pager = (ImagePagerView) splash.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.time).getVisibility());
        // Five pages, and taps on pages 0 to 3 must start nothing; only the tap on page 4 moves
        // on.
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            tapPage(pager, page);
            assertNull(started(splash));
        }
        tapPage(pager, 4);
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The next start is a later run: the countdown, no guide.
        SplashActivity again = start(SplashActivity.class, launcher());
        assertEquals(View.GONE, again.findViewById(R.id.pager).getVisibility());
        assertEquals("3", ((TextView) again.findViewById(R.id.time)).getText().toString());
    }

    /** Later runs show the stand-in's welcome ad and count down to MainActivity. */
    @Test
    public void laterRunCountsDownToMainOrSkipsOnTheCounter() {
        SplashActivity splash = launch(false);
        TextView time = (TextView) splash.findViewById(R.id.time);
        View welcome = splash.findViewById(R.id.iv_img);
        // The welcome image gets its click listener only after the ad reply arrives, so the
        // countdown checks start from a loaded splash.
        waitFor(welcome::hasOnClickListeners);
        assertEquals("3", time.getText().toString());
        // After two ticks the counter reads "2" and nothing has started; after two more it reads
        // "0" and MainActivity has been asked for.
        tick(2);
        assertEquals("2", time.getText().toString());
        assertNull(started(splash));
        tick(2);
        assertEquals("0", time.getText().toString());
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Tapping the counter skips the wait, and the countdown stops with the splash.
        SplashActivity skipped = launch(false);
        skipped.findViewById(R.id.time).performClick();
        assertEquals(MainActivity.class.getName(), started(skipped).getComponent().getClassName());
        // Five more seconds with no new intent shows that the countdown stopped when the skipped
        // splash finished.
        tick(5);
        assertNull(started(skipped));

        // The welcome ad opens its linked goods.
        SplashActivity ad = launch(false);
        waitFor(ad.findViewById(R.id.iv_img)::hasOnClickListeners);
        ad.findViewById(R.id.iv_img).performClick();
        Intent goods = started(ad);
        assertTrue(goods.getComponent().getClassName().endsWith("GoodDetailActivity"));
        // The ad's params value must arrive as the "id" extra of the goods screen.
        assertEquals(String.valueOf(welcomeAd().get("params")), goods.getStringExtra("id"));
        assertTrue(ad.isFinishing());
    }

    /** Input check: a web ad (link type 1) with no token sends the user to the login screen. */
    @Test
    public void webAdWithoutLoginOpensLogin() {
        Map<String, Object> welcome = welcomeAd();
        Object linkType = welcome.get("linkType");
        Object params = welcome.get("params");
        // This edits the server's welcome record in place and restores it in finally, so later
        // tests see the original ad. The token is empty after AppTest's @Before, so the web ad
        // finds no login.
        welcome.put("linkType", 1);
        welcome.put("params", "http://127.0.0.1/h5/news.html");
        try {
            SplashActivity splash = launch(false);
            waitFor(splash.findViewById(R.id.iv_img)::hasOnClickListeners);
            splash.findViewById(R.id.iv_img).performClick();
            assertTrue(started(splash).getComponent().getClassName().endsWith("LoginActivity"));
        } finally {
            welcome.put("linkType", linkType);
            welcome.put("params", params);
        }
    }

    /**
     * True as soon as any record's field value appears in the view's visible text; records without
     * the field are skipped.
     */
    private static boolean showsAny(View view, String collection, String field) {
        String shown = text(view);
        for (Map<String, Object> record : server.ApiServer.records(collection)) {
            if (record.get(field) != null && shown.contains(String.valueOf(record.get(field)))) return true;
        }
        return false;
    }

    /**
     * Fragments are looked up by tag, and each tag is the fragment class's name.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, ShopFragment.class, FindFragment.class,
            ScoreFragment.class, MeFragment.class};

    /** Logs in through the login screen and waits for its IM sign-in. */
    private static void imLogin(String mobile) {
        login(mobile, "123456");
        String im = null;
        // The IM name is "CYC" plus the id of the users record with this mobile; an unknown mobile
        // leaves name null and the wait fails.
        for (Map<String, Object> user : server.ApiServer.records("users")) {
            if (mobile.equals(user.get("mobile"))) im = "CYC" + user.get("id");
        }
        final String name = im;
        waitFor(() -> JMessageClient.getMyInfo() != null && name.equals(JMessageClient.getMyInfo().getUserName()));
    }

    private static Fragment tab(MainActivity main, int tab, Class<? extends Fragment> type) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the tab's fragment transaction commit first. Every fragment that exists
        // must then be hidden unless it is the one just shown; fragments not yet created are
        // skipped.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(type.getName());
        for (Class<?> other : TABS) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(other.getName());
            if (fragment != null) assertEquals(fragment == shown, !fragment.isHidden());
        }
        return shown;
    }

    /** The five tabs switch and each shows what the stand-in holds; the chat badge; back twice. */
    @Test
    public void tabsSwitchAndShowTheirDataWithTheUnreadBadge() throws Exception {
        // Another user writes to the one who then logs in here.
        imLogin("13800000007");
        // The user with mobile ...7 is the recipient. The user with mobile ...8 writes to them,
        // and then ...7 signs back in, so the message is waiting as unread.
        String to = JMessageClient.getMyInfo().getUserName();
        imLogin("13800000008");
        JMessageClient.sendMessage(Conversation.createSingleConversation(to, null).createSendTextMessage("你好"));
        imLogin("13800000007");

        SplashActivity splash = launch(false);
        splash.findViewById(R.id.time).performClick();
        MainActivity main = next(splash);
        TextView badge = (TextView) main.findViewById(R.id.all_unread_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge must show the IM client's total unread count, which must be above zero.
        assertEquals(String.valueOf(JMessageClient.getAllUnReadMsgCount()), badge.getText().toString());
        assertTrue(JMessageClient.getAllUnReadMsgCount() > 0);

        final View home = tab(main, R.id.home_ll, HomeFragment.class).getView();
        waitFor(() -> showsAny(home, "goods", "name"));
        final View shop = tab(main, R.id.shop_ll, ShopFragment.class).getView();
        final List<String> titles = new ArrayList<>();
        // The expected titles are the elements' titles across all modules of the first albums
        // record.
        for (Object module : (List<?>) server.ApiServer.records("albums").get(0).get("albumModuleList")) {
            for (Object element : (List<?>) ((Map<?, ?>) module).get("elementList")) {
                titles.add(String.valueOf(((Map<?, ?>) element).get("title")));
            }
        }
        // text(shop) runs once per poll, when the method reference is built, so each poll compares
        // against fresh text.
        waitFor(() -> titles.stream().anyMatch(text(shop)::contains));
        final View find = tab(main, R.id.find_ll, FindFragment.class).getView();
        waitFor(() -> showsAny(find, "notices", "title"));
        final View score = tab(main, R.id.score_ll, ScoreFragment.class).getView();
        waitFor(() -> showsAny(score, "creditGoods", "goodName"));
        final View me = tab(main, R.id.me_ll, MeFragment.class).getView();
        // The Me tab may show either the user's mobile or a nickname.
        waitFor(() -> text(me).contains("13800000007") || showsAny(me, "users", "nickName"));
        final View homeAgain = tab(main, R.id.home_ll, HomeFragment.class).getView();
        // The same view instance proves that switching hides and shows fragments instead of
        // recreating them.
        assertTrue(home == homeAgain);

        // The first back press only shows the toast; the second finishes the main screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** With no network the requests stop before they leave (NetAllSubscriber and NetSubscriber). */
    @Test
    public void noNetworkShowsTheMessageAndLoadsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is removed for this test and restored in finally, so later tests have
        // a network again.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            SplashActivity splash = launch(false);
            splash.findViewById(R.id.time).performClick();
            MainActivity main = next(splash);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("当前网络不可用，请检查网络情况", ShadowToast.getTextOfLatestToast());
            ShopFragment shop = (ShopFragment) tab(main, R.id.shop_ll, ShopFragment.class);
            // The sleep and the idle give any request that did leave a chance to finish before the
            // list is checked to be empty.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = (RecyclerView) shop.getView().findViewById(R.id.recycler_view);
            assertEquals(0, list.getAdapter().getItemCount());
            // With nothing loaded, both the step guide and ll_index must stay GONE.
            assertEquals(View.GONE, main.findViewById(R.id.ll_step_1).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.ll_index).getVisibility());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(network);
        }
    }

    /** A refusal (a token the server no longer knows) reaches the screen as the server's message. */
    @Test
    public void refusedRequestShowsTheServersMessage() throws Exception {
        SplashActivity splash = launch(false);
        splash.findViewById(R.id.time).performClick();
        MainActivity main = next(splash);
        // The token is replaced after MainActivity has started, so the Me tab's request carries a
        // token the server doesn't know, and the server's refusal message must reach a toast.
        SPUtils.getInstance(main).saveString("token", "expired");
        tab(main, R.id.me_ll, MeFragment.class);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
