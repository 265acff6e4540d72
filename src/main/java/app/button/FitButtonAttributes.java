/*
 * Turns a button view's styled XML attributes into one ButtonConfig. Every value is read once in
 * the constructor, and then the TypedArray is released. Each value is fetched by its index in
 * AppHelpers.FLOATING_BUTTON_ATTRS with a fallback default. Two raw integers are mapped to the
 * IconPosition and ShapeType enums by a linear lookup. The result is kept in the button field and
 * handed out by getButton, which fails if it was never set.
 */
package app.button;

import app.util.AppHelpers;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.NoSuchElementException;

import app.checks.Preconditions;

import model.ButtonConfig;
import model.IconPosition;
import model.ShapeType;

// Reads the FitButton attributes into a ButtonConfig
public final class FitButtonAttributes {
    public final View view;
    /**
     * Assigned at the end of the constructor; getButton guards against reading it while it is
     * still null.
     */
    public ButtonConfig button;
    public FitButtonAttributes(View view, AttributeSet attrs) {
        Preconditions.checkNotNullParameter(view, "view");
        this.view = view;
        // Every read below uses this one TypedArray, so it must stay unrecycled until ButtonConfig
        // is built.
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, AppHelpers.FLOATING_BUTTON_ATTRS);
        Preconditions.checkNotNullExpressionValue(a, "view.context.obtainStyle…s, R.styleable.FitButton)");
        Drawable drawableLeft = a.getDrawable(17);

        //icon
        int iconTint = a.getColor(18, 0);
        // Without an explicit size the icon keeps the drawable's intrinsic size, e.g. a 24px-wide
        // drawable gives iconWidth 24f; with no drawable the size falls back to 0.
        float iconWidth = a.getDimension(26,
                drawableLeft != null ? drawableLeft.getIntrinsicWidth() : 0);
        float iconHeight = a.getDimension(19,
                drawableLeft != null ? drawableLeft.getIntrinsicHeight() : 0);

        // The margin indices run 22, 23, 21, 20 for start, top, end, bottom, which is not field
        // order, so keep each index paired with its own variable.
        float iconMarginStart = a.getDimension(22, 0);
        float iconMarginTop = a.getDimension(23, 0);
        float iconMarginEnd = a.getDimension(21, 0);
        float iconMarginBottom = a.getDimension(20, 0);
        // The default 4 is a raw enum value; findIconPosition throws if no IconPosition carries
        // it, and it does the same for any unmatched value coming from XML.
        int iconPosition = a.getInt(24, 4);

        int textGravity = a.getInt(25, 0);

        // button
        int backgroundColor = a.getColor(7, Color.DKGRAY);
        float shadowElevation = a.getDimension(14, 0f);

        // Corner radii use index 8 for top-left, 9 for top-right, 10 for bottom-right and 11 for
        // bottom-left.
        float cornerRadiusTL = a.getDimension(8, 0f);
        float strokeWidth = a.getDimension(12, 0f);
        float cornerRadiusTR = a.getDimension(9, 0f);

        float cornerRadiusBL = a.getDimension(11, 0f);
        float cornerRadiusBR = a.getDimension(10, 0f);
        int strokeStyle = a.getInt(13, 0);

        //text
        String text = a.getString(30);

        float paddingStart = a.getDimension(38, 0f);
        float paddingTop = a.getDimension(39, 0f);
        float paddingEnd = a.getDimension(37, 0f);
        float paddingBottom = a.getDimension(36, 0f);

        int textAppearance = a.getResourceId(16, 0);

        int textStyle = a.getInt(41, 0);
        // The default size is 16sp converted to pixels with the system display metrics rather than
        // the view's context, e.g. a scaled density of 2 gives 32px.
        float textSize = a.getDimension(40,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().getDisplayMetrics()));
        int textColor = a.getColor(32, Color.DKGRAY);

        boolean textAllCaps = a.getBoolean(31, false);

        // progress
        int progressType = a.getInt(42, 0);

        //stroke
        int strokeColor = a.getColor(1, 0);

        int gradientType = a.getInt(35, 0);
        int shadowType = a.getInt(34, 0);
        int textMode = a.getInt(33, 0);

        //stateColors
        int colorState = a.getColor(5, Color.TRANSPARENT);
        int colorStatePressed = a.getColor(6, Color.TRANSPARENT);

        float elevationPressed = a.getDimension(4, 0f);
        boolean isDisableEffectPressed = a.getBoolean(15, true);
        // The default pressed-effect color is white with alpha 0x42, roughly a quarter opaque.
        int colorEffectPressed = a.getColor(27, Color.parseColor("#42FFFFFF"));

        int shapeType = a.getInt(29, 0);

        boolean isShadowVisible = a.getBoolean(0, true);
        int shadowColor = a.getColor(2, Color.TRANSPARENT);
        float shadowX = a.getDimension(3, 0f);
        // The default vertical shadow offset is 2dp converted to pixels with the system metrics,
        // e.g. 6px at density 3.
        float shadowY = a.getDimension(28,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().getDisplayMetrics()));

        // Arguments are positional, and many neighbours are floats, so a swapped pair still
        // compiles; the null, -1 and -2 are fixed values that are not read from attributes.
        this.button = new ButtonConfig(
                drawableLeft,
                iconTint,
                iconWidth,
                iconHeight,
                iconMarginStart,
                iconMarginTop,
                iconMarginEnd,
                iconMarginBottom,
                findIconPosition(iconPosition),
                textGravity,
                backgroundColor,
                shadowElevation,
                cornerRadiusTL,
                strokeWidth,
                cornerRadiusTR,
                cornerRadiusBL,
                cornerRadiusBR,
                strokeStyle,
                text,
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom,
                textAppearance,
                null,
                textStyle,
                textSize,
                textColor,
                textAllCaps,
                progressType,
                gradientType,
                shadowType,
                textMode,
                -1,
                -2,
                strokeColor,
                colorState,
                colorStatePressed,
                elevationPressed,
                isDisableEffectPressed,
                colorEffectPressed,
               findShapeType(shapeType),
                isShadowVisible,
                shadowColor,
                shadowX,
                shadowY
        );

        a.recycle();
    }

    // First icon position whose attribute value matches, as the attribute enum defines it
    private static IconPosition findIconPosition(int value) {
        // Linear scan over the enum constants; an unmatched value throws NoSuchElementException,
        // which propagates out of the constructor.
        for (IconPosition position : IconPosition.values()) {
            if (position.value == value) {
                return position;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    // First shape type whose attribute value matches, as the attribute enum defines it
    private static ShapeType findShapeType(int value) {
        for (ShapeType type : ShapeType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Returns the config or throws through Preconditions when button is null; the trailing throw
     * null only tells the compiler that this branch never returns normally.
     */
    public final ButtonConfig getButton() {
        ButtonConfig it = this.button;
        if (it != null) {
            return it;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("button");
            throw null;
        }
    }
}
