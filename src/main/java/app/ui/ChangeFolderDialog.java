/*
 * Shows a dialog where the user types a folder name, with a content label and an error line.
 * Callers may set contentValue and inputValue before the dialog is first shown; onCreate copies
 * them into the views, so changes made afterwards don't appear. The positive button hands
 * validation and saving to DialogClickListener code 0, and gives it the error TextView to write
 * into.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import app.gallery2.ActivityUtils;

public final class ChangeFolderDialog extends Dialog {
    public final ChangeFolderCallback owner;
    /**
     * Both values default to empty strings, so the views show nothing rather than failing when a
     * caller sets neither.
     */
    public String contentValue = "";
    public TextView contentView;
    public String inputValue   = "";
    public EditText folderInput;

    public interface ChangeFolderCallback {
    }

    /**
     * The owner must be a ThumbnailShareCallbacks holding the GalleryActivity, because
     * DialogClickListener casts it to that type.
     */
    public ChangeFolderDialog(Activity activity, 
                               ChangeFolderCallback cb) {
        super(activity, R.style.DialogTheme);
        this.owner = cb;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gallery_changefolder);
        ActivityUtils.setupDialog(this);
        contentView           = findViewById(R.id.dialog_content);
        TextView tvwError     = findViewById(R.id.tvwError);
        folderInput           = findViewById(R.id.editText1);
        FitButton btnPositive = findViewById(R.id.dialog_positive);
        FitButton btnNegative = findViewById(R.id.dialog_negative);
        // The error view is passed in so an empty entry can be reported without closing the
        // dialog. The negative button goes to DialogClickListener2 with code 2.
        btnPositive.setOnClickListener(new DialogClickListener(this, 0, tvwError));
        btnNegative.setOnClickListener(new DialogClickListener2(this, 2));
        contentView.setText(contentValue);
        folderInput.setText(inputValue);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
