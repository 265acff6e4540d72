/*
 * Full-screen dialog listing bundled font assets, where each row shows its number, a cleaned-up
 * name and a sample in that font. The constructor gathers and sorts the paths once. onCreate
 * builds the grid, shows a progress view in its place and starts an AdapterRefreshTask thread.
 * Tapping a row hands its position, Typeface and path to FontItemClickListener.
 */
package app.ui;

import app.gallery2.ActivityUtils;
import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class FontDialog extends Dialog {
    public final Activity activity;
    /**
     * Holds asset-relative paths such as "fonts/Name.ttf". Positions in this list are the indexes
     * used by the adapter, indexOfFont and the selection listener.
     */
    public ArrayList<String> fontPaths;
    public int selectedIndex = -1;
    public final FontSelectListener listener;
    /**
     * -1 means unset, and show() refreshes the grid only once this has a value.
     */
    public int initialIndex = -1;
    public GridView gridView;
    public FontAdapter adapter;

    public interface FontSelectListener {
        void onFontSelected(Typeface typeface, int index, String path);
    }

    public FontDialog(Activity activity, FontSelectListener listener) {
        super(activity, R.style.DialogTheme);
        this.fontPaths = new ArrayList<>();
        this.activity = activity;
        this.listener = listener;
        String[] assetFonts = null;
        try {
            assetFonts = activity.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String f : assetFonts) {
            // Names containing "tahoma" or "imgly" are left out of "fonts", but every file in
            // "fonts2" is kept.
            if (!f.contains("tahoma") && !f.contains("imgly")) {
                fontPaths.add("fonts/" + f);
            }
        }
        String[] fonts2 = null;
        try {
            fonts2 = this.activity.getAssets().list("fonts2");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String f2 : fonts2) {
            fontPaths.add("fonts2/" + f2);
        }
        // Both folders are merged before sorting, so the comparator's order decides positions
        // rather than the folder.
        Collections.sort(fontPaths, new FontNameComparator());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fonts);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        ActivityUtils.setupDialog(this);
        gridView = findViewById(R.id.lv);
        adapter = new FontAdapter(activity);
        gridView.setAdapter(adapter);
        gridView.post(new androidx.emoji2.text.m_2(1,this));
        ((RelativeLayout) findViewById(R.id.rl_Progress)).setVisibility(View.VISIBLE);
        // The grid starts hidden behind the progress view while the background thread runs.
        ViewUtils.setVisibility(gridView,View.GONE);
        new Thread(new AdapterRefreshTask(this)).start();
        FitButton closeView = findViewById(R.id.dialog_close);
        if (closeView != null) {
            closeView.setOnClickListener(new DialogClickHandler(this, 0));
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns the first path containing keyword, e.g. "Lobster" in ["fonts/Arial.ttf",
     * "fonts2/Lobster.otf"] gives 1. No match also returns 0, the same result as a match in the
     * first row.
     */
    public final int indexOfFont(String keyword) {
        for (int i = 0; i < fontPaths.size(); i++) {
            if (fontPaths.get(i).contains(keyword)) {
                return i;
            }
        }
        return 0;
    }

    public final class FontAdapter extends BaseAdapter {
        public final LayoutInflater inflater;

        public FontAdapter(Activity activity) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Lets callbacks that hold only the adapter reach its dialog
        FontDialog getDialog() {
            return FontDialog.this;
        }

        @Override
        public int getCount() {
            return fontPaths.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            FontHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_fonts, parent, false);
                viewHolder = new FontHolder();
                viewHolder.nameView = convertView.findViewById(R.id.tvw);
                viewHolder.sampleView = convertView.findViewById(R.id.tvwSample);
                viewHolder.numberView = convertView.findViewById(R.id.num);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (FontHolder) convertView.getTag();
            }
            // Numbers are one-based, so position 0 shows "1.".
            viewHolder.numberView.setText(position + 1 + ".");
            String path = fontPaths.get(position);
            // The folder prefix and extension are stripped for display, e.g. "fonts2/Lobster.otf"
            // becomes "Lobster".
            viewHolder.nameView.setText(path.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
            // A Typeface is built from the asset on every bind, including recycled rows, and the
            // same object goes to the click listener.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), path);
            viewHolder.sampleView.setTypeface(typeface);
            convertView.setOnClickListener(new FontItemClickListener(position, typeface, this, path));
            // The background is set on every bind so a recycled row doesn't keep another row's
            // highlight.
            convertView.setBackgroundResource(selectedIndex==position?R.drawable.bgwhite_itemfont_selected:R.drawable.bgwhite_itemfont);
            return convertView;
        }

        public final class FontHolder {
            public TextView nameView;
            public TextView sampleView;
            public TextView numberView;
        }
    }
    @Override
    public void show() {
        // gridView is null until onCreate, which Dialog runs during the first show(), so this
        // refresh applies only to later shows.
        if (gridView != null && initialIndex != -1) {
            adapter.notifyDataSetChanged();
            gridView.post(new androidx.emoji2.text.m_2(1,this));
        }
        super.show();
    }
}
