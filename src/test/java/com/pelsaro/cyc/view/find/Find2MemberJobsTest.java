/*
 * Robolectric tests cover the product university, the VIP application paid online or offline,
 * renewal and upgrade, the VIP map behind the location permission, daily sign-in and the
 * city-partner ranking. Each test logs in, opens a screen and waits for lists or toasts, then
 * checks both the views and the records ApiServer holds. Payments and applications are found by
 * index, so a test snapshots a collection's size before the action and reads the new record at
 * that index or at the end of the list. The photos helper feeds generated PNG files to the album
 * picker's result, and payPopup waits for the pay-type popup before a test taps inside it.
 */
package com.pelsaro.cyc.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.activity.CityRankingActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversityActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversitySearchActivity;
import com.pelsaro.cyc.view.find.activity.SignActivity;
import com.pelsaro.cyc.view.find.activity.VipApplyActivity;
import com.pelsaro.cyc.view.find.activity.VipMapActivity;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.find.fragment.ProductCatalogFragment;
import com.pelsaro.cyc.view.find.fragment.ProductHomeFragment;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiServer;

/** Product university, VIP apply and renewal, the VIP map, sign-in, city ranking. */
public class Find2MemberJobsTest extends AppTest {

    /**
     * Builds a new MainActivity with an explicit intent through AppTest.start.
     */
    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Returns the number of items the adapter reports.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Returns only the text of the newest toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idles the main looper first so that pending fragment changes, such as those after a tab
     * click, are committed before the search. Fails with an AssertionError naming the type when no
     * fragment matches.
     */
    private static <T extends Fragment> T fragment(MainActivity a, Class<T> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns the records of the collection whose userId matches as a string, in the collection's
     * order. Tests take the last element as the newest entry.
     */
    private static List<Map<String, Object>> mine(String collection, long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : ApiServer.records(collection)) {
            if (String.valueOf(userId).equals(String.valueOf(r.get("userId")))) out.add(r);
        }
        return out;
    }

