/*
 * Drives the score tab, the exchange of score for goods, the score log and the leaderboard under
 * Robolectric, checking the screens against the server's users and creditOrders records. scoreList
 * opens the tab and returns its list, whose first row holds the header controls used by the later
 * taps. Each test waits until more than 20 rows have loaded and then calls drain before clicking,
 * so that pending work has run by the time a click lands. Started activities are checked through
 * the next started intent, or taken with startNext.
 */
package com.pelsaro.cyc.view.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.score.activity.ScoreDetailActivity;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity;
import com.pelsaro.cyc.view.score.activity.ScoreRankingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiServer;

/** The score tab, exchanging score, the score log and the leaderboard. */
public class ScoreJobsTest extends AppTest {

    private static RecyclerView scoreList(MainActivity main) {
        main.findViewById(R.id.score_ll).performClick();
        // The list exists only once the score tab has been shown, so its lookup waits for the
        // view.
        waitFor(() -> main.findViewById(R.id.recycler_view) != null);
        return main.findViewById(R.id.recycler_view);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Compares ids as strings so that number and text ids match, and fails the test if the user is
     * not present.
     */
    private static long credit(long userId) {
        for (Map<String, Object> u : ApiServer.records("users")) {
            if (String.valueOf(userId).equals(String.valueOf(u.get("id")))) return ((Number) u.get("credit")).longValue();
        }
        throw new AssertionError("no user " + userId);
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals the given string; a
     * partial match is not enough, and null means no match.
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

    @Test
    public void scoreTabLoggedOutAndIn() throws Exception {
        MainActivity out = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView goods = scoreList(out);
        waitFor(() -> count(goods) > 20);
        drain();
        // While logged out, the header row shows a login button, and tapping it must start
        // LoginActivity.
        row(goods, 0).findViewById(R.id.tv_go_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login("13800000003", "123456");
        MainActivity in = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView mine = scoreList(in);
        waitFor(() -> count(mine) > 20);
        // The header must show the stored credit of user 3, the user behind the mobile logged in
        // above.
        assertEquals(String.valueOf(credit(3)), ((TextView) row(mine, 0).findViewById(R.id.tv_me_score)).getText().toString());
        assertTrue(text(row(mine, 1)).contains("积分好礼"));
    }

    @Test
    public void exchangeScoreForGoods() throws Exception {
        login("13800000003", "123456");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView goods = scoreList(main);
        waitFor(() -> count(goods) > 20);
        drain();
        // The last row is the goods item opened here; the detail must then show its name.
        row(goods, count(goods) - 1).performClick();
        ScoreDetailActivity detail = startNext();
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("定制保温杯"));
        long before = credit(3);
        // Records the order count, so that the index of the new order is known and cancelling can
        // be checked to add none.
        int orders = ApiServer.records("creditOrders").size();

        detail.findViewById(R.id.tv_exchange).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView()).contains("是否兑换？"));
        // Cancelling the confirm dialog must create no order.
        withText(ask.getWindow().getDecorView(), "取消").performClick();
        assertEquals(orders, ApiServer.records("creditOrders").size());

        detail.findViewById(R.id.tv_exchange).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // This goods item costs 200, so one exchange lowers the credit by exactly 200.
        assertEquals(before - 200, credit(3));
        // The new order sits at the old size as its index, because records are appended.
        Map<String, Object> order = ApiServer.records("creditOrders").get(orders);
        assertEquals("1", String.valueOf(order.get("count")));
        assertEquals("定制保温杯", order.get("goodName"));
    }

    @Test
    public void scoreLogAndRules() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView goods = scoreList(main);
        waitFor(() -> count(goods) > 20);
        drain();
        row(goods, 0).findViewById(R.id.ll_score).performClick();
        ScoreMsgActivity log = startNext();
        RecyclerView rows = log.findViewById(R.id.recycler_view);
        waitFor(() -> count(rows) > 20);
        // login() with no arguments logs in user 1, whose stored credit must appear in the log's
        // header row.
        assertEquals(String.valueOf(credit(1)), ((TextView) row(rows, 0).findViewById(R.id.tv_score_count)).getText().toString());
        assertTrue(text(row(rows, 1)).contains("每日签到"));
        drain();
        row(rows, 0).findViewById(R.id.score_rule).performClick();
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rules link must start a screen with type extra "26".
        assertEquals("26", rules.getStringExtra("type"));
    }

    @Test
    public void leaderboardAndHomepage() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView goods = scoreList(main);
        waitFor(() -> count(goods) > 20);
        drain();
        row(goods, 0).findViewById(R.id.ranking).performClick();
        ScoreRankingActivity board = startNext();
        RecyclerView rows = board.findViewById(R.id.recycler_view);
        waitFor(() -> count(rows) > 3);
        Map<String, Object> best = null;
        for (Map<String, Object> u : ApiServer.records("users")) {
            // Picks the user with the most credit; with a tie, the one found first stays.
            if (best == null || ((Number) u.get("credit")).longValue() > ((Number) best.get("credit")).longValue()) best = u;
        }
        String top = text(row(rows, 0));
        assertTrue(top, top.contains(String.valueOf(best.get("nickName"))));
        // VIP badges: the top three are VIPs, the next (李华) is not
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.is_vip_1).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.is_vip).getVisibility());
        // a load-more past the last page adds its short (empty) podium and keeps the rows
        int shown = count(rows);
        loadMore(board.findViewById(R.id.spring_view));
        waitFor(() -> count(rows) > shown);
        drain();
        // Tapping a user's avatar in a row must open UserCenterActivity.
        row(rows, 1).findViewById(R.id.iv_user_face).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.getComponent().getClassName().endsWith("UserCenterActivity"));
    }
}
