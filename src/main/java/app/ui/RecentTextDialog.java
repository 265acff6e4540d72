/*
 * Lists texts the user entered before, read from the ObjectBox store with the newest first, and
 * shows them full screen through an inner adapter. The list is loaded once in onCreate and shared
 * with the adapter. show closes the dialog again with a toast when the store has no entries. The
 * static saveRecentText method is what fills the store: it keeps one entry for each distinct
 * string and updates that entry's date each time the string is used again.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.gallery2.ActivityUtils;
import app.gallery2.DatabaseInitializer;
import app.ui.actions.ActionClickListener;
import app.util.ToastHelper;
import com.atsdev.happybirthdayframes.R;
import com.bean.Note_RecentText;
import com.bean.RecentTextEntityInfo;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.Date;
import java.util.List;

/**
 * Shows list of recent text strings.
 */
public final class RecentTextDialog extends Dialog {

    public static final int MODE_DEFAULT = 0;

    public final Activity activity;
    public final RecentTextListener listener;
    public ListView listView;
    public RecentTextAdapter adapter;
    /**
     * Stays null when DatabaseInitializer.store is null, and show treats that case as an empty
     * history.
     */
    public Box<Note_RecentText> recentBox;
    /**
     * Filled once in onCreate and never reloaded by show.
     */
    public List<Note_RecentText> recentTexts;

    public RecentTextDialog(Activity activity, RecentTextListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recenttext);
        Window window = getWindow();
        // Fills the screen in both directions instead of wrapping the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        ActivityUtils.setupDialog(this);

        BoxStore store = DatabaseInitializer.store;
        // With no open store, the box and the list both stay null, and getCount then reports zero
        // rows.
        if (store != null) {
            recentBox = store.boxFor(Note_RecentText.class);
            QueryBuilder<Note_RecentText> qb = recentBox.query();
            // Sorting descending on the date puts the most recently used text first.
            qb.orderDesc(RecentTextEntityInfo.DATE_PROPERTY);
            Query<Note_RecentText> query = qb.build();
            recentTexts = query.find();
            // The query is closed as soon as its results have been read.
            query.close();
        }

        listView = (ListView) findViewById(R.id.lv);
        adapter = new RecentTextAdapter(activity);
        listView.setAdapter(adapter);

        FitButton closeBtn = (FitButton) findViewById(R.id.dialog_close);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new ActionClickListener(2, this));
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void show() {
        // Dialog.show runs onCreate on its first call, so recentBox and adapter are already set
        // when the checks below run.
        super.show();
        // The box itself is asked for its entries instead of the cached list, so an entry saved
        // after onCreate keeps the dialog open even when recentTexts is empty.
        if (recentBox == null || recentBox.getAll().size() == 0) {
            ActivityUtils.dismissDialog(this);
            Activity act = this.activity;
            ToastHelper.showToast(0, 6, act, act.getString(R.string.RecentListEmpty));
        }
        // This still runs after a dismiss for an empty list; getCount then counts a missing list
        // as empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves a non-empty text to the database, or refreshes the date of an existing entry.
     */
    public static void saveRecentText(String text) {
        // Null and empty strings are ignored, so blank text never enters the history.
        if (text != null && !text.equals("")) {
            BoxStore store = DatabaseInitializer.store;
            if (store != null) {
                Box<Note_RecentText> box = store.boxFor(Note_RecentText.class);
                QueryBuilder<Note_RecentText> qb = box.query();
                // An exact match on the text keeps one entry per string. A repeated string only
                // gets a new date, and that date lifts it to the top of the date-sorted list.
                qb.equal(RecentTextEntityInfo.TEXT_PROPERTY, text);
                Query<Note_RecentText> query = qb.build();
                List<Note_RecentText> results = query.find();
                query.close();
                if (results.size() == 0) {
                    box.put(new Note_RecentText(text));
                } else {
                    // Only the first match gets the new date. If several entries hold the same
                    // text, the others keep their old dates.
                    Note_RecentText existing = results.get(0);
                    existing.date = new Date();
                    box.put(existing);
                }
            }
        }
    }

    public interface RecentTextListener {
        void onTextSelected(String text);
    }

    public final class RecentTextAdapter extends BaseAdapter {

        public final LayoutInflater inflater;
        public final RecentTextDialog dialog = RecentTextDialog.this;

        public RecentTextAdapter(Activity activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            // A null list, which comes from a missing store, counts as zero rows, so the ListView
            // stays empty instead of failing.
            return recentTexts == null ? 0 : recentTexts.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns null for every position. Rows read recentTexts directly by index.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            // The position is used as the id, so ids match items only while the list stays
            // unchanged.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A row is inflated and its child views are stored in a ViewHolder
            // tag only once; a reused row gets its holder back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_recenttext, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tvw);
                holder.button = (Button) convertView.findViewById(R.id.button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Note_RecentText item = recentTexts.get(position);
            String text = item.text;
            // An empty stored text shows a padded placeholder label, while the row listener still
            // receives the real empty string.
            if (text.equals("")) {
                holder.textView.setText("          <empty text>");
            } else {
                holder.textView.setText(text);
            }
            // Both listeners are created again on each bind, so a recycled row never keeps the
            // position or item of the row it showed before.
            convertView.setOnClickListener(new DelayedClickListener(this, position, text));
            holder.button.setOnClickListener(new RecentTextClickListener(this, item, 0));
            return convertView;
        }

        public final class ViewHolder {
            public TextView textView;
            public Button button;
        }
    }
}
