/*
 * Runs the app's upgrade prompt, first-run guide, home pop-up ad, location reporting and home-tab
 * screens under Robolectric, and checks which screens, services, toasts and server records result.
 * Each test grants or denies permissions, can sign in, then starts the main screen and waits on
 * its asynchronous loads. Helpers lay views out at a fixed size so list rows exist, find and click
 * child views, and read the started-activity queue. Reading that queue with getNextStartedActivity
 * removes the entry, so each check sees the next start that no earlier step has taken off the
 * queue.
 */
package com.pelsaro.cyc.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.DownloadService;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.activity.VipApplyActivity;
import com.pelsaro.cyc.view.home.activity.CityPartnerPrefectureActivity;
import com.pelsaro.cyc.view.home.activity.FindProductActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoDetailActivity;
import com.pelsaro.cyc.view.home.activity.WebActivity;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderActivity;
import com.pelsaro.cyc.view.me.activity.MeReportActivity;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity;

/** Upgrade, home pop-up and guide, location, and the home page and its screens. */
public class HomeJobsTest extends AppTest {

    /**
     * Robolectric's application for the running test; all shadows and permission grants below go
     * through it.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Grants on the shadow application, so permission checks made by the activities under test
     * succeed for these names.
     */
    private static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** The installed version the package manager reports (an older install sees the upgrade). */
    private static void installedVersion(int code) {
        // Writes straight into the shadow package manager's own package info. The tests treat code
        // 0 as older than the server's release, so the upgrade prompt appears, and code 1 as
        // current.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = code;
    }

