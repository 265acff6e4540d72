/*
 * Shows one category of frame or tattoo items from an ObjectBox box in a full-screen grid.
 * LoadFramesTask queries the box in the background for option.prefKey and replaces items; on the
 * main thread it then shows either an empty message or the grid through FramesAdapter, which loads
 * each thumbnail with Glide and retries a second URL on failure. currentKey records the last
 * category loaded and savedPositions holds one grid position per category, which show() uses to
 * restore the scroll. option must be set before the task runs.
 */
package app.ui;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.frame2.FrameOption;
import app.task.MessageBuilder;
import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import com.bean.PhotoEntityInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.main.PhotoFramesItem_Activity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FramesDialog extends Dialog {

	public Activity activity;
	public GridView gridView;
	public FrameOption option;
	public FramesAdapter adapter;
	/**
	 * Each load replaces this list; the adapter reads it directly, so it must be non-null while
	 * the grid has an adapter.
	 */
	public List<Note_Photo> items;
	// -111 marks a resource that has not been set
	public int defaultPlaceholderRes;
	/**
	 * When left at -111, each cell keeps its own background.
	 */
	public int backgroundRes;
	/**
	 * When left at -111, cells use the placeholderSialogFramesMain color.
	 */
	public int placeholderRes;
	/**
	 * Holds SavedPosition entries, at most one per key, because onPostExecute adds one only when
	 * its key is missing.
	 */
	public ArrayList savedPositions;
	public boolean firstLoad;
	/**
	 * Starts empty, so the first successful load always counts as a category change.
	 */
	public String currentKey;
	public Box<Note_Photo> box;
	public PhotoFramesItem_Activity.FramesLoadListener loadListener;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dialog_framesmain);
		if (getWindow() != null) {
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			attributes.dimAmount = 0.8f;
			getWindow().setAttributes(attributes);
		}
		if (getWindow() != null) {
			// The window fills the screen.
			getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}
		View view = findViewById(R.id.view1);
		if (view != null) {
			// ClickHandler type 0 is attached only when the layout has view1.
			view.setOnClickListener(new ClickHandler(this, 0));
		}
		this.gridView = (GridView) findViewById(R.id.lvItem);
		this.gridView.setOnItemClickListener(new ItemClickListener(this));
		this.gridView.setOnScrollListener(new ListScrollListener(this));
		setCanceledOnTouchOutside(true);
	}

	@Override
	public final void show() {
		if (this.gridView != null) {
			try {
				// Restore the scroll position saved for the current category
				Iterator it = this.savedPositions.iterator();
				while (true) {
					if (it.hasNext()) {
						SavedPosition savedPosition = (SavedPosition) it.next();
						// Entries with a null key are skipped and the first match wins; with no
						// match the grid keeps its current position.
						if (savedPosition.key != null && savedPosition.key.equals(this.currentKey)) {
							this.gridView.setSelection(savedPosition.position);
							break;
						}
					} else {
						break;
					}
				}
			} catch (NullPointerException ignored) {
			}
		}
		super.show();
	}

	public FramesDialog(Activity activity, Box<Note_Photo> box, PhotoFramesItem_Activity.FramesLoadListener loadListener) {
		super(activity, R.style.DialogTheme2);
		this.box = box;
		this.backgroundRes = -111;
		this.placeholderRes = -111;
		this.defaultPlaceholderRes = -111;
		this.savedPositions = new ArrayList();
		this.firstLoad = true;
		this.currentKey = "";
		this.activity = activity;
		this.loadListener = loadListener;
	}

	public static final class SavedPosition {

		public final String key;
		/**
		 * A new category starts at position 0, the top of the grid.
		 */
		public int position = 0;

		public SavedPosition(String key) {
			this.key = key;
		}
	}

	@SuppressLint("StaticFieldLeak")
	public final class LoadFramesTask extends AsyncTask<Integer, Integer, Integer> {
		public final FramesDialog dialog = FramesDialog.this;

		@Override
		public final void onPreExecute() {
			// The progress bar stays up and the grid stays hidden until onPostExecute decides what
			// to show.
			ViewUtils.setVisibility(FramesDialog.this, R.id.progressBar, View.VISIBLE);
			ViewUtils.setVisibility(FramesDialog.this.gridView, View.GONE);
		}

		@Override
		public final void onProgressUpdate(Integer... params) {
		}

		@Override
		public final Integer doInBackground(Integer... params) {
			QueryBuilder<Note_Photo> builder;
			// The first load creates the list; later loads clear it, although find() below
			// replaces it anyway.
			if (FramesDialog.this.items == null) {
				FramesDialog.this.items = new ArrayList<>();
			}
			FramesDialog.this.items.clear();
			// The two favorite keys match by group prefix: for "ID_FRAME_FAVORITE", every favorite
			// whose group starts with "ID_FRAME" is returned, across all frame categories.
			if (FramesDialog.this.option.prefKey.equals("ID_FRAME_FAVORITE")) {
				QueryBuilder<Note_Photo> frameBuilder = FramesDialog.this.box.query();
				frameBuilder.startsWith(PhotoEntityInfo.GROUP_PROPERTY, "ID_FRAME");
				frameBuilder.equal(PhotoEntityInfo.IS_FAVORIS_PROPERTY, true);
				builder = frameBuilder;
			} else if (FramesDialog.this.option.prefKey.equals("ID_TATTOO_FAVORITE")) {
				QueryBuilder<Note_Photo> tattooBuilder = FramesDialog.this.box.query();
				tattooBuilder.startsWith(PhotoEntityInfo.GROUP_PROPERTY, "ID_TATTOO");
				tattooBuilder.equal(PhotoEntityInfo.IS_FAVORIS_PROPERTY, true);
				builder = tattooBuilder;
			} else {
				// The listener is called on the background thread, before the box is queried, and
				// only for ordinary categories.
				FramesDialog.this.loadListener.onLoadItems(FramesDialog.this.option.prefKey);
				QueryBuilder<Note_Photo> itemBuilder = FramesDialog.this.box.query();
				itemBuilder.equal(PhotoEntityInfo.GROUP_PROPERTY, FramesDialog.this.option.prefKey);
				// Favorites sort first, and the date order added below breaks ties: favorites
				// dated 5 and 3 and a non-favorite dated 9 come out as 5, 3, 9.
				itemBuilder.orderDesc(PhotoEntityInfo.IS_FAVORIS_PROPERTY);
				builder = itemBuilder;
			}
			builder.orderDesc(PhotoEntityInfo.DATE_PROPERTY);
			Query<Note_Photo> query = builder.build();
			// find() returns a new list that replaces items; the query is closed right after to
			// release it.
			FramesDialog.this.items = query.find();
			query.close();
			return null;
		}

		@Override
		public final void onPostExecute(Integer result) {
			String str;
			ViewUtils.setVisibility(FramesDialog.this, R.id.progressBar, View.GONE);
			// On an empty result the grid stays hidden from onPreExecute, and the early return
			// leaves currentKey and savedPositions unchanged.
			if (FramesDialog.this.items.size() == 0) {
				TextView textView = (TextView) FramesDialog.this.findViewById(R.id.tvwMes);
				if (textView != null) {
					textView.setVisibility(View.VISIBLE);
					FramesDialog dialog = FramesDialog.this;
					if (dialog.option.prefKey.equals("ID_FRAME_FAVORITE") || dialog.option.prefKey.equals("ID_TATTOO_FAVORITE")) {
						// Favorite categories say they are empty, for example "No items in"
						// followed by option.name on a new line; other categories show a retry
						// message.
						StringBuilder message = MessageBuilder.newBuilder("No items in\n");
						message.append(FramesDialog.this.option.name);
						str = message.toString();
					} else {
						str = "Cannot get content, please try again.";
					}
					textView.setText(str);
					return;
				}
				return;
			}
			TextView textView2 = (TextView) FramesDialog.this.findViewById(R.id.tvwMes);
			if (textView2 != null) {
				textView2.setVisibility(View.GONE);
			}
			ViewUtils.setVisibility(FramesDialog.this.gridView, View.VISIBLE);
			// The adapter is created once and reused for every later category.
			if (FramesDialog.this.adapter == null) {
				FramesDialog.this.adapter = new FramesAdapter();
				FramesDialog.this.gridView.setAdapter(FramesDialog.this.adapter);
			}
			FramesAdapter framesAdapter = FramesDialog.this.adapter;
			if (framesAdapter != null) {
				framesAdapter.notifyDataSetChanged();
			}
			FramesDialog dialog = FramesDialog.this;
			// This comparison must run before currentKey is overwritten on the next line;
			// RunnableTask 1 is posted to the grid only when the category changed.
			if (!dialog.currentKey.equals(dialog.option.prefKey)) {
				FramesDialog.this.gridView.post(new RunnableTask(1, this));
			}
			dialog.currentKey = dialog.option.prefKey;
			boolean found = false;
			Iterator<SavedPosition> it = FramesDialog.this.savedPositions.iterator();
			while (true) {
				if (!it.hasNext()) {
					break;
				} else if (it.next().key.equals(FramesDialog.this.option.prefKey)) {
					found = true;
					break;
				}
			}
			if (!found) {
				// A category seen for the first time gets an entry at position 0.
				dialog.savedPositions.add(new SavedPosition(dialog.option.prefKey));
			}
		}
	}

	public final class FramesAdapter extends BaseAdapter {
		public final FramesDialog dialog = FramesDialog.this;
		/**
		 * Thumbnails cross-fade in over 300 ms.
		 */
		public DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

		public final class ViewHolder {
			public ImageView image;
			public ImageView favoriteIcon;
		}

		// Falls back to the second thumbnail URL when the first one fails to load
		public final class ThumbLoadListener implements RequestListener<Drawable> {
			public final FramesAdapter adapter = FramesAdapter.this;
			public final Note_Photo item;
			public final ViewHolder holder;

			public ThumbLoadListener(Note_Photo item, ViewHolder holder) {
				this.item = item;
				this.holder = holder;
			}

			@Override
			public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
				// The retry is posted through a Handler on the current thread's looper rather than
				// started inside the callback; returning false lets Glide still show the error
				// drawable until the retry replaces it.
				new Handler().post(new ImageLoadRunnable(this));
				return false;
			}

			@Override
			public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				// Returning false lets Glide set the drawable on the view as usual.
				return false;
			}
		}

		@Override
		public final long getItemId(int i) {
			return (long) i;
		}

		@Override
		public final Object getItem(int i) {
			// Always null, so callers must index items by position.
			return null;
		}

		@Override
		public final int getCount() {
			// Throws if items is null, which is why the adapter is only created after a load has
			// filled it.
			return FramesDialog.this.items.size();
		}

		@Override
		public final View getView(int i, View view, ViewGroup viewGroup) {
			ViewHolder viewHolder;
			// Cell views are reused through the ViewHolder stored in the tag, so each field must
			// be set again for the new position.
			if (view == null) {
				view = FramesDialog.this.getLayoutInflater().inflate(R.layout.item_dialog_frames, viewGroup, false);
				viewHolder = new ViewHolder();
				viewHolder.image = (ImageView) view.findViewById(R.id.img);
				viewHolder.favoriteIcon = (ImageView) view.findViewById(R.id.imgFavorite);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}
			int background = FramesDialog.this.backgroundRes;
			if (background != -111) {
				view.setBackgroundResource(background);
			}
			int placeholder = R.color.placeholderSialogFramesMain;
			// The default placeholder is filled in on the first getView call; the placeholder used
			// below comes from placeholderRes or the color.
			if (FramesDialog.this.defaultPlaceholderRes == -111) {
				FramesDialog.this.defaultPlaceholderRes = R.color.placeholderSialogFramesMain;
			}
			if (FramesDialog.this.items != null && FramesDialog.this.items.size() != 0) {
				Note_Photo note_Photo = FramesDialog.this.items.get(i);
				String url = note_Photo.getThumbImageUrl();
				if (FramesDialog.this.placeholderRes != -111) {
					placeholder = FramesDialog.this.placeholderRes;
				}
				// A reused cell still carries the previous item's icon state, so both branches set
				// it.
				if (note_Photo.isFavoris) {
					// Visibility is only changed when it differs from the target.
					if (viewHolder.favoriteIcon.getVisibility() != View.VISIBLE) {
						viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
					}
				} else if (viewHolder.favoriteIcon.getVisibility() != View.GONE) {
					viewHolder.favoriteIcon.setVisibility(View.GONE);
				}
				// The first attempt uses HIGH priority, an error drawable and a listener that
				// triggers the second-URL retry on failure.
				Glide.with(FramesDialog.this.activity.getApplicationContext()).load(url).priority(Priority.HIGH).transition(DrawableTransitionOptions.with(this.crossFadeFactory)).placeholder(placeholder).error(R.drawable.bgimgloaderor2).listener(new ThumbLoadListener(note_Photo, viewHolder)).into(viewHolder.image);
			}
			return view;
		}
	}

	public interface LoadListener {
		void onLoadItems(String key);
	}
}
