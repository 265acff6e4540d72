package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridScratchTest {
    static void shot(GridPhoto_Activity a, String name) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/gridjobs/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    static void dump(View v, String ind) {
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.err.println(ind + v.getClass().getSimpleName() + " " + id + " " + xy[1] + " h=" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup && ind.length() < 8) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void shots() throws Exception {
        new GridCollageTest().setUp();
        GridPhoto_Activity a = GridCollageTest.start(4);
        shot(a, "g4");
        
        GridCollageTest.tool(a, "Layout").performLongClick();
        GridCollageTest.waitFor(() -> a.slotGrid.selectedIndex != 5 && a.slotGrid.buildSlots().get(3).findZoomView(a).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        shot(a, "g4b");
    }
}
