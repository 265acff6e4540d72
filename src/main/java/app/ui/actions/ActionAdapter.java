/*
 * Each FrameOption is bound by position to a recycled item_tool row, and getItemId returns that
 * position, so ids follow list order. getView reads PurchaseState.adsRemoved each time a row is
 * bound, so redrawing the list after a purchase changes how the ad cell looks. The adapter reads
 * the list it was given rather than a copy, so callers that change it must call
 * notifyDataSetChanged.
 */
package app.ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.frame2.FrameOption;
import app.util.PurchaseState;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

import tasks.Cancelable;

/**
 * Tool strip of an editor: section headers (count 9) show only their image, tools show icon and
 * name, with a lock while the tool is not unlocked; the -2 cell is the ad cell.
 */
public class ActionAdapter extends BaseAdapter {

    /**
     * Shared with the caller; each position's FrameOption decides image, label and lock of that
     * row.
     */
    public final ArrayList<FrameOption> items;
    public final LayoutInflater inflater;
    public Cancelable pendingTask;

    public ActionAdapter(Context context, ArrayList<FrameOption> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old image, text and visibilities, so every one of them is set
        // again below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tool, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.img);
        TextView name = (TextView) convertView.findViewById(R.id.tvw);
        View lock = convertView.findViewById(R.id.lockicon);
        FrameOption option = items.get(position);
        if (option.imageRes == -2) {
            // Resource 0 clears the image, so once ads are removed the ad cell shows nothing.
            icon.setImageResource(PurchaseState.adsRemoved ? 0 : R.drawable.bgads);
        } else {
            icon.setImageResource(option.imageRes);
        }
        boolean header = option.count == 9;
        name.setText(option.name);
        name.setVisibility(header ? View.GONE : View.VISIBLE);
        // The lock is hidden for headers and for any tool whose showLabel is true; for example,
        // count 5 with showLabel false shows the lock.
        lock.setVisibility(header || option.showLabel ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
