/*
 * Full-screen dialog for editing a caption's text, font, size, style toggles and related options.
 * onCreate restores the caption text, font file name and text size from Prefs. It then gives each
 * control a listener that holds this dialog and works on its public fields. The caption text is
 * written back under KEY_CAPTIONTEXT2 on cancel and on dismiss, so the next opening shows what was
 * typed last.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;

import app.util2.ModuleInitializer;
import app.frame2.FrameImage;
import app.gallery2.Prefs;
import app.task.MessageBuilder;
import app.ui.actions.ViewActionListener;

public final class CaptionDialog2 extends Dialog {
   public final CaptionListener listener;
   public final Activity activity;
   public FrameImage textStyle;
   public EditText captionView;
   public Typeface typeface;
   public ToggleButton italicToggle;
   public ToggleButton boldToggle;
   public FitButton fontButton;
   public int textSize = 0;
   public String fontName = null;
   public int fontIndex = 0;
   public FontDialog fontManager;
   public Prefs prefs;
   public static final int defaultIndex = 0;

   public CaptionDialog2(Activity activity, CaptionListener listener) {
      super(activity, R.style.DialogTheme);
      this.activity = activity;
      this.listener = listener;
   }

   /**
    * May run before onCreate; the style is then only kept in textStyle and no view is touched.
    */
   public final void applyStyle(FrameImage style) {
      this.textStyle = style;
      if (this.captionView != null) {
         this.captionView.setBackgroundResource(style.resId);
         this.captionView.setTextColor(style.posId);
      }
   }

   /**
    * Saving the text and calling onCancel both depend on captionView, so before onCreate only the
    * cancel itself runs.
    */
   public void cancel() {
      if (this.captionView != null) {
         this.prefs.putString("KEY_CAPTIONTEXT2", this.captionView.getText().toString());
         this.listener.onCancel();
      }
      if (this.listener != null) {
         super.cancel();
      }
   }

   public void dismiss() {
      if (this.captionView != null) {
         this.prefs.putString("KEY_CAPTIONTEXT2", this.captionView.getText().toString());
      }
      super.dismiss();
   }
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_message);
      this.setCanceledOnTouchOutside(true);
      // The full-screen size, 0.7 dim and centring are applied only when getWindow returns a
      // window.
      Window window = this.getWindow();
      if (window != null) {
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
         WindowManager.LayoutParams params = window.getAttributes();
         params.dimAmount = 0.7F;
         params.gravity = Gravity.CENTER;
         window.setAttributes(params);
      }

      LinearLayout panel = (LinearLayout)this.findViewById(R.id.panel);
      if (panel != null) {
         // A click listener on the inner panel makes it consume its own taps, so they do not reach
         // the root's listener.
         panel.setOnClickListener(new NoOpClickListener2());
      }

      LinearLayout root = (LinearLayout)this.findViewById(R.id.root);
      if (root != null) {
         root.setOnClickListener(new DialogClickHandler(this, 1));
      }

      this.fontButton = (FitButton)this.findViewById(R.id.btnF);
      this.prefs = new Prefs(this.activity);
      this.captionView = (EditText)this.findViewById(R.id.tvw);
      // With nothing stored, the font name comes from ModuleInitializer.getFontFileName(). It is
      // loaded from the fonts/ asset folder, so "Abc.ttf" becomes fonts/Abc.ttf.
      this.fontName = this.prefs.getString2("KEY_FONTNAME2", ModuleInitializer.getFontFileName());
      this.typeface = Typeface.createFromAsset(this.activity.getAssets(), MessageBuilder.newBuilder("fonts/").append(this.fontName).toString());
      String caption = this.prefs.getString2("KEY_CAPTIONTEXT2", ModuleInitializer.getHintText());
      // A stored text equal to the hint text is shown as a hint in the theme colour, leaving the
      // field empty. The hint text is also the default when nothing is stored.
      if (caption.equals(ModuleInitializer.getHintText())) {
         this.captionView.setHint(caption);
         this.captionView.setHintTextColor(ModuleInitializer.getThemeColor(this.activity.getBaseContext()));
      } else {
         this.captionView.setText(caption);
      }

      this.captionView.setTypeface(this.typeface);
      this.boldToggle = (ToggleButton)this.findViewById(R.id.tbB);
      this.italicToggle = (ToggleButton)this.findViewById(R.id.tbI);
      if (this.boldToggle != null) {
         this.boldToggle.setOnCheckedChangeListener(new StyleToggleListener(0, this));
      }

      if (this.italicToggle != null) {
         this.italicToggle.setOnCheckedChangeListener(new CheckChangeHandler(0, this));
      }

      FitButton align;
      align = (FitButton)this.findViewById(R.id.btnLeft);
      if (align != null) {
         align.setOnClickListener(new GalleryClickListener(0, this));
      }

      align = (FitButton)this.findViewById(R.id.btnCenter);
      if (align != null) {
         align.setOnClickListener(new ViewActionListener(2, this));
      }

      align = (FitButton)this.findViewById(R.id.btnRight);
      if (align != null) {
         align.setOnClickListener(new ClickHandler(this, 1));
      }

      align = (FitButton)this.findViewById(R.id.btnTemplate);
      if (align != null) {
         align.setOnClickListener(new SwitchClickListener(1, this));
      }

      align = (FitButton)this.findViewById(R.id.btnGradient);
      if (align != null) {
         align.setOnClickListener(new ShuffleClickListener(this, 0));
      }

      boolean shadow = this.prefs.getBoolean2("KEY_SHADOW_COLLAGE", false);
      CheckBox tbShadowText = (CheckBox)this.findViewById(R.id.tbShadowText);
      // The listener is attached before setChecked, so restoring a stored true state already runs
      // it.
      tbShadowText.setOnCheckedChangeListener(new ShadowCollageCheckListener(this));
      tbShadowText.setChecked(shadow);
      ((CheckBox) findViewById(R.id.tbHideBG)).setOnCheckedChangeListener(new AnimatedCheckListener(this));
      // The font dialog is built only if none exists yet.
      if (this.fontManager == null) {
         this.fontManager = new FontDialog(this.activity, new FontSelectListener(this));
      }

      this.fontIndex = this.fontManager.indexOfFont(this.fontName);
      // The label is the one-based position plus the name without its extension; index 2 and
      // "Abc.ttf" give "3. Abc".
      this.fontButton.setText(this.fontIndex + 1 + ". " + this.fontName.replace(".ttf", "").replace(".otf", ""));
      align = (FitButton)this.findViewById(R.id.btnRandom);
      if (align != null) {
         align.setOnClickListener(new ActionClickListener(2, this));
      }

      align = (FitButton)this.findViewById(R.id.dialog_close);
      if (align != null) {
         align.setOnClickListener(new ToolClickListener(1, this));
      }

      align = (FitButton)this.findViewById(R.id.dialog_positive);
      if (align != null) {
         align.setOnClickListener(new ButtonActionListener(1, this));
      }

      // The stored size, or ModuleInitializer.getTextSize() by default, goes to both the text and
      // the seek bar's start value, so the two agree.
      this.textSize = this.prefs.getInt2("KEY_TEXTSIZE2", ModuleInitializer.getTextSize());
      RubberSeekBar seekBar = (RubberSeekBar)this.findViewById(R.id.seekBarFontSize);
      this.captionView.setTextSize(2, (float)this.textSize);
      if (seekBar != null) {
         seekBar.setCurrentValue(this.textSize);
         seekBar.setOnRubberSeekBarChangeListener(new RubberSeekListener(this));
      }

      this.fontButton.setOnClickListener(new MultiActionClickListener(this, 2));
      align = (FitButton)this.findViewById(R.id.btnColor);
      if (align != null) {
         align.setOnClickListener(new MultiClickListener(0, this));
      }

   }

   public void show() {
      super.show();
      // Runs after super.show, which builds the views on the first show, so this box is reset to
      // unchecked on every opening.
      CheckBox tbHideBG = (CheckBox)this.findViewById(R.id.tbHideBG);
      if (tbHideBG != null) {
         tbHideBG.setChecked(false);
      }
   }

   /**
    * Supplied by the caller; cancel calls onCancel only after saving the text.
    */
   public interface CaptionListener {
      void onResult(Bitmap bitmap);

      void onCancel();
   }
}
