/*
 * Resolves the launcher activity from the package manager, then follows the chain of activities
 * the app starts. Each is built and set up, the main looper is moved on in 250 ms steps until the
 * next start or 8 s of quiet, and then the screen is printed and drawn to a PNG. The screen
 * counter is shared by both launches, and all activities are finished only after a launch's chain
 * ends.
 */
package com.test.femalefitness;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): does the host's part under
 * Robolectric. It launches the manifest's launcher activity, lets the main looper run as time
 * passes, follows each activity the app starts, prints each screen it reaches and saves a PNG of
 * it under target/screens/. It launches twice: a fresh install, then a second launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    /**
     * Virtual time the main looper is moved on per poll.
     */
    private static final long STEP_MS = 250;
    /**
     * Virtual time with no new start after which the chain is taken as ended: 8000 ÷ 250 = 32
     * polls at most.
     */
    private static final long QUIET_MS = 8000;
    /**
     * Counts screens across both launches, so the second launch's PNG names do not overwrite the
     * first's.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        System.out.println("== first launch (fresh install)");
        launch();
        System.out.println("== second launch");
        launch();
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package restricts the query to this app; found.get(0) throws if the manifest
        // declares no launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Intent intent = main.setClassName(app, found.get(0).activityInfo.name);
        List<Activity> running = new ArrayList<>();
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            running.add(activity);
            // Time is run before show(), so the printed and drawn screen is its state after the
            // looper has settled, or just before the next activity starts.
            intent = runUntilNextStart(app);
            show(activity);
        }
        for (Activity activity : running) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass until an activity is started, or nothing happens for QUIET_MS. */
    private Intent runUntilNextStart(Application app) throws InterruptedException {
        for (long waited = 0; waited < QUIET_MS; waited += STEP_MS) {
            // The short real sleep gives work on other threads wall-clock time, since idleFor
            // moves only the looper's virtual clock.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent next = shadowOf(app).getNextStartedActivity();
            // A started intent with no component is skipped, because the loop needs a class name
            // to build the next activity.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Only the most recent dialog is read, and only while it is showing; its texts follow a
        // "[dialog]" marker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("screen " + (++screen) + ": " + name + " " + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // A view not yet laid out has size 0, which createBitmap refuses, so each side is at least
        // 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first in child order; a view that is hidden or has no visible area on screen is
     * skipped with all its children, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
