package com.pelsaro.cyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README "Start", run by `mvn -q test -Dtest=Start`): AppTest starts the API stand-in
 * and points the app at it; this runs the app from its launcher intent through the splash (first
 * run: the guide, whose last page is tapped) to MainActivity (the step guide and the pop-up ad
 * tapped away) and each of its five tabs, then starts it once more (a later run: the welcome image
 * and the countdown), printing each screen's activity and visible text and saving a screenshot of
 * each under target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {
    private static boolean ownServer;

    /**
     * Native graphics puts this class in a sandbox of its own, with its own copy of the stand-in's
     * class: a stand-in started here is given up afterwards, so the other tests start theirs.
     */
    @BeforeClass
    public static void before() {
        ownServer = System.getProperty("cyc.api.url") == null;
    }

    @AfterClass
    public static void after() {
        if (ownServer) {
            System.clearProperty("cyc.api.url");
            System.clearProperty("cyc.tencent.url");
        }
    }

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        show("1-splash", splash);
        ViewPager guide = (ViewPager) splash.findViewById(R.id.pager);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        show("2-splash-last-page", splash);
        for (int i = 0; i < guide.getChildCount(); i++) {
            if (guide.getChildAt(i).getLeft() == guide.getScrollX()) guide.getChildAt(i).performClick();
        }
        MainActivity main = next(splash);
        show("3-home-step-guide", main);
        main.findViewById(R.id.ll_step_1).performClick();
        show("4-home-pop-up-ad", main);
        main.findViewById(R.id.close).performClick();
        show("5-home", main);
        int[] tabs = {R.id.shop_ll, R.id.find_ll, R.id.score_ll, R.id.me_ll};
        String[] names = {"6-shop", "7-find", "8-score", "9-me"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            show(names[i], main);
            if (main.findViewById(R.id.ll_step_2).getVisibility() == View.VISIBLE) {
                main.findViewById(R.id.ll_step_2).performClick();
                show(names[i] + "-after-step-guide", main);
            }
        }
        // A later run: the welcome image from the stand-in and the countdown.
        show("10-splash-later-run", start(SplashActivity.class, launcher));
    }

    /** Lets the screen load (replies and images arrive on other threads), then prints and draws it. */
    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String before = null;
        for (int quiet = 0; quiet < 5; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = text(root);
            quiet = now.equals(before) ? quiet + 1 : 0;
            before = now;
        }
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")\n" + text(root));
    }
}
