/*
 * Opens the page given by the policyUrl2 string resource with a VIEW intent, which the system
 * resolves to an app that can show it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.atsdev.happybirthdayframes.R;

public final class PolicyClickListener implements View.OnClickListener {
    public final SettingDialog settings;

    public PolicyClickListener(SettingDialog settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        this.settings.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.settings.activity.getString(R.string.policyUrl2))));
    }
}
