/*
 * Exercises the circle screens end to end: browsing and joining circles, the post feeds and their
 * likes, paging, publishing photo and video posts, and a post's detail and comment threads. Each
 * test drives the real activities and fragments, then checks the API server's records
 * (circleMembers, postLikes, posts, postReplies) alongside what the lists show. Row lookup,
 * layout, pull-up and sending come from FindJobsTest; the local helpers find fragments, count
 * records matching two fields and read the newest id. Likes are only tapped when no like exists
 * yet, so a repeated run does not toggle an earlier like off.
 */
package com.pelsaro.cyc.view.find;

import static com.pelsaro.cyc.view.find.FindJobsTest.item;
import static com.pelsaro.cyc.view.find.FindJobsTest.lastReply;
import static com.pelsaro.cyc.view.find.FindJobsTest.laidOut;
import static com.pelsaro.cyc.view.find.FindJobsTest.pullUp;
import static com.pelsaro.cyc.view.find.FindJobsTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.find.activity.CircleActivity;
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleFansActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostDetailActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostReplayListActivity;
import com.pelsaro.cyc.view.find.activity.ReleasePostActivity;
import com.pelsaro.cyc.view.find.fragment.CircleAllPostFragment;
import com.pelsaro.cyc.view.find.fragment.CircleListFragment;
import com.pelsaro.cyc.view.find.fragment.CirclePostFragment;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

