/*
 * Shows an update prompt whose button is handled by MenuClickListener2 kind 3. The layout's
 * message is replaced by content when content has text.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.frame.MainCallback;
import app.gallery2.ActivityUtils;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.main.MainActivity;

public final class UpdateAllDialog extends Dialog {

    /**
     * The constructor stores a MainCallback here, so MainCallback has to implement UpdateListener.
     */
    public UpdateListener listener;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown. Null or empty
     * keeps the layout's own text.
     */
    public String content = null;

    public UpdateAllDialog(MainActivity activity, MainCallback listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateall);
        ActivityUtils.setupDialog(this);
        setCanceledOnTouchOutside(true);
        FitButton btnUpdate = (FitButton) findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new MenuClickListener2(3, this));

        TextView textView = (TextView) findViewById(R.id.content);
        if(content != null && !content.equals("")){
            textView.setText(content);
        }
    }

    /**
     * Empty marker type for the listener field.
     */
    public interface UpdateListener {
    }
}
