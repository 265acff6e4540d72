// Stand-in for the FitButton library (com.github.nikartm:fitbutton): only what this app calls.
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;

/**
 * A text button on a rounded, bordered background with an optional icon. fb_iconPosition: 0 left,
 * 1 top, 2 right, 3 bottom.
 */
public class FitButton extends TextView {
    /**
     * Only a rounded, bordered fill is applied; unlike the library, the shape choice, ripple and
     * divider attributes are never read.
     */
    private final GradientDrawable shape = new GradientDrawable();
    private int buttonColor;
    private int borderColor;
    private int iconColor;
    private int iconWidth;
    private int iconHeight;
    private int iconPosition;

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FitButton);
        buttonColor = a.getColor(R.styleable.FitButton_fb_backgroundColor, Color.TRANSPARENT);
        shape.setCornerRadius(a.getDimension(R.styleable.FitButton_fb_cornerRadius, 0));
        iconColor = a.getColor(R.styleable.FitButton_fb_iconColor, 0);
        iconWidth = a.getDimensionPixelSize(R.styleable.FitButton_fb_iconWidth, -1);
        iconHeight = a.getDimensionPixelSize(R.styleable.FitButton_fb_iconHeight, -1);
        iconPosition = a.getInt(R.styleable.FitButton_fb_iconPosition, 0) & 3;
        if (a.hasValue(R.styleable.FitButton_fb_text)) {
            setText(a.getText(R.styleable.FitButton_fb_text));
        }
        if (a.hasValue(R.styleable.FitButton_fb_textColor)) {
            setTextColor(a.getColor(R.styleable.FitButton_fb_textColor, 0));
        }
        if (a.hasValue(R.styleable.FitButton_fb_textSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.FitButton_fb_textSize, 0));
        }
        if (a.hasValue(R.styleable.FitButton_fb_textAllCaps)) {
            setAllCaps(a.getBoolean(R.styleable.FitButton_fb_textAllCaps, false));
        }
        borderColor = a.getColor(R.styleable.FitButton_fb_borderColor, getCurrentTextColor());
        float borderWidth = a.getDimension(R.styleable.FitButton_fb_borderWidth, 0);
        Drawable icon = a.getDrawable(R.styleable.FitButton_fb_icon);
        a.recycle();
        setGravity(Gravity.CENTER);
        setClickable(true);
        shape.setColor(buttonColor);
        setBorderWidth(borderWidth);
        setBackground(shape);
        if (icon != null) {
            setIcon(icon);
        }
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        shape.setColor(color);
        invalidate();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setBorderWidth(float width) {
        shape.setStroke(Math.round(width), borderColor);
        invalidate();
    }

    public void setIcon(Drawable icon) {
        Drawable[] sides = new Drawable[4];
        if (icon != null) {
            icon = icon.mutate();
            if (iconColor != 0) {
                icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            }
            icon.setBounds(0, 0, iconWidth >= 0 ? iconWidth : icon.getIntrinsicWidth(),
                    iconHeight >= 0 ? iconHeight : icon.getIntrinsicHeight());
            sides[iconPosition] = icon;
        }
        setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
