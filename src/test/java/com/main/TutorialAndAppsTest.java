/*
 * Checks two screens under Robolectric. The tutorial test opens TutorialActivity at a page chosen
 * through intent extras, switches pages with the radio buttons, hides them when asked, and closes
 * on back. The more-apps test waits for AppActivity's spinner to go away and expects the grid to
 * be left without an adapter.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialAndAppsTest {

    /**
     * Passes INDEX as the page the flipper should show first and HIDERG as whether the radio group
     * is hidden.
     */
    private static TutorialActivity tutorial(int index, boolean hide) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class)
                .putExtra("INDEX", index).putExtra("HIDERG", hide);
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
    }

    @Test
    public void tutorialShowsAskedPageRadiosSwitchAndBackCloses() {
        TutorialActivity a = tutorial(1, false);
        ViewFlipper flipper = a.findViewById(R.id.viewFlipper1);
        assertEquals(1, flipper.getDisplayedChild());
        // Radio 0 shows flipper child 0 and radio 1 shows child 1, whichever page the activity
        // opened on.
        a.findViewById(R.id.radio0).performClick();
        assertEquals(0, flipper.getDisplayedChild());
        a.findViewById(R.id.radio1).performClick();
        assertEquals(1, flipper.getDisplayedChild());

        a = tutorial(0, true);
        assertEquals(0, ((ViewFlipper) a.findViewById(R.id.viewFlipper1)).getDisplayedChild());
        assertEquals(View.GONE, a.findViewById(R.id.radioGroup1).getVisibility());
        // onBackClick is called with a null view, so it must not use its argument.
        a.onBackClick(null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void moreAppsLoadsNothingFromThePromoStandInAndStopsTheSpinner() throws Exception {
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Polls at most 500 rounds of 20 ms, about 10 s, idling the main looper so that the result
        // of the background load can be delivered. The assertion below fails if the spinner is
        // still shown.
        for (int i = 0; i < 500 && a.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(null, ((GridView) a.findViewById(R.id.lvItem)).getAdapter());
    }
}
