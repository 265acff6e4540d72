/*
 * The same list is shared with the caller, so getCount follows its current size. Each swatch is a
 * plain View whose size comes from screen density. A recycled view gets a fresh click listener, so
 * a tap always reports the colour now shown rather than the one it was first built for.
 */
package app.ui.actions;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Palette row: one square swatch per colour string; a tap hands that colour to the callback.
 */
public final class ColorListAdapter extends BaseAdapter {

    public final Context context;
    public final List<String> colors;
    public final ThumbnailLoader.Callback callback;

    public ColorListAdapter(Context context, List<String> colors, ThumbnailLoader.Callback callback) {
        this.context = context;
        this.colors = colors;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // 36 dp is turned into pixels; at density 2.0 that gives 72 px and a 12 px margin on
            // every side.
            int size = (int) (36 * context.getResources().getDisplayMetrics().density);
            int margin = size / 6;
            convertView = new View(context);
            // LinearLayout params assume the palette's parent is a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            convertView.setLayoutParams(params);
        }
        String color = colors.get(position);
        // Color.parseColor accepts forms such as "#FF0000" or named colours and throws
        // IllegalArgumentException for any other string.
        convertView.setBackgroundColor(Color.parseColor(color));
        convertView.setOnClickListener(new SwatchClickListener(color));
        return convertView;
    }

    /**
     * Inner, not static, so each listener can reach the adapter's callback.
     */
    public final class SwatchClickListener implements View.OnClickListener {
        public final String color;

        public SwatchClickListener(String color) {
            this.color = color;
        }

        @Override
        public void onClick(View view) {
            callback.onColorSelected(color);
        }
    }
}
