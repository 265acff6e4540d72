/*
 * Builds a popup of tappable icon entries inside a scroller that matches the orientation, so a
 * long menu scrolls sideways as a row or up and down as a column. Callers construct it, may add a
 * title, add entries with addItem, set listener and call show. Each entry's click handler reads
 * the listener at tap time and closes the popup unless the entry is sticky.
 */
package app.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A popup menu of icon entries shown by an anchor view, in a row (orientation 0) or a column
 * (orientation 1). A tap reports the entry's id to the listener.
 */
public final class ColumnMenu {
    public final Context context;
    public final int orientation;
    public final LinearLayout itemsView;
    public final PopupWindow popupWindow;
    public Listener listener;

    public ColumnMenu(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        // Any orientation other than 0 gives a vertical column, not only 1.
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        itemsView.setBackgroundColor(Color.WHITE);
        ViewGroup scroller = orientation == 0 ? new HorizontalScrollView(context) : new ScrollView(context);
        scroller.addView(itemsView);
        // The popup is focusable and sized to its content; the transparent background together
        // with outside touches lets a tap outside the menu close it.
        popupWindow = new PopupWindow(scroller, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void setTitle(int titleId) {
        TextView titleView = new TextView(context);
        titleView.setText(titleId);
        titleView.setTextColor(Color.GRAY);
        titleView.setPadding(dp(12), dp(8), dp(12), dp(4));
        // The title goes in at index 0, so it sits first even when added after the entries.
        itemsView.addView(titleView, 0);
    }

    public void addItem(ColumnMenuItem item) {
        TextView itemView = new TextView(context);
        itemView.setText(item.title);
        itemView.setTextColor(Color.BLACK);
        itemView.setPadding(dp(12), dp(8), dp(12), dp(8));
        itemView.setCompoundDrawablePadding(dp(8));
        Drawable icon = context.getDrawable(item.iconRes);
        if (icon != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to 32dp
            // here; a null drawable leaves a text-only entry.
            icon.setBounds(0, 0, dp(32), dp(32));
        }
        if (orientation == 0) {
            itemView.setGravity(Gravity.CENTER_HORIZONTAL);
            itemView.setCompoundDrawables(null, icon, null, null);
        } else {
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setCompoundDrawables(icon, null, null, null);
        }
        itemView.setOnClickListener(new ItemClickListener(this, item));
        itemsView.addView(itemView);
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    private int dp(int value) {
        // This rounds to the nearest pixel: 12dp at density 2.625 is 31.5, and adding 0.5 before
        // truncating gives 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface Listener {
        void onItemSelected(int id);
    }

    static final class ItemClickListener implements View.OnClickListener {
        final ColumnMenu menu;
        final ColumnMenuItem item;

        ItemClickListener(ColumnMenu menu, ColumnMenuItem item) {
            this.menu = menu;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // With no listener the tap reports nothing, yet a non-sticky entry still closes the
            // menu.
            if (menu.listener != null) {
                menu.listener.onItemSelected(item.id);
            }
            if (!item.sticky) {
                menu.popupWindow.dismiss();
            }
        }
    }
}
