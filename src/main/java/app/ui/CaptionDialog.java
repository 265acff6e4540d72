/*
 * Full-screen dialog that edits the text and style of one MemeTextView caption. onCreate reads
 * this caption's size, font and shadow settings from Prefs under keys suffixed with captionId. It
 * copies the caption's text, colors and stroke into the EditText, then hands the style, alignment,
 * gradient, shadow, stroke, font, size and color controls to listener objects. Those listeners
 * read and write this dialog's public fields. Closing by cancel or dismiss stores non-blank text
 * under "KEY_CAPTIONTEXT" plus captionId.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import app.util2.ModuleInitializer;
import app.gallery2.Prefs;
import app.task.MessageBuilder;

import androidx.core.widget.TextViewCompat;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

public final class CaptionDialog extends Dialog {
    /**
     * Suffix for every preference key read or written here, so each caption slot keeps its own
     * text, size, font and shadow. Id 3 also defaults shadow to off.
     */
    public final int captionId;
    /**
     * Set false by the constructor and read only in onCreate, where false hides the auto-size
     * checkbox. It must be true before onCreate runs for that checkbox to appear.
     */
    public boolean autoSizeEnabled;
    public interface CaptionListener {
        /**
         * CaptionTextApplier treats align -1 as "keep gravity", null or empty colors as "solid
         * color, no gradient", and size 0 as "keep the current size".
         */
        void applyCaption(EditText editText, boolean shadow, int align, int[] colors, boolean stroke, int size);
    }

    public final CaptionListener listener;
    public EditText editText;
    public final MemeTextView memeText;
    public FitButton fontButton;
    /**
     * 0-based position of fontName in the picker's list. The font button shows it plus one.
     */
    public int fontIndex = 0;
    /**
     * Filled by the gradient button (MultiActionClickListener action 1) with 2 to 4 colors; null
     * until then.
     */
    public int[] randomColors;
    /**
     * Starts as true only when the MemeTextView's stroke width is above zero.
     */
    public boolean strokeEnabled = false;
    public Typeface typeface;
    /**
     * Size in sp, loaded in onCreate and used as the seek bar's start value.
     */
    public int textSize = 0;
    /**
     * Built on the first onCreate and reused afterwards, so its font list and callbacks are
     * created once.
     */
    public FontDialog fontPicker;
    public String fontName = null;
    public Prefs prefs;
    public final Activity activity;
    public int lastSelection = -1;
    public static final int DEFAULT_VALUE;

    @Override
    public void cancel() {
        // Blank or whitespace-only text is skipped, so an earlier stored caption survives;
        // non-blank text is stored untrimmed.
        if(editText != null&&!editText.getText().toString().trim().equals("")){
            prefs.putString(MessageBuilder.newBuilder("KEY_CAPTIONTEXT").append(captionId).toString(), editText.getText().toString());
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        // Same save as cancel, for closes that go straight to dismiss().
        if(editText != null&&!editText.getText().toString().trim().equals("")){
            prefs.putString(MessageBuilder.newBuilder("KEY_CAPTIONTEXT").append(captionId).toString(), editText.getText().toString());
        }
        super.dismiss();
    }

    public CaptionDialog(Activity activity, MemeTextView memeText, int captionId, CaptionListener listener) {
        super(activity, R.style.DialogTheme);
        this.captionId = captionId;
        this.activity = activity;
        autoSizeEnabled = false;
        this.memeText = memeText;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_caption);
        setCanceledOnTouchOutside(true);

        final Window window = getWindow();
        if (window != null) {
            // Fills the screen and dims what lies behind at 0.7. If getWindow() returns null,
            // these settings are skipped.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        final LinearLayout panel = findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(new EmptyClickListener2());
        }

        final LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new ToolClickListener2( 0,this));
        }
        // prefs and editText stay null until onCreate. Because editText is null before then,
        // closing the dialog earlier skips the save in cancel and dismiss.
        prefs = new Prefs(activity);

        fontButton = findViewById(R.id.btnF);
        editText = findViewById(R.id.tvw);



        // Keys append captionId, e.g. captionId 2 reads "KEY_TEXTSIZE2" and "KEY_FONTNAME2". Each
        // falls back to the ModuleInitializer default.
        textSize = prefs.getInt2(MessageBuilder.newBuilder("KEY_TEXTSIZE").append(captionId).toString(), ModuleInitializer.getTextSize());
        fontName = prefs.getString2(MessageBuilder.newBuilder("KEY_FONTNAME").append(captionId).toString(), ModuleInitializer.getFontFileName());
        // Loads the font from the assets path "fonts/" + fontName. createFromAsset throws if that
        // file is missing.
        typeface = Typeface.createFromAsset(activity.getAssets(), MessageBuilder.newBuilder("fonts"+"/").append(fontName).toString());;
        String caption = memeText.getText().toString().trim();
        // A caption still showing the default hint becomes the EditText's hint, in theme color, so
        // the field starts empty. Otherwise the trimmed caption text is put in the field to edit.
        if (caption.equals(ModuleInitializer.getHintText())) {
            editText.setHint(caption);
            editText.setHintTextColor(ModuleInitializer.getThemeColor(activity.getBaseContext()));
        }
        else {
            editText.setText(caption);
        }


        // Uses sp units, matching the seek bar and CaptionTextApplier.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        editText.setTextColor(memeText.getTextColors());
        editText.setTypeface(typeface);
        strokeEnabled = (memeText.getStrokeWidth() > 0);

        ToggleButton tbB = findViewById(R.id.tbB);
        ToggleButton tbI = findViewById(R.id.tbI);
        if ((tbB != null)&&(tbI != null)) {
            tbB.setOnCheckedChangeListener(new BoldToggleListener(this, tbI));
            tbI.setOnCheckedChangeListener(new ItalicToggleListener(this, tbB));
        }
        FitButton btnLeft = findViewById(R.id.btnLeft);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(new AlignClickListener(0, this));
        }
        FitButton btnCenter = findViewById(R.id.btnCenter);
        if (btnCenter != null) {
            btnCenter.setOnClickListener(new ActionClickListener(  0,this));
        }
        FitButton btnRight = findViewById(R.id.btnRight);
        if (btnRight != null) {
            btnRight.setOnClickListener(new ToolClickListener( 0,this));
        }
        FitButton btnTemp = findViewById(R.id.btnTemplate);
        if (btnTemp != null) {
            btnTemp.setOnClickListener(new ButtonActionListener( 0,this));
        }

        FitButton btnG = findViewById(R.id.btnGradient);
        if (btnG != null) {
            // MultiActionClickListener action 1 picks random colors into randomColors and paints
            // them onto editText.
            btnG.setOnClickListener(new MultiActionClickListener(this,1));
        }


        // Key is "SHADOW" + captionId. Caption 3 defaults to no shadow; every other id defaults to
        // shadow on.
        boolean shadow =((captionId==3)?prefs.getBoolean2(MessageBuilder.newBuilder("SHADOW").append(captionId).toString(), false):prefs.getBoolean2(MessageBuilder.newBuilder("SHADOW").append(captionId).toString(), true));
        CheckBox cbShadow = findViewById(R.id.tbShadowText);

        // These two checkboxes are not null-checked, so the layout must contain them. The listener
        // is attached before setChecked, so a restored state that differs from the layout's
        // initial state passes through the listener.
        cbShadow.setOnCheckedChangeListener(new ShadowToggleListener(this));
        cbShadow.setChecked(shadow);

        CheckBox cbStroke = findViewById(R.id.tbStroke);
        cbStroke.setOnCheckedChangeListener(new FlagToggleListener(this));
        cbStroke.setChecked(strokeEnabled);

        if(fontPicker == null){
            
            // FontCallbacks(this) lets font choices made in the picker reach this dialog.
            fontPicker = new FontDialog(activity, new FontCallbacks(this));

        }
        
        // Example: "Sample.ttf" at index 4 gives the button text "5. Sample"; both ".ttf" and
        // ".otf" are stripped.
        fontIndex = fontPicker.indexOfFont(fontName);
        fontButton.setText((fontIndex + 1) + ". " + fontName.replace(".ttf", "").replace(".otf", ""));

        FitButton btnRandom = findViewById(R.id.btnRandom);
        if (btnRandom != null) {
            btnRandom.setOnClickListener(new DialogClickListener2(this, 0));
        }



        final FitButton btnClose = findViewById(R.id.dialog_close);
        if (btnClose != null) {
            btnClose.setOnClickListener(new ActionClickListener2( 0,this));
        }

        final FitButton btnPositive = findViewById(R.id.dialog_positive);
        if (btnPositive != null) {
            btnPositive.setOnClickListener(new DialogClickListener3(this,0));
        }

        final RubberSeekBar rsb = (RubberSeekBar)findViewById(R.id.seekBarFontSize);
        if (rsb != null) {
            // Size range is 10 to 110 sp, starting at the stored textSize.
            rsb.setMin(10);
            rsb.setMax(110);
            rsb.setCurrentValue(textSize);
            rsb.setOnRubberSeekBarChangeListener(new AlphaSeekListener(this));
        }
        CheckBox cbAuto = findViewById(R.id.cbAutoTextSize);
        if(cbAuto!=null){
            // Auto-size type 0 means none. The checkbox mirrors memeText's auto-size state, and
            // the size seek bar is hidden while auto-size is on.
            if(autoSizeEnabled) {
                cbAuto.setVisibility(View.VISIBLE);
                int off = TextViewCompat.getAutoSizeTextType(memeText);
                if (off == 0) {
                    cbAuto.setChecked(false);
                    if (rsb != null)
                        rsb.setVisibility(View.VISIBLE);
                } else {
                    cbAuto.setChecked(true);
                    if (rsb != null)
                        rsb.setVisibility(View.GONE);
                }
                // Attached after setChecked, so setting the initial state above does not trigger
                // this listener.
                cbAuto.setOnCheckedChangeListener(new BoldToggleListener2(this, rsb));
            }
            else {
                cbAuto.setVisibility(View.GONE);
            }
        }



        fontButton.setOnClickListener(new ShowDialogClickListener2(this));
        FitButton btnColor = findViewById(R.id.btnColor);
        if(btnColor!=null){
            btnColor.setOnClickListener(new MenuClickListener2( 0,this));

        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
