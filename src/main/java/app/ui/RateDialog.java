/*
 * Shows a five-button rating dialog titled "Love " plus the app name. The first three buttons
 * share one DialogClickHandler with code 3, and the last two share one ClickListener with code 2.
 * The fifth button runs a repeating scale animation. Touching outside the dialog dismisses it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;

import app.gallery2.ActivityUtils;
import app.task.MessageBuilder;
import app.ui.actions.ClickListener;

public final class RateDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;
    public final Activity activity;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_rate);
        ActivityUtils.setupDialog(this);
        // The five buttons and the title are used without null checks, so dialog_rate must contain
        // all of these ids or onCreate throws.
        Button button = (Button) findViewById(R.id.s1);
        Button button2 = (Button) findViewById(R.id.s2);
        Button button3 = (Button) findViewById(R.id.s3);
        Button button4 = (Button) findViewById(R.id.s4);
        Button button5 = (Button) findViewById(R.id.s5);
        button5.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_out_repeat));
        View.OnClickListener dialogClickHandler = new DialogClickHandler(this, 3);
        View.OnClickListener rateClickListener = new ClickListener(2, this);
        button.setOnClickListener(dialogClickHandler);
        button2.setOnClickListener(dialogClickHandler);
        button3.setOnClickListener(dialogClickHandler);
        button4.setOnClickListener(rateClickListener);
        button5.setOnClickListener(rateClickListener);
        ((TextView) findViewById(R.id.title)).setText(MessageBuilder.newBuilder("Love ").append(this.activity.getString(R.string.app_name)).toString());
        setCanceledOnTouchOutside(true);
    }

    public RateDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }
}