    /**
     * A fresh main screen on each call; a test that calls it twice gets two separate instances,
     * each loading its data again.
     */
    private static MainActivity main() {
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    /**
     * Takes and removes the next start recorded for this activity, failing if none is queued. The
     * class is resolved by name so tests can compare it with a class literal.
     */
    private static Class<?> nextClass(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Measures and lays out at an exact 1080 by 8000 pixels. Under Robolectric nothing has a size
     * until this runs, so a RecyclerView would have no rows, and a touch target would have zero
     * width and height.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    /**
     * Lays the list out first so the row at position i is bound. If that row still has no view
     * holder, for example because i is past the rows that fit in 8000 pixels, the call throws a
     * NullPointerException.
     */
    private static View item(RecyclerView list, int i) {
        layout(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(RecyclerView list) {
        // A list whose adapter is not yet set counts as 0, so polling conditions can call this
        // before the data arrives without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the list to its end and pulls up on the refresh container around it, as a user asks for more. */
    private static void pullUp(View spring, ScrollView scroll) {
        // A null scroll skips the scroll step, for screens whose refresh container wraps the list
        // directly. Scrolling by the child's full height reaches the bottom, since ScrollView
        // limits the offset to the furthest valid position.
        if (scroll != null) {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        }
        // One gesture at the container's centre: down, a move 150 then 400 pixels up, and release,
        // 50 ms apart. With a height of 8000 the touch starts at y 4000 and ends at 3600. The
        // container must already be laid out, or x and y are 0.
        long t = SystemClock.uptimeMillis();
        float x = spring.getWidth() / 2f, y = spring.getHeight() / 2f;
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 150, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Logs in and lets the login screen hand over to the main screen, so later starts are the test's own. */
    private static void signIn(String mobile) {
        // Signs in with the shared test password, then waits for the login screen to start the
        // main screen.
        login(mobile, "123456");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Taking this start off the queue here keeps it from being read as a start caused by the
        // test's own clicks.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static Map<String, Object> user(String mobile) {
        // Linear search of the server's users records. String.valueOf makes a mobile stored as a
        // number match as well as one stored as text. Callers inside waitFor search again on each
        // poll, so they see later updates.
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            if (mobile.equals(String.valueOf(u.get("mobile")))) return u;
        }
        throw new AssertionError("no user " + mobile);
    }

    @Test
    public void upgradeDownloadsTheNamedApkAndHandsItToTheInstaller() throws Exception {
        // The storage permissions are granted, so the download can start without a permission
        // request.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installedVersion(0);
        MainActivity main = main();
        // The upgrade prompt is a PopupWindow, so the test polls for the latest one until it is
        // showing.
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(text(pop.getContentView()).contains("1.0更新提示"));
        pop.getContentView().findViewById(R.id.upload_ok).performClick();
        assertEquals("升级下载中...", ShadowToast.getTextOfLatestToast());
        Intent service = shadowOf(app()).getNextStartedService();
        String url = service.getStringExtra("url");
        // The download URL has to start with the configured API base, with its api path segment
        // replaced by the files segment.
        assertTrue(url, url.startsWith(System.getProperty("cyc.api.url").replace("/api/", "/files/")));

        // The service is built by hand from the intent the screen sent, because the shadow only
        // records the start. Flags are 0 and the start id is 1.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The service finishes asynchronously, so the test waits until the install screen has been
        // started.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is shared through the service's FileProvider authority, not as a plain file
        // path.
        assertEquals(DownloadService.FILE_PROVIDER, install.getData().getAuthority());
        File apk = new File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "cyc_update.apk");
        // A non-empty file under the app's external downloads folder shows the bytes were actually
        // written.
        assertTrue(Files.readAllBytes(apk.toPath()).length > 0);
        // The forced upgrade was accepted: the main screen goes on to its home pop-up or guide.
        assertFalse(main.isFinishing());
    }

    @Test
    public void upgradeRefusedWithoutStorageAndMeTabSaysUpToDate() throws Exception {
        // Location and phone-state permissions are granted, and storage is denied, so the only
        // permission request comes from the upgrade.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installedVersion(0);
        MainActivity main = main();
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.upload_ok).performClick();
        // The shadow records the request but never answers it, so the test calls the activity's
        // result callback itself, with one denial per requested permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限进行此操作", ShadowToast.getTextOfLatestToast());
        // No service start is queued after the denial, so nothing was downloaded.
        assertEquals(null, shadowOf(app()).getNextStartedService());

        // Me tab → 检查版本 once the installed version is the newest.
        installedVersion(1);
        // The tab switch posts work to the main looper, and the idle call runs it so the version
        // button exists and is wired before the click.
        main.findViewById(R.id.me_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_version).performClick();
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepGuideThenHomePopUpAdOpensItsTarget() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A first_step value of 0 makes the main screen show the guide before the pop-up ad.
        SPUtils.getInstance(app()).saveInt("first_step", 0);
        MainActivity main = main();
        View step1 = main.findViewById(R.id.ll_step_1);
        waitFor(() -> step1.getVisibility() == View.VISIBLE);
        step1.performClick();
        View ad = main.findViewById(R.id.ll_index);
        // Tapping the first step lets the pop-up ad show, and the test waits for it because the ad
        // loads asynchronously.
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.iv_index).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the ad's target also hides the pop-up.
        assertEquals(View.GONE, ad.getVisibility());

        // The second step shows on the first visit to the Find tab; tapping it ends the guide.
        main.findViewById(R.id.find_ll).performClick();
        View step2 = main.findViewById(R.id.ll_step_2);
        // The second step is checked without waiting, so it has to be visible as soon as the tab
        // switch returns.
        assertEquals(View.VISIBLE, step2.getVisibility());
        step2.performClick();
        assertEquals(View.GONE, step2.getVisibility());
        // The default of 0 would hide a missing write, so reading 1 shows the guide stored its
        // completion.
        assertEquals(1, SPUtils.getInstance(app()).getInt("first_step", 0));
    }

    @Test
    public void homePopUpAdWebLinkNeedsLoginAndBrandLinkNeedsABrand() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A first_step value of 1 skips the guide, so the pop-up ad shows straight away.
        SPUtils.getInstance(app()).saveInt("first_step", 1);
        Map<String, Object> index = null;
        // The loop keeps the last ad whose type is index, and that record is the one edited below.
        for (Map<String, Object> a : server.ApiServer.records("ads")) {
            if ("index".equals(a.get("type"))) index = a;
        }
        // The original link fields are saved here and restored in the finally block, so later
        // tests see the ad unchanged even if an assertion fails.
        Object linkType = index.get("linkType"), params = index.get("params");
        try {
            // Long values are stored, matching the numeric type of the other record fields. Link
            // type 1 with a web page URL needs a signed-in user, and this test never signs in.
            index.put("linkType", 1L);
            index.put("params", System.getProperty("cyc.api.url").replace("/api/", "/h5/page.html"));
            MainActivity main = main();
            waitFor(() -> main.findViewById(R.id.ll_index).getVisibility() == View.VISIBLE);
            main.findViewById(R.id.iv_index).performClick();
            assertEquals(LoginActivity.class, nextClass(main));

            // A new main screen reads the edited ad again. Link type 8 with an id of 999 makes the
            // request fail, and the app shows its request-error toast.
            index.put("linkType", 8L);
            index.put("params", "999");
            MainActivity again = main();
            waitFor(() -> again.findViewById(R.id.ll_index).getVisibility() == View.VISIBLE);
            again.findViewById(R.id.iv_index).performClick();
            waitFor(() -> "数据请求出错".equals(ShadowToast.getTextOfLatestToast()));

            index.put("params", "1");
            // The close button hides the pop-up without opening anything.
            again.findViewById(R.id.close).performClick();
            assertEquals(View.GONE, again.findViewById(R.id.ll_index).getVisibility());
        } finally {
            index.put("linkType", linkType);
            index.put("params", params);
        }
    }

    /** Starts the main screen on a device whose network location is on and finds itself at lat, lng. */
    private static void startAt(double lat, double lng) {
        // The activity is built but not yet set up, so its location manager can be prepared before
        // the activity asks it for anything.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class));
        LocationManager lm = (LocationManager) c.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The same point is given as the last known location and then as a live update after
        // setup, so either way of reading the location sees it.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // setup runs create, start and resume, where the activity registers for location.
        c.setup();
        shadowOf(lm).simulateLocation(here);
    }

    @Test
    public void locationIsSentToTheServerInTheBackground() throws Exception {
        // Signing in comes first, so the location report is linked to this user's record.
        signIn("13800000004");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startAt(30.2741, 120.1551);
        // The report is asynchronous, so the test polls the user's stored latitude. String.valueOf
        // turns a Double 30.2741 into "30.2741".
        waitFor(() -> "30.2741".equals(String.valueOf(user("13800000004").get("latitude"))));
        assertEquals("120.1551", String.valueOf(user("13800000004").get("longitude")));
    }

    @Test
    public void locationIsKeptLocalWhenLoggedOutAndAskedForWhenDenied() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startAt(22.5431, 114.0579);
        // When logged out, the point only reaches local preferences, and no user record on the
        // server gets this latitude.
        waitFor(() -> "22.5431".equals(SPUtils.getInstance(app()).getString("latitude")));
        for (Map<String, Object> u : server.ApiServer.records("users")) {
            assertFalse("22.5431".equals(String.valueOf(u.get("latitude"))));
        }

        // With location now denied, a new main screen asks for it, and the test answers with a
        // denial for both permissions.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = main();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("需要您当前的地理位置权限"));
    }

