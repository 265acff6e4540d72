/*
 * Full-screen colour picker dialog that reports choices through ColorListener. Colours come from a
 * continuous ColorSeekBar and from fourteen swatch buttons, each wired to a listener holding this
 * dialog. An optional alpha bar, whose value ColorPickerListener applies to the picked colour,
 * starts from the saved "ColorAlpha" preference.
 */
package app.ui;

import app.gallery2.ActivityUtils;
import app.gallery2.Prefs;
import app.ui.actions.ClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.atsdev.happybirthdayframes.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.nikartm.button.FitButton;
import com.warkiz.tickseekbar.TickSeekBar;

public final class ColorDialog extends Dialog {
    public final Activity activity;
    public final ColorListener listener;
    /**
     * Zero is also the ARGB int for fully transparent black, and TextColorListener ignores it.
     */
    public static final int NO_COLOR = 0;
    public TickSeekBar alphaBar;
    public boolean showAlpha;
    /**
     * Holds the last colour picked, which stays white until the user chooses one.
     */
    public int selectedColor = Color.WHITE;
    public Prefs prefs;

    public interface ColorListener {
        void onColorSelected(int color);
    }

    public ColorDialog(Activity activity, boolean showAlpha, ColorListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.showAlpha = showAlpha;
        this.listener = listener;
        prefs = new Prefs(activity);
    }

    /**
     * The id must exist in the current content view, so this is only called after setContentView.
     */
    public final void bindColorButton(int id) {
        FitButton btn = findViewById(id);
        btn.setOnClickListener(new ColorButtonClickListener(this, btn));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        ActivityUtils.setupDialog(this);
        alphaBar = findViewById(R.id.skAlpha);
        // The alpha range of 0 to 255 covers one alpha byte, and the saved value, 80 when never
        // stored, becomes the starting opacity. With alpha off, the bar's parent is hidden rather
        // than the bar, so its whole row goes.
        if (showAlpha) {
            alphaBar.setMin(0f);
            alphaBar.setMax(255f);
            int alpha = prefs.getInt2("ColorAlpha", 80);
            alphaBar.setProgress(alpha);
            alphaBar.setOnSeekChangeListener(new ColorSeekListener(this));
        } else {
            ((View) alphaBar.getParent()).setVisibility(View.GONE);
        }
        ((ColorSeekBar) findViewById(R.id.color_seek_bar)).setOnColorChangeListener(new ColorPickerListener(this));
        View closeButton = findViewById(R.id.view);
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickListener(1,this));
        }
        bindColorButton(R.id.btnBlack);
        bindColorButton(R.id.btnC1);
        bindColorButton(R.id.btnC2);
        bindColorButton(R.id.btnC3);
        bindColorButton(R.id.btnC4);
        bindColorButton(R.id.btnC5);
        bindColorButton(R.id.btnC6);
        bindColorButton(R.id.btnC7);
        bindColorButton(R.id.btnC8);
        bindColorButton(R.id.btnC10);
        bindColorButton(R.id.btnC11);
        bindColorButton(R.id.btnC12);
        bindColorButton(R.id.btnC13);
        bindColorButton(R.id.btnC14);
        setCanceledOnTouchOutside(true);
    }
}
