/*
 * Shows a photo picked at random from an ObjectBox store of Note_Photo in a dialog docked at the
 * bottom of the screen, with a category title and a favorite icon. TagLoadTask fills photos on a
 * background thread from a list of tags, and its onPostExecute calls showRandomPhoto.
 * showRandomPhoto picks an index, sets the title, icon and favorite listener, then calls
 * loadPhoto. loadPhoto either shows a drawable resource at once through showLoadedPhoto or starts
 * two Glide loads. The dialog's methods share photos, currentIndex and excludedIndices, and the
 * view fields are only bound once onCreate has run.
 */
package app.ui;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import com.bean.PhotoEntityInfo;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads2.Tasks;

public final class RandomPhotoDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds 0, which is the same value as View.VISIBLE; showLoadedPhoto uses it to reveal the main
     * image.
     */
    public static final int VISIBLE;
    public Activity context;
    /**
     * Index into photos of the photo now on screen; the constructor sets -1, meaning no photo has
     * been shown yet.
     */
    public int currentIndex;
    /**
     * Indices into photos that showRandomPhoto refuses to pick; null, as the constructor sets it,
     * or an empty array means nothing is excluded.
     */
    public int[] excludedIndices;
    public FitButton favoriteButton;
    public TextView titleView;
    public FitButton btnRandom;
    public FitButton btnSave;
    public ImageView mainImage;
    public ImageView secondImage;
    public Box<Note_Photo> photoBox;
    /**
     * Assigned by TagLoadTask on its background thread and read by showRandomPhoto only after
     * onPostExecute, so the list is complete before any index is drawn from it.
     */
    public List<Note_Photo> photos;
    public ProgressCircula progressBar;
    public final PhotoDialogListener listener;

    static {
        VISIBLE = 0;
    }

    /**
     * Keeps the activity for strings, drawables and Glide's application context. No views exist
     * until onCreate, so showRandomPhoto and loadPhoto must not run before the dialog is created.
     */
    public RandomPhotoDialog(Activity activity, Box<Note_Photo> photosbox, PhotoDialogListener photoDialogListener) {
        super(activity, R.style.DialogTheme);
        currentIndex = -1;
        context = activity;
        listener = photoDialogListener;
        photoBox = photosbox;
        excludedIndices = null;
    }

    /**
     * Turns the photo's group id into a title of the form "Main/Sub", or just "Main" when the
     * category has no subname, and shows it in titleView.
     */
    public final void setCategoryLabel(Note_Photo photo) {
        Context context = this.context;
        String[] categoryName = new String[2];

        // Each case fills a main name and a subname, using "" for categories without a
        // subdivision. Some names are literal English text rather than string resources, so those
        // stay untranslated.
        switch (photo.getGroup()) {
            case "ID_FRAME_FUNNY_GROUP":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Group);
                break;
            case "ID_FRAME_FUNNY_TROPY":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Celebrity);
                break;
            case "ID_FRAME_AUTUMN":
                categoryName[0] = context.getString(R.string.Autumn);
                categoryName[1] = "";
                break;
            case "ID_FRAME_FUNNY_ELECTRO":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Electronics);
                break;
            case "ID_FRAME_NATURE":
                categoryName[0] = context.getString(R.string.Nature);
                categoryName[1] = "";
                break;
            case "ID_FRAME_SCHOOL":
                categoryName[0] = context.getString(R.string.School);
                categoryName[1] = "";
                break;
            case "ID_FRAME_BABY_NORMAL":
                categoryName[0] = context.getString(R.string.Baby);
                categoryName[1] = context.getString(R.string.General);
                break;
            case "ID_FRAME_XMAS_H":
                categoryName[0] = context.getString(R.string.Xmas);
                categoryName[1] = context.getString(R.string.Horizontal);
                break;
            case "ID_FRAME_XMAS_V":
                categoryName[0] = context.getString(R.string.Xmas);
                categoryName[1] = context.getString(R.string.Vertical);
                break;
            case "ID_FRAME_BILLBOARD":
                categoryName[0] = context.getString(R.string.Billboard);
                categoryName[1] = "";
                break;
            case "ID_FRAME_BABY_CARTOON":
                categoryName[0] = context.getString(R.string.Baby);
                categoryName[1] = context.getString(R.string.Cartoon);
                break;
            case "ID_FRAME_BORDER_color":
                categoryName[0] = context.getString(R.string.Frames);
                categoryName[1] = context.getString(R.string.Color);
                break;
            case "ID_FRAME_WEDDING":
                categoryName[0] = context.getString(R.string.Wedding);
                categoryName[1] = "";
                break;
            case "ID_FRAME_FLOWER_BLUE":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Blue);
                break;
            case "ID_FRAME_FLOWER_PINK":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Pink);
                break;
            case "ID_FRAME_FLOWER_RED":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Red);
                break;
            case "ID_FRAME_FACE_BABY":
                categoryName[0] = context.getString(R.string.FaceChange);
                categoryName[1] = context.getString(R.string.Baby);
                break;
            case "ID_FRAME_FUNNY_ANIMAL":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Animal);
                break;
            case "ID_FRAME_HALLOWEEN":
                categoryName[0] = "Halloween";
                categoryName[1] = "";
                break;
            case "ID_FRAME_FUNNY_GIRL":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Women);
                break;
            case "ID_TATTOO_MEN":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Men";
                break;
            case "ID_TATTOO_KANJ":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Kanj";
                break;
            case "ID_TATTOO_LOVE":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Love";
                break;
            case "ID_FRAME_FLOWER_PURPLE":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Purple);
                break;
            case "ID_TATTOO_Anchor":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Anchor";
                break;
            case "ID_TATTOO_Animal":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Animal";
                break;
            case "ID_FRAME_ROMANTIC":
                categoryName[0] = context.getString(R.string.Love);
                categoryName[1] = context.getString(R.string.Romantic);
                break;
            case "ID_TATTOO_Dragon":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Dragon";
                break;
            case "ID_TATTOO_Flower":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Flower";
                break;
            case "ID_FRAME_MEN":
                categoryName[0] = context.getString(R.string.Men);
                categoryName[1] = "";
                break;
            case "ID_FRAME_SEA":
                categoryName[0] = context.getString(R.string.Beach);
                categoryName[1] = "";
                break;
            case "ID_FRAME_FLOWER_YEALOW":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Yealow);
                break;
            case "ID_FRAME_FUNNY_CARTOON":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.Cartoon);
                break;
            case "ID_TATTOO_Pattern":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Pattern";
                break;
            case "ID_FRAME_BORDER_old":
                categoryName[0] = context.getString(R.string.Frames);
                categoryName[1] = context.getString(R.string.Old);
                break;
            case "ID_FRAME_FACE_OTHER":
                categoryName[0] = context.getString(R.string.FaceChange);
                categoryName[1] = context.getString(R.string.Other);
                break;
            case "ID_FRAME_FACE_WOMEN":
                categoryName[0] = context.getString(R.string.FaceChange);
                categoryName[1] = context.getString(R.string.Women);
                break;
            case "ID_TATTOO_Phoenix":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Phoenix";
                break;
            case "ID_FRAME_BORDER_luxury":
                categoryName[0] = context.getString(R.string.Frames);
                categoryName[1] = context.getString(R.string.Luxury);
                break;
            case "ID_TATTOO_DEMON":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Demonic";
                break;
            case "ID_TATTOO_Cross":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Cross";
                break;
            case "ID_TATTOO_OTHER":
                categoryName[0] = context.getString(R.string.Tattoo);
                categoryName[1] = "Other";
                break;
            case "ID_FRAME_BORDER_normal":
                categoryName[0] = context.getString(R.string.Frames);
                categoryName[1] = context.getString(R.string.General);
                break;
            case "ID_FRAME_FACE_MEN":
                categoryName[0] = context.getString(R.string.FaceChange);
                categoryName[1] = context.getString(R.string.Men);
                break;
            case "ID_FRAME_LOVE":
                categoryName[0] = context.getString(R.string.Love);
                categoryName[1] = context.getString(R.string.General);
                break;
            case "ID_FRAME_ROSE":
                categoryName[0] = context.getString(R.string.Rose);
                categoryName[1] = "";
                break;
            case "ID_FRAME_FLOWER_GREEN":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Green);
                break;
            case "ID_FRAME_FLOWER_OTHER":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.Other);
                break;
            case "ID_FRAME_FLOWER_WHITE":
                categoryName[0] = context.getString(R.string.Flower);
                categoryName[1] = context.getString(R.string.White);
                break;
            case "ID_FRAME_FUNNY_FUN":
                categoryName[0] = context.getString(R.string.Funny);
                categoryName[1] = context.getString(R.string.General);
                break;
            default:
                break;
        }

        String prefix = categoryName[0];
        // For example "ID_FRAME_XMAS_V" gives Xmas + "/" + Vertical, while "ID_FRAME_NATURE" has
        // an empty subname and yields just the Nature string.
        String concatenatedCategory = !categoryName[1].equals("") ? prefix + "/" + categoryName[1] : prefix;

        titleView.setText(concatenatedCategory);
        titleView.setVisibility(View.VISIBLE);
    }


    /**
     * Chooses how to display the photo by its type field. Types 1 and 4 come from a local
     * drawable, and type 5 matches neither branch, so nothing is loaded for it. Every other type
     * is fetched through Glide.
     */
    public final void loadPhoto(Note_Photo photo) {
        int type = photo.type;
        if (type != 1 && type != 4) {
            if (type != 5) {
                // The progress bar and second image are made visible before the requests start, so
                // they cover the time the main image stays hidden.
                ViewUtils.setVisibility(progressBar, View.VISIBLE);
                ViewUtils.setVisibility(secondImage, View.VISIBLE);

                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at
                // the source's own size instead of the view's size.
                RequestBuilder<Bitmap> thumbRequest = Glide.with(this.context.getApplicationContext())
                        .asBitmap()
                        .load(photo.getThumbImageUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH)
                        .listener(new PhotoLoadListener(this, photo));
                // The thumbnail and full-size requests run side by side into separate targets, and
                // each carries its own listener built from this dialog and the photo.
                thumbRequest.into(new BitmapTarget(this));

                RequestBuilder<Bitmap> fullRequest = Glide.with(this.context.getApplicationContext())
                        .asBitmap()
                        .load(photo.getPhotobucketFullUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH)
                        .listener(new PhotoLoadCallback(this, photo));
                fullRequest.into(new BitmapLoadCallback(this));
            }
        } else {
            // A resource is set synchronously, so the loaded state can be shown straight away
            // without waiting for a callback.
            mainImage.setBackgroundResource(photo.getResFull());
            showLoadedPhoto();
        }
    }

    /**
     * Picks another photo and starts loading it.
     */
    public final void showRandomPhoto() {
        // Save and favorite stay disabled and the main image stays hidden until showLoadedPhoto
        // turns them back on.
        Tasks.setButtonEnabled(btnSave, false);
        Tasks.setButtonEnabled(favoriteButton, false);
        ViewUtils.setVisibility(mainImage, View.INVISIBLE);

        // Makes at most ten random draws. A draw is refused if it is in excludedIndices or equals
        // currentIndex. For example, with 3 photos, currentIndex 1 and excluded {0}, only index 2
        // is accepted, at a 1 in 3 chance per draw.
        for (int i = 0; i < 10; i++) {
            int newIndex = new Random().nextInt(photos.size());
            boolean isAllowed = true;

            if (excludedIndices != null && excludedIndices.length > 0) {
                for (int excludedIndex : excludedIndices) {
                    if (newIndex == excludedIndex) {
                        isAllowed = false;
                        break;
                    }
                }
            }

            if (newIndex == currentIndex) {
                isAllowed = false;
            }

            if (isAllowed) {
                currentIndex = newIndex;
                break;
            }
        }

        // If all ten draws are refused, currentIndex keeps its previous value and the same photo
        // is shown again.
        Note_Photo photo = photos.get(currentIndex);

        setCategoryLabel(photo);
        updateFavoriteIcon(photo);
        // The favorite listener is rebuilt for each photo so it acts on the photo now on screen
        // rather than an earlier one.
        favoriteButton.setOnClickListener(new ButtonClickListener(this, photo, 1));

        loadPhoto(photo);
    }

    /**
     * Uses the pressed icon when isFavoris is true and the default icon otherwise.
     */
    public final void updateFavoriteIcon(Note_Photo note) {
        Drawable drawable = ContextCompat.getDrawable(
                context,
                note.isFavoris ? R.drawable.icon_favorites_pes : R.drawable.icon_favorites_def
        );

        // If ContextCompat cannot resolve the drawable, the button keeps whatever icon it had.
        if (drawable != null) {
            favoriteButton.setIcon(drawable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_random_notephoto);

        Window window = getWindow();
        if (window != null) {
            // The dialog is docked at the screen's bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A dimAmount of 0.7 darkens the activity behind the dialog to 70 percent.
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        mainImage = findViewById(R.id.img);
        secondImage = findViewById(R.id.img1);
        progressBar = findViewById(R.id.progressBar);
        favoriteButton = findViewById(R.id.btnFavoris);
        titleView = findViewById(R.id.dialog_title);

        btnRandom = findViewById(R.id.btnRandom);
        // Each listener gets this dialog and its own code (1, 2 and 3) to tell the actions apart.
        btnRandom.setOnClickListener(new ChoiceClickListener(1, this));

        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new TypedClickListener(2, this));

        LinearLayout root = findViewById(R.id.root);
        // root and panel are looked up with null checks, so a layout without them still works.
        if (root != null) {
            root.setOnClickListener(new ActionClickListener(3, this));
        }

        ViewGroup panel = findViewById(R.id.panel);
        if (panel != null) {
            // Giving the panel its own listener makes it clickable, so taps inside it are consumed
            // there and never reach root's listener.
            panel.setOnClickListener(new NoOpClickListener3());
        }

        // Touching outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Moves the dialog into its loaded state by showing the main image, hiding the progress bar
     * and re-enabling favorite and save.
     */
    public final void showLoadedPhoto() {
        ViewUtils.setVisibility(this.mainImage, VISIBLE);
        ViewUtils.setVisibility(this.progressBar, View.GONE);
        Tasks.setButtonEnabled(this.favoriteButton, true);
        Tasks.setButtonEnabled(this.btnSave, true);
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread. The second image is hidden 100 ms after the main image
        // is revealed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                ViewUtils.setVisibility(RandomPhotoDialog.this.secondImage, View.GONE);
            }
        }, 100L);
    }

    /**
     * Loads the photos matching a tag list off the main thread, then shows the first random pick
     * once loading is done.
     */
    @SuppressLint("StaticFieldLeak")
    public final class TagLoadTask extends AsyncTask<Integer, Integer, Integer> {
        public List<String> tags;

        public TagLoadTask(ArrayList<String> tagList) {
            this.tags = tagList;
        }

        @Override
        public final Integer doInBackground(Integer... params) {
            // Runs on the background thread before the query, so the listener's implementation
            // must not touch views.
            listener.onTagsReady(tags, photoBox);
            // With exactly one tag, that tag is treated as a group id and matched by equality, for
            // example ["ID_FRAME_ROSE"] keeps only photos in that group.
            if (tags.size() == 1) {
                Box<Note_Photo> box = photoBox;
                String group = tags.get(0);
                QueryBuilder<Note_Photo> queryBuilder = box.query();
                queryBuilder.equal(PhotoEntityInfo.GROUP_PROPERTY, group);
                Query<Note_Photo> query = queryBuilder.build();
                photos = query.find();
                // Closing the ObjectBox Query releases its native resources once find has copied
                // the results into a list.
                query.close();
            } else {
                QueryBuilder<Note_Photo> queryBuilder2 = RandomPhotoDialog.this.photoBox.query();
                // With zero tags or several tags, the whole box is scanned and each entity is kept
                // or dropped by the BitmapCallback filter built with this task.
                queryBuilder2.filter(new BitmapCallback(this));
                photos = queryBuilder2.build().find();
            }

            // The result is not used; onPostExecute ignores its argument.
            return null;
        }

        @Override
        public final void onPostExecute(Integer integer) {
            // Runs on the main thread after doInBackground, so photos is already assigned when
            // showRandomPhoto draws from it.
            ViewUtils.setVisibility(RandomPhotoDialog.this.progressBar, View.GONE);
            showRandomPhoto();
        }

        @Override
        public final void onPreExecute() {
            ViewUtils.setVisibility(RandomPhotoDialog.this.progressBar, View.VISIBLE);
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Callbacks the host gives the dialog. onTagsReady is called from TagLoadTask's background
     * thread.
     */
    public interface PhotoDialogListener {
        void onPhotoChosen(int photoId, Note_Photo selectedPhoto);

        void onRefresh();

        void onTagsReady(List<String> tags, Box<Note_Photo> photoBox);
    }
}