    /** Taps the control, picks the album in the photo dialog and returns the given number of new pictures. */
    private static void photos(Activity a, View control, int n) throws Exception {
        control.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pic", ".png", a.getCacheDir());
            FileOutputStream out = new FileOutputStream(f);
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            paths.add(f.getAbsolutePath());
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /**
     * Waits until the latest popup window exists and is showing, then returns it.
     */
    private static PopupWindow payPopup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void productUniversity() throws Exception {
        MainActivity main = main();
        drain();
        IntentUtils.startProduct(main);
        ProductUniversityActivity a = startNext();
        View home = null;
        // Keeps the last ProductHomeFragment found. If there is none, home stays null and the next
        // line throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductHomeFragment) home = f.getView();
        }
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) >= 10);
        int first = count(list);
        loadMore(home.findViewById(R.id.spring_view));
        waitFor(() -> count(list) > first);
        // Pages until the end toast appears. Each round waits for the list to grow or for that
        // toast, so the loop ends on the last page.
        while (!"没有更多数据".equals(toast())) {
            int now = count(list);
            loadMore(home.findViewById(R.id.spring_view));
            waitFor(() -> count(list) > now || "没有更多数据".equals(toast()));
        }
        // The list holds one row more than the product records, so row 0 is not a product and row
        // 1 is the first product.
        assertEquals(1 + ApiServer.records("collegeProducts").size(), count(list));
        drain();
        row(list, 1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail screen is started from the captured intent, and the URL its WebView last
        // loaded is kept.
        String page = shadowOf((WebView) start(ProductUniversityDetailActivity.class, detail).findViewById(R.id.web_view)).getLastLoadedUrl();
        // With the \A delimiter, next() returns the whole body of the page. The body must contain
        // the product title.
        assertTrue(new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8").useDelimiter("\\A").next().contains("智能马桶选购指南"));

        a.findViewById(R.id.catalog_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View catalog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductCatalogFragment) catalog = f.getView();
        }
        ViewGroup one = catalog.findViewById(R.id.catalog_one);
        // The first level of the catalog must show exactly 2 entries. Tapping the first must fill
        // the second level.
        waitFor(() -> one.getChildCount() == 2);
        ViewGroup two = catalog.findViewById(R.id.catalog_two);
        ((View) one.getChildAt(0)).performClick();
        assertTrue(two.getChildCount() > 0);
        drain();
        catalog.findViewById(R.id.tv_commit).performClick();
        ProductUniversitySearchActivity byCatalog = startNext();
        RecyclerView found = byCatalog.findViewById(R.id.recycler_view);
        waitFor(() -> count(found) > 0);
        assertTrue(text(row(found, 0)).contains("抛光砖知识"));

        a.findViewById(R.id.about_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(text(a.getWindow().getDecorView()).length() > 0);

        drain();
        home.findViewById(R.id.iv_search).performClick();
        ProductUniversitySearchActivity search = startNext();
        EditText box = search.findViewById(R.id.et_search);
        // Searching with an empty box must be refused with a toast. "马桶" must then match exactly
        // one item.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", toast());
        box.setText("马桶");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = search.findViewById(R.id.recycler_view);
        waitFor(() -> count(hits) == 1);
        assertTrue(text(row(hits, 0)).contains("智能马桶选购指南"));
    }

    private static VipApplyActivity openVipFromMeTab() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.me_ll).performClick();
        waitFor(() -> main.findViewById(R.id.me_vip) != null);
        drain();
        main.findViewById(R.id.me_vip).performClick();
        VipApplyActivity a = startNext();
        // The apply form counts as ready only when it is visible and shows the default price
        // ¥3000.
        waitFor(() -> a.findViewById(R.id.vip_apply).getVisibility() == View.VISIBLE
                && ((TextView) a.findViewById(R.id.vip_price)).getText().toString().equals("¥3000"));
        return a;
    }

    @Test
    public void vipApplyOnlineEndsAtWeChat() throws Exception {
        login("13800000005", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        VipApplyActivity a = openVipFromMeTab();
        // Validation order: name first, then the ID number. The ID number is typed into et_phone.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入真实姓名！", toast());
        ((EditText) a.findViewById(R.id.et_name)).setText("刘洋");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入身份证号码！", toast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("310101199505050000");
        ((EditText) a.findViewById(R.id.et_company)).setText("刘洋装饰");
        photos(a, a.findViewById(R.id.iv_zheng), 1);
        photos(a, a.findViewById(R.id.iv_fan), 1);
        // Snapshot of the payments size. The payment created by tv_sure is read at that index.
        int payments = ApiServer.records("payments").size();
        a.findViewById(R.id.tv_submit).performClick();
        PopupWindow pop = payPopup();
        assertTrue(text(pop.getContentView()).contains("3000"));
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> ApiServer.records("payments").size() > payments);
        Map<String, Object> pay = ApiServer.records("payments").get(payments);
        // The online application must create a payment with objectType 1 and status 0, plus an
        // application record whose front ID picture is set and is not "vipNull".
        assertEquals("1", String.valueOf(pay.get("objectType")));
        assertEquals("0", String.valueOf(pay.get("status")));
        List<Map<String, Object>> applies = mine("vipApplies", 5);
        Map<String, Object> apply = applies.get(applies.size() - 1);
        assertEquals("刘洋", apply.get("userName"));
        assertTrue(String.valueOf(apply.get("idfrontimg")).length() > 0 && !String.valueOf(apply.get("idfrontimg")).equals("vipNull"));
        // Unpaid (WeChat answers nothing here): the form stays, the membership is unchanged.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With no payment answer, the apply form must still be showing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.vip_apply).getVisibility());
        // 支付宝 goes to the Alipay SDK, which answers unpaid with no Alipay app
        a.findViewById(R.id.tv_submit).performClick();
        pop = payPopup();
        pop.getContentView().findViewById(R.id.ll_alipay).performClick();
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "支付失败".equals(toast()));
    }

    @Test
    public void vipApplyOfflineWithReceiptsAndContract() throws Exception {
        login("13800000004", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        VipApplyActivity a = openVipFromMeTab();
        // city_rb switches the price to ¥5000, and down_pay selects offline payment.
        a.findViewById(R.id.city_rb).performClick();
        assertEquals("¥5000", ((TextView) a.findViewById(R.id.vip_price)).getText().toString());
        a.findViewById(R.id.down_pay).performClick();
        ((EditText) a.findViewById(R.id.et_name)).setText("赵强");
        ((EditText) a.findViewById(R.id.et_phone)).setText("310101199303030000");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择流水凭证！", toast());
        RecyclerView receipts = a.findViewById(R.id.recycler_view);
        // The receipts list starts with one row, the tap target for adding pictures. Two pictures
        // bring it to 3 rows.
        photos(a, row(receipts, 0), 2);
        assertEquals(3, count(receipts));
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择合同图片！", toast());
        photos(a, a.findViewById(R.id.hetong_rl), 1);
        photos(a, a.findViewById(R.id.yingye_rl), 1);
        a.findViewById(R.id.tv_submit).performClick();
        payPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "提交成功，请等待审核".equals(toast()));
        List<Map<String, Object>> applies = mine("vipApplies", 4);
        Map<String, Object> apply = applies.get(applies.size() - 1);
        assertEquals("1", String.valueOf(apply.get("status")));
        assertEquals("1", String.valueOf(apply.get("vipType")));
        // The two receipts are stored as two comma-separated paths in imgpath.
        assertEquals(2, String.valueOf(apply.get("imgpath")).split(",").length);
        assertTrue(String.valueOf(apply.get("contract")).length() > 0);
        // A successful offline submission must end the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void renewAndUpgradeMembership() throws Exception {
        login("13800000006", "123456");
        MainActivity main = main();
        drain();
        // Type 1 opens the renewal form, filled in with the member's name once loaded.
        IntentUtils.startVipApply(main, 1);
        VipApplyActivity a = startNext();
        EditText name = a.findViewById(R.id.et_name);
        waitFor(() -> "孙丽".equals(name.getText().toString()));
        assertTrue(text(a.getWindow().getDecorView()).contains("续签申请"));
        name.setText("");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入真实姓名！", toast());
        name.setText("孙丽");
        int payments = ApiServer.records("payments").size();
        // Renewal submits without the pay popup and must add a payment with objectType 10.
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ApiServer.records("payments").size() > payments);
        assertEquals("10", String.valueOf(ApiServer.records("payments").get(payments).get("objectType")));

        // Status view of a vipType 3 member: upgrade, paid through the pay-type choice.
        login("13800000003", "123456");
        drain();
        IntentUtils.startVipApply(main);
        VipApplyActivity status = startNext();
        waitFor(() -> status.findViewById(R.id.vip_update).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.findViewById(R.id.vip_renewal).getVisibility());
        status.findViewById(R.id.vip_update).performClick();
        PopupWindow pop = payPopup();
        pop.getContentView().findViewById(R.id.ll_alipay).performClick();
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        // The renewal payment sits at index payments, so the upgrade payment is read at payments +
        // 1. It must have objectType 11, and payType 2 from the ll_alipay choice.
        waitFor(() -> ApiServer.records("payments").size() > payments + 1);
        Map<String, Object> up = ApiServer.records("payments").get(payments + 1);
        assertEquals("11", String.valueOf(up.get("objectType")));
        assertEquals("2", String.valueOf(up.get("payType")));
        waitFor(() -> "支付失败".equals(toast()));
    }

    @Test
    public void vipMapNeedsLocationAndOpensHomepage() throws Exception {
        // The location properties are set to the same point the map is centred on further down.
        System.setProperty("cyc.location.lat", "31.2397");
        System.setProperty("cyc.location.lng", "121.4998");
        login();
        MainActivity main = main();
        main.findViewById(R.id.find_ll).performClick();
        FindFragment find = fragment(main, FindFragment.class);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms);
        drain();
        EventBus.getDefault().post(new FindVipMapEvent());
        // Feeds the fragment a denial for request code 1001, where -1 is PERMISSION_DENIED for
        // both permissions. It must answer with the location toast and start no screen.
        find.onRequestPermissionsResult(1001, perms, new int[]{-1, -1});
        assertTrue(toast().startsWith("查看VIP分布功能需要您当前的地理位置权限"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        // Once the permissions are granted, the same event must open the VIP map directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        EventBus.getDefault().post(new FindVipMapEvent());
        VipMapActivity map = startNext();
        MapView view = map.findViewById(R.id.mapview);
        waitFor(() -> view.getWidth() > 0);
        view.getMap().setCenter(new LatLng(31.2397, 121.4998));
        drain();
        // Taps the centre of the map until a launch is queued. It must open the user centre of the
        // member with id "3".
        waitFor(() -> {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.getComponent().getClassName().endsWith("UserCenterActivity"));
        assertEquals("3", home.getStringExtra("id"));
    }

    @Test
    public void dailySignInRankingAndRules() throws Exception {
        login("13800000008", "123456");
        MainActivity main = main();
        drain();
        IntentUtils.startSign(main);
        SignActivity a = startNext();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) > 5);
        TextView button = row(rv, 0).findViewById(R.id.sign_in);
        assertEquals("点击签到", button.getText().toString());
        // Snapshot of user 8's credit logs. Signing in must add exactly one, and tapping the
        // button again must add none.
        int logs = mine("creditLogs", 8).size();
        button.performClick();
        waitFor(() -> "已签到".equals(((TextView) row(rv, 0).findViewById(R.id.sign_in)).getText().toString()));
        assertTrue(toast().startsWith("签到成功"));
        assertEquals(logs + 1, mine("creditLogs", 8).size());
        row(rv, 0).findViewById(R.id.sign_in).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(logs + 1, mine("creditLogs", 8).size());
        assertTrue(text(row(rv, 1)).length() > 0);
        drain();
        a.findViewById(R.id.tv_rule).performClick();
        // The rules link must open a screen with the type extra "27".
        assertEquals("27", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void cityPartnerInvitationRanking() throws Exception {
        login();
        MainActivity main = main();
        drain();
        IntentUtils.startCityRanking(main);
        CityRankingActivity a = startNext();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) > 3);
        // Counts the users whose fatherId is 1. The page must show that number next to "陈明".
        long invited = 0;
        for (Map<String, Object> u : ApiServer.records("users")) {
            if ("1".equals(String.valueOf(u.get("fatherId")))) invited++;
        }
        String shown = text(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("陈明") && shown.contains(String.valueOf(invited)));
        // The ranking list must show at most 31 rows.
        assertTrue(count(rv) <= 31);
    }
}
