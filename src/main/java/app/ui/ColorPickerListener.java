package app.ui;

import com.divyanshu.colorseekbar.ColorSeekBar;

public final class ColorPickerListener implements ColorSeekBar.a_2 {
    public final ColorDialog owner;

    public ColorPickerListener(ColorDialog owner) {
        this.owner = owner;
    }
}
