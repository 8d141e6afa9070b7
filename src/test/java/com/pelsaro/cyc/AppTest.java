package com.pelsaro.cyc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;

/**
 * Base of the tests that run the app: the API stand-in (stubs/server) is started once per JVM and
 * the app pointed at it; helpers start screens the way the app starts them and wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        if (System.getProperty("cyc.api.url") == null) {
            int port = server.ApiServer.start(0);
            System.setProperty("cyc.api.url", "http://127.0.0.1:" + port + "/api/");
            System.setProperty("cyc.tencent.url", "http://127.0.0.1:" + port + "/ws");
            System.setProperty("cyc.city.url", "http://127.0.0.1:" + port + "/file/city.js");
            System.setProperty("cyc.pay.img", "http://127.0.0.1:" + port + "/files/money.png");
        }
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("token", "");
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the activity of the given intent through its whole start-up. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Ends the screens a test started, so that they stop receiving the app's events in later tests. */
    @After
    public void finishScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself or failed to start
            }
        }
        started.clear();
    }

    /** Waits for the next activity the app starts (from any screen) and starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Forgets the activities started so far (the queue is shared by all screens). */
    public static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The list's pull-up (load more), as the SpringView calls it at the end of a drag. */
    public static void loadMore(SpringView sv) throws Exception {
        java.lang.reflect.Field f = SpringView.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SpringView.OnFreshListener) f.get(sv)).onLoadmore();
    }

    /** Lays the list out at a phone's width and returns the view of its row i. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Starts the activity that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Logs in the way a user does: the login screen, phone and password, the login button; returns
     * once the login screen has finished (the token stored, the main screen asked for).
     */
    public static void login(String mobile, String password) {
        LoginActivity activity = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.ll_login).performClick();
        waitFor(activity::isFinishing);
    }

    /**
     * Opens the app's WeChat entry screen with WeChat's answer, as WeChat does after a sign-in or a
     * payment (the SDK's own message channel, with its token and checksum).
     */
    public static <T extends Activity> T fromWeChat(Class<T> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return start(entry, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Logs in as the stand-in's first seeded user (a VIP). */
    public static void login() {
        login("13800000001", "123456");
    }

    /** The visible text of a view tree, one piece per line. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
