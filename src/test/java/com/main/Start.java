/*
 * Starts the app under Robolectric and saves a picture of the main screen. Native graphics mode
 * makes drawing produce real pixels rather than an empty bitmap. After setup, the test idles the
 * main looper until the latest dialog closes, then walks the decor view's tree to print its text
 * and draws the same tree into the PNG.
 */
package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as its launcher does (the manifest's application, then MainActivity through
 * create, start and resume), prints what the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog may be null if none was shown, and then the loop below is skipped.
        // Otherwise the loop runs at most 80 rounds of 50 ms, about 4 s, and then goes on even if
        // the dialog is still open.
        Dialog splash = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 80 && splash != null && splash.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Main screen of " + activity.getTitle() + ":");
        print(root);
        // createBitmap throws on a width or height of zero, so the decor view must already be laid
        // out by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        // FileOutputStream does not create folders, so the target directory must exist or this
        // throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole subtree. A
     * TextView with empty text prints nothing, but its children are still visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Buttons are TextViews too, so being clickable is what labels a line "button". For
            // example, a clickable TextView reading OK prints "  [button] OK".
            String kind = view.isClickable() ? "button" : "text";
            System.out.println("  [" + kind + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
