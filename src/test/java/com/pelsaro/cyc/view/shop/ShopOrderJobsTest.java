/*
 * Tests goods detail, cart, buy-now orders and promotion purchases through the UI, then checks
 * their effects in server.ApiServer records. records and find compare field values as strings, and
 * str drops a trailing ".0" so that numbers stored as doubles still match integers. pop uses
 * reflection to reach private popup holders and returns their laid-out content views. addToCart
 * posts straight to the cart API to fill a cart before a test opens it. Counts are taken before an
 * action and compared after it, so rows left by other tests do not change the outcome.
 */
package com.pelsaro.cyc.view.shop;

import static com.pelsaro.cyc.view.shop.ShopJobsTest.count;
import static com.pelsaro.cyc.view.shop.ShopJobsTest.item;
import static com.pelsaro.cyc.view.shop.ShopJobsTest.layout;
import static com.pelsaro.cyc.view.shop.ShopJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.pelsaro.cyc.view.shop.activity.ConfirmOrderActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity;

/** Shop: goods detail, cart, buy now, order, promotion goods. */
public class ShopOrderJobsTest extends AppTest {

    /**
     * For example, 5.0 gives "5", 102 gives "102" and null gives "null". Only one trailing ".0" is
     * removed, so "2.50" stays as it is.
     */
    private static String str(Object o) {
        return String.valueOf(o).replaceAll("\\.0$", "");
    }

    /** The stand-in's records of a collection whose fields have the given values ("key", value, ...). */
    private static int records(String collection, Object... match) {
        // match holds key and value pairs, and a record counts only if every pair matches. An
        // empty match counts every record. An odd-length match throws
        // ArrayIndexOutOfBoundsException on its last key.
        int n = 0;
        for (Map<String, Object> rec : server.ApiServer.records(collection)) {
            boolean ok = true;
            for (int i = 0; i < match.length; i += 2) {
                ok &= str(rec.get((String) match[i])).equals(str(match[i + 1]));
            }
            if (ok) n++;
        }
        return n;
    }

    /**
     * This uses the same pair matching as records, but returns the first matching record itself,
     * or null when none matches.
     */
    private static Map<String, Object> find(String collection, Object... match) {
        for (Map<String, Object> rec : server.ApiServer.records(collection)) {
            boolean ok = true;
            for (int i = 0; i < match.length; i += 2) {
                ok &= str(rec.get((String) match[i])).equals(str(match[i + 1]));
            }
            if (ok) return rec;
        }
        return null;
    }