    /** The home tab once its sections and first goods page have come. */
    private static MainActivity home() {
        // Grants everything the main screen asks for and skips the guide, so the home tab loads
        // straight away.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPUtils.getInstance(app()).saveInt("first_step", 1);
        MainActivity main = main();
        RecyclerView goods = main.findViewById(R.id.recycle_order);
        // Waits for the first goods page and for exactly three section rows. Tests rely on rows 0
        // and 2 later.
        waitFor(() -> count(goods) > 0 && count((RecyclerView) main.findViewById(R.id.recycle_index)) == 3);
        // Closes the pop-up ad so it covers nothing during later clicks.
        main.findViewById(R.id.close).performClick();
        return main;
    }

    @Test
    public void homePageShowsSectionsAndPagedGoodsAndOpensTargets() throws Exception {
        // Signs in as a user for whom every home target opens directly.
        signIn("13800000001");
        MainActivity main = home();
        RecyclerView sections = main.findViewById(R.id.recycle_index);
        RecyclerView goods = main.findViewById(R.id.recycle_order);
        assertTrue(text(item(sections, 0)).contains("找产品"));
        assertTrue(text(item(goods, 0)).length() > 0);

        View banner = main.findViewById(R.id.convenientBanner);
        // The banner's pager is nested inside the banner view, so it is found by searching the
        // tree.
        android.support.v4.view.ViewPager pager = findPager(banner);
        assertEquals(3, pager.getAdapter().getCount());
        // Lays the banner out so the pager has a child page to click.
        layout(banner);
        pager.getChildAt(0).performClick();
        assertEquals(GoodDetailActivity.class, nextClass(main));

        item(sections, 2).findViewById(R.id.iv4).performClick();
        assertEquals(LogisticalActivity.class, nextClass(main));
        item(sections, 2).findViewById(R.id.ivPartnerRecruit).performClick();
        // The partner page opens the web screen with a URL carrying the user's token in its query.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").contains("/h5/partner.html?token="));
        item(sections, 0).findViewById(R.id.tab7).performClick();
        // next is expected to return the started screen itself, so the test can wait on that
        // screen's own list.
        ShopAlbumActivity hot = next(main);
        waitFor(() -> count((RecyclerView) hot.findViewById(R.id.recycler_view)) > 0);
        assertEquals("爆款专区", ((TextView) hot.findViewById(R.id.tv_title)).getText().toString());
        item(sections, 0).findViewById(R.id.iv_d_2).performClick();
        assertEquals(GoodDetailActivity.class, nextClass(main));
        item(goods, 1).performClick();
        assertEquals(GoodDetailActivity.class, nextClass(main));

        // Paged goods: load more until the stand-in has no more.
        int first = count(goods);
        View spring = main.findViewById(R.id.spring_view);
        ScrollView scroll = main.findViewById(R.id.home_scroll);
        // Lays out the whole window so the refresh container and scroll view have sizes for the
        // gesture.
        layout(main.getWindow().getDecorView());
        pullUp(spring, scroll);
        waitFor(() -> count(goods) > first);
        int all = count(goods);
        // Clearing toasts keeps an earlier toast from satisfying the next wait.
        ShadowToast.reset();
        pullUp(spring, scroll);
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // Once the last page has loaded, a further pull adds no rows.
        assertEquals(all, count(goods));
    }