/** Circles, post feeds, publishing, a post's detail and its comments. */
public class CircleJobsTest extends AppTest {
    /** The circle page, opened as the Shop icon and the Find feed's post section open it. */
    private CircleActivity circles() {
        // A bare activity serves only as the starting point, because IntentUtils.startCircleList
        // needs a context to launch from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.pelsaro.cyc.utils.IntentUtils.startCircleList(from);
        try {
            return next(from);
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so tests that do not declare throws can still call
            // this.
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(CircleActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first fragment of the asked type is returned; a missing page fails the test with
            // the type's name rather than a null pointer.
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type);
    }

    private static RecyclerView list(Fragment f, int id) {
        // The fragment's view must already exist, so callers first switch to the tab that creates
        // it.
        return (RecyclerView) f.getView().findViewById(id);
    }

    private static int count(String coll, String k1, Object v1, String k2, Object v2) {
        int n = 0;
        for (Map<String, Object> r : server.ApiServer.records(coll)) {
            // Values are compared as strings, so count("circleMembers", "circleId", 2, "userId",
            // 5) matches a record whether it stores 2 or "2".
            if (String.valueOf(r.get(k1)).equals(String.valueOf(v1)) && String.valueOf(r.get(k2)).equals(String.valueOf(v2))) n++;
        }
        return n;
    }

    private static long newestId(String coll) {
        long id = 0;
        // An empty collection gives 0, and every record's id must be a Number for the cast to
        // hold.
        for (Map<String, Object> r : server.ApiServer.records(coll)) id = Math.max(id, ((Number) r.get("id")).longValue());
        return id;
    }

    @Test
    public void circlesByCategoryJoinAndLeave() {
        login("13800000005", "123456");
        CircleActivity a = circles();
        a.findViewById(R.id.tv_level_3).performClick();
        CircleListFragment f = page(a, CircleListFragment.class);
        RecyclerView categories = list(f, R.id.one_recyler_view);
        // The category list has four rows, the first being the followed-circles entry checked
        // next.
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
        assertTrue(text(laidOut(categories)).contains("我的关注"));
        // 建材行业 (third row) lists 瓷砖经销商, which this user hasn't joined.
        item(categories, 2).performClick();
        RecyclerView circles = list(f, R.id.two_recyler_view);
        waitFor(() -> text(laidOut(circles)).contains("瓷砖经销商"));
        assertFalse(text(circles).contains("装修日记"));
        TextView button = (TextView) item(circles, 0).findViewById(R.id.tv_btn);
        assertEquals("+加入", button.getText().toString());
        button.performClick();
        // The wait checks the server first, so the label check after it is not satisfied early by
        // a label that changed locally before the join was saved.
        waitFor(() -> count("circleMembers", "circleId", 2, "userId", 5) == 1);
        waitFor(() -> ((TextView) item(circles, 0).findViewById(R.id.tv_btn)).getText().toString().equals("已加入"));
        item(circles, 0).findViewById(R.id.tv_btn).performClick();
        waitFor(() -> count("circleMembers", "circleId", 2, "userId", 5) == 0);
        waitFor(() -> ((TextView) item(circles, 0).findViewById(R.id.tv_btn)).getText().toString().equals("+加入"));

        // Clearing the toasts first stops an older identical toast from ending the wait below at
        // once.
        ShadowToast.reset();
        pullUp((SpringView) f.getView().findViewById(R.id.spring_view));
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void postFeedsCircleTabsMembersAndLikes() throws Exception {
        login("13800000006", "123456");
        CircleActivity a = circles();
        // All posts: the newest first; like the first one.
        RecyclerView all = list(page(a, CircleAllPostFragment.class), R.id.recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        // The feed is newest first, so the newest post's text must be among the rows.
        assertTrue(text(laidOut(all)).contains(FindJobsTest.newest("posts", "detail")));
        long first = newestId("posts");
        item(all, 0).findViewById(R.id.ll_like).performClick();
        waitFor(() -> count("postLikes", "postId", first, "userId", 6) == 1);
        // A liked row's like label no longer contains the plain like word, which is how the test
        // sees the change.
        waitFor(() -> !text(item(all, 0).findViewById(R.id.ll_like)).contains("点赞"));

        // Followed circles (瓷砖经销商, 软装搭配): their posts only; a like there lands on that row.
        a.findViewById(R.id.tv_level_2).performClick();
        RecyclerView mine = list(page(a, CirclePostFragment.class), R.id.recycler_view);
        waitFor(() -> text(laidOut(mine)).contains("今年瓷砖行情怎么样？"));
        assertFalse(text(mine).contains("新家地砖铺好了"));
        int row = 0;
        while (!text(item(mine, row)).contains("今年瓷砖行情怎么样？")) row++;
        int r = row;
        int likes = count("postLikes", "postId", 2, "userId", 6);
        // The like is only tapped when this user has none yet, because a second tap would remove a
        // like left by an earlier run.
        if (likes == 0) {
            item(mine, r).findViewById(R.id.ll_like).performClick();
            waitFor(() -> count("postLikes", "postId", 2, "userId", 6) == 1);
            waitFor(() -> !text(item(mine, r).findViewById(R.id.ll_like)).contains("点赞"));
        }

        // One circle: its posts in two tabs, then its members.
        a.findViewById(R.id.tv_level_3).performClick();
        CircleListFragment f = page(a, CircleListFragment.class);
        RecyclerView circles = list(f, R.id.two_recyler_view);
        waitFor(() -> text(laidOut(circles)).contains("瓷砖经销商"));
        item(circles, 0).findViewById(R.id.ll).performClick();
        CircleDetailActivity detail = next(f.getActivity());
        RecyclerView posts = (RecyclerView) detail.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(posts)).contains("今年瓷砖行情怎么样？"));
        detail.findViewById(R.id.tv_level_2).performClick();
        waitFor(() -> text(laidOut(posts)).contains("今年瓷砖行情怎么样？"));
        ShadowToast.reset();
        pullUp((SpringView) detail.findViewById(R.id.spring_view));
        // This screen's end-of-list toast ends with a full-width exclamation mark, unlike the
        // circle list fragment's.
        waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));

