// Stand-in for the HListView library (it.sephiroth.android.library.widget): only what this app calls.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A horizontally scrolling row of the adapter's views that reports taps on them. */
public class HListView extends HorizontalScrollView {

    /**
     * The library's listener also receives the parent AdapterView and the item id; this stub
     * passes only the view and the position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, long id);
    }

    private final LinearLayout row;
    private final DataSetObserver observer = new Refresher();
    private ListAdapter adapter;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public boolean performItemClick(View view, int position, long id) {
        if (clickListener == null) {
            return false;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        clickListener.onItemClick(view, position);
        return true;
    }

    private void fill() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every item view is built at once, with no old view to reuse, unlike the library's
            // list, which builds only visible items and recycles them.
            View item = adapter.getView(i, null, row);
            ItemTap tap = new ItemTap(i);
            if (!item.hasOnClickListeners()) {
                item.setOnClickListener(tap);
            }
            item.setOnLongClickListener(tap);
            row.addView(item);
        }
    }

    private final class Refresher extends DataSetObserver {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    }

    private final class ItemTap implements OnClickListener, OnLongClickListener {
        private final int position;

        ItemTap(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            performItemClick(view, position, adapter.getItemId(position));
        }

        @Override
        public boolean onLongClick(View view) {
            if (longClickListener == null) {
                return false;
            }
            longClickListener.onItemLongClick(view, position, adapter.getItemId(position));
            return true;
        }
    }
}
