/*
 * A bottom-anchored confirmation dialog whose title, text, icon and button labels are set through
 * setters after it is created. Outcomes reach the caller through ConfirmCallbacks: cancel()
 * reports onCancel, and the negative button dismisses the dialog and then reports onNegative. The
 * button fields stay null until onCreate looks them up, so the button and icon setters do nothing
 * if called before show() or create().
 */
package app.ui;

import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import app.gallery2.ActivityUtils;
import app.ui.actions.ViewActionListener;

public final class ConfirmDialog extends Dialog {
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Only read in onCreate, so a change made after the dialog is created does not alter
	 * outside-touch cancelling.
	 */
	public Boolean cancelable;
	public FitButton iconButton;
	public FitButton positiveButton;
	public FitButton negativeButton;
	public final ConfirmCallbacks callback;
	public final Activity activity;
	/**
	 * Decides in onCreate whether the remember checkbox is shown and wired; both constructors
	 * start it false.
	 */
	public Boolean showRemember;
	public Boolean rememberChecked;

	public ConfirmDialog(Activity activity, ConfirmCallbacks callback) {
		super(activity, R.style.DialogTheme);
		this.rememberChecked = this.showRemember = false;
		this.cancelable = true;
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * Same as the two-argument constructor, except that rememberChecked starts true.
	 */
	public ConfirmDialog(Activity activity, ConfirmCallbacks callback, int flags) {
		super(activity, R.style.DialogTheme);
		this.rememberChecked = this.showRemember = false;
		this.cancelable = true;
		this.activity = activity;
		this.callback = callback;

		this.rememberChecked = true;
	}

	/**
	 * Returns silently when no dialog_content view is found.
	 */
	public final void setContentText(String text) {
		TextView contentView = (TextView) findViewById(R.id.dialog_content);
		if (contentView != null) {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(text);
		}
	}

	public final void setIconRes(int resId) {
		if (iconButton == null) {
			return;
		}
		iconButton.setVisibility(View.VISIBLE);

		// The icon button is made visible before the lookup, so a resource that yields no drawable
		// leaves it visible with its previous icon.
		Drawable drawable = ContextCompat.getDrawable(activity, resId);
		if (drawable != null) {
			iconButton.setIcon(drawable);
		}
	}

	public final void setIconColor(String iconColor) {
		if (iconButton == null) {
			return;
		}
		iconButton.setVisibility(View.VISIBLE);
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException on a string it cannot parse.
		iconButton.setButtonColor(Color.parseColor(iconColor));
	}

	@Override
	public final void cancel() {
		// The callback is called unconditionally and before super.cancel(), so callback must not
		// be null.
		callback.onCancel();
		if (iconButton != null) {
			iconButton.clearAnimation();
		}
		super.cancel();
	}

	public final void setNegativeText(String text) {
		if (negativeButton == null) {
			return;
		}
		// A null label hides the negative button; a later non-null label sets its text but does
		// not make it visible again.
		if (text == null) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setText(text);
		}
	}

	public final void setPositiveText(String text) {
		if (positiveButton == null) {
			return;
		}
		positiveButton.setText(text);
	}

	public final void setTitleText(String text) {
		TextView titleView = (TextView) findViewById(R.id.dialog_title);
		if (titleView != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(text);
		}
	}

	public final void setTitleLink(String text, TitleClickListener callback) {
		TextView titleView = (TextView) findViewById(R.id.dialog_title);
		if (titleView != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(text);
			titleView.setTextColor(Color.parseColor("#FF2264CA"));
			// OR-ing in the underline flag keeps the paint flags already set on the title.
			titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			// The title click is routed through SwitchClickListener type 0 with the supplied
			// callback.
			titleView.setOnClickListener(new SwitchClickListener(0, callback));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_confirm);
		// cancelable is applied here only, when the dialog is first created.
		setCanceledOnTouchOutside(this.cancelable);
		Window window = getWindow();
		if (window != null) {
			// The window spans the full width at content height, sits at the bottom and dims what
			// is behind it by 0.7.
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			WindowManager.LayoutParams params = window.getAttributes();
			params.gravity = Gravity.BOTTOM;
			params.dimAmount = 0.7f;
			window.setAttributes(params);
		}

		LinearLayout panel = (LinearLayout) findViewById(R.id.panel);
		if (panel != null) {
			// Setting any click listener makes the panel clickable, so taps inside it are consumed
			// there and do not reach the root's listener.
			panel.setOnClickListener(new EmptyClickListener());
		}
		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		if (root != null) {
			root.setOnClickListener(new ViewActionListener(1, this));
		}
		iconButton = (FitButton) findViewById(R.id.dialog_icon);
		positiveButton = (FitButton) findViewById(R.id.dialog_positive);
		negativeButton = (FitButton) findViewById(R.id.dialog_negative);
		CheckBox ckbRemember;
		// The checkbox is looked up and wired only when showRemember is true; otherwise it keeps
		// its layout visibility.
		if (this.showRemember.booleanValue()) {
			ckbRemember = (CheckBox) findViewById(R.id.ckbRemember);
			ViewUtils.setVisibility(ckbRemember, View.VISIBLE);
			ckbRemember.setOnCheckedChangeListener(new CheckedChangeListener(this));
		}

		// Both buttons are used without null checks, so the layout must contain dialog_positive
		// and dialog_negative.
		positiveButton.setOnClickListener(new RotateClickListener(this));
		negativeButton.setOnClickListener(new NegativeClickListener());
	}

	public final class NegativeClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View view) {
			// The dialog is dismissed before onNegative runs.
			ActivityUtils.dismissDialog(ConfirmDialog.this);
			callback.onNegative();
		}
	}

	public interface ConfirmCallbacks {
		void onCancel();

		void onNeutral();

		void onNegative();

		void onPositive();

		void onRemember();
	}

	public interface TitleClickListener {
		void onTitleClick();
	}
}
