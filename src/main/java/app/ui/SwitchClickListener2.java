package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.main.ResuitData_Activty;
import app.util.ToastHelper;

/**
 * Switch-based OnClick listener with two modes:
 * <ul>
 *   <li>mode 0: ImageEditDialog color button (opens ColorDialog)</li>
 *   <li>other modes: ResuitData detail photo view (opens PhotoViewDialog)</li>
 * </ul>
 */
public final class SwitchClickListener2 implements View.OnClickListener {

    /**
     * The type decides which class target is cast to, so a mismatch throws ClassCastException when
     * clicked.
     */
    public final int type;
    public final Object target;

    /**
     * Creates a new switch click listener.
     *
     * @param type   0 for ImageEditDialog color circle, any other value for ResuitData detail image
     * @param target 0 -> ImageEditDialog, other -> ResuitData_Activty
     */
    public SwitchClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ImageEditDialog owner = (ImageEditDialog) target;
                ColorDialog colorDialog = new ColorDialog(owner.activity, false,
                        new ColorPickerListener2(owner));
                colorDialog.show();
                break;
            }
            default: {
                ResuitData_Activty owner = (ResuitData_Activty) target;
                ImageView imgDeleted = (ImageView) owner.findViewById(R.id.img_deleted);
                // A visible "deleted" marker means the file is gone and a toast appears instead
                // of the preview.
                if (imgDeleted.getVisibility() != View.VISIBLE) {
                    // The preview reads imageUri from the activity each time it is clicked, not
                    // when the listener is created.
                    PhotoViewDialog dialog = new PhotoViewDialog(owner, owner.imageUri);
                    dialog.show();
                } else {
                    ToastHelper.showToast(0, 3, owner.getBaseContext(), owner.getString(R.string.FileDeleted));
                }
                break;
            }
        }
    }
}
