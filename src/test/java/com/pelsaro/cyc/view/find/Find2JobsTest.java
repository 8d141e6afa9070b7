/*
 * Robolectric tests drive the brand list, brand and brand-good details, the logistics hub, the
 * shipping-request form, the carrier grab flow, the carrier application and the excellent-carrier
 * list through their real views. Each test logs in or not with AppTest helpers, starts a screen,
 * and uses waitFor until adapter counts match the records ApiServer holds for a collection, then
 * clicks on. Results are checked three ways: on screen, by the latest toast, and by records added
 * to ApiServer collections. Launches are read from the application's queue of started intents, so
 * each check of an opened screen must follow the click that caused it.
 */
package com.pelsaro.cyc.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.activity.BrandDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity;
import com.pelsaro.cyc.view.find.activity.CarrierApplyActivity;
import com.pelsaro.cyc.view.find.activity.CooperationBrandActivity;
import com.pelsaro.cyc.view.find.activity.FindLogisticalMainActivity;
import com.pelsaro.cyc.view.find.activity.GetOrderMainActivity;
import com.pelsaro.cyc.view.find.activity.GrabDetailActivity;
import com.pelsaro.cyc.view.find.activity.LocationSelectActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalExcellentActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalExcellentDetailActivity;
import com.pelsaro.cyc.view.find.activity.MyGrabDetailActivity;
import com.pelsaro.cyc.view.find.activity.MyLogisticsOrderDetailActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.zhihu.matisse.Matisse;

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

/** Brands, brand goods, the logistics hub and its shipper / carrier screens. */
public class Find2JobsTest extends AppTest {

