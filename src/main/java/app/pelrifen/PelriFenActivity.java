/*
 * Runs a collage editor built from the photo paths passed in the start intent. It sizes the first
 * photo and loads it, builds the horizontal tool list, and shows a slot-grid layout inside
 * includeContainer. Extra images become ImageView layers on collageLayer; these are tracked in
 * layerViews, mirrored by the draggable LayerAdapter list, and driven by touch through blurHelper
 * and layerTouchListener. Photos coming back from pickers and the crop screen arrive in
 * onActivityResult, are decoded off the UI thread by LoadPhotoTask, and are then offered in a
 * BorderPicDialog. Edits call switchIcon(false), and that unsaved state decides whether leaving
 * asks for confirmation first.
 */
package app.pelrifen;

import com.atsdev.happybirthdayframes.R;

import app.util.AppHelpers;
import app.util.OverlayCatalog;
import app.util.PurchaseState;
import app.util.TextCatalog;
import app.util.ToastHelper;
import app.util.ViewUtils;

import app.ads.AdLoader;
import app.ads.ScreenSizes;
import app.catalog.TextPresets;
import app.ads2.Tasks;
import layers.LayerTouchHelper;
import ads.RewardAds;
import app.config.AppConfig;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import tasks.Cancelable;
import app.util2.ModuleInitializer;
import app.image.transform.CropTransformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import app.frame.DeferredTask;
import app.frame.FrameItemClickListener;
import app.frame.SaveTask;
import app.frame.TextStyleCallback;
import app.frame.WallpaperActionListener;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.frame2.SlotGrid;

import app.gallery2.ActivityUtils;
import app.gallery2.FullscreenHelper;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;
import app.gallery2.Prefs;
import app.gallery2.ViewFlipperAnimator;

import app.ui.BorderPicDialog;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.ClickActionListener;
import app.ui.ClickRouter;
import app.ui.ConfirmDialog;
import app.ui.DrawingDialog;
import app.ui.ImageEditDialog;
import app.ui.LoadingDialog;
import app.ui.RecentTextClickListener;
import app.ui.RewardAdDialog;
import app.ui.RunnableTask;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.ThumbnailShareCallbacks;

import app.ui.actions.ActionAdapter;

import oblanex.AppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.nikartm.button.FitButton;
import com.main.Crop_Activity;
import com.mobeta.android.dslv.DragSortListView;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;
import com.view.imagezoom.ImageZoom;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 ** Blur Collage Activity
 **/
public class PelriFenActivity extends Activity implements View.OnClickListener {

	// UI Components
	public FrameLayout mainPanel;
	public FrameLayout editorPanel;
	public RelativeLayout collageLayer;
	public LinearLayout includeContainer;
	public MemeTextView captionText;
	public ImageView overlayView, frameView;
	public HListView functionList;
	public ToggleButton hideLayerToggle;
	public DragSortListView layerList;
	
	// Adapters & Helpers
	public LayerAdapter layerAdapter;
	public LayerTouchHelper blurHelper;
	/**
	 * Built in a field initializer, so it exists before onCreate runs; loadCaption reads caption,
	 * font and background preferences through it.
	 */
	public Prefs imageManager = new Prefs(this);
	/**
	 * Stays null until showFrame finds a matching template; saveImage and zoomToFit dereference it
	 * without a check.
	 */
	public SlotGrid currentFrame = null;
	public AdLoader licenseChecker;
	
	// Collections
	public ArrayList<View> layerViews = new ArrayList<>();
	/**
	 * Raw list of SlotGrid templates filled in onCreate; showFrame both searches it by
	 * selectedIndex and indexes it directly.
	 */
	public ArrayList layoutTemplates;
	public ArrayList<FrameImage> borderFrames;
	public ArrayList<FrameImage> extraBorderFrames;
	public ArrayList<FrameOption> toolItems = new ArrayList<>();
	public FrameItemClickListener optionClickHandler;
	
	// Dialogs
	public LoadingDialog processingDialog;
	public CaptionDialog textEditorDialog;
	public DrawingDialog colorDialog;
	public StickerDialog2 optionDialog;
	public ImageEditDialog overlayDialog;
	public RewardAdDialog colorPicker;
	public CaptionDialog2 blendDialog;
	public StickerDialog photoPicker;

	// State Variables
	public FrameImage overlayItem;
	public Bitmap collageBitmap;
	public Uri photoUri;
	/**
	 * Set to this in onCreate and used where the activity must be passed from inner code, such as
	 * dialogs and asset access.
	 */
	public PelriFenActivity hostActivity;
	public ViewFlipperAnimator viewFlipperHelper;
	public ImageView saveStatusIcon;
	public FitButton saveButton;

	// Flags & Settings
	public boolean hasWarned = false;
	/**
	 * Starts true, so pressing back before any edit finishes the activity at once without a
	 * dialog.
	 */
	public boolean isSaved = true;
	public boolean captionPlaced = false;
	public boolean useActivityResult = false;
	public boolean allowZoom = true;
	
	// String & Numeric Variables
	public String saveToPath;
	public String savedName = "";
	public String backgroundKey = "BG";
	/**
	 * Picks the mainPanel height in loadCaption: 0 gives canvasSize, 1 gives canvasSize plus
	 * extraHeight, 3 gives editorHeight, and any other value fills the parent.
	 */
	public int screenMode = 0;
	/**
	 * The 500 is only a default; onCreate replaces it with the screen width before any size is
	 * derived from it.
	 */
	public int canvasSize = 500;
	public int editorHeight = 0;
	public int extraHeight = 0;
	public int blurRadius = 15;
	/**
	 * Passed to CropTransformation when the overlay image is loaded in loadWallAsync.
	 */
	public int zoomMode = 1;
	public int defaultBorderRes = R.drawable.border12;
	public int savedColor = -1;
	public int lastPosition = -1;
	public int selectedFrame = -1;
	public int pendingResult = -1;
	/**
	 * The value -1 means loadCaption leaves the caption's layout gravity untouched.
	 */
	public int captionGravity = -1;
	
	// Constants
	public static final int defaultIndex = 0;

