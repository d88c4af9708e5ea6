/*
 * Runs the whole app under Robolectric and reports what the first screen shows. Before the test,
 * the backend server is started and the app's base URL property is pointed at it. The test
 * resolves the launcher activity from the package manager, builds it with that intent and idles
 * the main looper. It then walks every visible window root, printing non-empty texts. Windows are
 * drawn one over another, centred, into a single bitmap sized by the first window, which is saved
 * as a PNG.
 */
package com.jalrarix.walke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The start command (see README.md): runs the app in Robolectric, its host here. It launches the
 * manifest's launcher activity through the real application, idles the main looper, prints the texts
 * of the visible screen (dialogs included) and saves a screenshot to target/screen.png. The stand-in
 * backend (stubs/server) runs on 127.0.0.1 and the app's base URL setting points at it.
 * Not part of the default test run (its name matches no surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startBackend() {
        // The property must be set before any activity starts, so the app's first requests reach
        // this server.
        System.setProperty("walker.baseUrl", BackendServer.start().baseUrl());
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so the test needs no change if the launcher
        // activity changes.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed along, so the activity sees the same intent a real launch
        // would give it.
        Robolectric.buildActivity(launcher, launch).setup();
        // Work posted during start, such as dialogs and server answers already delivered, runs
        // before the windows are read.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap screen = null;
        Canvas canvas = null;
        // Each root is one window, for example the activity and any dialog over it, in the order
        // WindowManagerGlobal keeps them.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            // Hidden windows and those not yet laid out are skipped; a zero width would also make
            // an empty bitmap.
            if (root == null || root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            System.out.println("== window " + name);
            printTexts(root);
            // The first drawn window sets the bitmap size; a white fill stands behind windows
            // smaller than it.
            if (screen == null) {
                screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(screen);
                canvas.drawColor(Color.WHITE);
            }
            int save = canvas.save();
            // Smaller windows are centred: on a 1080x1920 screen a 900x600 dialog is shifted by
            // (90, 660); a larger window clamps to 0.
            canvas.translate(Math.max(0, (screen.getWidth() - root.getWidth()) / 2f),
                    Math.max(0, (screen.getHeight() - root.getHeight()) / 2f));
            root.draw(canvas);
            // Restoring the saved state undoes the shift, so each window starts from the origin.
            canvas.restoreToCount(save);
        }
        // No screenshot is written when no window was drawable.
        if (screen != null) {
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * Prints every non-empty text in the subtree, depth first; a view not shown, or with a hidden
     * parent, is skipped with all its children.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
