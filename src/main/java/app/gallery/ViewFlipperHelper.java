package app.gallery;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;

// Bọc ViewFlipper cùng các hiệu ứng trượt vào ("in") và trượt ra ("out") của nó.
public final class ViewFlipperHelper {
    /**
     * Always the viewFlipper2 view of the activity passed in, so the layout must contain it before
     * this is built.
     */
    public final ViewFlipper flipper;
    public Animation inAnimLeft;
    public Animation outAnimLeft;
    public Animation inAnimRight;
    public Animation outAnimRight;

    public ViewFlipperHelper(Activity activity) {
        this.flipper = activity.findViewById(R.id.viewFlipper2);
        this.inAnimLeft = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_left);
        this.outAnimLeft = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_left);
        this.inAnimRight = AnimationUtils.loadAnimation(activity, R.anim.trans_in_animation_right);
        this.outAnimRight = AnimationUtils.loadAnimation(activity, R.anim.trans_out_animation_right);
    }

    // chuyển ViewFlipper đến child ở vị trí cho trước, hoặc sang child kế tiếp khi position là -1
    public final void showChild(int position) {
        flipper.setInAnimation(inAnimRight);
        flipper.setOutAnimation(outAnimRight);
        if (position != -1) { // hiển thị child theo vị trí
            flipper.setDisplayedChild(position);
        } else {// chuyển sang child kế tiếp
            flipper.showNext();
        }
    }

    // vị trí child đang hiển thị
    public final int getDisplayedChild() {
        return flipper.getDisplayedChild();
    }
}
