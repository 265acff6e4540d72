package app.ui;

import app.util.ViewUtils;

import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

public final class DismissCallback extends androidx.activity.result.c_2 {
    public final RewardAdDialog outer;

    public DismissCallback(RewardAdDialog outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        outer.rewardedAd = null;
        RewardAdDialog.RewardCallback cb = outer.callback;
        if (cb != null) cb.onDismissed();
        outer.actionButton.setEnabled(false);
        outer.actionButton.setVisibility(View.GONE);
        // Swap the close button into view
        ViewUtils.setViewVisibility(outer, R.id.dialog_close, View.VISIBLE);
        FitButton closeBtn = outer.findViewById(R.id.dialog_close);
        if (closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(new ActionClickListener(4, this));
        }
    }

    @Override
    public void b() { }

    @Override
    public void c() { }
}
