/*
 * Tests the supply-demand and event screens under Robolectric, and after each action checks the
 * records kept by server.ApiServer. Location comes from the shadow LocationManager through locate.
 * Permissions are granted or denied on the shadow application, and denials are fed straight into
 * onRequestPermissionsResult with request codes 1001, 1002 and 1010. addPhotos answers the image
 * picker's result with real JPEG files written to the cache directory. member and supply find
 * written records, so tests can wait for a sign-up or post to land before checking its fields.
 */
package com.pelsaro.cyc.view.find;

import static com.pelsaro.cyc.view.find.FindJobsTest.item;
import static com.pelsaro.cyc.view.find.FindJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ActivityListActivity;
import com.pelsaro.cyc.view.find.activity.ActivitySignActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandDetailActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandInterestingActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandPostActivity;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.Map;

/** Supply-demand and event jobs. */
public class SupplyEventJobsTest extends AppTest {
    /**
     * Both location permissions are requested together; denied(2) builds a result array of
     * matching length.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /** The device's network fix (the app locates through Android's LocationManager). */
    private static void locate(double lat, double lng) {
        // Uses NETWORK_PROVIDER, which the tests enable on the shadow manager. The time is set to
        // now so the fix counts as current.
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        // Hands the fix to the shadow manager, which reports it to the listeners registered on the
        // app's LocationManager.
        shadowOf(locations()).simulateLocation(l);
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Builds n PERMISSION_DENIED results. n must equal the length of the permission array passed
     * with them.
     */
    private static int[] denied(int n) {
        int[] r = new int[n];
        java.util.Arrays.fill(r, PackageManager.PERMISSION_DENIED);
        return r;
    }

    /**
     * Compares ids as strings, so a match does not depend on the numeric type stored. Returns the
     * first match, or null if the user has not signed up.
     */
    private static Map<String, Object> member(long activity, long user) {
        for (Map<String, Object> m : server.ApiServer.records("activityMembers")) {
            if (String.valueOf(m.get("activityId")).equals("" + activity) && String.valueOf(m.get("userId")).equals("" + user)) return m;
        }
        return null;
    }

    @Test
    public void supplyListFromFindCardLatestAndNearbyAndLocationDenied() throws Exception {
        login();
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.find_ll).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName()) != null);
        Fragment find = main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName());
        RecyclerView feed = (RecyclerView) find.getView().findViewById(R.id.recycler_view);
        waitFor(() -> feed.getAdapter().getItemCount() == 12);
        // Row 3's ll_supply needs location permission. While it is denied, the tap only starts a
        // request that Robolectric never answers.
        item(feed, 3).findViewById(R.id.ll_supply).performClick();
        // Delivers the denial by hand with the request code the fragment used (1001); the fragment
        // answers with a toast.
        find.onRequestPermissionsResult(1001, LOCATION, denied(2));
        assertEquals("供求列表功能需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // With permission granted, the same tap opens the supply list directly.
        item(feed, 3).findViewById(R.id.ll_supply).performClick();
        SupplyDemandActivity list = next(main);
        // The fix is given only after the list has opened, and the rows are awaited only after
        // that.
        locate(31.2155, 121.4456);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The default tab lists the newest supply first.
        assertTrue(text(laidOut(rows)).contains(FindJobsTest.newest("supplies", "contents")));
        // tv_level_2 switches to the nearby tab; for the given fix, its first row is expected to
        // be a specific purchase request.
        list.findViewById(R.id.tv_level_2).performClick();
        waitFor(() -> text(item(rows, 0)).contains("求购智能马桶50台"));
    }

    @Test
    public void supplyDetailShareContactAndInterestedPeople() throws Exception {
        // Logs in as user 2, who is expected to lack VIP, so phoning is refused with a toast.
        login("13800000002", "123456");
        // The app's main screen stores the device's position, which the detail's distance reads.
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        locate(31.2304, 121.4737);
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> !com.pelsaro.cyc.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("latitude").isEmpty());
        SupplyDemandDetailActivity plain = start(SupplyDemandDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupplyDemandDetailActivity.class).putExtra("id", "1"));
        // The detail loads asynchronously, so the test waits for its content before tapping.
        waitFor(() -> ((TextView) plain.findViewById(R.id.tv_content)).getText().toString().contains("供应600x600抛光砖"));
        plain.findViewById(R.id.tel_phone).performClick();
        assertEquals("抱歉,您还不是VIP用户", ShadowToast.getTextOfLatestToast());
        plain.findViewById(R.id.tv_share).performClick();
        // Share cannot reach WeChat here and reports this with a toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // (login waits for a token, so the old one goes first)
        com.pelsaro.cyc.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("token", "");
        // Logs in again as the default user, for whom the phone tap starts an activity instead of
        // showing the VIP toast.
        login();
        SupplyDemandDetailActivity detail = start(SupplyDemandDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupplyDemandDetailActivity.class).putExtra("id", "1"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("供应600x600抛光砖"));
        // Also waits for the publisher's name, so the whole detail is shown before the phone tap.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().toString().equals("王芳"));
        detail.findViewById(R.id.tel_phone).performClick();
        // Only checks that some activity was started, not which one.
        assertTrue(shadowOf(detail).getNextStartedActivity() != null);

        // Who is interested: both viewers; phoning one needs CALL_PHONE.
        detail.findViewById(R.id.tv_intersting).performClick();
        SupplyDemandInterestingActivity people = next(detail);
        RecyclerView rows = (RecyclerView) people.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(rows)).contains("李华"));
        assertTrue(text(rows).contains("陈明"));
        // With CALL_PHONE denied, the tap only requests it. The denial is then delivered with
        // request code 1002, and the screen answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        item(rows, 0).findViewById(R.id.tv_tel).performClick();
        people.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CALL_PHONE}, denied(1));
        assertEquals("拒绝授予权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        item(rows, 0).findViewById(R.id.tv_tel).performClick();
        // peekNextStartedActivity leaves the intent in place, so the wait can poll until the
        // ACTION_CALL intent appears.
        waitFor(() -> {
            Intent call = shadowOf(people).peekNextStartedActivity();
            return call != null && Intent.ACTION_CALL.equals(call.getAction());
        });
        // getNextStartedActivity then takes that call intent and checks its tel: URI.
        assertTrue(shadowOf(people).getNextStartedActivity().getData().toString().startsWith("tel:138"));
    }

    /** Taps the add-photo cell, 相册 in the dialog, and returns the pictures as the picker does. */
    private void addPhotos(Activity post, RecyclerView photos, String... paths) throws Exception {
        item(photos, photos.getAdapter().getItemCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // With no paths the helper stops after the taps; the test uses this once four photos are
        // attached and expects a toast instead of a picker.
        if (paths.length == 0) return;
        // The result must answer the same intent the screen started for its result.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        for (int i = 0; i < paths.length; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), paths[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes a real 40x30 JPEG at quality 90, so the screen gets a file it can decode.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Replaces each name in the caller's array with the file's absolute path; that array
            // is what the result sends back.
            paths[i] = file.getAbsolutePath();
        }
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(java.util.Arrays.asList(paths))));
    }

    /**
     * Returns the first supply whose contents match exactly, or null if none is written yet.
     */
    private static Map<String, Object> supply(String contents) {
        for (Map<String, Object> x : server.ApiServer.records("supplies")) {
            if (contents.equals(x.get("contents"))) return x;
        }
        return null;
    }

    @Test
    public void publishSupplyPostWithChecksAndEditIt() throws Exception {
        login("13800000008", "123456");
        // Camera and storage are granted up front, so the photo dialog opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A bare Activity serves as the launcher, so next can read the intent that IntentUtils
        // starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.startSupplyDemandPost(from);
        SupplyDemandPostActivity post = next(from);
        // The checks run in order: empty content first, then missing type; each tap stops at the
        // first failing check.
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_input)).setText("供应大理石台面");
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择供求类型！", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.ll_type).performClick();
        // Choosing the wanchen option labels the type "供应"; the saved record then carries type 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wanchen).performClick();
        assertEquals("供应", ((TextView) post.findViewById(R.id.tv_type)).getText().toString());

        RecyclerView photos = (RecyclerView) post.findViewById(R.id.recycler_view);
        addPhotos(post, photos, "s1.jpg", "s2.jpg");
        addPhotos(post, photos, "s3.jpg", "s4.jpg");
        // Two picks of two photos each give four items.
        assertEquals(4, photos.getAdapter().getItemCount());
        addPhotos(post, photos);
        assertEquals("最多只能选择4张图片哦", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> supply("供应大理石台面") != null);
        Map<String, Object> made = supply("供应大理石台面");
        assertEquals("8", String.valueOf(made.get("userId")));
        assertEquals("1", String.valueOf(made.get("type")));
        // imgs is stored as one comma-joined string, so four uploads give four parts.
        assertEquals(4, String.valueOf(made.get("imgs")).split(",").length);

        // Edit it from its detail page (opened as one's own post).
        SupplyDemandDetailActivity detail = start(SupplyDemandDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SupplyDemandDetailActivity.class).putExtra("id", String.valueOf(made.get("id"))).putExtra("type", 1));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().equals("供应大理石台面"));
        // The edit screen opens with the post's text already filled in.
        detail.findViewById(R.id.ll_edit).performClick();
        SupplyDemandPostActivity edit = next(detail);
        EditText input = (EditText) edit.findViewById(R.id.et_input);
        assertEquals("供应大理石台面", input.getText().toString());
        input.setText("供应大理石台面，可定制");
        edit.findViewById(R.id.tv_submit).performClick();
        // Looks the record up by the original id: the edit must change that record's contents.
        // get() throws if the record has disappeared.
        waitFor(() -> "供应大理石台面，可定制".equals(server.ApiServer.records("supplies").stream()
                .filter(x -> String.valueOf(x.get("id")).equals(String.valueOf(made.get("id")))).findFirst().get().get("contents")));
    }

    @Test
    public void eventListAndMyEvents() throws Exception {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.startActivity(from);
        ActivityListActivity list = next(from);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertTrue(text(laidOut(rows)).contains("活动开始时间："));
        // Pulls until the event list shows its end toast, at most five times.
        FindJobsTest.pullToEnd((SpringView) list.findViewById(R.id.spring_view), rows, "没有更多数据");

        // tv_me opens the current user's own events.
        list.findViewById(R.id.tv_me).performClick();
        Activity mine = next(list);
        RecyclerView my = (RecyclerView) mine.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(my)).contains("设计师沙龙"));
    }

    @Test
    public void eventSignUpChecksAndUpdate() throws Exception {
        // Logs in as user 7. Event 4 has ended, so its button reads "活动结束" and a tap only shows a
        // toast.
        login("13800000007", "123456");
        ActivityDetailActivity ended = start(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "4"));
        waitFor(() -> ((TextView) ended.findViewById(R.id.sign_in)).getText().toString().equals("活动结束"));
        ended.findViewById(R.id.sign_in).performClick();
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());

        ActivityDetailActivity detail = start(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "1"));
        TextView button = (TextView) detail.findViewById(R.id.sign_in);
        waitFor(() -> button.getText().toString().equals("免费报名"));
        button.performClick();
        ActivitySignActivity sign = next(detail);
        EditText name = (EditText) sign.findViewById(R.id.et_name);
        EditText phone = (EditText) sign.findViewById(R.id.et_phone);
        // The form checks the name first, then the phone; the company field is filled but never
        // checked.
        sign.findViewById(R.id.sign_in).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        name.setText("客服小陈");
        sign.findViewById(R.id.sign_in).performClick();
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000007");
        ((EditText) sign.findViewById(R.id.et_company)).setText("陈明建材");
        sign.findViewById(R.id.sign_in).performClick();
        // Sign-up writes an activityMembers record for event 1 and user 7, which holds the contact
        // name entered.
        waitFor(() -> member(1, 7) != null);
        assertEquals("客服小陈", member(1, 7).get("contactUser"));

        // Back on the event: signed up; update the contact details.
        ActivityDetailActivity again = start(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "1"));
        TextView state = (TextView) again.findViewById(R.id.sign_in);
        // Reopening event 1 shows the signed-up state, and tapping it opens the same form filled
        // with the saved details.
        waitFor(() -> state.getText().toString().equals("已报名"));
        state.performClick();
        ActivitySignActivity update = next(again);
        EditText phone2 = (EditText) update.findViewById(R.id.et_phone);
        assertEquals("13800000007", phone2.getText().toString());
        phone2.setText("13900000007");
        update.findViewById(R.id.sign_in).performClick();
        // The new phone number must update the existing member record, which member still finds by
        // event and user.
        waitFor(() -> "13900000007".equals(member(1, 7).get("contactMobile")));

        // A paid event: the fee goes through a WeChat pay order, which stays unpaid here (no WeChat).
        ActivityDetailActivity paid = start(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "2"));
        TextView pay = (TextView) paid.findViewById(R.id.sign_in);
        // Event 2 has a ¥199 fee, shown on the button.
        waitFor(() -> pay.getText().toString().startsWith("报名支付：¥199"));
        pay.performClick();
        ActivitySignActivity payForm = next(paid);
        ((EditText) payForm.findViewById(R.id.et_name)).setText("客服小陈");
        ((EditText) payForm.findViewById(R.id.et_phone)).setText("13800000007");
        // The count before submitting lets the test find the single new payment order.
        int before = server.ApiServer.records("payments").size();
        payForm.findViewById(R.id.sign_in).performClick();
        waitFor(() -> server.ApiServer.records("payments").size() > before);
        Map<String, Object> order = server.ApiServer.records("payments").get(server.ApiServer.records("payments").size() - 1);
        // The order is tied to the event through targetNum. Its status stays 0, and no member
        // record is written while it is unpaid.
        assertEquals("activity-2", order.get("targetNum"));
        assertEquals(0L, ((Number) order.get("status")).longValue());
        assertTrue(member(2, 7) == null);
    }

    @Test
    public void onSiteCheckInNeedsLocation() {
        login();
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Event 3 offers on-site check-in, which needs location. The denial is delivered with
        // request code 1010, and the screen answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        ActivityDetailActivity detail = start(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("id", "3"));
        TextView button = (TextView) detail.findViewById(R.id.sign_in);
        waitFor(() -> button.getText().toString().equals("签到"));
        button.performClick();
        detail.onRequestPermissionsResult(1010, LOCATION, denied(2));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("需要您当前的地理位置权限"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // After the grant, the tap waits for a fix, which locate then supplies.
        button.performClick();
        locate(31.2304, 121.4737);
        // Check-in sets hasSign to 2 on user 1's member record and stores the fix's latitude; then
        // the button reads "已签到".
        waitFor(() -> "2".equals(String.valueOf(member(3, 1).get("hasSign"))));
        assertEquals("31.2304", String.valueOf(member(3, 1).get("signLatitude")));
        waitFor(() -> button.getText().toString().equals("已签到"));
    }
}