    /** The content of the popup window held by a field of the given object. */
    private static View pop(Object owner, String field) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not in a superclass. The holder is then searched for the first field whose
        // type is exactly PopupWindow.
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        Object holder = f.get(owner);
        for (Field g : holder.getClass().getDeclaredFields()) {
            if (g.getType() == PopupWindow.class) {
                g.setAccessible(true);
                View v = ((PopupWindow) g.get(holder)).getContentView();
                // The content view is laid out so that item() can find holders in the lists inside
                // it.
                layout(v);
                return v;
            }
        }
        throw new AssertionError("no popup in " + field);
    }

    private static View byText(View root, String text) {
        // Searches depth first and returns the first TextView whose whole text equals the given
        // text. A Button is a TextView, so dialog buttons are found too. The result is null if
        // nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Adds to the cart the way the goods page does, through the stand-in's API. */
    private static void addToCart(String specId, int num) throws Exception {
        // The token is the one that login stored in SPUtils. The cyc.api.url property must end
        // with a slash, because the path is appended to it directly.
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("token");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cyc.api.url") + "cart/addGoods.json").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Only the token is URL-encoded. specId and num are sent as they are.
            out.write(("token=" + URLEncoder.encode(token, "UTF-8") + "&specificasId=" + specId + "&num=" + num).getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        // Opening and closing the response stream completes the exchange after the 200 check.
        c.getInputStream().close();
    }

    private static GoodDetailActivity detail(String id) {
        // The detail counts as loaded once its list holds more than three rows. It is then laid
        // out so rows such as the tab row have holders.
        GoodDetailActivity d = start(GoodDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("id", id));
        RecyclerView list = d.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) > 3);
        layout(list);
        return d;
    }

    /** Opens the spec picker of a goods page with the given button and chooses the spec at index. */
    private static View chooseSpec(GoodDetailActivity d, int button, int spec) throws Exception {
        // Earlier starts are cleared, so the start caused by the later commit is the next one
        // read.
        shadowOf(d).clearNextStartedActivities();
        d.findViewById(button).performClick();
        View pop = pop(d, "shopGoodDetailStandardInfoPop");
        pop.findViewById(R.id.tv_commit).performClick();
        // Committing before any spec is chosen must give this toast. The test checks it on every
        // call as a precondition.
        assertEquals("请选择规格！", ShadowToast.getTextOfLatestToast());
        item(pop.findViewById(R.id.list_category), spec).findViewById(R.id.tv_name).performClick();
        return pop;
    }

    private static void confirmDialog() {
        // The dialog's button is found by its label. If no such view exists, byText returns null
        // and the click throws.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void goodsDetailCollectAndShare() throws Exception {
        GoodDetailActivity out = detail("1");
        RecyclerView rows = out.findViewById(R.id.recycler_view);
        // Row 2 of the detail holds the three tabs. Tab 1 turns row 3 into the second detail
        // picture's path, and tab 2 shows the comments.
        ViewGroup tabs = item(rows, 2).findViewById(R.id.ll_tab);
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        assertEquals("/goods/g1d2.png", ((com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV) rows.getAdapter()).listData.get(3));
        ((ViewGroup) item(rows, 2).findViewById(R.id.ll_tab)).getChildAt(2).performClick();
        layout(rows);
        assertTrue(text(rows), text(rows).contains("发货快"));
        out.findViewById(R.id.tv_add_shopcart).performClick();
        // Adding to the cart without a login sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(out));
        // The assertions below take this phone number as userId 5.
        login("13800000005", "123456");
        // reached from the shop home's goods block
        MainActivity main = ShopJobsTest.main();
        // The third goods of the home goods block opens goods 3, the one the collection assertions
        // use.
        item(item(ShopJobsTest.shopHome(main), 2).findViewById(R.id.recycler_view), 2).performClick();
        GoodDetailActivity d = next(main);
        RecyclerView list = d.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) > 3);
        // This second page of goods 3 is opened before the collect, so it still shows the
        // uncollected state.
        GoodDetailActivity other = detail("3");
        String page = text(list);
        assertTrue(page, page.contains("实木复合地板") && page.contains("森林地板") && page.contains("人可能感兴趣"));
        assertEquals(0, records("collections", "userId", 5, "goodsId", 3));
        d.findViewById(R.id.ll_collect).performClick();
        TextView state = d.findViewById(R.id.tv_collect);
        waitFor(() -> "已收藏".equals(state.getText().toString()));
        assertEquals(1, records("collections", "userId", 5, "goodsId", 3));
        // collected: a second tap sends nothing; a page opened before the collect is refused by the server
        d.findViewById(R.id.ll_collect).performClick();
        other.findViewById(R.id.ll_collect).performClick();
        waitFor(() -> "收藏失败,已收藏过该商品!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, records("collections", "userId", 5, "goodsId", 3));
        d.findViewById(R.id.tv_share).performClick();
        // The share button gives the toast for a missing WeChat client.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartWithSpecAndQuantity() throws Exception {
        login("13800000006", "123456");
        GoodDetailActivity d = detail("1");
        View pop = chooseSpec(d, R.id.tv_add_shopcart, 1);
        EditText num = pop.findViewById(R.id.et_input);
        // The quantity field starts at 1. Each setText below is validated at once, so every toast
        // is read straight after it.
        assertEquals("1", num.getText().toString());
        num.setText("0");
        assertEquals("起批量1片", ShadowToast.getTextOfLatestToast());
        // Spec 102's stock is read from the server, so stock + 1 is always over the limit.
        long stock = stock(102);
        num.setText("" + (stock + 1));
        assertEquals("超过库存！", ShadowToast.getTextOfLatestToast());
        num.setText("99999999999");
        pop.findViewById(R.id.tv_commit).performClick();
        // Committing the oversized value replaces it with the stock.
        assertEquals("" + stock, num.getText().toString());
        num.setText("3");
        Map<String, Object> row = find("cart", "userId", 6, "specificasId", 102);
        // The cart row may already exist. The add raises its buyCount by 3, for example from 2 to
        // 5.
        long before = row == null ? 0 : Long.parseLong(str(row.get("buyCount")));
        pop.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> find("cart", "userId", 6, "specificasId", 102) != null
                && Long.parseLong(str(find("cart", "userId", 6, "specificasId", 102).get("buyCount"))) == before + 3);
        TextView badge = d.findViewById(R.id.tv_cart_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge shows the number of cart rows for user 6, not the sum of their quantities.
        assertEquals("" + records("cart", "userId", 6), badge.getText().toString());
    }

    @Test
    public void buyNowAndSubmit() throws Exception {
        // The default login is the user whose records carry userId 1.
        login();
        GoodDetailActivity d = detail("2");
        View pop = chooseSpec(d, R.id.tv_buy_now, 0);
        ((EditText) pop.findViewById(R.id.et_input)).setText("2");
        pop.findViewById(R.id.tv_commit).performClick();
        // The order confirmation is started after an asynchronous request, so the test polls for
        // the start before calling next.
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        ConfirmOrderActivity c = next(d);
        TextView name = c.findViewById(R.id.address_name);
        // The confirmation is ready once the default address name and the single goods row are
        // both shown.
        waitFor(() -> name.getText().toString().contains("陈明") && count(c.findViewById(R.id.goods_recycler_view)) == 1);
        assertTrue(text(c.findViewById(R.id.goods_recycler_view)).contains("智能马桶 一体式"));
        int orders = records("orders", "userId", 1);
        ((EditText) c.findViewById(R.id.et_user_note)).setText("工作日送货");
        c.findViewById(R.id.tv_commit).performClick();
        confirmDialog();
        waitFor(() -> records("orders", "userId", 1) == orders + 1);
        // goodsAmount is quantity times unit price, 2 × 2599 = 5198. The note typed on the page is
        // saved with the order.
        assertEquals(1, records("orders", "userId", 1, "userNote", "工作日送货", "goodsAmount", 2 * 2599));
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(started(c).endsWith("MeOrderActivity"));
        // a buyer with no address is stopped on the confirm page
        int user = 8;
        while (records("addresses", "userId", user) > 0) user--;
        // user counts down from 8 until it reaches a user with no address, and that user's phone
        // is built from it. For example, 7 gives 13800000007.
        login("1380000000" + user, "123456");
        GoodDetailActivity d2 = detail("2");
        chooseSpec(d2, R.id.tv_buy_now, 0);
        // The popup is fetched again to commit the default quantity.
        pop(d2, "shopGoodDetailStandardInfoPop").findViewById(R.id.tv_commit).performClick();
        waitFor(() -> shadowOf(d2).peekNextStartedActivity() != null);
        ConfirmOrderActivity c2 = next(d2);
        waitFor(() -> count(c2.findViewById(R.id.goods_recycler_view)) == 1);
        c2.findViewById(R.id.tv_commit).performClick();
        // Without an address, submitting stops with a toast on the confirm page.
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
    }

    /** What the stand-in has in stock of a goods spec (orders take from it). */
    @SuppressWarnings("unchecked")
    private static long stock(long specId) {
        // Every goods record's specs are scanned for the id, and that spec's count is returned. An
        // unknown id throws.
        for (Map<String, Object> g : server.ApiServer.records("goods")) {
            for (Map<String, Object> spec : (List<Map<String, Object>>) g.get("specs")) {
                if (str(spec.get("id")).equals("" + specId)) return Long.parseLong(str(spec.get("count")));
            }
        }
        throw new AssertionError("no spec " + specId);
    }

    /** Opens the cart from the Me tab. */
    private static ShopCartActivity cart() throws Exception {
        MainActivity main = ShopJobsTest.main();
        main.findViewById(R.id.me_ll).performClick();
        // The Me tab fragment must exist and have a view before its me_cart entry can be clicked.
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName());
            return f != null && f.getView() != null;
        });
        // Starts recorded by the tab switch are cleared, so next(main) builds the cart.
        shadowOf(main).clearNextStartedActivities();
        main.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName()).getView().findViewById(R.id.me_cart).performClick();
        ShopCartActivity cart = next(main);
        // The cart is returned only once its list holds at least one row.
        waitFor(() -> count(cart.findViewById(R.id.recycler_view)) > 0);
        return cart;
    }

    private static View row(ShopCartActivity cart, String name) {
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        // Each row is laid out through item, and the first row whose text contains the name is
        // returned. If no row matches, the method throws.
        for (int i = 0; i < count(list); i++) {
            View v = item(list, i);
            if (text(v).contains(name)) return v;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void manageCart() throws Exception {
        login("13800000004", "123456");
        // The cart is filled through the API, 2 of spec 102 and 10 of spec 301, so the rows exist
        // before the screen opens.
        addToCart("102", 2);
        addToCart("301", 10);
        ShopCartActivity cart = cart();
        // This count includes any rows user 4 already had.
        int rows = records("cart", "userId", 4);
        TextView all = cart.findViewById(R.id.tv_all_select);
        // All rows start out selected. Deselecting one changes the label, and select-all restores
        // the full count.
        assertEquals("已选(" + rows + ")", all.getText().toString());
        row(cart, "实木复合地板").findViewById(R.id.iv_select).performClick();
        assertEquals("全选", all.getText().toString());
        cart.findViewById(R.id.ll_all_select).performClick();
        assertEquals("已选(" + rows + ")", all.getText().toString());
        // edit the quantities
        cart.findViewById(R.id.tv_change).performClick();
        // The 浅灰 row is spec 102 with quantity 2. Adding once gives 3, and three reductions go 3 →
        // 2 → 1, where the third one hits the minimum and gives the toast.
        View tile = row(cart, "浅灰");
        tile.findViewById(R.id.tv_add).performClick();
        assertEquals("3", ((EditText) tile.findViewById(R.id.et_input)).getText().toString());
        tile.findViewById(R.id.tv_reduce).performClick();
        tile.findViewById(R.id.tv_reduce).performClick();
        tile.findViewById(R.id.tv_reduce).performClick();
        assertEquals("起批量1片", ShadowToast.getTextOfLatestToast());
        EditText input = tile.findViewById(R.id.et_input);
        long stock = stock(102);
        // A quantity over the stock gives a toast, and the field is reset to the stock.
        input.setText("" + (stock + 1));
        assertEquals("超过库存！", ShadowToast.getTextOfLatestToast());
        assertEquals("" + stock, input.getText().toString());
        input.setText("4");
        // Leaving edit mode saves the typed quantity 4 to the server.
        cart.findViewById(R.id.tv_change).performClick();
        waitFor(() -> records("cart", "userId", 4, "specificasId", 102, "buyCount", 4) == 1);
        // swipe a row open and delete it
        View floor = row(cart, "实木复合地板");
        // The row is scrolled past its width and then sent an up event, in place of a finger
        // swipe, before its delete button is clicked.
        floor.scrollTo(5000, 0);
        long t = SystemClock.uptimeMillis();
        floor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        floor.findViewById(R.id.delete_item).performClick();
        // The 实木复合地板 row is spec 301, so deleting it removes that cart record and one list row.
        waitFor(() -> records("cart", "userId", 4, "specificasId", 301) == 0);
        waitFor(() -> count(cart.findViewById(R.id.recycler_view)) == rows - 1);
    }

    @Test
    public void orderFromCart() throws Exception {
        login();
        addToCart("201", 1);
        ShopCartActivity cart = cart();
        // In edit mode the buy button only shows a toast. The test then leaves edit mode before
        // buying.
        cart.findViewById(R.id.tv_change).performClick();
        cart.findViewById(R.id.tv_buy_now).performClick();
        assertEquals("编辑状态无法下单！", ShadowToast.getTextOfLatestToast());
        cart.findViewById(R.id.tv_change).performClick();
        shadowOf(cart).clearNextStartedActivities();
        cart.findViewById(R.id.tv_buy_now).performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        ConfirmOrderActivity c = next(cart);
        RecyclerView coupons = c.findViewById(R.id.coupon_recyler_viw);
        // The confirm page is ready once coupons and at least one goods row have loaded.
        waitFor(() -> count(coupons) > 0 && count(c.findViewById(R.id.goods_recycler_view)) >= 1);
        // another address, picked from the address list
        c.findViewById(R.id.ll_address).performClick();
        // The address list is started for a result. The test builds it from that same intent and
        // feeds its result intent back through receiveResult.
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        MeAddressActivity addresses = start(MeAddressActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) > 1);
        int at = 0;
        while (!text(item(list, at)).contains("世纪大道200号")) at++;
        // The address row is found by a linear search for its street text.
        item(list, at).findViewById(R.id.ll_address).performClick();
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertTrue(((TextView) c.findViewById(R.id.address_detail)).getText().toString().contains("世纪大道200号"));
        // a coupon
        item(coupons, 0).performClick();
        TextView used = c.findViewById(R.id.tv_coupon);
        assertTrue(used.getText().toString(), used.getText().toString().endsWith("已使用1张"));
        int orders = records("orders", "userId", 1);
        ((EditText) c.findViewById(R.id.et_user_note)).setText("放门卫");
        c.findViewById(R.id.tv_commit).performClick();
        confirmDialog();
        waitFor(() -> records("orders", "userId", 1) == orders + 1);
        Map<String, Object> order = find("orders", "userId", 1, "userNote", "放门卫");
        assertTrue(String.valueOf(order.get("deliveryAddress")).contains("世纪大道200号"));
        // With the coupon applied, the order amount is below the goods amount.
        assertTrue(Double.parseDouble(str(order.get("orderAmount"))) < Double.parseDouble(str(order.get("goodsAmount"))));
        // Ordering removes the spec 201 row from the cart.
        assertEquals(0, records("cart", "userId", 1, "specificasId", 201));
    }

    @Test
    public void promotionGoodsBuyAndBid() throws Exception {
        // group buy from the shop home: ladder price and participants; buying asks for login first
        MainActivity main = ShopJobsTest.main();
        // Element 6 of the icon grid opens the group-buy detail. Its buy button sends a logged-out
        // user to LoginActivity.
        item(item(ShopJobsTest.shopHome(main), 1).findViewById(R.id.recycler_view), 6).performClick();
        ShopWebDetailActivity group = next(main);
        RecyclerView joiners = group.findViewById(R.id.join_list);
        waitFor(() -> count(joiners) > 0);
        assertEquals("拼购 抛光砖套装", ((TextView) group.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("3套起￥/899套", ((TextView) group.findViewById(R.id.pintuan_tv)).getText().toString());
        assertEquals(View.VISIBLE, group.findViewById(R.id.pintuan_ll).getVisibility());
        group.findViewById(R.id.commit_tv).performClick();
        assertEquals(LoginActivity.class.getName(), started(group));
        login("13800000003", "123456");
        // The page is reopened after login. g is a copy of group that the lambdas can capture,
        // because group itself is reassigned.
        group = start(ShopWebDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopWebDetailActivity.class).putExtra("id", "1"));
        ShopWebDetailActivity g = group;
        waitFor(() -> count(g.findViewById(R.id.join_list)) > 0);
        int orders = records("activityOrders", "userId", 3, "goodsId", 1);
        shadowOf(group).clearNextStartedActivities();
        group.findViewById(R.id.commit_tv).performClick();
        pop(group, "selectPayWayPop").findViewById(R.id.ll_wx_pay).performClick();
        // Choosing WeChat pay in the popup creates one new activity order for user 3 and goods 1.
        waitFor(() -> records("activityOrders", "userId", 3, "goodsId", 1) == orders + 1);
        // WeChat isn't installed: nothing opens and the order stays unpaid
        Field num = ShopWebDetailActivity.class.getDeclaredField("OrderNum");
        num.setAccessible(true);
        // The private OrderNum field becomes non-empty once the order number has come back.
        // Polling it ensures the pay step has been reached before asserting that nothing started.
        waitFor(() -> {
            try {
                return !"".equals(num.get(g));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
        assertNull(shadowOf(group).getNextStartedActivity());
        // The new order has status 1, the state that counts as unpaid in these assertions.
        assertEquals(orders + 1, records("activityOrders", "userId", 3, "goodsId", 1, "status", 1));
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        // WeChat's answer that it paid: the screen asks the server for the order's result (unpaid
        // here) and on its answer reloads the participant list.
        Field joinList = ShopWebDetailActivity.class.getDeclaredField("joinList");
        joinList.setAccessible(true);
        // The participant list is emptied so that its refill shows the reload that the pay answer
        // triggers.
        List<?> joined = (List<?>) joinList.get(g);
        joined.clear();
        // fromWeChat delivers the empty PayResp to WXPayEntryActivity as if WeChat had answered.
        fromWeChat(com.pelsaro.cyc.wxapi.WXPayEntryActivity.class, paid);
        assertTrue(ShadowToast.showedToast("支付成功！"));
        waitFor(() -> !joined.isEmpty());
        assertEquals(orders + 1, records("activityOrders", "userId", 3, "goodsId", 1, "status", 1));
        // flash sale paid with Alipay: with no Alipay app the SDK answers unpaid
        ShopWebDetailActivity flash = start(ShopWebDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopWebDetailActivity.class).putExtra("id", "3"));
        waitFor(() -> "秒杀 乳胶漆".equals(((TextView) flash.findViewById(R.id.goods_name)).getText().toString()));
        // The unpaid flash-sale orders are counted before buying. The Alipay failure still leaves
        // one more order with status 1.
        int unpaid = records("activityOrders", "userId", 3, "goodsId", 3, "status", 1);
        flash.findViewById(R.id.commit_tv).performClick();
        pop(flash, "selectPayWayPop").findViewById(R.id.ll_pay_aplay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(unpaid + 1, records("activityOrders", "userId", 3, "goodsId", 3, "status", 1));
        // auction: the bid starts at the current price + 1
        ShopWebDetailActivity auction = start(ShopWebDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopWebDetailActivity.class).putExtra("id", "4"));
        TextView now = auction.findViewById(R.id.tv_sell_5);
        // The auction's current price is shown as "600.0". Waiting for it also waits for the page
        // to load.
        waitFor(() -> "600.0".equals(now.getText().toString()));
        auction.findViewById(R.id.tv_add_shopcart).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText bid = dialog.findViewById(R.id.et_price);
        // The bid field starts at the current price plus 1, 600 + 1 = 601.0.
        assertEquals("601.0", bid.getText().toString());
        bid.setText("650");
        dialog.findViewById(R.id.beta_confirm_button).performClick();
        pop(auction, "selectPayWayPop").findViewById(R.id.ll_wx_pay).performClick();
        // The bid of 650 is recorded as an activity order with that offerPrice.
        waitFor(() -> records("activityOrders", "userId", 3, "goodsId", 4, "offerPrice", 650) == 1);
        // the unpaid bid is neither the current price nor a listed bidder
        ShopWebDetailActivity again = start(ShopWebDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopWebDetailActivity.class).putExtra("id", "4"));
        TextView price = again.findViewById(R.id.tv_sell_5);
        // The reopened page is ready once the price ends in ".0" and the empty-bidders view is
        // shown. The price stays 600.0 because the unpaid bid does not count.
        waitFor(() -> price.getText().toString().endsWith(".0") && again.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals("600.0", price.getText().toString());
    }
}
