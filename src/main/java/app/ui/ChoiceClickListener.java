package app.ui;

import android.view.View;

import com.main.ResuitData_Activty;

import ads.RewardAds;

/**
 * type selects the action, and target has to be the matching class for that type or the cast
 * throws; any value above 2 opens the rating page from the activity.
 */
public final class ChoiceClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				StickerDialog.StickerCallback listener = ((StickerDialog) this.target).callback;
				if (listener != null) {
					listener.onDismiss();
				}
				return;
			case 1:
				((RandomPhotoDialog) this.target).showRandomPhoto();
				return;
			case 2:
				RewardAdDialog rewardAdDialog = (RewardAdDialog) this.target;
				// With no loaded rewarded ad the click does nothing.
				if (rewardAdDialog.rewardedAd != null) {
					rewardAdDialog.rewardedAd.show(rewardAdDialog.activity, new RewardCountdownListener(rewardAdDialog));
					return;
				}
				return;
			default:
				RewardAds.rateApp((ResuitData_Activty) this.target);
				return;
		}
	}

	public ChoiceClickListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}
}
