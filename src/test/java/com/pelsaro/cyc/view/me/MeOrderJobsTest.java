/*
 * Drives the Me-tab address, order, prepayment, promotion-order and wallet screens under
 * Robolectric. Each test logs in, opens a screen from a Me-tab row, clicks real views, popups and
 * dialogs, and then waits until a server record or the screen text changes. Server state is read
 * back through server.ApiServer.records as maps of field to value. The helpers find list rows by
 * their text after forcing a layout, click dialog buttons by label, switch order tabs, and answer
 * the album picker with generated PNG files. Toasts are read with ShadowToast, and the main looper
 * is idled after clicks whose effects are posted.
 */
package com.pelsaro.cyc.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressCreateActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderDetailActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentDetailActivity;
import com.pelsaro.cyc.view.me.activity.OrderCommentActivity;
import com.pelsaro.cyc.view.me.activity.PayHistoryUploadActivity;
import com.pelsaro.cyc.view.me.activity.RefundActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountPasswrodActivity;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.contrarywind.view.WheelView;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Addresses, orders and their payment, refund and comment, prepayments, promotion orders, wallet. */
public class MeOrderJobsTest extends AppTest {

    /** Logs in and opens the screen behind a Me-tab row. */
    private static <T extends Activity> T fromMeTab(String mobile, int row) throws Exception {
        // Login comes before the tab opens, so the row's screen loads this user's data.
        login(mobile, "123456");
        MainActivity main = MeAccountJobsTest.meTab();
        // The click only records the started intent on main; next(main) is what yields the new
        // screen, typed by the caller's variable.
        main.findViewById(row).performClick();
        return next(main);
    }

