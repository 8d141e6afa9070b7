/*
 * Drives the app's Find tab end to end under Robolectric. Each test opens screens, taps views, and
 * checks both the rendered text and the records kept by server.ApiServer. findFeed opens the tab
 * and waits for the feed's row count, laidOut forces a tall fixed layout so item can reach rows
 * far down, and pullUp/pullToEnd replay the load-more drag and read the toast it leaves. Follow,
 * comment and reply checks read counts or the last record before and after an action, so they hold
 * whatever those collections already contain. SupplyEventJobsTest reuses item, laidOut, pullToEnd
 * and newest.
 */
package com.pelsaro.cyc.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.activity.NewsActivity;
import com.pelsaro.cyc.view.find.activity.NewsDetailActivity;
import com.pelsaro.cyc.view.find.activity.NewsReplayListActivity;
import com.pelsaro.cyc.view.find.activity.UserCenterActivity;
import com.pelsaro.cyc.view.find.fragment.FindFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Find tab: the feed, a user's homepage and following, news and its comments. */
public class FindJobsTest extends AppTest {
    /** The Find tab's feed, opened the way a user does: the app's main screen, then the tab. */
    private RecyclerView findFeed(MainActivity main, int rows) {
        // Tapping find_ll switches the main screen to the Find tab. FindFragment is then looked up
        // by its class name, used as the fragment tag.
        main.findViewById(R.id.find_ll).performClick();
        // The fragment is attached asynchronously, so looking it up before this wait could return
        // null and fail on getView().
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName()) != null);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName());
        final RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.recycler_view);
        // Waits for the exact row count: the tests pass 3 when logged out and 12 when logged in.
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        // Lays the list out before returning, so callers can fetch view holders at once.
        return laidOut(rv);
    }

    /**
     * Measures and lays the list out at an exact 1080 x 30000 px. RecyclerView only binds and
     * attaches rows inside its laid-out area, so the tall height lets
     * findViewHolderForAdapterPosition reach rows far down the list.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv;
    }

    /**
     * Lays the list out again first, because its adapter may have changed since the last layout. A
     * position with no bound holder gives null here, and .itemView then throws a
     * NullPointerException.
     */
    static View item(RecyclerView rv, int i) {
        laidOut(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger drag upwards over the list: the load-more gesture. */
    static void pullUp(SpringView spring) {
        // All three events share downTime t. The finger moves at x = 500 from y 1500 to 900 to
        // 300, a 1200 px upward drag spread over 20 ms.
        long t = SystemClock.uptimeMillis();
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 900, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 300, 0));
    }

    /** Pulls up until the list says it has reached its end with the given message. */
    static void pullToEnd(SpringView spring, RecyclerView rv, String msg) {
        // Clears earlier toasts so a message left by a previous step cannot end the loop or pass
        // the assertion.
        ShadowToast.reset();
        // Makes at most five pulls and stops early once the end message shows. Each round records
        // the row count n, pulls, then waits until either the message appears or more rows have
        // loaded.
        for (int i = 0; i < 5 && !msg.equals(ShadowToast.getTextOfLatestToast()); i++) {
            int n = rv.getAdapter().getItemCount();
            laidOut(rv);
            pullUp(spring);
            waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()) || rv.getAdapter().getItemCount() > n);
        }
        // Fails if five pulls kept loading pages without ever showing the end message.
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fires IME_ACTION_SEND, as the keyboard's send key would. Empty text is sent too, which the
     * comment test uses to reach the empty-content check.
     */
    static void send(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Counts follows records whose userId and followedUserId match. The ids are read through
     * Number because the stored type is not fixed. Tests use the result as a 0/1 follow state.
     */
    private static int follows(long user, long followed) {
        int n = 0;
        for (Map<String, Object> f : server.ApiServer.records("follows")) {
            if (((Number) f.get("userId")).longValue() == user && ((Number) f.get("followUserId")).longValue() == followed) n++;
        }
        return n;
    }

    @Test
    public void findFeedShowsEverySectionLoggedInAndOnlyTheTopRowsLoggedOut() {
        // The first half runs logged out: the feed has 3 rows and row 1 shows a "登录" prompt.
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView rv = findFeed(main, 3);
        assertTrue(text(item(rv, 1)).contains("登录"));

        // After login, the main screen is started again so a fresh feed loads all 12 rows.
        login();
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        rv = findFeed(main, 12);
        // The whole list's text is also used as the assertion message, so a failure prints what
        // was rendered.
        String all = text(rv);
        // Each section with the stand-in's newest record of its kind.
        for (String s : new String[]{"公告", "您好，陈明", "供求列表", "物流订单", "供求信息", "项目报备", "VIP会员", "活跃用户",
                "新闻资讯", "圈子动态", "合作品牌", newest("news", "title"), newest("posts", "detail"), newest("brands", "name"),
                newest("supplies", "contents"), newest("notices", "title")}) {
            // Checks the fixed section headings and, for each collection, the field of its
            // highest-id record, so the feed must show the latest entries.
            assertTrue(s + " in\n" + all, all.contains(s));
        }
        // The navigation icons open their screens as the shop's icon grid does.
        RecyclerView nav = laidOut(item(rv, 2).findViewById(R.id.nav_recycler_view));
        assertEquals("资讯", ((TextView) item(nav, 0).findViewById(R.id.goods_name)).getText().toString());
        assertTrue(text(nav).contains("供求") && text(nav).contains("活动"));
        item(nav, 0).performClick();
        // getNextStartedActivity takes the intent the tap started and checks that it targets
        // NewsActivity.
        assertEquals(NewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A field of the record with the highest id in one of the stand-in's collections. */
    static String newest(String coll, String field) {
        Map<String, Object> top = null;
        for (Map<String, Object> r : server.ApiServer.records(coll)) {
            if (top == null || ((Number) r.get("id")).longValue() > ((Number) top.get("id")).longValue()) top = r;
        }
        return String.valueOf(top.get(field));
    }

    @Test
    public void userHomepageListsSuppliesAndRepostsAndFollowWorksFromFeedAndHomepage() throws Exception {
        // Logs in as the user with id 4. before is 1 if that user already follows user 1, else 0,
        // so the test works from either starting state.
        login("13800000004", "123456");
        int before = follows(4, 1);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView feed = findFeed(main, 12);
        // Row 8 of the feed holds the nested list of active users.
        RecyclerView users = (RecyclerView) item(feed, 8).findViewById(R.id.recycler_view);
        // The feed's first active user (陈明): follow or unfollow with its button.
        assertTrue(text(item(users, 0)).contains("陈明"));
        TextView button = (TextView) item(users, 0).findViewById(R.id.tv_follow);
        assertEquals(before == 1 ? "已关注" : "+关注", button.getText().toString());
        button.performClick();
        // One tap flips the state, so the count becomes 1 - before: 0 becomes 1, or 1 becomes 0.
        waitFor(() -> follows(4, 1) == 1 - before);
        // The row is drawn again with the new state.
        waitFor(() -> text(item((RecyclerView) item(feed, 8).findViewById(R.id.recycler_view), 0)).contains(before == 1 ? "+关注" : "已关注"));

        // The homepage: profile and supply posts; follow from there flips it back.
        item(users, 0).performClick();
        // next returns the UserCenterActivity that the row tap started.
        UserCenterActivity center = next(main);
        RecyclerView list = (RecyclerView) center.findViewById(R.id.recycler_view);
        // Waits for a supply post by text, which shows the profile's list has loaded.
        waitFor(() -> text(laidOut(list)).contains("供应实木复合地板"));
        assertTrue(text(list).contains("陈明"));
        // The follow state is now 1 - before. ll_follow_out is expected visible exactly when
        // before == 1, that is, when the user is not following.
        View followOut = item(list, 0).findViewById(R.id.ll_follow_out);
        View followIn = item(list, 0).findViewById(R.id.ll_follow_in);
        assertEquals(before == 1 ? View.VISIBLE : View.GONE, followOut.getVisibility());
        (before == 1 ? followOut : followIn).performClick();
        waitFor(() -> follows(4, 1) == before);
        waitFor(() -> item(list, 0).findViewById(R.id.ll_follow_in).getVisibility() == (before == 1 ? View.VISIBLE : View.GONE));

        // Reposts tab: the user's circle posts.
        item(list, 0).findViewById(R.id.ll_two).performClick();
        // (no layout while the screen swaps its list: it clears the list before it tells the adapter)
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getAdapter().getItemViewType(1) == 3);
        // The list is laid out only now, after the swap has finished.
        assertTrue(text(laidOut(list)).contains("求推荐卫浴品牌"));
        assertFalse(text(list).contains("供应实木复合地板"));

        // Load-more past the end of the list.
        ShadowToast.reset();
        // A single pull is enough here. The expected end message differs from the news and event
        // lists, which show "没有更多数据".
        pullUp((SpringView) center.findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newsListHasSevenCategoriesAndOpensAndSharesAnItem() throws Exception {
        // Main is started once before login, then again after it, so the second start builds the
        // logged-in feed with 12 rows.
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        login();
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Row 9's ll_more opens the news list.
        item(findFeed(main, 12), 9).findViewById(R.id.ll_more).performClick();
        NewsActivity news = next(main);
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) news.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        // Selecting tab 2 must move the pager to page 2.
        tabs.getTabAt(2).select();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) news.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        // Takes the fragment at index 2 as page 2, which holds only if the pager's fragments were
        // added in page order.
        View page = news.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(list)).contains("智能卫浴成新宠"));
        // An item the test expects in another category must not appear, so the page lists only its
        // own category.
        assertFalse(text(list).contains("瓷砖行业年度盘点"));

        ShadowToast.reset();
        pullUp((SpringView) page.findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // Opens the first news item and waits for its title in the detail body.
        item(list, 0).performClick();
        NewsDetailActivity detail = next(news);
        RecyclerView body = (RecyclerView) detail.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(body)).contains("智能卫浴成新宠"));
        detail.findViewById(R.id.tv_share).performClick();
        // Share cannot reach WeChat in the test environment, so the screen reports this with a
        // toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsCommentsRepliesAndReplyThread() throws Exception {
        // Logs in as user 5 and opens news id "1" directly, passing the id as a String extra.
        login("13800000005", "123456");
        NewsDetailActivity detail = start(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1"));
        RecyclerView body = (RecyclerView) detail.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(body)).contains("总结得很到位"));
        EditText box = (EditText) detail.findViewById(R.id.et_replay);

        // Empty text is rejected with a toast and no record is written.
        send(box, "");
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The count before sending lets the check require exactly one new comment record.
        int comments = server.ApiServer.records("newsComments").size();
        send(box, "写得好，学习了");
        waitFor(() -> text(laidOut(body)).contains("写得好，学习了"));
        assertEquals(comments + 1, server.ApiServer.records("newsComments").size());

        // Reply to the first comment through its reply button.
        int row = 1;
        while (!text(item(body, row)).contains("总结得很到位")) row++;
        item(body, row).findViewById(R.id.tv_comment).performClick();
        // The reply button points the input box at the comment's author, shown in the hint.
        assertEquals("回复@王芳", box.getHint().toString());
        send(box, "同意楼上");
        waitFor(() -> lastReply("newsReplies").contains("同意楼上"));
        // Reply to one of its replies (孙丽's).
        int r = row;
        waitFor(() -> text(item(body, r)).contains("孙丽："));
        item(body, r).findViewById(R.id.tv_replay_1).performClick();
        assertEquals("回复@孙丽", box.getHint().toString());
        send(box, "说得对");
        waitFor(() -> lastReply("newsReplies").contains("说得对"));
        List<Map<String, Object>> replies = server.ApiServer.records("newsReplies");
        // A reply to a reply is addressed to that reply's author, user 6, not to the comment's
        // author.
        assertEquals("6", String.valueOf(replies.get(replies.size() - 1).get("toUserId")));

        // Its whole reply thread, and a reply from there.
        waitFor(() -> text(item(body, r)).contains("查看全部"));
        // ll_replay_more appears once the replies are folded under "查看全部", and it opens the full
        // thread.
        item(body, r).findViewById(R.id.ll_replay_more).performClick();
        NewsReplayListActivity thread = next(detail);
        RecyclerView thread2 = (RecyclerView) thread.findViewById(R.id.recycler_view);
        // The thread screen has its own input box, and a reply sent from it lands in the same
        // newsReplies collection.
        waitFor(() -> text(laidOut(thread2)).contains("回复21"));
        send((EditText) thread.findViewById(R.id.et_replay), "再回复一次");
        waitFor(() -> lastReply("newsReplies").contains("再回复一次"));
    }

    /**
     * Returns the content of the last record in the collection. An empty collection throws
     * IndexOutOfBoundsException.
     */
    static String lastReply(String coll) {
        List<Map<String, Object>> all = server.ApiServer.records(coll);
        return String.valueOf(all.get(all.size() - 1).get("content"));
    }
}
