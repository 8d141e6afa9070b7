/*
 * Drives the Me tab's project-report and sales-performance screens under Robolectric, using the
 * login, tab and tap helpers from MeMiscJobsTest. Each test checks its result in two places: in
 * the UI, through toasts and view text, and in the server's stored records, through count and
 * ApiServer.records. Submit buttons are pressed again and again with one more field filled each
 * time, so each expected toast shows the order in which the screen validates its fields. The
 * @Before hook must set the city URL property before any screen reads it. pickInPicker and find
 * choose an entry from whichever dialog opened last.
 */
package com.pelsaro.cyc.view.me;

import static com.pelsaro.cyc.view.me.MeMiscJobsTest.clickable;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.count;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.meTab;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.opened;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.rows;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.tap;
import static com.pelsaro.cyc.view.me.MeMiscJobsTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.widget.cityselect.model.City;

/** Project reports (post, list by status, search, detail) and sales performance. */
public class MeReportJobsTest extends AppTest {

    @Before
    public void cityListFromStandIn() {
        // The screens fetch the city list from a fixed address; the setting points them at the stand-in.
        System.setProperty("cyc.city.url", System.getProperty("cyc.api.url").replace("/api/", "/file/city.js"));
    }

    /**
     * Sets the text directly, with no key events; the id must belong to an EditText, or the cast
     * throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks the entry the picker dialog lists first for the typed name. */
    private static void pickInPicker(String name) {
        // Must run right after the picker opens, because it reads whichever dialog was shown last.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // Scans the adapter in order and stops at the first City whose name starts with the
        // prefix, so the prefix must match some entry.
        int i = 0;
        while (!((City) list.getAdapter().getItem(i)).getName().startsWith(name)) i++;
        // Passes the index as both position and id, with no child view.
        list.performItemClick(null, i, i);
    }

