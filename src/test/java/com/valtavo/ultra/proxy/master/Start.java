/*
 * Drives the app as a host under Robolectric. It keeps a stack of activity controllers whose head
 * is the foreground screen. Each tap is followed by idling the main looper and by follow(), which
 * pushes a started screen or pops a finished one. NATIVE graphics mode lets draw() render real
 * pixels into the saved PNG.
 */
package com.valtavo.ultra.proxy.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's host here, not a test: it starts the manifest's launcher activity under Robolectric,
 * performs the taps given as -Dtaps=a,b,c (view id names, or back), prints the foreground screen
 * after each step and saves the last one as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Head is the foreground screen: push, peek and pop all work at the head.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // Starts from the manifest's launcher intent, so the first screen is whatever the manifest
        // declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        print();
        // With no taps property the split gives one empty entry, which is skipped like empty
        // entries from ",,". Once the app has closed, the remaining taps are ignored.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity top = screens.peek().get();
            System.out.println("-- tap " + tap);
            if (tap.equals("back")) {
                top.onBackPressed();
            } else {
                top.findViewById(top.getResources().getIdentifier(tap, "id", top.getPackageName())).performClick();
            }
            // Runs posted work, such as an ad dismissal or a screen recreation, before looking at
            // what the tap caused.
            shadowOf(Looper.getMainLooper()).idle();
            // Peeks again instead of reusing top; the stack is unchanged at this point, but the
            // code stays explicit.
            follow(screens.peek().get());
            print();
        }
        if (!screens.isEmpty()) {
            View root = screens.peek().get().getWindow().getDecorView();
            // Bitmap.createBitmap throws when the width or height is zero, so the decor view must
            // have been laid out. The "target" directory must exist for the file to open.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Moves to the activity that the last step started, or back to the one below a finished one. */
    private void follow(Activity top) throws Exception {
        // Reading the next started intent consumes it, so it is checked only once per step.
        Intent next = shadowOf(top).getNextStartedActivity();
        if (top.isFinishing()) {
            // A finishing screen is driven through pause, stop and destroy, then dropped.
            screens.pop().pause().stop().destroy();
            // The screen below is resumed only when nothing new was started. For example, the
            // language screen finishing while starting the VPN screen pops, then opens the VPN
            // screen instead.
            if (next == null && !screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        } else if (next != null) {
            // A screen that opened another but stays alive is stopped and kept below the new one.
            screens.peek().pause().stop();
        }
        if (next != null) {
            open(next);
        }
    }

    private void open(Intent intent) throws Exception {
        // The intent's component must name an Activity class on the test classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("== no screen: the app has closed");
            return;
        }
        Activity top = screens.peek().get();
        System.out.println("== " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
    }

    private void printTexts(View view) {
        // Hidden views, and views under hidden parents, are skipped along with their whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews, so their labels print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