	// Views Initialization
	public void initViews() {
		int orientation = getResources().getConfiguration().screenLayout;
		saveButton = (FitButton) findViewById(R.id.btnSave);
        saveStatusIcon = (ImageView) findViewById(R.id.tvwIsSave);
        collageLayer = (RelativeLayout) findViewById(R.id.panel);
        overlayView = (ImageView) findViewById(R.id.overlay);
		frameView = (ImageView) findViewById(R.id.frame);
        saveButton.setOnClickListener(this);
        // Gives each editor session a fresh file name, which onClick compares against files
        // already in the save folder.
        savedName = ImageSaver.generatePhotoName();
		hideLayerToggle = (ToggleButton) findViewById(R.id.btnhidelayer);
		hideLayerToggle.setOnCheckedChangeListener(new VisibilityToggleListener(this));
		// No layers exist yet at this point, so this hides the layer toggle.
		updateToggleVisibility();
	}
	
	// onActivityResult Handler
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are acted on; cancelled and any other result codes fall through
		// with no effect.
		switch (resultCode) {
		case RESULT_CANCELED:
			break;
		case RESULT_OK:
			switch (requestCode) {
			// Request 567 adds the first returned path as a sticker. A missing "all_path" extra
			// throws from requireNonNull, and an empty first path shows the failure toast instead.
			case 567:
				if (data != null) {
					String[] allPath = data.getStringArrayExtra("all_path");
					Objects.requireNonNull(allPath);
					String onePath = allPath[0];

					if (onePath != null && !onePath.equals("")) {
						photoPicker.addSticker(onePath);
						return;
					}
				}
				ToastHelper.showToast(0, 3,
						getBaseContext(),
						getString(R.string.getphotofail));
				return;
			// An empty first path means the image comes as the intent's data URI; any other path
			// is turned into a file URI. Both cases go through LoadPhotoTask.
			case 171:
				if (data != null) {
					String[] allPath = data.getStringArrayExtra("all_path");
					Objects.requireNonNull(allPath);
					String onePath = allPath[0];
					if (onePath != null && onePath.equals("")) {
						Uri uri = data.getData();
						new LoadPhotoTask(uri).execute(new Integer[] { 0 });
					} else {
						Uri uri = Uri.parse("file://" + onePath);
						new LoadPhotoTask(uri).execute(new Integer[] { 0 });
					}
				}
				return;
			// Reads temp.jpg from the frames directory, and only when external storage is mounted;
			// LoadPhotoTask deletes that file once loading ends.
			case 191:
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File f = new File(AppConfig.getFramesDirectory() + "temp.jpg");
					new LoadPhotoTask(f).execute(new Integer[] { 0 });
				}
				return;
			// This result carries its image only in the intent's data URI; a null intent shows the
			// failure toast.
			case 181:
				if (data != null) {
					Uri uri = data.getData();
					new LoadPhotoTask(uri).execute(new Integer[] { 0 });
				} else {
					ToastHelper.showToast(0, 3,
							getBaseContext(),
							getString(R.string.getphotofail));
				}
				return;
			// An empty "newpath" means the cropped image comes as the data URI; otherwise the path
			// is used as a file URI.
			case 7788:// Cropped image result
				if (data != null) {
					String newPath = data.getStringExtra("newpath");
					Objects.requireNonNull(newPath);
					Uri uri = null;
					if (newPath.equals("")) {
						uri = data.getData();
					} else {
						uri = Uri.parse("file://" + newPath);
					}
					
					if (uri != null) 
						new LoadPhotoTask(uri).execute(new Integer[] { 0 });
					else
						ToastHelper.showToast(0, 4,
								getBaseContext(),
								getString(R.string.CannotGetImage));
				}
				return;
			// Sends the chosen photo to Crop_Activity under request code 7788, so the cropped
			// image comes back through the 7788 branch above.
			case 2000:// Crop Image --> goto CropActivity
				if (data != null) {
					String[] allPath = data.getStringArrayExtra("all_path");
					Objects.requireNonNull(allPath);
					String onePath = allPath[0];
					Uri uri = null;
					if (onePath != null && onePath.equals("")) {
						uri = data.getData();
					} else {
						uri = Uri.parse("file://" + onePath);
					}

					Intent intentCrop = new Intent(this, Crop_Activity.class);
					intentCrop.setAction(Intent.ACTION_SEND);
					intentCrop.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
					intentCrop.setData(uri);
					startActivityForResult(intentCrop, 7788);
				} else {
					ToastHelper.showToast(0, 3,
							getBaseContext(),
							getString(R.string.getphotofail));
				}
				return;
			}
		}

	}
	
	// activity Lifecycle
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FullscreenHelper.applyFullscreen(this);
		FullscreenHelper.setStatusBarColor(this, "#2f363f");
		// The slot number is appended to the caption preference keys read in loadCaption and is
		// passed to CaptionDialog, so it must be set before either runs.
		AppConfig.slot = 4;
		setContentView(R.layout.activity_pelrifen);
		hostActivity = this;
		
		FullscreenHelper.setCutoutMode(this);
		ImageFileUtils.createAppDirectories(getBaseContext());

		blurHelper = new LayerTouchHelper();
		blurHelper.enabled = true;

		// Include Layer
		includeContainer = (LinearLayout) findViewById(R.id.include);
		mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
		layoutTemplates = PurchaseState.getSlotLayouts(this);
		
		// Border frame lists
		ArrayList list = new ArrayList();
		list.add(new FrameImage(R.drawable.pborderno, R.drawable.border12, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder13, R.drawable.border13, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder11, R.drawable.border11, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder5, R.drawable.border5,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder8, R.drawable.border8,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder1, R.drawable.border1,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder2, R.drawable.border2,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder6, R.drawable.border6,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder7, R.drawable.border7,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder9, R.drawable.border9,
				Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder10, R.drawable.border10,
				Color.BLACK));
		borderFrames = list;

		// Second border list reuses the same first entry, adds borders 14 to 19, and ends with
		// three borders also found in the first list.
		list = new ArrayList();
		list.add(new FrameImage(R.drawable.pborderno, R.drawable.border12, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder14, R.drawable.border14, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder15, R.drawable.border15, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder16, R.drawable.border16, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder17, R.drawable.border17, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder18, R.drawable.border18, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder19, R.drawable.border19, Color.BLACK));
		
		list.add(new FrameImage(R.drawable.pborder13, R.drawable.border13, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder11, R.drawable.border11, Color.BLACK));
		list.add(new FrameImage(R.drawable.pborder8, R.drawable.border8,
				Color.BLACK));
		extraBorderFrames = list;

		// Replaced before the photo size is computed, because every size below is derived from
		// canvasSize.
		canvasSize = ScreenSizes.screenWidth;

		String[] allPath = new String[0];
		Intent intent = getIntent();
		Bundle extra = intent.getExtras();
		if (extra != null) {
			allPath = extra.getStringArray("LIST_PHOTO");
		} 

		// Without at least one photo path in the LIST_PHOTO extra there is nothing to edit, so the
		// activity closes.
		if (allPath == null || allPath.length == 0) {
			finish();
			return;
		}

		saveToPath = intent.getStringExtra("SAVETO");
		useActivityResult = intent.getBooleanExtra("USE_ActivityForResult", false);
		// Fallback size when the photo cannot be opened
		int w = canvasSize, h = canvasSize;
		int pd = canvasSize;
		// Adds a fifth of the canvas to the short side; with a 1080 px screen, control is 216 and
		// the short side becomes 1296.
		int control = pd / 5;
		photoUri = Uri.parse("file://" + allPath[0]);

		try {
			ContentResolver cr = getContentResolver();
		    InputStream in = cr.openInputStream(photoUri);

		    BitmapFactory.Options options = new BitmapFactory.Options();
		    // Decodes only the bounds, so the size can be read without loading the pixels.
		    options.inJustDecodeBounds = true;
		    BitmapFactory.decodeStream(in, null, options);
		    int originalW = options.outWidth;
		    int originalH = options.outHeight;
		    
		    // For a portrait photo the width is the short side. A 3000x4000 photo on a 1080 canvas
		    // gives w = 1296 and h = 1296 / 3000 * 4000 = 1728. Landscape photos fix the height
		    // instead.
		    if (originalW < originalH) {
				w = canvasSize + control;		
				h = (int) (w / ((float)originalW) * originalH);
			} else {
				h = canvasSize + control;
				w = (int) (h / ((float) originalH) * originalW);
			}
		    
		    // If one side came out non-positive, it is derived again from the other side starting
		    // at canvasSize plus control.
		    if (w <= 0) {
		    	w =  canvasSize + control;		
				h = (int) (w / ((float)originalW) * originalH);
		    }
		    
		    if (h <= 0) {
		    	h =  canvasSize + control;	
		    	w = (int) (h / ((float)originalH) * originalW);
		    }
		    
		    Log.e("", "----------------------------------------------------");
		    Log.e("", w + " --- " + h);
		} catch (FileNotFoundException e) {
		   e.printStackTrace();
		}

		// Loads the first photo as a bitmap at the computed size, center-cropped, and hands it to
		// PhotoTarget.
		RequestBuilder rq = Glide.with(getApplicationContext())
				.asBitmap()
				.load(photoUri)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.override(w, h)
				.centerCrop();

		rq.into(new PhotoTarget(this));

		// Create UI components
		initViews();

		// define main functionList
		if (!PurchaseState.adsRemoved) {
			toolItems.add(new FrameOption(-2));
		}
		
		toolItems.add(new FrameOption(R.drawable.hls_tools));
		toolItems.add(new FrameOption(getString(R.string.Color),
				R.drawable.hl_color, new RandomColorAction(this)));
		toolItems.add(new FrameOption(getString(R.string.Blur),
				R.drawable.hl_blur, new BlurAction(this)));

		// The second values 0, 1 and 3 are the same numbers loadCaption checks for screenMode.
		list = new ArrayList();
		list.add(new FrameImage(R.drawable.stype_grid_squarer,
				0, 0));
		list.add(new FrameImage(R.drawable.stype_grid_vertical,
				1, 0));
		list.add(new FrameImage(R.drawable.stype_grid_horizontal,
				3, 0));
		toolItems.add(new FrameOption(getString(R.string.Form),
				R.drawable.stype_grid_horizontal, new FrameCycleListener(this,
						list)));

		list = new ArrayList();
		// Makes one entry per slot template, carrying its selectedIndex, which is the key
		// showFrame matches against.
		for (SlotGrid slotGrid : (ArrayList<SlotGrid>) PurchaseState.getSlotLayouts(this)) {
			list.add(new FrameImage(slotGrid.pageIndex, 0,
					slotGrid.selectedIndex));
		}
		toolItems.add(new FrameOption("Form", getString(R.string.layout),
				R.drawable.hl_layout, list, 7,
				new OptionSelectListener(this, list)));

		list = OverlayCatalog.buildOverlayList();
		toolItems.add(new FrameOption(getString(R.string.Overlay),
				R.drawable.hl_ovelay, list, 8,
				new BackgroundSelectListener(this, list)));

		list = AppHelpers.getFrameItems();
		toolItems.add(new FrameOption(getString(R.string.Frames),
				R.drawable.hl_gridframes, list, 11,
				new ThumbnailSelector(this, list)));

		toolItems.add(new FrameOption(getString(R.string.Caption),
				R.drawable.hl_caption, new TutorialClick(this)));

		toolItems.add(new FrameOption(R.drawable.hl_addphoto,
				5, getString(R.string.AddPhoto)));
		
		
		if (toolItems != null)
			toolItems.add(new FrameOption(getString(R.string.paint),
					R.drawable.hl_paint, new CropAction(this)));
		
		// text ================
		ArrayList textList = TextCatalog.getItems();
		textList.addAll(Tasks.getMessageFrames());
		textList.addAll(TextPresets.getItems());
		toolItems.add(new FrameOption(R.drawable.hls_text));
		toolItems.add(new FrameOption(getString(R.string.Text),
				R.drawable.hl_sms, textList, 2,
				new MoreAction(this)));
		
		toolItems.add(new FrameOption("Feel",
				R.drawable.hl_feel, PurchaseState.feelPhotos(),
				12, new BackdropPremiumCallback(this)));
		
		toolItems.add(new FrameOption("Fire", "Fire",
				R.drawable.fca_firetext, Tasks.getFireTextFrames(),
				12, this, false, new StickerPremiumCallback(this)));

		toolItems.add(new FrameOption("Neon", "Neon",
				R.drawable.fca_neon, Tasks.getNeonTextFrames(), 12,
				this, false, new BorderPremiumCallback(this)));

		toolItems.add(new FrameOption("Light", "Light",
				R.drawable.fca_light, Tasks.getLightTextFrames(), 12,
				this, false, new TextPremiumCallback(this)));

		// Empty hook; a subclass can override it to add tools at this position in the list.
		setupExtraTools();
		toolItems.add(new FrameOption(R.drawable.hls_other));
		toolItems.add(new FrameOption(getString(R.string.Tutorial),
				R.drawable.hl_tutorial, new TutorialAction(this)));
		
		AppHelper.addRatingMenuItems(this, toolItems);

		viewFlipperHelper = new ViewFlipperAnimator(this);
		
		functionList = (HListView) this.findViewById(R.id.listFuntion);
		// ActionAdapter renders toolItems; onDestroy later cancels its pending task.
		functionList.setAdapter(new ActionAdapter(this, toolItems));
		
		functionList.setOnItemLongClickListener(new ClickRouter(2, this));
		
		optionClickHandler = new FrameItemClickListener(this, 1);
		functionList.setOnItemClickListener(optionClickHandler);

		layerList = (DragSortListView) findViewById(R.id.lv);
		// The adapter counts and indexes layerViews directly, so the list rows follow that list's
		// order.
		layerAdapter = new LayerAdapter(this.getBaseContext());
		layerList.setAdapter(layerAdapter);

		layerList.setDropListener(new DragDropListener(this));

		// Three quarters of the canvas, e.g. 810 for a 1080 canvas; loadCaption uses it when
		// screenMode is 3.
		editorHeight = canvasSize * 3 / 4;
		View editorPanelView = (RelativeLayout) findViewById(R.id.editorPanel);

		// Posting delays the action until the editor panel is attached and laid out.
		editorPanelView.post(new PendingUiAction(this, 0, editorPanelView));
	}
	
	// activity Lifecycle
	@Override
	public final void onDestroy() {
		// Cancels any pending task held by the tool adapter before the activity is torn down.
		if (functionList != null && functionList.getAdapter() != null) {
			Cancelable pt = ((ActionAdapter) functionList.getAdapter()).pendingTask;
			if (pt != null) {
				pt.cancel();
			}
		}
		
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first returns the flipper to its first child; only from that child does it go
			// on to the leave handling.
			if (viewFlipperHelper.flipper.getDisplayedChild() != 0) {
				viewFlipperHelper.showFirstChild();
			} else {
				onBackClick(null);			
			}
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	// activity Lifecycle
	@Override
	public final void onResume() {
		// The ad loader is created once and asked to load again on each resume while no ad is
		// loaded.
		if (!PurchaseState.adsRemoved) {
			if (licenseChecker == null) {
				licenseChecker = new AdLoader(this);
			}

			if (!licenseChecker.isLoaded()) {
				licenseChecker.loadAd();
			}
		}
		
		// Closes any processing dialog still open whenever the activity resumes.
		ActivityUtils.dismissDialog(processingDialog);

		super.onResume();
	}

	//Bottom panel
	public final void showOptionDialog(FrameOption item) {
		// Created once and reused; a dialog that is already showing is not shown or refilled
		// again.
		if (optionDialog == null) {
			optionDialog = new StickerDialog2(this,
					new WallpaperActionListener(this));
		}

		if ((optionDialog != null) && !optionDialog.isShowing()) {
			optionDialog.show();
			optionDialog.setStickerGroup(item.name, item);

			// The overlay option was registered with 8. The slider maps overlayView alpha 0..1
			// onto 0..255, so alpha 0.5 starts at 127.
			if (item.count == 8) {

				optionDialog.setupAlphaSlider((int) (overlayView.getAlpha() * 255.0f),
						new RubberSeekBar.OnRubberSeekBarChangeListener() {
							@Override
							public void onProgressChanged(RubberSeekBar rubberSeekBar, int i) {
								overlayView.setAlpha(i / 255.0f);
							}

							@Override
							public void onStartTrackingTouch() {
							}

							@Override
							public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
							}
						});
			}
		}
	}

	public final void showTextDialog() {
		// Built on first use with captionText as it is at that moment; later calls reuse the same
		// dialog.
		if (textEditorDialog == null) {
			textEditorDialog = new CaptionDialog(this, captionText,
					AppConfig.slot,
					new TextStyleCallback(this));
		}

		textEditorDialog.show();
		// Looked up after show(), once the dialog content exists.
		LinearLayout textPanel = (LinearLayout) textEditorDialog
				.findViewById(R.id.textPanel);

		if (textPanel != null) {
			textPanel.setBackgroundColor(Color.GRAY);
		}
	}

	// show overlay Dialog
	public final void showOverlayDialog(FrameImage dataMode) {

		if (overlayDialog == null) {
			overlayDialog = new ImageEditDialog(this,
					new ImageEditDialog.EditCallback() {

						@Override
						public void onEditDone(Bitmap result) {
							// The layer is a half-canvas square placed a quarter canvas from the
							// top, centered by the bitmap's own width. With a 1080 canvas and a
							// 600 px bitmap this gives 540x540 at left 240, top 270.
							if (result != null) {
								int panelWidth = canvasSize;
								int newW = panelWidth / 2;
								int newH = panelWidth / 2;
								int margin = panelWidth / 4;
								int marginLeft = (panelWidth - result.getWidth()) / 2;
								addBitmapLayer(result, newW, newH, margin,
										marginLeft, true);
							}

							if (optionDialog != null) {
								ActivityUtils.dismissDialog(optionDialog);
							}
						}

						@Override
						public void onEditCanceled() {
						}
					});
		}

		overlayDialog.show();
		FrameLayout panel = ((FrameLayout) overlayDialog
				.findViewById(R.id.panel));
		panel.setBackgroundResource(R.color.grey);
		if (overlayDialog.imageView != null) {
			overlayDialog.imageView.setColorFilter(null);
		}
		// Reset on every show, so a colour picked in an earlier session does not carry over.
		overlayDialog.selectedColor = Color.WHITE;

		if (dataMode != null) {
			overlayDialog.loadImage(dataMode);
		}
	}
	
	// show processing dialog
	public final void showProcessing() {
		// Built lazily with a 500 ms duration. A null pointer or a bad window token while showing
		// is swallowed, so the call then does nothing.
		try {
			if (processingDialog == null) {
				processingDialog = new LoadingDialog(hostActivity, false);
			}
			if (processingDialog.messageView != null) {
				processingDialog.messageView.setText(R.string.Processing);
			}
			processingDialog.durationMillis = 500;
			processingDialog.show();
		
		} catch (NullPointerException ex) {
		
		} catch (WindowManager.BadTokenException be) {
	
		} 
	}

	// add Bitmap layer
	public final void addBitmapLayer(Bitmap bitmap, int w, int h, int margin,
			int marginleft, boolean zoomin) {
		// A null bitmap only shows a toast; no layer is added.
		if (bitmap == null) {
			ToastHelper.showToast(1, 3, getBaseContext(),
					getString(R.string.getphotofail));
			return;
		}

		ImageView imageView = new ImageView(this.getBaseContext());

		try {

			ViewGroup.MarginLayoutParams marginParams = new RelativeLayout.LayoutParams(
					w, h);
			marginParams.setMargins(marginleft, margin, 0, 0);
			imageView.setLayoutParams(marginParams);
			collageLayer.addView(imageView);
			// Touch handling is attached before the view is tracked, and showLayerView below needs
			// the view to already be in layerViews.
			blurHelper.attach(imageView, layerTouchListener);
			layerViews.add(imageView);
			imageView.setImageBitmap(bitmap);
			showLayerView(imageView, zoomin);
		} catch (OutOfMemoryError ourofmemory) {
			ToastHelper.showToast(1, 3, getBaseContext(), ourofmemory.getMessage());
			try {
				layerViews.remove(imageView);
				collageLayer.removeView(imageView);
			} catch (Exception ex) {

			}
		} catch (Exception ex) {
			ToastHelper.showToast(1, 3, getBaseContext(), ex.getMessage());
			try {
				layerViews.remove(imageView);
				collageLayer.removeView(imageView);
			} catch (Exception iex) {

			}
		}
	}

	// Add image to layer
	public final void addPhotoLayer(FrameImage dataMode) {
		int panelWidth = canvasSize;
		int newW = panelWidth / 2;
		int newH = panelWidth / 2;
		RequestBuilder rq;
		Priority priority = Priority.HIGH;

		// Source type 5 adds nothing here.
		if (dataMode.sourceType != 5) {
			ImageView imageView = new ImageView(this.getBaseContext());
			try {
				ViewGroup.MarginLayoutParams marginParams = new RelativeLayout.LayoutParams(
						newW, newH);
				// Centers a half-canvas square; with a 1080 canvas it is 540x540 at left 270, top
				// 270.
				marginParams.setMargins((panelWidth - newW) / 2,
						(panelWidth - newH) / 2, 0, 0);
				imageView.setLayoutParams(marginParams);
				collageLayer.addView(imageView);
				blurHelper.attach(imageView, layerTouchListener);
				layerViews.add(imageView);

				// Types 1 and 4 load a drawable resource id; every other type loads the item's
				// high-resolution URL with a listener that also gets the item.
				if (dataMode.sourceType == 1 || dataMode.sourceType == 4) {
					rq = Glide.with(getApplicationContext())
							.load(Integer.valueOf(dataMode.resId)).priority(priority)
							.placeholder(R.drawable.progress_animation)
							.listener(new ImageLoadCallback(this, imageView));

				} else {
					rq = Glide.with(getApplicationContext())
							.load(dataMode.getHighResUrl())
							.priority(priority)
							.placeholder(R.drawable.progress_animation)
							.listener(
									new ViewLoadCallback(this, dataMode, imageView));
				}

				rq.into(imageView);

			} catch (OutOfMemoryError outofmemory) {
				ToastHelper.showToast(1, 3, getBaseContext(),
						outofmemory.getMessage());
				try {
					layerViews.remove(imageView);
					collageLayer.removeView(imageView);
				} catch (Exception ex) {

				}
			} catch (Exception ex) {
				ToastHelper.showToast(1, 3, getBaseContext(), ex.getMessage());
				try {
					layerViews.remove(imageView);
					collageLayer.removeView(imageView);
				} catch (Exception ex1) {

				}
			}
		}
	}

	// Update layer visibility
	public final void showLayerView(ImageView layerImageView, boolean zoomin) {
		if (layerImageView == null) {
			return;
		}

		// Views that are not tracked layers are ignored.
		if (!layerViews.contains(layerImageView)) {
			return;
		}

		if (layerViews.size() > 0) {
			ViewUtils.setVisibility(hideLayerToggle,View.VISIBLE);
		}

		if (layerAdapter != null) {
			layerAdapter.notifyDataSetChanged();
		}

		if (zoomin) {
			layerImageView.startAnimation(AnimationUtils.loadAnimation(
					getBaseContext(), R.anim.scale_in2));
		}

		// The first time more than three layers exist, the toggle is checked and the layer list
		// hidden; hasWarned stops this from happening again.
		if (layerViews.size() > 3 && !hasWarned) {
			hideLayerToggle.setChecked(true);
			ViewUtils.setVisibility(layerList,
					View.GONE);

			hasWarned = true;
		}
		// Any shown layer counts as an edit, so the unsaved icon appears.
		switchIcon(false);
	}

	// Set save icon visibility
	public final void switchIcon(boolean isSaved) {
		this.isSaved = isSaved;
		// The status icon is visible exactly while the collage is unsaved.
		if (isSaved)ViewUtils.setVisibility(saveStatusIcon, View.GONE);
		else ViewUtils.setVisibility(saveStatusIcon, View.VISIBLE);
	}

	// load Caption
	public final void loadCaption() {
		try {
			savedColor = imageManager.getInt2(backgroundKey, Color.WHITE);
			ViewGroup.MarginLayoutParams marginParams = null;
			
			// Chooses the mainPanel height from screenMode; only the last case uses weight 1 to
			// fill the remaining space.
			if (screenMode == 0) {
				marginParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,  canvasSize, 0.0F);
			} else if (screenMode == 1) {
				marginParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, canvasSize + extraHeight, 0.0F);
			} else if (screenMode == 3) {
				marginParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, editorHeight, 0.0F);

			} else {
				marginParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
			}

			marginParams.setMargins(0, 0, 0, 0);
			mainPanel.setLayoutParams(marginParams);

			// Posted so it runs after the new layout parameters take effect.
			mainPanel.post(new RunnableTask(2, this));
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
		captionPlaced = true;
		// captionText is bound here, so code that uses it must run after loadCaption.
		captionText = (MemeTextView) findViewById(R.id.tvwText);
		// Font size, text and font name come from preferences whose keys end with AppConfig.slot,
		// with ModuleInitializer defaults.
		int fontSize = imageManager.getInt2("KEY_TEXTSIZE" + AppConfig.slot, ModuleInitializer.getTextSize());
		captionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
		// The text is trimmed and then padded with three spaces on each side; saveImage trims
		// again before comparing it with the hint text.
		captionText.setText("   "
				+ imageManager.getString2("KEY_CAPTIONTEXT"
						+ AppConfig.slot, ModuleInitializer.getHintText()).trim() + "   ");
		String fontPath = imageManager.getString2("KEY_FONTNAME" + AppConfig.slot, ModuleInitializer.getFontFileName());
		// The font file name is resolved inside the assets fonts folder.
		Typeface typeface = Typeface.createFromAsset(hostActivity.getAssets(), "fonts/" + fontPath);
		captionText.setTypeface(typeface);
		captionText.setOnClickListener(new ClickActionListener(3, this));

		// Gravity is set through the parameter type that matches the caption's parent, either
		// FrameLayout or LinearLayout.
		if (captionGravity != -1) {

			if (captionText.getParent() instanceof FrameLayout) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) captionText
						.getLayoutParams();
				params.gravity = captionGravity;
				captionText.setLayoutParams(params);
			}

			if (captionText.getParent() instanceof LinearLayout) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) captionText
						.getLayoutParams();
				params.gravity = captionGravity;
				captionText.setLayoutParams(params);
			}
		}
	}

	// create collage bitmap
	public final Bitmap captureCollage() {
		Bitmap bitmap = null;
		
		try {
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			runOnUiThread(new androidx.emoji2.text.n_2(2, this));	
			
			if (mainPanel == null) mainPanel = (FrameLayout) findViewById(R.id.mainpanel);

			// The bitmap is sized from the panel's measured size, so the panel must already have
			// been measured.
			bitmap = Bitmap.createBitmap(mainPanel.getMeasuredWidth(),
					mainPanel.getMeasuredHeight(),
					android.graphics.Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// Layout and drawing are handed to the UI thread through ViewUtils, with the canvas
			// drawing straight into the bitmap.
			ViewUtils.runOnUiThreadAndWait(this, () -> {
				mainPanel.layout(0, 0, mainPanel.getMeasuredWidth(),
						mainPanel.getMeasuredHeight());
				mainPanel.draw(c);
			});

			// Scale small captures up to a height of 1440 px
			if (bitmap.getHeight() < 1440) {
				int neo_h = 1440;
				int neo_w = (int) (neo_h / ((float) bitmap.getHeight()) * ((float) bitmap
						.getWidth()));
				bitmap = Bitmap.createScaledBitmap(bitmap, neo_w, neo_h, false);
			}
			mainPanel.setDrawingCacheEnabled(false);
			runOnUiThread(new DeferredTask(2, this));
		} catch (OutOfMemoryError outofmemory) {
			outofmemory.printStackTrace();
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return bitmap;
	}

	// back button handler
	public void onBackClick(View view) {
		// With unsaved changes a confirm dialog appears; only the negative (Leave) button
		// finishes, and the positive button just keeps editing.
		if (!isSaved) {
			ConfirmDialog saveDialog = new ConfirmDialog(this,
					new ConfirmDialog.ConfirmCallbacks() {

						@Override
						public void onPositive() {
						}

						@Override
						public void onNegative() {
							finish();
						}

						@Override
						public void onNeutral() {

						}

						@Override
						public void onRemember() {
						}

						@Override
						public void onCancel() {

						}

					});

			saveDialog.show();
			saveDialog.setIconRes(R.drawable.dialogalert_info);
			saveDialog.setIconColor("#FFFFCA28");
			saveDialog.setTitleText(this.getString(R.string.Photonotsaved));
			saveDialog.setContentText(getString(R.string.keepEditingQuestion));
			saveDialog.setPositiveText(getString(R.string.Keepediting));
			saveDialog.setNegativeText(getString(R.string.Leave));
		} else {
			finish();
		}
	}

	// button click handler
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnSave:
				// Check saved file existed or not?
				if (ImageFileUtils.fileExists(AppConfig.getSaveFolder(this
						.getBaseContext()) + savedName)) {
					ConfirmDialog saveDialog = new ConfirmDialog(this,
							new ConfirmDialog.ConfirmCallbacks() {

								@Override
								public void onPositive() {
									saveImage();
								}

								@Override
								public void onNegative() {
									savedName = ImageSaver.generatePhotoName();
									saveImage();
								}

								@Override
								public void onNeutral() {

								}

								@Override
								public void onRemember() {
								}

								@Override
								public void onCancel() {

								}

							});

					saveDialog.show();
					saveDialog.setIconRes(R.drawable.ico_download_white_btn);
					saveDialog
							.setContentText(getString(R.string.ReplacePhotoQuestion));
					saveDialog.setTitleLink(savedName
							+ " \n"
							+ getString(R.string.alreadyexisted),
							new ThumbnailShareCallbacks(this));
					saveDialog.setPositiveText(getString(R.string.Replace));
					saveDialog.setNegativeText(getString(R.string.Savetonewphoto));
				} else {
					saveImage();
				}
				break;
			default:
				break;
		}
	}

	// save Image
	public final void saveImage() {

		// Hides every slot's menu button so it does not appear in the saved image; slots without a
		// button are skipped.
		if (currentFrame.buildSlots() != null) {
			for (FrameSlot frame : (ArrayList<FrameSlot>)currentFrame.buildSlots()) {
				try {
					frame.findMenuButton(hostActivity).setVisibility(View.GONE);
				} catch (NullPointerException ne) {

				}
			}
		}
		// A caption still showing the hint text is hidden rather than saved.
		if (captionText.getText().toString().trim()
				.equals(ModuleInitializer.getHintText())) {
			ViewUtils.setVisibility(captionText,
					View.GONE);
		}

		showProcessing();
		
		// A new single-thread executor is made on each save; SaveTask gets a main-looper handler
		// for work that must return to the UI.
		Executor executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new SaveTask(1,this, handler));
	}
	
	public void onRateClick(View view) {
		RewardAds.rateApp(this);
	}

	// zoom to fit ================

	public final void zoomToFit(final int index, final boolean extend) {

		// The index refers to currentFrame's slot list and is not range-checked.
		final FrameSlot frameSlot = (FrameSlot) ((ArrayList) currentFrame
				.buildSlots()).get(index);
		if (extend) {
			// Only the slot whose zoom view is img1 is stretched to fill its parent.
			if (frameSlot.findZoomView(hostActivity).getId() == R.id.img1) {
				
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				
				frameSlot.findZoomView(hostActivity).setLayoutParams(params);
			}
		}

		// Only the first slot is zoomed; the work is posted so the displayed rect is measured
		// after layout.
		if (index == 0) {
			frameSlot.findZoomView(hostActivity).post(new Runnable() {
				@Override
				public void run() {
					RectF baserect = frameSlot.findZoomView(hostActivity)
							.getDisplayRect();

					// Zooms about the point at half of the displayed rect's right and bottom
					// edges.
					float zoomCenterX = baserect.right / 2.0f;
					float zoomCenterY = baserect.bottom / 2.0f;

					float targetZoom = 1.0f;

					if (frameSlot.findZoomView(hostActivity)
							.getMeasuredWidth() > (baserect.right - baserect.left)) {
						targetZoom = frameSlot.findZoomView(hostActivity)
								.getMeasuredWidth()
								/ (baserect.right - baserect.left);
					}

					// The height ratio, when the view is taller, replaces the width ratio
					if (frameSlot.findZoomView(hostActivity)
							.getMeasuredHeight() > (baserect.bottom - baserect.top)) {
						targetZoom = frameSlot.findZoomView(hostActivity)
								.getMeasuredHeight()
								/ (baserect.bottom - baserect.top);
					}

					// One is added to the fill ratio and the result is capped at 4. A view 1000
					// wide showing an image 500 wide gives 2, then 3; an image that already fills
					// the view gives 2.
					targetZoom++;

					if (targetZoom > 4.0F) {
						targetZoom = 4.0f;
					}

					if (targetZoom != 1.0f) {
						ImageZoom imageZoom = frameSlot.findZoomView(hostActivity);
						imageZoom.k.w(targetZoom, zoomCenterX, zoomCenterY, false);	
					}

				}

			});
		}
	}

	// load overlay image into the overlay view
	public final void loadWallAsync() {
		// Does nothing until an overlay item has been chosen.
		if (overlayItem == null)
			return;

		RequestBuilder b = Glide.with(getApplicationContext())
				.load(overlayItem.getHighResUrl())
				.override(Integer.MIN_VALUE)
				.priority(Priority.HIGH);

		// The crop uses mainPanel's current width and height, so the panel must already be laid
		// out.
		b.listener(new PhotoLoadCallback(this))
				.apply(RequestOptions.bitmapTransform(
								new CropTransformation(mainPanel.getWidth(), mainPanel
										.getHeight(), zoomMode))).into(overlayView);
	}

	// show editor menu
	public final void showEditMenu(View view, final FrameSlot frameSlot) {
		// Four sticky items with ids 1 to 4; RandomizeActionListener receives both the choice and
		// the slot being edited.
		ColumnMenu frameMenu = new ColumnMenu(this,
				1);

		ColumnMenuItem verticalItem = new ColumnMenuItem(
				4,
				R.drawable.ico_flip_vertical,
				getString(R.string.Vertical));

		ColumnMenuItem horizontalItem = new ColumnMenuItem(
				3,
				R.drawable.ico_flip_horizontal,
				getString(R.string.Horizontal));

		ColumnMenuItem borderItem = new ColumnMenuItem(
				1,
				R.drawable.pborder1,
				getString(R.string.Border));

		ColumnMenuItem noborderItem = new ColumnMenuItem(
				2,
				R.drawable.dialogalert_error,
				getString(R.string.RemoveBorder));

		frameMenu.setTitle(R.string.Edit);
		frameMenu.addItem(borderItem);
		frameMenu.addItem(noborderItem);
		frameMenu.addItem(verticalItem);
		frameMenu.addItem(horizontalItem);
		borderItem.sticky = true;
		noborderItem.sticky = true;
		verticalItem.sticky = true;
		horizontalItem.sticky = true;
		frameMenu.listener = new RandomizeActionListener(this, frameSlot);
		frameMenu.show(view);
	}

	// select the frame layout (random when -1) and show it
	public static void showFrame(final PelriFenActivity hostActivity,
			int selectedFrame) {

		// Picks the first template whose selectedIndex matches. If none matches, currentFrame
		// keeps its previous value.
		if (selectedFrame != -1) {
			for (SlotGrid slot : (ArrayList<SlotGrid>) hostActivity.layoutTemplates) {
				if (slot.selectedIndex == selectedFrame) {
					hostActivity.currentFrame = slot;
					break;	
				}
			}

		} else {
			// A random pick in 0..6 indexes layoutTemplates directly, so that list needs at least
			// seven templates.
			Random rand = new Random();
			selectedFrame = rand.nextInt(7);
			hostActivity.currentFrame = (SlotGrid) hostActivity.layoutTemplates
					.get(selectedFrame);
		}
		// The container is cleared before the chosen template's root view is added.
		hostActivity.includeContainer.removeAllViews();
		if (hostActivity.currentFrame != null) {
			hostActivity.includeContainer.addView(hostActivity.currentFrame.root);
		}
	}

	public void setupExtraTools() {}
	
	// show the layer toggle only when layers exist
	public void updateToggleVisibility() {
		// Returns early if called before initViews has bound the toggle.
		if (layerViews == null || hideLayerToggle == null)return;
		if (layerViews.size() == 0)
			ViewUtils.setVisibility(hideLayerToggle,
					View.GONE);
		else
			ViewUtils.setVisibility(hideLayerToggle,
					View.VISIBLE);
	}

	// Layer List Adapter
	public final class LayerAdapter extends BaseAdapter {

		public LayoutInflater inflater;
		public ViewHolder layerHolder;
		public final PelriFenActivity activity = PelriFenActivity.this;

		public LayerAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		// Layer menu choice: 2 deletes the layer, 3 and 4 flip it, 5 rotates it. The layer is the
		// one of the list row that holds the clicked view.
		public static void applyLayerMenuAction(LayerAdapter adapter, View view, int action) {
			PelriFenActivity activity = adapter.activity;
			// The row position indexes layerViews, which holds because the adapter lists
			// layerViews in order.
			View layer = activity.layerViews.get(activity.layerList.getPositionForView(view));
			// Deleting removes the view from both layerViews and the panel, then updates the
			// toggle, which is hidden once no layers remain.
			if (action == 2) {
				activity.layerViews.remove(layer);
				activity.collageLayer.removeView(layer);
				activity.updateToggleVisibility();
			} else if (action == 3) {
				Tasks.flipXAnimation(activity.getBaseContext(), layer);
			} else if (action == 4) {
				Tasks.flipYAnimation(activity.getBaseContext(), layer);
			} else if (action == 5) {
				Tasks.rotateRAnimation(activity.getBaseContext(), layer);
			}
			adapter.notifyDataSetChanged();
			activity.switchIcon(false);
		}

		@Override
		public int getCount() {
			// Row count mirrors layerViews, so notifyDataSetChanged is needed after every change
			// to that list.
			return layerViews.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {
			// Holder pattern: rows are inflated once and reused, and their views are looked up
			// from the tag.
			if (view == null) {
				view = inflater.inflate(R.layout.item_gv_layer, viewGroup, false);
				layerHolder = new ViewHolder();
				layerHolder.thumbnail = (ImageView) view.findViewById(R.id.img);
				layerHolder.dragHandle = (ImageView) view.findViewById(R.id.drag_handle);
				view.setTag(layerHolder);

			} else {
				layerHolder = (ViewHolder) view.getTag();
			}

			final View layerImageView = layerViews.get(position);
			if (layerImageView instanceof ImageView) {
				layerHolder.dragHandle.setEnabled(true);
				try {
					Drawable dr = ((ImageView) layerImageView).getDrawable();
					Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();

					// Thumbnails are 70 px high with the aspect ratio kept; a 1000x500 layer gives
					// 140x70.
					int h = 70;
					int w = (int) (h / ((float) bitmap.getHeight()) * ((float) bitmap
							.getWidth()));
					bitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
					layerHolder.thumbnail.setImageBitmap(bitmap);
					
				} catch (Exception ex) {

				}
			}

			// The click listener is set again on each bind so it refers to this row's current
			// layer.
			View clickView = layerHolder.thumbnail;
			if (clickView != null) {
				clickView
						.setOnClickListener(new RecentTextClickListener(this,
								layerImageView, 1));
			}

			return view;
		}

		public final class ViewHolder {
			public ImageView thumbnail;
			public ImageView dragHandle;
		}

	}

	// Layer touch listener =============
	public LayerTouchHelper.LayerTouchListener layerTouchListener = new LayerTouchHelper.LayerTouchListener() {

		@Override
		public void onSelected(ImageView v) {
			// Selecting a layer doubles every other layer's alpha, capped at 1, which undoes the
			// halving done on deselect: 1 goes to 0.5 and back to 1.
			for (View layer : layerViews) {

				if (layer != v) {
					float alpha = layer.getAlpha();
					alpha = alpha * 2;

					if (alpha > 1) {
						alpha = 1;
					}
					layer.setAlpha(alpha);
				}
			}

			// The layer list follows selection only while the hide toggle is unchecked.
			if (!hideLayerToggle.isChecked()) {
				ViewUtils.setVisibility(layerList,View.VISIBLE);
				ViewUtils.setVisibility(hideLayerToggle,
						View.VISIBLE);
			}
			switchIcon(false);
		}

		@Override
		public void onDeselected(ImageView v) {
			for (View layer : layerViews) {
				if (layer != v) {
					float alpha = layer.getAlpha();
					// Deselecting halves every other layer's alpha.
					alpha /= 2;

					layer.setAlpha(alpha);
				}
			}

			if (!hideLayerToggle.isChecked()) {
				ViewUtils.setVisibility(layerList,View.GONE);
				ViewUtils.setVisibility(hideLayerToggle,
						View.GONE);
			}
		}
	};

	// Add image via loading bitmap asynchronously
	@SuppressLint("StaticFieldLeak")
	public final class LoadPhotoTask extends AsyncTask {

		public Uri photoUri;
		public final PelriFenActivity outer = PelriFenActivity.this;

		public LoadPhotoTask(Uri uri) {
			photoUri = uri;
		}

		public LoadPhotoTask(File photoFile) {
			// File paths, such as the temp.jpg camera file, are turned into file URIs.
			photoUri = Uri.fromFile(photoFile);
		}

		@Override
		public void onPreExecute() {
			// Shows the processing dialog before the background decode starts; onPostExecute
			// dismisses it.
			showProcessing();
		}

		@Override
		public void onProgressUpdate(Object[] values) {
			Integer[] array = (Integer[]) values;
		}

		@Override
		public Object doInBackground(Object[] params) {
			Integer[] array  = (Integer[]) params;
			Bitmap bitmap = null;
			try {
				// Disk and memory caching are off, so a file rewritten at the same path, such as
				// temp.jpg, is decoded again rather than served from cache.
				com.bumptech.glide.request.FutureTarget futureTarget = Glide
						.with(getBaseContext())
						.asBitmap()
						.load(photoUri)
						.priority(Priority.HIGH)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.submit();

				// Blocks this background thread until the decode finishes.
				bitmap = (Bitmap) futureTarget.get();

			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return bitmap;
		}

		@Override
		public void onPostExecute(Object object) {
			Bitmap bitmap = (Bitmap) object;

			if (bitmap != null) {
				// A decoded bitmap is offered in a BorderPicDialog; a null result shows the
				// failure toast.
				BorderPicDialog pictureDialog = new BorderPicDialog(hostActivity, bitmap, new ClickRouter(3, this));
				pictureDialog.show();
			} else {
				ToastHelper.showToast(1, 3, getBaseContext(),
						getString(R.string.getphotofail));
			}

			// After every load, whatever the request, temp.jpg and the temporary crop file are
			// deleted and the media scan is told about the path.
			ImageFileUtils.deleteFile(AppConfig.getFramesDirectory() + "temp.jpg");
			ImageFileUtils.scanMediaFile(hostActivity, AppConfig.getFramesDirectory() + "temp.jpg");
			ImageFileUtils.deleteTempCropFile(getBaseContext());
			ActivityUtils.dismissDialog(processingDialog);
		}

	}
	
}