    /**
     * Searches depth-first and pre-order, checking the view itself before its children, so the
     * first match in tree order wins; returns null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void submitProjectReport() throws Exception {
        // Submitting an empty form must first fail on the reporter's name; the later toasts follow
        // the screen's own field order.
        Activity post = tap(meTab("13800000007"), R.id.me_baobei, com.pelsaro.cyc.view.find.activity.ReportPostActivity.class);
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入报备人名称！", ShadowToast.getTextOfLatestToast());
        type(post, R.id.et_name, "康伟");
        type(post, R.id.et_phone, "13800000007");
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择报备人角色！", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.ll_role).performClick();
        // The role choices may appear in the activity's own layout or in a fragment, so the wait
        // accepts either; the click that follows goes through roleDialog.
        waitFor(() -> post.findViewById(R.id.ll_two) != null || roleDialog(post) != null);
        roleDialog(post).findViewById(R.id.ll_two).performClick();
        assertEquals("乙方（施工方）", text(post.findViewById(R.id.tv_role)).trim());
        type(post, R.id.et_project_name, "滨江花园二期");
        type(post, R.id.et_project_address, "苏州市工业园区星湖街1号");
        type(post, R.id.et_project_shop, "滨江置业");
        type(post, R.id.et_project_count, "12000");
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        // The city list comes from the stand-in's city.js.
        waitFor(() -> {
            ShadowToast.reset();
            post.findViewById(R.id.city_tv).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        pickInPicker("苏州");
        assertTrue(text(post.findViewById(R.id.city_tv)).startsWith("苏州"));
        // Grants camera and storage permission before the image step, so the picker is not stopped
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MeMiscJobsTest.pick(post, 4, "site1.png", "site2.png");
        // Counts by project name before submitting; the later count adds the role, developer and
        // area fields, so it proves that one new record holds all the entered values.
        int before = count("reports", "projectName", "滨江花园二期");
        post.findViewById(R.id.tv_submit).performClick();
        waitFor(post::isFinishing);
        assertEquals("报备成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, count("reports", "projectName", "滨江花园二期", "recordRole", "乙方（施工方）", "developers", "滨江置业", "area", "12000"));
        // Every stored report with this project name, including any earlier ones, must carry
        // exactly two comma-separated image paths, one for each picked file.
        for (Map<String, Object> r : server.ApiServer.records("reports")) {
            if ("滨江花园二期".equals(r.get("projectName"))) assertEquals(2, String.valueOf(r.get("projectImagePath")).split(",").length);
        }
    }

    /**
     * Returns the root view of the first fragment that contains ll_two, or null while the role
     * dialog is not attached.
     */
    private static View roleDialog(Activity post) {
        for (Fragment f : ((FragmentActivity) post).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.ll_two) != null) return f.getView();
        }
        return null;
    }

    @Test
    public void reportsByStatusSearchAndDetail() throws Exception {
        MainActivity main = meTab("13800000001");
        Activity reports = tap(main, R.id.ll_info_record, com.pelsaro.cyc.view.me.activity.MeReportActivity.class);
        // Takes the page list once; index 0 is the level-1 page and index 1 the level-2 page, and
        // the later lookups rely on that order.
        java.util.List<Fragment> pages = ((FragmentActivity) reports).getSupportFragmentManager().getFragments();
        RecyclerView published = rows(pages.get(0).getView(), R.id.recycler_view, 2);
        assertTrue(text(published).contains("报备项目"));
        // 二级: the partners' reports; the partner's one is 已跟进 (status 2).
        reports.findViewById(R.id.tv_level_2).performClick();
        waitFor(() -> text(pages.get(1).getView()).contains("下级报备项目"));
        // The partners' report title must stay on the second page only.
        assertTrue(!text(pages.get(0).getView()).contains("下级报备项目"));
        reports.findViewById(R.id.tv_level_1).performClick();
        waitFor(() -> text(pages.get(0).getView()).contains("报备项目"));
        row(published, 0).performClick();
        Activity detail = opened(reports, com.pelsaro.cyc.view.me.activity.ReportDetailActivity.class);
        waitFor(() -> textOf(detail).contains("发布人：陈明"));
        assertTrue(textOf(detail).contains("上海市浦东新区"));
        // Editing keeps the report's supply time (not its record time).
        detail.findViewById(R.id.tv_edit).performClick();
        Activity edit = opened(detail, com.pelsaro.cyc.view.find.activity.ReportPostActivity.class);
        // The edit form is filled from the chosen report; counting stored reports whose
        // expectSupplyTime equals the shown time, before and after submitting, proves the shown
        // time is a stored supply time and that saving did not change it.
        String time = text(edit.findViewById(R.id.tv_time)).trim();
        int same = count("reports", "expectSupplyTime", time);
        assertTrue(same > 0);
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(same, count("reports", "expectSupplyTime", time));

        reports.findViewById(R.id.iv_search).performClick();
        Activity search = opened(reports, com.pelsaro.cyc.view.me.activity.SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // A search with an empty box must be refused with a toast before any query runs.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        box.setText("报备项目21");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = rows(search.getWindow().getDecorView(), R.id.recycler_view, 1);
        assertTrue(text(found).contains("报备项目21"));
    }

    @Test
    public void salesPerformanceFiltersAndSearch() throws Exception {
        Activity sales = tap(meTab("13800000001"), R.id.sales_ll, com.pelsaro.cyc.view.me.activity.SalesPerformanceActivity.class);
        waitFor(() -> textOf(sales).contains("合计"));
        // Keeps the personal total so it can be compared after leaving and returning to the
        // personal tab.
        String mine = text(sales.findViewById(R.id.total_price));
        // Partners' sales (travel through the partner's fatherId).
        sales.findViewById(R.id.rl_qixia).performClick();
        waitFor(() -> textOf(sales).contains("苏州分公司"));
        // A partner chosen there filters that tab only.
        waitFor(() -> {
            ShadowToast.reset();
            sales.findViewById(R.id.partner_tv).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        pickInPicker("王芳");
        waitFor(() -> textOf(sales).contains("成交订单：0"));
        sales.findViewById(R.id.person_rl).performClick();
        // Going back to the personal tab must drop the partner rows and show the same total as
        // before, so the partner filter does not carry across tabs.
        waitFor(() -> !textOf(sales).contains("苏州分公司") && mine.equals(text(sales.findViewById(R.id.total_price))));
        // Branch filter.
        waitFor(() -> {
            ShadowToast.reset();
            sales.findViewById(R.id.select_tv).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        pickInPicker("杭州");
        // Accepts either an empty result or a list without the other branch, because the data may
        // hold no rows for the chosen branch.
        waitFor(() -> textOf(sales).contains("暂无") || !textOf(sales).contains("上海分公司"));
        // A custom range without its end month is refused.
        sales.findViewById(R.id.date_rl).performClick();
        Dialog months = MeMiscJobsTest.dialogOf(sales);
        // Switches to a custom range and confirms without picking an end month, so the missing-end
        // toast must come up.
        months.findViewById(R.id.style_select).performClick();
        months.findViewById(R.id.tv_finish).performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        sales.findViewById(R.id.search_tv).performClick();
        Activity search = opened(sales, com.pelsaro.cyc.view.me.activity.SearchSalesActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        box.setText("合作伙伴7");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> textOf(search).contains("合作伙伴7"));
        // Checks that the personal total captured earlier was not empty, which the comparison
        // above needs to mean anything.
        assertTrue(!mine.isEmpty());
    }
}
