/*
 * Adapts a list of ThemeEntry photos to a grid of thumbnails with an optional check mark for
 * multi-select. getView inflates a cell once, keeps its two image views in a ViewHolder tag, and
 * on each call binds the entry at that position and loads its preview file through Glide with a
 * cross-fade. setItems replaces the whole list and refreshes the grid, and setItemSelected changes
 * one entry's selected flag and its visible check mark.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.frame2.ThemeEntry;
import app.task.MessageBuilder;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Built once in the constructor: a 300 ms cross-fade factory reused for every thumbnail load.
	 */
	public DrawableCrossFadeFactory thumbnailCache;
	public final LayoutInflater inflater;
	/**
	 * Read when a cell is first inflated to show or hide its check mark, and on each bind to set
	 * the check mark's selected state.
	 */
	public boolean multiSelect;
	/**
	 * Owned by the adapter; setItems copies into it instead of keeping the caller's list.
	 */
	public final ArrayList<ThemeEntry> items = new ArrayList();

	public GalleryAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.thumbnailCache = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
	}

	/**
	 * A bad position or a view without a ViewHolder tag is silently ignored; the flag is written
	 * before the view update, so the flag can change even if the view update fails.
	 */
	public void setItemSelected(int position, View checkMark, boolean select) {
		try {
			ThemeEntry item = this.items.get(position);
			item.selected = select;
			if (checkMark != null) {
				((ViewHolder) checkMark.getTag()).checkMark.setSelected(item.selected);
			}
		} catch (NullPointerException e) {
		} catch (IndexOutOfBoundsException e) {
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.multichoice_item_gallery, parent, false);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.imgQueue);
			holder.checkMark = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);
			// Visibility is chosen only when a cell is first inflated; recycled cells keep the
			// visibility they were created with.
			holder.checkMark.setVisibility(this.multiSelect ? View.VISIBLE : View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The thumbnail is tagged with its current position, so a recycled cell carries the
		// position it was last bound to.
		holder.thumbnail.setTag(Integer.valueOf(position));
		ThemeEntry entry = this.items.get(position);
		if (this.multiSelect) {
			holder.checkMark.setSelected(entry.selected);
		}
		Glide.with(this.context.getApplicationContext())
				.load(MessageBuilder.newBuilder("file://").append(entry.previewPath).toString())
				.placeholder(R.color.grey2).transition(DrawableTransitionOptions.with(this.thumbnailCache)).centerCrop().into(holder.thumbnail);
		return convertView;
	}

	public void setItems(final ArrayList<ThemeEntry> items) {
		try {
			// Clearing first means a failing addAll, such as a null list, leaves the grid empty;
			// the grid is notified either way.
			this.items.clear();
			this.items.addAll(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions stand in for ids, so ids change whenever the list is replaced.
		return position;
	}

	public static final class ViewHolder {
		public ImageView thumbnail;
		public ImageView checkMark;
	}
}