    /**
     * Depth-first search that returns the first ViewPager in tree order, or null when the subtree
     * has none.
     */
    private static android.support.v4.view.ViewPager findPager(View v) {
        if (v instanceof android.support.v4.view.ViewPager) return (android.support.v4.view.ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.support.v4.view.ViewPager p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void homeTargetsNeedLogin() throws Exception {
        // No sign-in here: both the banner and the find-product section go to the login screen.
        MainActivity main = home();
        View banner = main.findViewById(R.id.convenientBanner);
        layout(banner);
        findPager(banner).getChildAt(0).performClick();
        assertEquals(LoginActivity.class, nextClass(main));
        item((RecyclerView) main.findViewById(R.id.recycle_index), 0).findViewById(R.id.tab2).performClick();
        assertEquals(LoginActivity.class, nextClass(main));
    }

    @Test
    public void findProductsByCategoryAndOpenGoodsOrBrandGoods() throws Exception {
        signIn("13800000001");
        MainActivity main = home();
        item((RecyclerView) main.findViewById(R.id.recycle_index), 0).findViewById(R.id.tab2).performClick();
        FindProductActivity find = next(main);
        RecyclerView categories = find.findViewById(R.id.rvLeft);
        RecyclerView goods = find.findViewById(R.id.rvRight);
        // Goods load for the first category when the screen opens.
        waitFor(() -> count(goods) > 0);
        assertTrue(text(item(categories, 0)).contains("瓷砖"));
        assertTrue(text(item(goods, 0)).length() > 0);
        item(goods, 0).findViewById(R.id.ll_bg).performClick();
        assertEquals(GoodDetailActivity.class, nextClass(find));

        // Past the last page of this category.
        int shown = count(goods);
        // This screen's refresh container has no outer ScrollView, so null skips the scroll step.
        // The first category has only one page, so one pull reaches the end, with this screen's
        // own end-of-data toast text.
        pullUp(find.findViewById(R.id.spring_view), null);
        waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shown, count(goods));

        // Another category: its goods and brand goods.
        item(categories, 1).findViewById(R.id.ll_bg).performClick();
        waitFor(() -> count(goods) > 1 && text(item(goods, 0)).contains("马桶"));
        assertTrue(text(item(categories, 1)).contains("卫浴"));
        // In this category the second row is a brand product and opens the brand detail screen.
        item(goods, 1).findViewById(R.id.ll_bg).performClick();
        assertEquals(BrandGoodDetailActivity.class, nextClass(find));
    }

    @Test
    public void projectListAndDetailForAVip() throws Exception {
        signIn("13800000001");
        MainActivity main = home();
        // The right-hand part of section row 0 opens the project list.
        item((RecyclerView) main.findViewById(R.id.recycle_index), 0).findViewById(R.id.llRight).performClick();
        ProjectInfoActivity list = next(main);
        RecyclerView projects = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(projects) > 1);
        // The first project's name is saved and then compared with the detail header, which shows
        // that the detail was opened for that project.
        String first = ((TextView) item(projects, 0).findViewById(R.id.tv_name)).getText().toString();
        assertTrue(first.length() > 0);
        item(projects, 0).findViewById(R.id.ll).performClick();
        ProjectInfoDetailActivity detail = next(list);
        TextView name = detail.findViewById(R.id.tv_project_name);
        waitFor(() -> first.equals(name.getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.tv_builder_name)).getText().length() > 0);
        // For this user the non-VIP prompt stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_no_vip).getVisibility());
    }

    @Test
    public void projectDetailAsksAnOlderNonVipToBecomeAPartner() throws Exception {
        // A user who is not a VIP, opening a project detail directly by its id.
        signIn("13800000002");
        Intent intent = new Intent(app(), ProjectInfoDetailActivity.class).putExtra("id", "1");
        ProjectInfoDetailActivity detail = start(ProjectInfoDetailActivity.class, intent);
        View prompt = detail.findViewById(R.id.ll_no_vip);
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        // The project data is hidden while the prompt shows.
        assertEquals(View.GONE, detail.findViewById(R.id.scroll_data).getVisibility());
        detail.findViewById(R.id.tv_sure).performClick();
        assertEquals(VipApplyActivity.class, nextClass(detail));
        // Going to the VIP application also closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cityPartnerZoneAndItsShortcuts() throws Exception {
        MainActivity main = home();
        item((RecyclerView) main.findViewById(R.id.recycle_index), 2).findViewById(R.id.iv3).performClick();
        // Logged out: the login screen; after the login the running main screen is reused.
        LoginActivity login = next(main);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The login screen then starts the main screen, and the test reads that intent from the
        // login screen's own queue.
        login.findViewById(R.id.ll_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent back = shadowOf(login).getNextStartedActivity();
        // The main screen is declared single-task in the manifest, so a real device would give the
        // running instance this intent. Robolectric does not, so the test calls onNewIntent on the
        // existing instance by reflection.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, back));
        drain();
        // Once the login is handled, the same shortcut opens the partner zone.
        item((RecyclerView) main.findViewById(R.id.recycle_index), 2).findViewById(R.id.iv3).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        CityPartnerPrefectureActivity zone = next(main);
        // No start remains queued on the application, so nothing besides the zone was started.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        TextView name = zone.findViewById(R.id.tvUserName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("陈明", name.getText().toString());
        // The zone's header shows the signed-in user's name and invite id.
        assertEquals("ID:1", ((TextView) zone.findViewById(R.id.tvInvite)).getText().toString());
        zone.findViewById(R.id.iv1).performClick();
        assertEquals(ProjectInfoActivity.class, nextClass(zone));
        zone.findViewById(R.id.iv2).performClick();
        assertEquals(ShopAlbumActivity.class, nextClass(zone));
        // Two parallel arrays of equal length: each shortcut at index i has to open the screen at
        // the same index.
        int[] ids = {R.id.llMyOrder, R.id.llMyPoint, R.id.llMyInvitation, R.id.llMyLogistics, R.id.llMyRights, R.id.llMyReport, R.id.llMyCustomerService};
        Class<?>[] opens = {MeOrderActivity.class, ScoreMsgActivity.class, MeMemberActivity.class, LogisticalActivity.class,
                WebActivity.class, MeReportActivity.class, ServiceActivity.class};
        for (int i = 0; i < ids.length; i++) {
            zone.findViewById(ids[i]).performClick();
            assertEquals(opens[i], nextClass(zone));
        }
    }

    @Test
    public void cityPartnerZoneAsksANonVipToBecomeAPartner() throws Exception {
        // A user who is not a VIP sees a confirm dialog in place of the zone.
        signIn("13800000002");
        MainActivity main = home();
        item((RecyclerView) main.findViewById(R.id.recycle_index), 2).findViewById(R.id.iv3).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("是否成为合伙人？"));
        // Nothing starts before the user confirms.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertEquals(VipApplyActivity.class, nextClass(main));
    }

    /**
     * Depth-first search for a TextView whose text equals the label, then a click on it.
     * performClick returns false when the view has no click listener, so the search goes on to
     * later matches. The result is false when no match accepts the click.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), label)) return true;
            }
        }
        return false;
    }
}
