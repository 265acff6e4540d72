/*
 * Builds a bottom-anchored sheet listing one file's details: its extension, name, folder, size,
 * pixel dimensions, EXIF capture time and last-modified time. Everything is filled once in
 * onCreate from the File given at construction. A null file leaves the labels as the layout
 * defines them and only wires the buttons. The close button goes through ClickActionListener code
 * 0, and tapping the path goes to DialogClickListener2 code 1.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import android.media.ExifInterface;
import app.gallery2.ImageFileUtils;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FileDetailDialog extends Dialog {
    public final File file;
    public Activity activity;

    public FileDetailDialog(Activity activity, File file) {
        super(activity, R.style.DialogTheme);
        this.file     = file;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detail);
        TextView tvwFileName = (TextView) findViewById(R.id.textView2);
        TextView tvwPath     = (TextView) findViewById(R.id.tvwv2);
        TextView tvwModified = (TextView) findViewById(R.id.tvwv4);
        TextView tvwType     = (TextView) findViewById(R.id.tvwv1);
        TextView tvwSize     = (TextView) findViewById(R.id.tvwv3);
        TextView tvwTaken    = (TextView) findViewById(R.id.tvwtaken);
        TextView tvwDimens   = (TextView) findViewById(R.id.tvwsize);
        if (file != null) {
            String[] parts = file.getName().split("\\.");
            // The type is the text after the last dot, upper-cased: "photo.jpg" shows JPG, while a
            // name with no dot, such as "README", shows the whole name.
            tvwType.setText(parts[parts.length - 1].toUpperCase());
            tvwFileName.setText(file.getName());
            // A trailing slash is added to the parent path for display.
            tvwPath.setText(file.getParent() + "/");
            tvwSize.setText(ImageFileUtils.formatFileSize(file.length()));
            // Read only the image dimensions, without decoding pixels
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // If the file can't be decoded as an image, BitmapFactory sets outWidth and outHeight
            // to -1, so the row then reads "-1 x -1 pixels".
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            tvwDimens.setText(opts.outWidth + " x " + opts.outHeight + " pixels");
            try {
                String dateStr = new ExifInterface(file.getPath()).getAttribute("DateTime");
                if (dateStr != null && !dateStr.equals("")) {
                    SimpleDateFormat out = 
                         new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
                    // EXIF stores dates as "yyyy:MM:dd HH:mm:ss"; a missing, empty or unparsable
                    // tag hides the taken row.
                    SimpleDateFormat in  = 
                         new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                    // The date is parsed in the EXIF layout and shown as day/month/year on a
                    // 12-hour clock with an AM/PM marker; for example, a time of 14:07:09 becomes
                    // 02:07:09 PM.
                    tvwTaken.setText(out.format(in.parse(dateStr)));
                } else {
                    ((LinearLayout) tvwTaken.getParent()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) tvwTaken.getParent()).setVisibility(View.GONE);
            }
            SimpleDateFormat sdf = 
                     new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US);
            // lastModified is in epoch milliseconds. It is formatted with the same pattern as the
            // taken time, so the two strings can be compared below.
            tvwModified.setText(sdf.format(new Date(file.lastModified())));
            // When no taken time is shown, the tvwt4 label is switched to the Datecreated string.
            if (((LinearLayout) tvwTaken.getParent()).getVisibility() == View.GONE) {
                ((TextView) findViewById(R.id.tvwt4)).setText(R.string.Datecreated);
            }
            // When both times render to the same text, the modified row is hidden so the same
            // value is not shown twice.
            if (tvwTaken.getText().equals(tvwModified.getText())) {
                ((LinearLayout) tvwModified.getParent()).setVisibility(View.GONE);
            }
        }
        FitButton btnClose = (FitButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new ClickActionListener(0, this));
        tvwPath.setOnClickListener(new DialogClickListener2(this, 1));
        Window window = getWindow();
        if (window != null) {
            // The sheet spans the full width, sits at the bottom and dims the screen behind it by
            // 0.7.
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0.7f;
            wlp.gravity   = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        setCanceledOnTouchOutside(true);
    }
}
