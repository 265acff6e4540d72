/*
 * Presents a bottom-anchored list of labelled switches, saves the chosen entry to preferences and
 * shows it on a caller's text view. The constructor stores the items, preference key, title and a
 * TextViewHolder. onCreate sets up the window, creates the Prefs store and attaches
 * SelectionAdapter. Each row reacts to both its button and its switch by updating the shared
 * LabelPair list, saving the chosen label and refreshing the text view. Dismissing the dialog
 * notifies the holder's SettingCallback.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import app.frame2.LabelPair;
import app.gallery2.Prefs;

import java.util.List;

public final class SelectionDialog extends Dialog {

    public static final int MODE_NONE = 0;
    private static final int MODE_NUMBER = 1;
    public final Activity activity;

    public String title;
    public String key;
    public Prefs store;
    public List<LabelPair> items;
    public int mode = MODE_NONE;
    public final SelectionCallback callback;

    /**
     * Returns the first checked entry's value with a trailing full stop, so a checked value "3"
     * gives "3.". An empty list, or one with nothing checked, gives "none".
     */
    public static String selectedLabel(List<LabelPair> items) {
        for (LabelPair item : items) {
            if(item.checked)
                return item.value + ".";
        }
        return "none";
    }

    public SelectionDialog(Activity activity, String key, String title, List<LabelPair> items, TextViewHolder callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = items;
        this.key = key;
        this.title = title;
        this.callback = callback;
        // The constructor always selects number mode, so every saved label is parsed as an int.
        mode = MODE_NUMBER;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (this.callback != null) {
            // The constructor accepts only a TextViewHolder, so this cast holds for any callback
            // set there.
            SettingDialog.SettingCallback settingCallback = ((TextViewHolder) this.callback).group;
            if (settingCallback != null)
                settingCallback.onDismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listselected);

        // The store exists only after onCreate, which runs on the first show, before any row can
        // be tapped.
        store = new Prefs(activity);

        setCanceledOnTouchOutside(true);

        Window win = getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.dimAmount = 0.7F;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }

        // Giving the panel a click listener makes it clickable, so taps on the panel are consumed
        // there instead of passing to views behind it.
        LinearLayout viewid = (LinearLayout) findViewById(R.id.panel);
        if (null != viewid)
            viewid.setOnClickListener(new NoOpClickListener());

        viewid = (LinearLayout) findViewById(R.id.root);
        if (null != viewid)
            viewid.setOnClickListener(new DialogClickListener3(this, 2));

        ((FitButton) findViewById(R.id.dialog_positive)).setOnClickListener(new CloseClickListener(this));

        ListView lv = (ListView) findViewById(R.id.lv);
        if (lv != null) {
            SelectionAdapter av = new SelectionAdapter(activity);
            lv.setAdapter(av);
        }

        if (this.title != null) {
            TextView tv = (TextView) findViewById(R.id.tvwTitle);
            if (null != tv)
                tv.setText(this.title);
        }
    }

    public interface SelectionCallback {
    }

    public final class SelectionAdapter extends BaseAdapter {

        public final LayoutInflater inflater;

        public SelectionAdapter(Activity activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Rows map one-to-one to items, read live from the dialog's list.
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // A fresh row is inflated on every call, without reuse, so each switch gets exactly
            // one new observer and no recycled row keeps an old one.
            view = inflater.inflate(R.layout.layer_setting_checkbox, parent, false);

            final RMSwitch switchView = (RMSwitch) view.findViewById(R.id.cb);
            TextView tv = (TextView) view.findViewById(R.id.tvw);
            final FitButton btn = (FitButton) view.findViewById(R.id.button);

            final LabelPair pair = items.get(position);
            switchView.setChecked(pair.checked);
            tv.setText(pair.value);

            // The button flips the switch and takes its new state as the choice for this entry.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchView.setChecked(!switchView.isChecked());
                    pair.checked = switchView.isChecked();

                    // keep exactly one entry selected
                    for (LabelPair item : items) {
                        // Entries are matched by label, so other entries sharing this label keep
                        // their checked state.
                        if(!item.label.equals(pair.label))
                            item.checked = false;
                    }

                    boolean anycheck = false;
                    for (LabelPair item : items) {
                        if (item.checked) {
                            anycheck = true;
                            break;
                        }
                    }

                    // If the tap unchecked the only selected entry, it is checked again, so
                    // tapping the selected row leaves it selected.
                    if (!anycheck)
                        pair.checked = true;

                    notifyDataSetChanged();

                    // With label "3", number mode stores 3 under key; a label that is not a
                    // decimal integer makes parseInt throw NumberFormatException.
                    if (mode == MODE_NUMBER)
                        store.putInt(key, Integer.parseInt(pair.label));
                    else
                        store.putString(key, pair.label);

                    ((TextViewHolder) callback).textView.setText(selectedLabel(items));
                }
            });

            // The switch path repeats the button logic but takes the new state from the switch
            // itself.
            RMSwitch.RMSwitchObserver switchListener = new RMSwitch.RMSwitchObserver() {
                @Override
                public void onCheckStateChange(boolean ck) {
                    pair.checked = ck;

                    // keep exactly one entry selected
                    for (LabelPair item : items) {
                        if(!item.label.equals(pair.label))
                            item.checked = false;
                    }

                    boolean anycheck = false;
                    for (LabelPair item : items) {
                        if (item.checked) {
                            anycheck = true;
                            break;
                        }
                    }

                    if (!anycheck)
                        pair.checked = true;

                    notifyDataSetChanged();

                    if (mode == MODE_NUMBER)
                        store.putInt(key, Integer.parseInt(pair.label));
                    else
                        store.putString(key, pair.label);

                    ((TextViewHolder) callback).textView.setText(selectedLabel(items));
                }
            };
            switchView.addSwitchObserver(switchListener);

            return view;
        }
    }
}