        // The circle row is tapped again from the circle list, whose activity then starts the
        // members screen.
        item(circles, 0).findViewById(R.id.ll_fans).performClick();
        CircleFansActivity fans = next(f.getActivity());
        RecyclerView members = (RecyclerView) fans.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(members)).contains("孙丽"));
        assertTrue(text(members).contains("陈明"));
    }

    /** A load-more that fails (no network) is asked for again by the next pull: no page is skipped. */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        CircleDetailActivity detail = start(CircleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("id", "1").putExtra("title", "装修日记"));
        RecyclerView posts = (RecyclerView) detail.findViewById(R.id.recycler_view);
        SpringView spring = (SpringView) detail.findViewById(R.id.spring_view);
        // No login is needed; circle 1 fills its first page with 20 posts.
        waitFor(() -> posts.getAdapter().getItemCount() == 20);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The saved network is set back later, so only the first load-more runs with no
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        loadMore(spring);
        waitFor(() -> "当前网络不可用，请检查网络情况".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(cm).setActiveNetworkInfo(network);
        loadMore(spring);
        // The wait accepts either outcome so that a skipped page fails on the count below rather
        // than by timing out.
        waitFor(() -> posts.getAdapter().getItemCount() > 20 || "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        // 24 is the first page's 20 rows plus the 4 rows after them, which only the second page
        // request returns.
        assertEquals(24, posts.getAdapter().getItemCount());
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 JPEG at quality 90 is enough for the picker path; an existing file
            // of the same name is overwritten.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Taps the add-photo cell, picks 拍照/相册 in the dialog and returns the pictures as the picker does. */
    private void addPhotos(ReleasePostActivity post, RecyclerView photos, String... paths) {
        // The add cell is the last adapter item, after any photos already chosen.
        item(photos, photos.getAdapter().getItemCount() - 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_selfie).performClick();
        // With no paths the method only taps, which the test uses to trigger the photo limit
        // toast; no picker result is sent back.
        if (paths.length == 0) return;
        // This call takes the picker's start request off the queue, so each addPhotos call answers
        // its own request.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        ArrayList<String> list = new ArrayList<>(java.util.Arrays.asList(paths));
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, list));
    }

    @Test
    public void publishPostWithPhotosAndWithVideo() throws Exception {
        login("13800000006", "123456");
        // Granting these permissions up front lets the camera and album choices start their
        // activities without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CircleDetailActivity detail = start(CircleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("id", "3").putExtra("title", "软装搭配"));
        detail.findViewById(R.id.iv_post).performClick();
        ReleasePostActivity post = next(detail);
        post.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = (RecyclerView) post.findViewById(R.id.recycler_view);
        addPhotos(post, photos, picture("a.jpg"), picture("b.jpg"));
        addPhotos(post, photos, picture("c.jpg"), picture("d.jpg"));
        // Two batches of two make the four-photo limit.
        assertEquals(4, photos.getAdapter().getItemCount());
        addPhotos(post, photos);
        assertEquals("最多只能选择4张图片哦", ShadowToast.getTextOfLatestToast());
        // the video recorder cancelled: the post stays a photo post
        item(photos, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        // A cancelled recorder result must leave the chosen photos and the post type unchanged.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        ((EditText) post.findViewById(R.id.et_input)).setText("客厅软装完工");
        long before = newestId("posts");
        post.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> newestId("posts") > before);
        // The last record is taken as the new post, alongside the newest-id wait above.
        Map<String, Object> made = server.ApiServer.records("posts").get(server.ApiServer.records("posts").size() - 1);
        assertEquals("客厅软装完工", made.get("detail"));
        assertEquals("3", String.valueOf(made.get("circleId")));
        // Four photos are stored as one comma-separated field, and type 1 marks a photo post.
        assertEquals(4, String.valueOf(made.get("images")).split(",").length);
        assertEquals("1", String.valueOf(made.get("type")));
        waitFor(() -> text(laidOut((RecyclerView) detail.findViewById(R.id.recycler_view))).contains("客厅软装完工"));

        // A video: the recorder's result (the uploaded file's path) comes back to the post screen.
        detail.findViewById(R.id.iv_post).performClick();
        post = next(detail);
        RecyclerView cells = (RecyclerView) post.findViewById(R.id.recycler_view);
        item(cells, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent record = shadowOf(post).getNextStartedActivityForResult().intent;
        // The package is stripped so only the recorder's class name is compared.
        assertEquals("RecordVideoActivity", record.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        shadowOf(post).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("video_url", "/upload/v1.mp4"));
        assertEquals(View.VISIBLE, post.findViewById(R.id.video_play).getVisibility());
        ((EditText) post.findViewById(R.id.et_input)).setText("施工现场视频");
        long before2 = newestId("posts");
        post.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> newestId("posts") > before2);
        made = server.ApiServer.records("posts").get(server.ApiServer.records("posts").size() - 1);
        // For a video the images field holds the uploaded video path, and type 2 marks a video
        // post.
        assertEquals("/upload/v1.mp4", made.get("images"));
        assertEquals("2", String.valueOf(made.get("type")));
    }

    @Test
    public void postDetailLikeShareAndLoginGate() throws Exception {
        // Opened from outside the app (into=100) while logged out: the login screen comes first.
        ActivityController<CirclePostDetailActivity> gated = Robolectric.buildActivity(CirclePostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CirclePostDetailActivity.class).putExtra("id", "2").putExtra("into", 100)).setup();
        // With no one logged in and into set to 100, the detail screen starts the login screen
        // first.
        assertEquals(LoginActivity.class.getName(), shadowOf(gated.get()).getNextStartedActivity().getComponent().getClassName());
        // The gated screen is torn down so it does not stay alive while the rest of the test runs.
        gated.pause().stop().destroy();

        login("13800000004", "123456");
        CircleActivity a = circles();
        RecyclerView all = list(page(a, CircleAllPostFragment.class), R.id.recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        String title = ((TextView) item(all, 0).findViewById(R.id.tv_content)).getText().toString();
        item(all, 0).performClick();
        CirclePostDetailActivity detail = next(a);
        RecyclerView body = (RecyclerView) detail.findViewById(R.id.recycler_view);
        waitFor(() -> text(laidOut(body)).contains(title));
        // The first row of the feed is the newest post, so its id is the largest in the posts
        // collection.
        long id = newestId("posts");
        if (count("postLikes", "postId", id, "userId", 4) == 0) {
            item(body, 0).findViewById(R.id.ll_like).performClick();
            waitFor(() -> count("postLikes", "postId", id, "userId", 4) == 1);
            waitFor(() -> !text(item(body, 0).findViewById(R.id.ll_like)).contains("点赞"));
        }
        detail.findViewById(R.id.tv_share).performClick();
        // No client for sharing is installed under Robolectric, so the share tap only shows this
        // toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postCommentsRepliesAndReplyThread() throws Exception {
        login("13800000005", "123456");
        CirclePostDetailActivity detail = start(CirclePostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CirclePostDetailActivity.class).putExtra("id", "1"));
        RecyclerView body = (RecyclerView) detail.findViewById(R.id.recycler_view);
        // Post 1 already has a seeded comment, which the reply steps below use.
        waitFor(() -> text(laidOut(body)).contains("很漂亮，用的什么砖？"));
        EditText box = (EditText) detail.findViewById(R.id.et_replay);
        send(box, "");
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        send(box, "好看，求链接");
        waitFor(() -> text(laidOut(body)).contains("好看，求链接"));

        // The search starts at row 1 because row 0 is the post body.
        int row = 1;
        while (!text(item(body, row)).contains("很漂亮，用的什么砖？")) row++;
        int r = row;
        item(body, r).findViewById(R.id.tv_comment).performClick();
        // Tapping a comment switches the input box to reply mode, shown by its hint.
        assertTrue(box.getHint().toString().startsWith("回复@"));
        send(box, "是抛光砖");
        waitFor(() -> lastReply("postReplies").contains("是抛光砖"));

        waitFor(() -> text(item(body, r)).contains("查看全部"));
        item(body, r).findViewById(R.id.ll_replay_more).performClick();
        CirclePostReplayListActivity thread = next(detail);
        RecyclerView replies = (RecyclerView) thread.findViewById(R.id.recycler_view);
        // The thread screen lists that comment's seeded replies; the wait looks for one of them.
        waitFor(() -> text(laidOut(replies)).contains("回复21"));
        send((EditText) thread.findViewById(R.id.et_replay), "谢谢分享");
        waitFor(() -> lastReply("postReplies").contains("谢谢分享"));
    }
}
