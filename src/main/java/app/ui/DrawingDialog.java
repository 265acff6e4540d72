/*
 * Hosts a full-screen freehand drawing canvas in a dialog, with undo, redo, save, clear and close
 * buttons, a twelve-colour palette and three brush widths. onCreate builds the views and wires
 * listeners that each receive this dialog. setCanvasLayout stores the canvas size and top offset,
 * and show applies them to the canvas and then clears it. The optional DrawingListener is told
 * when the dialog is shown or dismissed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.gallery2.ActivityUtils;
import app.gallery2.FullscreenHelper;
import app.ui.actions.ColorListAdapter;
import app.ui.actions.ModeClickListener;
import app.ui.actions.ViewActionListener;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.freedrawview.FreeDrawView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

public final class DrawingDialog extends Dialog {
    public static final int NONE = 0;

    public final Activity activity;
    public final DrawingListener listener;
    public FreeDrawView drawView;

    /**
     * Brush widths in dp, read from integer resources in onCreate; they stay 0 until then.
     */
    public float smallSize, mediumSize, largeSize;

    /**
     * Canvas size in pixels, applied by show; it defaults to 500 by 500 until setCanvasLayout
     * changes it.
     */
    public int canvasWidth, canvasHeight;
    public int topMargin;

    public FitButton brushSmallButton, brushNormalButton, brushLargeButton;

    public DrawingDialog(Activity context, DrawingListener listener2) {
        super(context, R.style.DialogThemeNoAnimaion);
        canvasWidth = 500;
        canvasHeight = 500;
        topMargin = 0;
        this.activity = context;
        this.listener = listener2;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_panting);
        //noinspection ConstantConditions
        FullscreenHelper.setDialogCutoutMode(this);
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ActivityUtils.setupDialog(this);


        drawView = (FreeDrawView) findViewById(R.id.drawing);
        // Drawing starts in red with the small brush width set below.
        drawView.setPaintColor(Color.RED);

        smallSize = this.activity.getResources().getInteger(R.integer.small_size);
        mediumSize = this.activity.getResources().getInteger(R.integer.medium_size);
        largeSize = this.activity.getResources().getInteger(R.integer.large_size);

        drawView.setPaintWidthDp(smallSize);

        // Each button listener gets this dialog plus an integer code; the listener class and that
        // code together pick what the button does.
        findViewById(R.id.undobtn).setOnClickListener(new ToolClickListener(2, this));
        findViewById(R.id.redobtn).setOnClickListener(new ButtonActionListener(2, this));
        findViewById(R.id.save_btn).setOnClickListener(new MultiActionClickListener(this, 3));

        // The close and clear buttons are wired only when the layout provides them; the other
        // views are used without a null check.
        View viewid = (FitButton) findViewById(R.id.dialog_close);
        if (null != viewid)
            viewid.setOnClickListener(new MultiClickListener(1, this));

        viewid = (FitButton) findViewById(R.id.btnCleae);
        if (null != viewid)
            viewid.setOnClickListener(new DialogClickHandler(this, 2));

        HListView gridColor = (HListView) findViewById(R.id.hlColor);

        // Twelve opaque ARGB colour strings form the palette in the horizontal list, and the
        // adapter's callback receives this dialog.
        final ArrayList<String> listColor = new ArrayList<>();
        listColor.add("#FF660000");
        listColor.add("#FFFF0000");
        listColor.add("#FFFF6600");
        listColor.add("#FFFFCC00");
        listColor.add("#FF009900");
        listColor.add("#FF009999");
        listColor.add("#FF0000FF");
        listColor.add("#FF990099");
        listColor.add("#FFFF6666");
        listColor.add("#FFFFFFFF");
        listColor.add("#FF787878");
        listColor.add("#FF000000");

        ColorListAdapter gridColorAdapter = new ColorListAdapter(getContext(), listColor, new ThumbnailShareCallbacks(this));
        gridColor.setAdapter(gridColorAdapter);

        brushSmallButton = (FitButton) findViewById(R.id.brush_small);
        brushNormalButton = (FitButton) findViewById(R.id.brush_normal);
        brushLargeButton = (FitButton) findViewById(R.id.brush_large);
        brushSmallButton.setOnClickListener(new ModeClickListener(1, this));
        brushNormalButton.setOnClickListener(new GalleryClickListener(1, this));
        brushLargeButton.setOnClickListener(new ViewActionListener(3, this));
        setCanceledOnTouchOutside(true);
    }

    /**
     * Only stores the values, which take effect on the next show, so call this before show.
     */
    public final void setCanvasLayout(int w, int h, int topMargin2) {
        this.canvasWidth = w;
        this.canvasHeight = h;
        this.topMargin = 0 + topMargin2;
    }

    @Override
    public final void dismiss() {
        // The listener is told only after the window has been dismissed.
        super.dismiss();
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    @Override
    public final void show() {
        // On the first call super.show runs onCreate, so drawView is already set when the layout
        // below is applied.
        super.show();
        if (this.listener != null)
            this.listener.onShown();

        if (drawView != null) {
            // Example: after setCanvasLayout(720, 900, 40) the canvas is 720 by 900 pixels,
            // centred horizontally and 40 pixels below the top.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(canvasWidth, canvasHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.setMargins(0, this.topMargin, 0, 0);
            drawView.setLayoutParams(params);
            // reset the drawing state before showing
            try {
                drawView.clearDraw();
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Callbacks for the dialog's lifecycle and a saved drawing; show and dismiss call onShown and
     * onDismissed only when a listener was given.
     */
    public interface DrawingListener {
        void onBitmapSaved(Bitmap bitmap);

        void onDismissed();

        void onShown();
    }

}