    /**
     * Compares String.valueOf on both sides, so a stored Integer 7 matches a value of 7L or "7".
     * There is no break, so the last matching record wins, and null comes back when none matches.
     */
    private static Map<String, Object> record(String coll, String field, Object value) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : server.ApiServer.records(coll)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) found = r;
        }
        return found;
    }

    /**
     * Casting to Number lets Integer, Long or Double fields all read as long, with a Double of 2.9
     * truncated to 2. A missing field throws NullPointerException, and a String field throws
     * ClassCastException.
     */
    private static long num(Map<String, Object> r, String field) {
        return ((Number) r.get(field)).longValue();
    }

    /** The row of the list whose text holds the given text, once it shows. */
    private static View row(RecyclerView rv, String holds) {
        // A one-slot array carries the match out of the lambda, which cannot assign a local.
        View[] found = new View[1];
        waitFor(() -> {
            // The list is measured and laid out at 1080 by 60000 pixels so that many rows get
            // bound holders; findViewHolderForAdapterPosition returns null for positions that were
            // never laid out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 60000);
            // A list whose adapter is not set yet counts as not found, and the check runs again on
            // the next poll.
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                // An empty holds matches the first bound row, which at() and me18 use to wait for
                // any content.
                if (h != null && text(h.itemView).contains(holds)) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Item i of the list, laid out. */
    private static View at(RecyclerView rv, int i) {
        // Waits until at least one row is bound; position i must also be laid out, or getting its
        // itemView throws NullPointerException.
        row(rv, "");
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The last item of the list (a photo grid's add cell). */
    private static View last(RecyclerView rv) {
        // On an empty list this never returns, because the row() wait inside at() finds nothing.
        return at(rv, rv.getAdapter().getItemCount() - 1);
    }

    private static PopupWindow popup() {
        // The pay flow swaps one popup for another, so each call reads the newest popup rather
        // than keeping an old reference.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the button with the given text in the latest dialog. */
    private static void dialogButton(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Fails when no view in the dialog has exactly this text and a click listener that ran.
        assertTrue(clickText(root, label));
        // Runs the work the click posted, such as dismissing the dialog and delivering its
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and stops at the first exact text match whose performClick returns
     * true. A matching view without a listener returns false, so the search moves on to its
     * siblings.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    /** The order list of one status tab (type 2..6), after its tab is chosen. */
    private static RecyclerView tab(MeOrderActivity orders, int type) {
        // Maps a status type to a tab index by subtracting 2, so type 4 selects the tab at index
        // 2.
        return tab(orders, type - 2, type);
    }

    /** The list of the tab at index, whose fragment has the given type. */
    private static RecyclerView tab(FragmentActivity a, int index, int type) {
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Idling lets the selected tab's fragment attach and create its view before the fragment
        // list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The list is found by the fragment's "type" argument, not by its position in
            // getFragments.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Photo files a user would pick in the album. */
    private static ArrayList<String> photos(Activity a, int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // File names depend only on i, so a later call in the same activity writes over
            // pick0.png and reuses its path.
            File f = new File(a.getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Widths grow with i, so n = 2 gives a 20x20 image and a 21x20 image, each a real,
                // non-empty PNG.
                Bitmap.createBitmap(20 + i, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getAbsolutePath());
        }
        return paths;
    }

    /** Picks n photos through the screen's photo dialog (album) and the picker's answer. */
    private static void pickPhotos(Activity a, View addButton, int n) throws Exception {
        // Granting these permissions first lets the photo dialog's album choice go straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // Taking the next started-for-result intent also removes it from the queue, so the
        // following call sees only later starts.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // An n of 0 checks the selection limit: the screen must not start Matisse, and the caller
        // then reads the limit toast.
        if (n == 0) {
            assertTrue(pick == null || !pick.intent.getComponent().getClassName().contains("Matisse"));
            return;
        }
        // The result goes back with the request's own intent, so the screen's onActivityResult
        // sees its request code and the list of paths.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, photos(a, n)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wheels(View v, List<WheelView> out) {
        // Wheels are collected depth first, and that order fixes which wheel wheels.get(0) and
        // wheels.get(1) return.
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a wheel k rows below its centre, as a user picks an item. */
    private static void tapRow(WheelView wheel, int k) {
        // Centres the touch k fifths of the wheel's height below its middle; for a height of 500
        // and k = 2 this gives 250 + 200 = 450.
        float y = wheel.getHeight() / 2f + k * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The down and up events land at the same point 10 ms apart, with no move between them.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, y, 0));
    }

    static int icon(View row) {
        // Reads the resource id that Robolectric's shadow drawable was created from, so the select
        // icon can be compared with drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_address_select)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void me10ListAddressesSetTheDefaultAndPickOne() throws Exception {
        // This user's seeded data holds both addresses, and one of them starts as the default.
        MeAddressActivity list = fromMeTab("13800000001", R.id.me_address);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The record is fetched before the click; the wait below polls this same map object.
        Map<String, Object> second = record("addresses", "address", "世纪大道200号");
        // the default address shows the chosen icon
        assertEquals(R.drawable.icon_my_address_chosen, icon(row(rv, "南京东路100号")));
        row(rv, "世纪大道200号").findViewById(R.id.iv_address_select).performClick();
        // Each check waits until the server stores the new default before looking at the other
        // address.
        waitFor(() -> num(second, "isDefault") == 1);
        // Setting one default clears the flag on the user's previous default.
        assertEquals(0L, num(record("addresses", "address", "南京东路100号"), "isDefault"));
        waitFor(() -> icon(row(rv, "世纪大道200号")) == R.drawable.icon_my_address_chosen);
        assertEquals(R.drawable.icon_my_address_unchose, icon(row(rv, "南京东路100号")));

        // Request code 7 opens the list as a picker; a row click there must finish it with a
        // result.
        IntentUtils.startMeAddressResult(list, 7);
        MeAddressActivity picker = next(list);
        row(picker.findViewById(R.id.recycler_view), "南京东路100号").findViewById(R.id.ll_address).performClick();
        assertTrue(picker.isFinishing());
        // The chosen address comes back as a serializable bean under the "data" extra.
        MeAddressListBean.DataBean picked = (MeAddressListBean.DataBean) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("南京东路100号", picked.getAddress());
    }

    @Test
    public void me11AddEditAndDeleteAnAddressWithTheInputChecks() throws Exception {
        MeAddressActivity list = fromMeTab("13800000003", R.id.me_address);
        list.findViewById(R.id.create_address).performClick();
        MeAddressCreateActivity create = next(list);
        ((EditText) create.findViewById(R.id.et_consignee_content)).setText("王");
        create.findViewById(R.id.create).performClick();
        assertEquals("收货人不能为空或长度不能为一", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_consignee_content)).setText("王芳");
        ((EditText) create.findViewById(R.id.et_phone_content)).setText("12345678901");
        create.findViewById(R.id.create).performClick();
        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_phone_content)).setText("13800000003");
        create.findViewById(R.id.tv_address_content).performClick();
        // The region dialog is shown through posted work, so the wheels are looked up only once it
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<WheelView> wheels = new ArrayList<>();
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The first wheel moves two rows and the second one row, and the text checked below
        // follows from those picks.
        tapRow(wheels.get(0), 2);
        tapRow(wheels.get(1), 1);
        dialogButton("确定");
        assertEquals("广东省  深圳市  福田区", ((TextView) create.findViewById(R.id.tv_address_content)).getText().toString());
        ((EditText) create.findViewById(R.id.et_detailed_address_content)).setText("长安街");
        create.findViewById(R.id.create).performClick();
        assertEquals("请输入正确的详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_detailed_address_content)).setText("长安街一号院");
        create.findViewById(R.id.create).performClick();
        waitFor(create::isFinishing);
        Map<String, Object> added = record("addresses", "address", "长安街一号院");
        // The chosen district is stored in the record's area field.
        assertEquals("福田区", added.get("area"));
        RecyclerView rv = list.findViewById(R.id.recycler_view);

        row(rv, "长安街一号院").findViewById(R.id.iv_address_change).performClick();
        MeAddressCreateActivity edit = next(list);
        ((EditText) edit.findViewById(R.id.et_detailed_address_content)).setText("长安街二号院");
        edit.findViewById(R.id.create).performClick();
        waitFor(edit::isFinishing);
        // Looking the record up by its id shows that the edit changed it in place and did not add
        // a new one.
        assertEquals("长安街二号院", record("addresses", "id", added.get("id")).get("address"));

        row(rv, "长安街二号院").findViewById(R.id.iv_address_change).performClick();
        MeAddressCreateActivity del = next(list);
        // Deletion is reached from the edit screen, and the wait ends only when no record has that
        // id.
        del.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> record("addresses", "id", added.get("id")) == null);
    }

    @Test
    public void me12BrowseOrdersByStatusAndOpenADetail() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        // The tab of type 5 is opened and waited on before the type 2 tab is chosen.
        row(tab(orders, 5), "G20250102000002");
        RecyclerView unpaid = tab(orders, 2);
        // The trailing newline pins the end of the order number, so a number that starts with this
        // one cannot match.
        row(unpaid, "单号：G202502050000021\n").performClick();
        MeOrderDetailActivity detail = next(orders);
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("G202502050000021"));
        assertTrue(text(detail.getWindow().getDecorView()).contains("瓷砖 600x600 抛光砖"));
        // load more until the stand-in has no more unpaid orders
        Object fragment = orders.getSupportFragmentManager().getFragments().get(0);
        // The private refresh listener is taken by reflection so load-more can run without a pull
        // gesture.
        java.lang.reflect.Field f = fragment.getClass().getDeclaredField("mOnFreshListener");
        f.setAccessible(true);
        // Stops after five pages at most, or as soon as the no-more-data toast appears.
        for (int i = 0; i < 5 && !"没有更多数据".equals(ShadowToast.getTextOfLatestToast()); i++) {
            int before = unpaid.getAdapter().getItemCount();
            ((com.liaoinstan.springview.widget.SpringView.OnFreshListener) f.get(fragment)).onLoadmore();
            // Each round waits for the list to grow or for the end toast, whichever comes first.
            waitFor(() -> unpaid.getAdapter().getItemCount() > before || "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void me13PayAnOrderByWeChatAlipayOrDeposit() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        RecyclerView unpaid = tab(orders, 2);
        String num = "G20250205000002";
        // Counting payments first lets the wait below detect the new payment record.
        int payments = server.ApiServer.records("payments").size();
        // This order number is a prefix of another order's number, so the trailing newline keeps
        // row() from matching the longer one.
        row(unpaid, "单号：" + num + "\n").findViewById(R.id.tv_pay).performClick();
        // Choosing online pay replaces the first popup with a pay-type popup, and popup() is read
        // again to get it.
        popup().getContentView().findViewById(R.id.ll_online_play).performClick();
        View payType = popup().getContentView();
        assertTrue(text(payType).contains("¥89.0"));
        // Confirming the default pay type stores a payment with payType "1" and status 0.
        payType.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> server.ApiServer.records("payments").size() > payments);
        Map<String, Object> wx = record("payments", "targetNum", num);
        assertEquals("1", wx.get("payType"));
        assertEquals(0L, num(wx, "status"));

        row(unpaid, "单号：" + num + "\n").findViewById(R.id.tv_pay).performClick();
        popup().getContentView().findViewById(R.id.ll_online_play).performClick();
        // With the second pay type chosen, the stored payType becomes "2" and the failure toast is
        // shown.
        popup().getContentView().findViewById(R.id.ll_alipay).performClick();
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", record("payments", "targetNum", num).get("payType"));

        row(unpaid, "单号：" + num + "\n").findViewById(R.id.tv_pay).performClick();
        // Deposit pay opens a dialog rather than a popup, and the dialog states the deposit
        // amount.
        popup().getContentView().findViewById(R.id.ll_earnest_pay).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("预付定金：¥26.0"));
        dialogButton("确定");
        // The deposit payment is told apart from the earlier ones by its objectType of "4".
        waitFor(() -> "4".equals(record("payments", "targetNum", num).get("objectType")));
        assertEquals(26.7, ((Number) record("payments", "targetNum", num).get("amount")).doubleValue(), 0.001);
        // After the deposit the order's payStatus reads 1.
        assertEquals(1L, num(record("orders", "orderNum", num), "payStatus"));

        Object fragment = orders.getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field f = fragment.getClass().getDeclaredField("mServiceBean");
        f.setAccessible(true);
        // Clearing the private mServiceBean on the first fragment removes its deposit rule, so the
        // next pay tap shows the error toast at once.
        f.set(fragment, null);
        row(unpaid, "单号：" + num + "\n").findViewById(R.id.tv_pay).performClick();
        assertEquals("获取定金支付规则失败！请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void me14UploadAPaymentVoucherAndSaveTheQrCode() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        String num = "G20250205000003";
        row(tab(orders, 2), "单号：" + num + "\n").findViewById(R.id.tv_pay).performClick();
        // The upload item of the pay popup opens the voucher screen for this order.
        popup().getContentView().findViewById(R.id.ll_pay_his).performClick();
        PayHistoryUploadActivity upload = next(orders);
        upload.findViewById(R.id.tv_submit).performClick();
        // Submitting with no photos sends nothing; the pause and idle give any request time to
        // land before payImg is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(record("orders", "orderNum", num).get("payImg"));
        RecyclerView grid = upload.findViewById(R.id.recycler_view);
        // Two picks of 2 and 1 photos add up to the limit of 3.
        pickPhotos(upload, last(grid), 2);
        pickPhotos(upload, last(grid), 1);
        assertEquals(3, grid.getAdapter().getItemCount());
        // A fourth pick must not start the picker and shows the limit toast instead.
        pickPhotos(upload, last(grid), 0);
        assertEquals("一次最多只能选择3张图片哦", ShadowToast.getTextOfLatestToast());
        upload.findViewById(R.id.tv_submit).performClick();
        waitFor(upload::isFinishing);
        // The stored image list is split on commas or semicolons and must hold exactly three
        // entries.
        assertEquals(3, String.valueOf(record("orders", "orderNum", num).get("payImg")).split("[,;]").length);

        // A fresh voucher screen is opened with only an "id" extra to test saving the QR code.
        upload = start(PayHistoryUploadActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayHistoryUploadActivity.class).putExtra("id", "1"));
        upload.findViewById(R.id.iv_code).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否保存收款二维码到相册？"));
        dialogButton("确定");
        // the image arrives in Download; the gallery insert after it has no image decoder on this host
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Download");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片"));
        // Only the first file in Download is checked, and it must be a non-empty PNG.
        assertTrue(dir.listFiles().length > 0 && dir.listFiles()[0].getName().endsWith(".png") && dir.listFiles()[0].length() > 0);
    }

    @Test
    public void me15CancelAnUnpaidOrder() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        String num = "G20250205000004";
        // The cancel button of the unpaid row asks for confirmation before it acts.
        row(tab(orders, 2), "单号：" + num + "\n").findViewById(R.id.tv_order_cancel).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确认取消订单？"));
        dialogButton("确定");
        // Confirming sets the order's orderStatus to 3, and then the cancelled toast is shown.
        waitFor(() -> num(record("orders", "orderNum", num), "orderStatus") == 3);
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void me16SeeTrackingAndConfirmReceipt() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        // The tab of type 4 holds the order that has tracking details.
        RecyclerView shipped = tab(orders, 4);
        row(shipped, "G20250101000001").findViewById(R.id.tv_see_logistics).performClick();
        // The tracking dialog fills its company and number fields from the order.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("公司：顺丰速运", ((TextView) d.findViewById(R.id.manage)).getText().toString());
        assertEquals("单号：SF1000000001", ((TextView) d.findViewById(R.id.order)).getText().toString());
        row(shipped, "G20250101000001").findViewById(R.id.tv_confirm_receipt).performClick();
        // Confirming receipt sets orderStatus to 2, and the order then shows in the tab of type 5.
        waitFor(() -> num(record("orders", "orderNum", "G20250101000001"), "orderStatus") == 2);
        row(tab(orders, 5), "G20250101000001");
    }

    @Test
    public void me17RequestARefundWithVoucherPhotos() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        // The refund button is on this order's row in the tab of type 3.
        row(tab(orders, 3), "G20250103000003").findViewById(R.id.tv_refund).performClick();
        RefundActivity refund = next(orders);
        // The explanation is checked first and the voucher photos second, each with its own toast.
        refund.findViewById(R.id.tv_submit).performClick();
        assertEquals("退款说明不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_explain)).setText("规格发错了");
        refund.findViewById(R.id.tv_submit).performClick();
        assertEquals("凭证不能为空！", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = refund.findViewById(R.id.recycler_view);
        // Twelve photos fill the grid, and a thirteenth attempt must show the limit toast.
        pickPhotos(refund, last(grid), 12);
        assertEquals(12, grid.getAdapter().getItemCount());
        pickPhotos(refund, last(grid), 0);
        assertEquals("最多只能选择12张图片哦", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.tv_submit).performClick();
        waitFor(refund::isFinishing);
        Map<String, Object> o = record("orders", "orderNum", "G20250103000003");
        // The submitted refund stores refundStatus 2, the reason and twelve comma-separated image
        // entries.
        assertEquals(2L, num(o, "refundStatus"));
        assertEquals("规格发错了", o.get("refundReason"));
        assertEquals(12, String.valueOf(o.get("refundImgs")).split(",").length);
        // The refunded order then shows in the tab of type 6.
        row(tab(orders, 6), "G20250103000003");
    }

    @Test
    public void me18CommentOnACompletedOrder() throws Exception {
        MeOrderActivity orders = fromMeTab("13800000001", R.id.me_order);
        row(tab(orders, 5), "G20250102000002").findViewById(R.id.tv_comment).performClick();
        OrderCommentActivity comment = next(orders);
        // Releasing with no content is refused with a toast.
        comment.findViewById(R.id.tv_release).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        // The first bound row is the item's editor, holding its text, stars and photo button.
        View item = row(comment.findViewById(R.id.recycler_view), "");
        ((EditText) item.findViewById(R.id.et_content)).setText("马桶很好用");
        // Tapping the third star gives the evaluation a point of 3.
        item.findViewById(R.id.iv_start_03).performClick();
        RecyclerView rows = comment.findViewById(R.id.recycler_view);
        View grades = row(rows, rows.getAdapter().getItemCount() - 1);
        // The grade row is the last adapter item; its ship grade of 2 and package grade of 4 come
        // back as "2/4" below.
        grades.findViewById(R.id.iv_ship_02).performClick();
        grades.findViewById(R.id.iv_package_04).performClick();
        // Four photos are the limit, so the fifth attempt shows the limit toast.
        pickPhotos(comment, item.findViewById(R.id.iv_photo), 4);
        pickPhotos(comment, item.findViewById(R.id.iv_photo), 0);
        assertEquals("评论一次只能发布四张图片哦", ShadowToast.getTextOfLatestToast());
        // Counting evaluations first lets the wait detect the new record.
        int before = server.ApiServer.records("evaluations").size();
        comment.findViewById(R.id.tv_release).performClick();
        waitFor(() -> server.ApiServer.records("evaluations").size() > before);
        Map<String, Object> e = record("evaluations", "detail", "马桶很好用");
        assertEquals(4, String.valueOf(e.get("imgs")).split(",").length);
        assertEquals(3L, num(e, "point"));
        Map<String, Object> o = record("orders", "orderNum", "G20250102000002");
        // After release the order's evaluationStatus is 2.
        assertEquals(2L, num(o, "evaluationStatus"));
        assertEquals("2/4", o.get("shippingPoint") + "/" + o.get("packagePoint"));
    }

    @Test
    public void me19PrepaymentsPayByWeChatOrVoucherAndDetail() throws Exception {
        MePrepaymentActivity list = fromMeTab("13800000001", R.id.me_prepayment);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        int payments = server.ApiServer.records("payments").size();
        // The trailing newline keeps the row match to this exact prepayment number.
        row(rv, "V202501010000021\n").performClick();
        // WeChat pay here starts at once, with no second pay-type popup.
        popup().getContentView().findViewById(R.id.ll_wx_pay).performClick();
        waitFor(() -> server.ApiServer.records("payments").size() > payments);
        Map<String, Object> pay = record("payments", "targetNum", "V202501010000021");
        // A prepayment payment has objectType "5", and its status stays 0 until it is paid.
        assertEquals("5", pay.get("objectType"));
        assertEquals(0L, num(pay, "status"));
        row(rv, "V202501010000021\n").performClick();
        popup().getContentView().findViewById(R.id.ll_pay_his).performClick();
        // The voucher option starts the upload screen with type 1; the default of 0 makes a
        // missing extra fail the check.
        Intent voucher = shadowOf(list).getNextStartedActivity();
        assertEquals(PayHistoryUploadActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(1, voucher.getIntExtra("type", 0));

        // The detail screen is opened by the prepayment record's id, read from the server.
        Object id = record("prepayments", "orderNum", "V202501010000021").get("id");
        IntentUtils.startPrepaymentDetail(list, String.valueOf(id));
        MePrepaymentDetailActivity detail = next(list);
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("会员预付款21"));
        // The detail must not show the year that a zero timestamp formats to.
        assertFalse(text(detail.getWindow().getDecorView()).contains("1970"));
    }

    @Test
    public void me20PromotionOrdersAndTheirDetail() throws Exception {
        FragmentActivity action = fromMeTab("13800000001", R.id.me_action_order);
        // The tab at index 1 is waited on before the click in the tab at index 0.
        row(tab(action, 1, 1), "单号：A202501020000021\n");
        row(tab(action, 0, 0), "单号：A202501020000021\n").performClick();
        // The detail start may be posted, so it is peeked at without being consumed and
        // next(action) can still take it.
        waitFor(() -> String.valueOf(shadowOf(action).peekNextStartedActivity().getComponent()).contains("MeActionDetailActivity"));
        Activity detail = next(action);
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("A202501020000021"));
        assertTrue(text(detail.getWindow().getDecorView()).contains("拼购 抛光砖套装"));
    }

    @Test
    public void me21WalletBalanceAndLog() throws Exception {
        Activity account = fromMeTab("13800000001", R.id.me_account);
        Map<String, Object> me = record("users", "mobile", "13800000001");
        // The expected text is balance minus applyMoney as a double turned into a string, so 300.0
        // and 100.0 give "200.0".
        String money = ((Number) me.get("balance")).doubleValue() - ((Number) me.get("applyMoney")).doubleValue() + "";
        waitFor(() -> money.equals(((TextView) account.findViewById(R.id.tv_money)).getText().toString()));
        // The wallet opens the pay-password screen at once when no password is set.
        assertEquals("请设置支付密码！", ShadowToast.getTextOfLatestToast());
        assertEquals("200.0", ((TextView) account.findViewById(R.id.tv_quan)).getText().toString());
        assertEquals("500", ((TextView) account.findViewById(R.id.tv_vip)).getText().toString());
        // That password intent is taken off the queue here, so next(account) below gets the record
        // screen.
        assertEquals(AccountPasswrodActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        account.findViewById(R.id.ll_record).performClick();
        Activity log = next(account);
        RecyclerView rv = log.findViewById(R.id.recycler_view);
        row(rv, "邀请佣金22");
        // The row is looked up again after the wait, and its text must show the +10 amount.
        assertTrue(text(row(rv, "邀请佣金22")).contains("+10"));
    }
}