    /**
     * Builds a new MainActivity through AppTest.start with an explicit intent. After login() the
     * tests call this again to get a fresh instance instead of reusing the old one.
     */
    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Takes the next recorded launch off the shadow application and returns its class name. The
     * read consumes the launch, so two calls report two different launches, and a call with
     * nothing started throws NullPointerException on the null intent.
     */
    private static String openedName() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the item count the adapter reports, which can be more than the rows laid out, so
     * waits compare it with record counts.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Searches the tree depth first in child order and returns the first TextView whose text
     * equals the given string exactly; a Button matches too, since it is a TextView. contentEquals
     * compares characters, so styled text still matches. Returns null when nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only the newest toast is returned. A wait on an exact text therefore passes only while that
     * toast is still the latest.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns the view of the first attached fragment of the given type. It fails with an
     * AssertionError naming the type when there is none.
     */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts the records whose field equals the value. Both sides are compared as strings, so the
     * value 4 matches a stored 4, 4L or "4". A missing field reads as "null" and matches nothing
     * but the string "null".
     */
    private static int mine(String collection, String field, Object value) {
        int n = 0;
        for (Map<String, Object> r : ApiServer.records(collection)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) n++;
        }
        return n;
    }

    @Test
    public void brandsSearchTagsPageAndShare() throws Exception {
        login();
        MainActivity main = main();
        drain();
        IntentUtils.startBrandList(main);
        CooperationBrandActivity list = startNext();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The first page is expected to hold every brand record. The list only counts as loaded
        // once it matches that total.
        waitFor(() -> count(rv) == ApiServer.records("brands").size());

        ((EditText) list.findViewById(R.id.et_search)).setText("清泉");
        list.findViewById(R.id.iv_search).performClick();
        // An empty keyword must bring back the full list, as checked two lines below.
        waitFor(() -> count(rv) == 1);
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        list.findViewById(R.id.iv_search).performClick();
        waitFor(() -> count(rv) == ApiServer.records("brands").size());
        list.findViewById(R.id.tv_level_3).performClick();
        // The tv_level_3 filter is compared with the records whose tags field is 2. The count(rv)
        // > 0 term stops the wait from passing at once when both sides are 0.
        waitFor(() -> count(rv) == mine("brands", "tags", 2) && count(rv) > 0);
        loadMore(list.findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据了！".equals(toast()));

        list.findViewById(R.id.tv_level_1).performClick();
        waitFor(() -> count(rv) == ApiServer.records("brands").size());
        // Takes the last brand of the full list, so the detail page opened is the one at the end
        // of the first page.
        row(rv, count(rv) - 1).findViewById(R.id.brand_img).performClick();
        BrandDetailActivity brand = startNext();
        RecyclerView goods = brand.findViewById(R.id.recycler_view);
        waitFor(() -> count(goods) > 1);
        assertTrue(text(row(goods, 1)).contains("品牌产品"));
        // 详情: the brand's summary images, one a row
        row(goods, 0).findViewById(R.id.tv_details).performClick();
        // After the tap, the summary-image list inside row 1 must hold exactly 2 items.
        assertEquals(2, count((RecyclerView) row(goods, 1).findViewById(R.id.recycler_view)));
        brand.findViewById(R.id.tv_share).performClick();
        // The share toast is read straight after the click, with no wait.
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void brandGoodCollectServiceAndShare() throws Exception {
        MainActivity main = main();
        drain();
        // No login yet. The customer-service button is expected to send the user to LoginActivity.
        IntentUtils.startBrandGoodDetail(main, "1");
        BrandGoodDetailActivity out = startNext();
        waitFor(() -> count((RecyclerView) out.findViewById(R.id.recycler_view)) > 2);
        out.findViewById(R.id.tv_service).performClick();
        assertEquals(LoginActivity.class.getName(), openedName());

        login("13800000004", "123456");
        drain();
        IntentUtils.startBrandGoodDetail(main, "2");
        BrandGoodDetailActivity detail = startNext();
        RecyclerView rv = detail.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) > 2);
        // A second detail screen for the same good is opened and loaded before the first one
        // collects. It still shows the collect control as available.
        IntentUtils.startBrandGoodDetail(main, "2");
        BrandGoodDetailActivity other = startNext();
        waitFor(() -> count((RecyclerView) other.findViewById(R.id.recycler_view)) > 2);
        // Snapshot of user 4's collections. It is taken after both screens have loaded, so only
        // the tap below can change it.
        int before = mine("collections", "userId", 4);
        detail.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> mine("collections", "userId", 4) == before + 1);
        detail.findViewById(R.id.tv_share).performClick();
        assertEquals("您还未安装微信客户端", toast());
        drain();
        detail.findViewById(R.id.tv_service).performClick();
        // Once logged in, customer service must open some screen other than login.
        assertTrue(!LoginActivity.class.getName().equals(openedName()));

        // A second screen opened before the collect still offers it: the stand-in refuses.
        other.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏失败,已收藏过该商品!".equals(toast()));
        // The refused second collect must not add a record, so the count stays at before + 1.
        assertEquals(before + 1, mine("collections", "userId", 4));
    }

    @Test
    public void logisticsHubFromMeTab() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.me_ll).performClick();
        // The me tab builds its views after the click. The wait keeps findViewById from returning
        // null before the entry exists.
        waitFor(() -> main.findViewById(R.id.me_logistics) != null);
        drain();
        main.findViewById(R.id.me_logistics).performClick();
        // Without a session, the logistics entry leads to login.
        assertEquals(LoginActivity.class.getName(), openedName());

        login();
        MainActivity in = main();
        in.findViewById(R.id.me_ll).performClick();
        waitFor(() -> in.findViewById(R.id.me_logistics) != null);
        drain();
        in.findViewById(R.id.me_logistics).performClick();
        LogisticalActivity hub = startNext();
        RecyclerView ticker = hub.findViewById(R.id.recycle_order);
        // The order ticker must pass 20 items, and the hub's decor view must contain the text
        // "瓷砖".
        waitFor(() -> count(ticker) > 20);
        assertTrue(text(hub.getWindow().getDecorView()).contains("瓷砖"));
        // Each click is paired with its own openedName check. Reordering them would compare a
        // launch with the wrong class.
        hub.findViewById(R.id.ll_1).performClick();
        assertEquals(FindLogisticalMainActivity.class.getName(), openedName());
        hub.findViewById(R.id.ll_2).performClick();
        assertEquals(GetOrderMainActivity.class.getName(), openedName());
        hub.findViewById(R.id.ll_3).performClick();
        assertEquals(LogisticalExcellentActivity.class.getName(), openedName());
    }

    /** Picks a place in the location screen by searching for it, then confirms. */
    private static void pick(LocationSelectActivity at, String keyword) {
        RecyclerView near = at.findViewById(R.id.city_list);
        waitFor(() -> count(near) > 0);
        at.findViewById(R.id.search_btn).performClick();
        ((EditText) at.findViewById(R.id.search_et)).setText(keyword);
        RecyclerView found = at.findViewById(R.id.search_city_list);
        waitFor(() -> count(found) > 0);
        row(found, 0).performClick();
        waitFor(() -> text(row(near, 0)).contains(keyword));
        at.findViewById(R.id.confirm_tv).performClick();
        assertTrue(at.isFinishing());
    }

    /**
     * Taps a field that opens a picker dialog and accepts it with the button labelled "确定" in the
     * latest dialog, keeping the picker's default value. It throws NullPointerException if that
     * dialog has no such button.
     */
    private static void confirmPicker(View field) {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        withText(d.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void publishShippingRequest() throws Exception {
        login("13800000005", "123456");
        // User 5 opens the shipping screen directly. The form lives in SendNeedleFragment.
        FindLogisticalMainActivity a = start(FindLogisticalMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindLogisticalMainActivity.class));
        View form = page(a, com.pelsaro.cyc.view.find.fragment.SendNeedleFragment.class);

        drain();
        form.findViewById(R.id.get_point_tv).performClick();
        // Confirmed at once, before the nearby places have come back.
        org.robolectric.android.controller.ActivityController<LocationSelectActivity> c = org.robolectric.Robolectric.buildActivity(
                LocationSelectActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        c.get().findViewById(R.id.confirm_tv).performClick();
        assertEquals("请选择一个地址", toast());
        LocationSelectActivity from = c.start().postCreate(null).resume().visible().get();
        pick(from, "人民广场");
        form.findViewById(R.id.get_drop_tv).performClick();
        pick(startNext(), "观前街");
        // The drop-off field must end up showing the chosen place's name.
        waitFor(() -> "观前街".contentEquals(((TextView) form.findViewById(R.id.get_drop_tv)).getText()));

        ((EditText) form.findViewById(R.id.goods_name)).setText("地砖 30箱");
        // next_tip opens the send_detail section that holds the consignee and price fields.
        form.findViewById(R.id.next_tip).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.send_detail).getVisibility());
        form.findViewById(R.id.send_btn).performClick();
        // Validation runs in order. With the goods name set, the missing consignee name is
        // reported first; the missing quote is reported only after the other fields are filled.
        assertEquals("请输入收货人名称！", toast());
        ((EditText) form.findViewById(R.id.tv_shouhuo)).setText("周杰");
        ((EditText) form.findViewById(R.id.tv_shouhuo_phone)).setText("13900000001");
        ((EditText) form.findViewById(R.id.tv_1)).setText("吴刚");
        ((EditText) form.findViewById(R.id.tv_2)).setText("13900000002");
        confirmPicker(form.findViewById(R.id.tv_3_1));
        confirmPicker(form.findViewById(R.id.tv_3_2));
        form.findViewById(R.id.tv_4).performClick();
        // Runs the main looper so the dialog opened by tv_4 is showing before its ll_two option is
        // looked up. That choice appears below as transportType 2.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_two).performClick();
        ((EditText) form.findViewById(R.id.tv_5)).setText("3");
        form.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入期望报价！", toast());
        ((EditText) form.findViewById(R.id.tv_6)).setText("650");
        int before = mine("logisticsOrders", "userId", 5);
        form.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "发布成功".equals(toast()));
        // Picks the last record with this goods name. If none exists, made stays null and the
        // check on receiptCity throws.
        Map<String, Object> made = null;
        for (Map<String, Object> r : ApiServer.records("logisticsOrders")) {
            if ("地砖 30箱".equals(r.get("goodsName"))) made = r;
        }
        assertEquals(before + 1, mine("logisticsOrders", "userId", 5));
        // The receipt city comes from the drop-off pick of "观前街".
        assertEquals("苏州市", made.get("receiptCity"));
        assertEquals("2", String.valueOf(made.get("transportType")));
        assertEquals("650", String.valueOf(made.get("expectedFee")));
    }

    @Test
    public void myShippingRequestsAndProgress() throws Exception {
        login("13800000002", "123456");
        FindLogisticalMainActivity a = start(FindLogisticalMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), FindLogisticalMainActivity.class));
        View real = page(a, com.pelsaro.cyc.view.find.fragment.RealOrderFragment.class);
        RecyclerView realList = real.findViewById(R.id.recycler_view);
        // The open-orders tab must fill to at least 20 rows.
        waitFor(() -> count(realList) >= 20);

        View my = page(a, com.pelsaro.cyc.view.find.fragment.MyLogisticsOrderFragment.class);
        RecyclerView myList = my.findViewById(R.id.recycler_view);
        // total is counted before paging. The second loadMore must then reach every order of user
        // 2, and a third must report the end with the "没有更多数据" toast, which is not the text the
        // brand list uses.
        int total = mine("logisticsOrders", "userId", 2);
        waitFor(() -> count(myList) >= 20);
        loadMore(my.findViewById(R.id.spring_view));
        waitFor(() -> count(myList) >= total);
        loadMore(my.findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据".equals(toast()));

        drain();
        row(myList, 0).performClick();
        MyLogisticsOrderDetailActivity detail = startNext();
        String shown = text(detail.getWindow().getDecorView());
        // The detail page must show an order number starting with L and the city.
        assertTrue(shown, shown.contains("订单号：L") && shown.contains("苏州市"));
    }

    @Test
    public void carrierGrabsAnOrderAndSeesIt() throws Exception {
        // The default login() user is the one whose grabs are counted under userId 1 below.
        login();
        GetOrderMainActivity a = start(GetOrderMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetOrderMainActivity.class));
        RecyclerView open = page(a, com.pelsaro.cyc.view.find.fragment.GrabSheetFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> count(open) > 0);
        // The map tab: a tap on an order's drop-off marker opens that order.
        com.tencent.tencentmap.mapsdk.map.MapView map = page(a, com.pelsaro.cyc.view.find.fragment.MapGrabFragment.class).findViewById(R.id.mapview);
        drain();
        // Each try re-centres the map on the point, then taps the centre of the view. The wait
        // ends once a launch is queued. peekNextStartedActivity leaves that launch for startNext
        // to take.
        waitFor(() -> {
            map.getMap().setCenter(new com.tencent.mapsdk.raster.model.LatLng(31.3119, 120.6237));
            long t = android.os.SystemClock.uptimeMillis();
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertTrue(text(((GrabDetailActivity) startNext()).getWindow().getDecorView()).contains("苏州市"));

        int pos = -1;
        // Finds the first open order whose row text contains "瓷砖20托". pos stays -1 if no row does.
        for (int i = 0; i < count(open) && pos < 0; i++) {
            if (text(row(open, i)).contains("瓷砖20托")) pos = i;
        }
        drain();
        row(open, pos).performClick();
        GrabDetailActivity detail = startNext();
        assertTrue(text(detail.getWindow().getDecorView()).contains("瓷砖20托"));
        // Snapshot of user 1's grab records before the grab.
        int before = mine("competeLogs", "userId", 1);
        detail.findViewById(R.id.grab_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("720");
        price.findViewById(R.id.beta_confirm_button).performClick();
        waitFor(() -> "抢单成功".equals(toast()));
        assertEquals(before + 1, mine("competeLogs", "userId", 1));

        // A new instance is started so MyGrabFragment loads its list after the grab. Its count
        // must equal user 1's grab records, with the grabbed order in row 0.
        GetOrderMainActivity again = start(GetOrderMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetOrderMainActivity.class));
        View mineTab = page(again, com.pelsaro.cyc.view.find.fragment.MyGrabFragment.class);
        RecyclerView grabbed = mineTab.findViewById(R.id.recycler_view);
        waitFor(() -> count(grabbed) == mine("competeLogs", "userId", 1));
        assertTrue(text(row(grabbed, 0)).contains("瓷砖20托"));
        loadMore(mineTab.findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据".equals(toast()));
        drain();
        row(grabbed, 0).performClick();
        MyGrabDetailActivity mineDetail = startNext();
        assertTrue(text(mineDetail.getWindow().getDecorView()).contains("瓷砖20托"));
    }

    @Test
    public void grabNeedsAnApprovedCarrier() throws Exception {
        // User 8 is not an approved carrier. Grabbing must open an AlertDialog asking them to
        // become one, and its positive button opens the application.
        login("13800000008", "123456");
        GetOrderMainActivity a = start(GetOrderMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetOrderMainActivity.class));
        RecyclerView open = page(a, com.pelsaro.cyc.view.find.fragment.GrabSheetFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> count(open) > 0);
        drain();
        row(open, 0).performClick();
        GrabDetailActivity detail = startNext();
        detail.findViewById(R.id.grab_tv).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要成为承运商", shadowOf(ask).getMessage().toString());
        drain();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        CarrierApplyActivity apply = startNext();
        apply(apply);

        // Under review now: the grab stops at the notice.
        detail.findViewById(R.id.grab_tv).performClick();
        waitFor(() -> "平台正在审核您的信息".equals(toast()));
    }

    /** Fills the carrier application (single licence) with real pictures and sends it. */
    private void apply(CarrierApplyActivity a) throws Exception {
        // The permissions are granted up front so the picture dialogs open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) a.findViewById(R.id.tv_1)).setText("");
        a.findViewById(R.id.send_btn).performClick();
        assertEquals("请上传相应图片", toast());
        int k = 0;
        // Each of the five picture slots opens the photo dialog. The album option starts an
        // activity for a result, and the test answers it with one 40x30 PNG in the cache through
        // Matisse's path extra. k names the files photo0 to photo4.
        for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3_1, R.id.iv_3_2, R.id.iv_4}) {
            a.findViewById(id).performClick();
            drain();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
            Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
            File f = new File(a.getCacheDir(), "photo" + (k++) + ".png");
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            FileOutputStream out = new FileOutputStream(f);
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ArrayList<String> paths = new ArrayList<>();
            paths.add(f.getAbsolutePath());
            shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        }
        a.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入企业名称！", toast());
        ((EditText) a.findViewById(R.id.tv_1)).setText("快运物流");
        ((EditText) a.findViewById(R.id.tv_2)).setText("上海市普陀区真北路1000号");
        ((EditText) a.findViewById(R.id.tv_3)).setText("13800000008");
        ((EditText) a.findViewById(R.id.tv_4)).setText("12");
        ((EditText) a.findViewById(R.id.tv_5)).setText("6");
        ((EditText) a.findViewById(R.id.tv_6)).setText("91310000MA1K000001");
        ((EditText) a.findViewById(R.id.link_name)).setText("王芳");
        a.findViewById(R.id.send_btn).performClick();
        waitFor(() -> "提交审核成功".equals(toast()));
        Map<String, Object> rec = null;
        for (Map<String, Object> r : ApiServer.records("carriers")) {
            if ("快运物流".equals(r.get("company"))) rec = r;
        }
        // The new carrier record must carry auditStatus 1, and its cover picture must differ from
        // its licence picture.
        assertEquals("1", String.valueOf(rec.get("auditStatus")));
        assertTrue(String.valueOf(rec.get("cover")).length() > 0 && !String.valueOf(rec.get("businessLicence")).equals(String.valueOf(rec.get("cover"))));
    }

    @Test
    public void excellentCarriers() throws Exception {
        login();
        LogisticalExcellentActivity a = start(LogisticalExcellentActivity.class, new Intent(RuntimeEnvironment.getApplication(), LogisticalExcellentActivity.class));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The list must hold exactly the carriers whose auditStatus is 2.
        waitFor(() -> count(rv) == mine("carriers", "auditStatus", 2));
        assertTrue(text(row(rv, 0)).length() > 0);
        // Takes the first line of row 1's text as text() returns it. The detail page must come to
        // show that name.
        String name = text(row(rv, 1)).split("\n")[0];
        drain();
        row(rv, 1).performClick();
        LogisticalExcellentDetailActivity detail = startNext();
        waitFor(() -> text(detail.getWindow().getDecorView()).contains(name));
    }
}
