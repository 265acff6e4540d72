package app.frame;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.pelrifen.PelriFenActivity;
import com.atsdev.happybirthdayframes.R;

// Action 0 adds the view to EditorActivity, any other action to PelriFenActivity
public final class AddViewRunnable2 implements Runnable {

    /**
     * 0 selects EditorActivity; any other value selects PelriFenActivity. The activity passed
     * in must be of the matching type, or the cast fails.
     */
    public final int action;
    public final Activity activity;
    public final View view;
    public final int index;

    @Override
    public void run() {
        switch (action) {
            case 0:
                EditorActivity editor = (EditorActivity) activity;
                // The view must have no parent yet, and index must lie within the container's
                // child count, or addView throws.
                editor.stickerLayout.addView(view, index);
                // Each newly added view fades in with the alpha50to100 animation.
                Animation anim = AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.alpha50to100);
                view.startAnimation(anim);
                break;
            default:
                PelriFenActivity pelriFenActivity = (PelriFenActivity) activity;
                pelriFenActivity.collageLayer.addView(view, index);
                Animation anim3 = AnimationUtils.loadAnimation(pelriFenActivity.getBaseContext(), R.anim.alpha50to100);
                view.startAnimation(anim3);
                break;
        }
    }

    /**
     * The argument order differs from the field order: action comes last here.
     */
    public AddViewRunnable2(Activity activity, View view, int index, int action) {
        this.action = action;
        this.activity = activity;
        this.view = view;
        this.index = index;
    }
}
