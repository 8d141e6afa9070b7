/*
 * Drives the Shop tab through its screens under Robolectric, clicking views and checking which
 * activity each click starts and which extras it carries, with expected data read from
 * server.ApiServer records. The static helpers layout, item, count, started, shopHome and main are
 * also imported by ShopOrderJobsTest. item runs a measure and layout pass before it asks for a
 * view holder, because rows that were never laid out have no holder. started removes the start it
 * reads from the queue, so each click's start has to be read before the next click.
 */
package com.pelsaro.cyc.view.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment;

/** Shop tab: shop home, album, search by keyword and photo, H5 browser. */
public class ShopJobsTest extends AppTest {

    /**
     * The view is measured at exactly the display width and at most 10000 pixels high, then laid
     * out at least 1920 pixels tall so a RecyclerView binds more rows than its measured height
     * alone would allow. For example, a list that measures 800 high still gets a frame 1920 high.
     */
    static void layout(View v) {
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, width, Math.max(v.getMeasuredHeight(), 1920));
    }

    /**
     * The list is laid out first so the holder for position i exists. A position with no bound
     * holder makes findViewHolderForAdapterPosition return null, and the call then throws a
     * NullPointerException instead of returning null.
     */
    static View item(RecyclerView list, int i) {
        layout(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * This counts the adapter's data items, not the bound views. A list whose adapter is not set
     * yet counts as 0, so waitFor conditions can poll it before any data arrives.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The class the given screen started last (and forgets it). */
    static String started(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so two calls read two
        // different starts. It returns null when nothing is queued.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Opens the Shop tab from the main screen; returns its list once the album has come. */
    static RecyclerView shopHome(MainActivity main) {
        // waitFor polls until the fragment, looked up with its class name as the tag, has a view
        // whose list holds at least three modules. The tests use positions 0 to 2 of that list,
        // which are the banner, the icon grid and the goods block.
        main.findViewById(R.id.shop_ll).performClick();
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName());
            return f != null && f.getView() != null && count(f.getView().findViewById(R.id.recycler_view)) >= 3;
        });
        // The fragment is looked up again here because the one found inside the lambda cannot be
        // returned from it.
        return main.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName()).getView().findViewById(R.id.recycler_view);
    }

    static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void shopHomeBlocksAndIconGrid() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.find_ll).performClick();
        // Any start recorded by the Find tab click is dropped, so started() afterwards reads only
        // the shop's own clicks.
        shadowOf(main).clearNextStartedActivities();
        RecyclerView list = shopHome(main);
        layout(list);
        // text gathers the shown text of the list, so a field that was missing when a label was
        // built would show up as the literal "null".
        assertFalse(text(list).contains("null"));
        // the goods block (model 4) shows the album's goods and opens a goods detail
        RecyclerView goods = item(list, 2).findViewById(R.id.recycler_view);
        assertEquals(4, count(goods));
        item(goods, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second goods of the block carries id "2" as a string extra.
        assertEquals("2", detail.getStringExtra("id"));
        // the icon grid (model 7): brand icon, sign-in needing login, activity goods, H5, tag search, video,
        // product university, VIP map (through the Find tab)
        RecyclerView grid = item(list, 1).findViewById(R.id.recycler_view);
        assertTrue(text(grid).contains("品牌"));
        item(grid, 0).performClick();
        assertTrue(started(main).endsWith("CooperationBrandActivity"));
        item(grid, 1).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        item(grid, 6).performClick();
        assertEquals(ShopWebDetailActivity.class.getName(), started(main));
        item(grid, 7).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        item(grid, 8).performClick();
        // The keyword element starts a search whose "keywords" extra holds the word it searches
        // for.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("瓷砖", search.getStringExtra("keywords"));
        item(grid, 9).performClick();
        // The activity returned by next is checked for a Jzvd player whose current URL points at
        // the video file.
        cn.jzvd.JzvdStd player = ((Activity) next(main)).findViewById(R.id.video_play);
        assertTrue(String.valueOf(player.jzDataSource.getCurrentUrl()).endsWith("/files/video/v1.mp4"));
        item(grid, 10).performClick();
        assertTrue(started(main).endsWith("ProductUniversityActivity"));
        // Location permissions are granted before the VIP map element is clicked, and the test
        // expects the map activity to start with them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        item(grid, 12).performClick();
        assertTrue(started(main).endsWith("VipMapActivity"));
        // the top search icon opens the goods search
        main.findViewById(R.id.iv_search).performClick();
        assertEquals(ShopSearchActivity.class.getName(), started(main));
    }

    @Test
    public void albumFromShopBanner() throws Exception {
        MainActivity main = main();
        RecyclerView list = shopHome(main);
        shadowOf(main).clearNextStartedActivities();
        // Position 0 of the home list holds the banner ViewPager. It is laid out so that its pages
        // exist as children.
        ViewPager pager = item(list, 0).findViewById(R.id.home_view_pager);
        layout(pager);
        // the banner's second page is the 爆款专区 album
        for (int i = 0; i < pager.getChildCount() && shadowOf(main).peekNextStartedActivity() == null; i++) {
            View page = pager.getChildAt(i);
            page.findViewById(R.id.iv).performClick();
            Intent in = shadowOf(main).peekNextStartedActivity();
            if (in != null && !in.getComponent().getClassName().equals(ShopAlbumActivity.class.getName())) {
                shadowOf(main).getNextStartedActivity();
            }
        }
        // peek leaves the intent in the queue so that next(main) can still build the album from
        // it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));
        ShopAlbumActivity album = next(main);
        RecyclerView rows = album.findViewById(R.id.recycler_view);
        // The album's rows load asynchronously, so the test waits for them before reading row 0.
        waitFor(() -> count(rows) > 0);
        RecyclerView goods = item(rows, 0).findViewById(R.id.recycler_view);
        assertEquals(2, count(goods));
        assertTrue(text(album.getWindow().getDecorView()).contains("爆款专区"));
        item(goods, 1).performClick();
        // The album's second goods opens a goods detail with id "4".
        assertEquals("4", shadowOf(album).getNextStartedActivity().getStringExtra("id"));
    }

    private static ShopSearchActivity search() {
        return start(ShopSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopSearchActivity.class));
    }

    @Test
    public void searchByKeywordAndChip() {
        ShopSearchActivity activity = search();
        EditText box = activity.findViewById(R.id.et_search);
        // A search action on an empty box only shows a toast. The list stays empty.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        box.setText("地板");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(list) > 0);
        assertTrue(text(list).contains("实木复合地板"));
        // The results are filtered by the keyword, so goods that do not match it are absent from
        // the list.
        assertFalse(text(list).contains("智能马桶"));
        // the keyword went into the history of a search opened later; a suggestion chip searches its word
        ShopSearchActivity again = search();
        assertTrue(text(again.findViewById(R.id.search_his)).contains("地板"));
        // tv_four is one of the suggestion chips. Clicking it runs a search for its word, and the
        // first result opens a goods detail.
        again.findViewById(R.id.tv_four).performClick();
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        waitFor(() -> count(list2) > 0);
        assertTrue(text(list2).contains("推荐商品1"));
        item(list2, 0).performClick();
        assertEquals(GoodDetailActivity.class.getName(), started(again));
    }

    @Test
    public void searchByPhoto() throws Exception {
        login();
        ShopSearchActivity activity = search();
        // storage and camera refused: the app says so and shows no choice
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_photo).performClick();
        activity.onRequestPermissionsResult(1006, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1, -1});
        assertEquals("没有权限进行此操作", ShadowToast.getTextOfLatestToast());
        // The permissions are granted from here on, so the next photo click opens the choice
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // a picture that can't be read fails compression
        Intent picker = pick(activity);
        Intent bad = new Intent();
        ArrayList<String> missing = new ArrayList<>();
        // This path is never written, so the picture the picker returns cannot be read.
        missing.add(new File(activity.getCacheDir(), "gone.jpg").getPath());
        bad.putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, missing);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, bad);
        // Compression runs off the main thread, so the test waits for the failure toast instead of
        // asserting it at once.
        waitFor(() -> "图片压缩失败...请再尝试一次".equals(ShadowToast.getTextOfLatestToast()));
        // a camera shot is compressed, uploaded and searched by its address
        int goods = Math.min(server.ApiServer.records("goods").size(), 30);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        activity.findViewById(R.id.iv_photo).performClick();
        // The tv_selfie entry of the photo dialog starts the camera for a result. The test then
        // reads that start's intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_selfie).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", shot.getScheme());
        // The shot is written at the external storage root under the Uri's last path segment,
        // where the test expects the app to read the image from.
        write(new File(android.os.Environment.getExternalStorageDirectory(), shot.getLastPathSegment()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The list is still empty right after the result arrives. It fills only once compression,
        // upload and search have completed.
        assertEquals(0, count(list));
        waitFor(() -> count(list) == goods);
        // so is a picture from the album
        File photo = new File(activity.getCacheDir(), "tile.jpg");
        // Unlike gone.jpg, this file exists, so the album path gets as far as compression and
        // upload.
        write(photo);
        Intent data = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        data.putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        shadowOf(activity).receiveResult(pick(activity), Activity.RESULT_OK, data);
        assertEquals(0, count(list));
        waitFor(() -> count(list) == goods);
    }

    private static void write(File file) throws Exception {
        // Parent directories are created first, so the write also works for paths whose folders do
        // not exist yet.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[2048]);
        out.close();
    }

    /** Opens the photo dialog and picks 相册; returns the picker's intent. */
    private static Intent pick(ShopSearchActivity activity) {
        activity.findViewById(R.id.iv_photo).performClick();
        // getLatestDialog returns the dialog that the photo icon click has just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_album).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The album entry must start the Matisse picker, which is checked by the package of its
        // component class.
        assertTrue(intent.getComponent().getClassName().startsWith("com.zhihu.matisse"));
        return intent;
    }

    @Test
    public void h5PageAndItsBridge() throws Exception {
        login();
        MainActivity main = main();
        RecyclerView list = shopHome(main);
        RecyclerView grid = item(list, 1).findViewById(R.id.recycler_view);
        // With a user logged in, element 11 opens the VIP application, and element 7 opens
        // ShopWebActivity instead of LoginActivity.
        item(grid, 11).performClick();
        assertTrue(started(main).endsWith("VipApplyActivity"));
        item(grid, 7).performClick();
        ShopWebActivity web = next(main);
        // The Tencent X5 WebView is unwrapped to the android WebView inside it, which
        // Robolectric's shadow can inspect for loaded URLs and JavaScript interfaces.
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
        String url = shadowOf(view).getLastLoadedUrl();
        // The loaded H5 URL carries the logged-in user's token as a query parameter.
        assertTrue(url, url.contains("/h5/data-report.html?token="));
        // share needs the page's share data: none here, so the button is hidden
        assertEquals(View.GONE, web.findViewById(R.id.tv_share).getVisibility());
        // The activity itself is the object registered under "webviewJsInterface", so the cast
        // gives direct access to its bridge method.
        ShopWebActivity bridge = (ShopWebActivity) shadowOf(view).getJavascriptInterface("webviewJsInterface");
        // jsCallAction takes a JSON string whose methodName picks the action. The other fields
        // carry that action's arguments, such as goodsId here.
        bridge.jsCallAction("{\"methodName\":\"NormalGoodsDetail\",\"goodsId\":\"3\"}");
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("id"));
        bridge.jsCallAction("{\"methodName\":\"activitygoodsDetail\",\"activitygoodsId\":\"1\"}");
        assertEquals(ShopWebDetailActivity.class.getName(), started(web));
        bridge.jsCallAction("{\"methodName\":\"register\"}");
        assertTrue(started(web).endsWith("RegisterActivity"));
        // WeChat pay: the SDK finds no WeChat app, so nothing opens and the page stays
        shadowOf(web).clearNextStartedActivities();
        bridge.jsCallAction("{\"methodName\":\"WXPay\",\"orderNum\":\"x\",\"appid\":\"wx\",\"prepayid\":\"p\"}");
        assertNull(shadowOf(web).getNextStartedActivity());
        bridge.jsCallAction("{\"methodName\":\"share\"}");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // another site's page opens in the browser, away from the bridge
        shadowOf(web).clearNextStartedActivities();
        // For a URL on another host the client returns true and hands the URL to an ACTION_VIEW
        // intent, so the page never loads inside the bridged WebView.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/pay.html"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anotherSitesLinkGetsNoToken() throws Exception {
        // the 数据报告 element of the shop grid links to another site: it opens without the token
        Map<String, Object> album = server.ApiServer.records("albums").get(0);
        // Path to the H5 element: the first album, its module 1 (the icon grid), and element 7 of
        // that module.
        Map<String, Object> grid = ((List<Map<String, Object>>) album.get("albumModuleList")).get(1);
        Map<String, Object> content = (Map<String, Object>) ((List<Map<String, Object>>) grid.get("elementList")).get(7).get("contentJson");
        // put changes the server record in place and returns the old link. The finally block puts
        // that link back, so later tests see the original record.
        Object link = content.put("linkToUrl", "https://other.example/report.html");
        try {
            login();
            MainActivity main = main();
            item(item(shopHome(main), 1).findViewById(R.id.recycler_view), 7).performClick();
            // The url extra equals the foreign link exactly, with no token appended.
            assertEquals("https://other.example/report.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        } finally {
            content.put("linkToUrl", link);
        }
    }
}
