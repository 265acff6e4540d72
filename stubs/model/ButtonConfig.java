// Stand-in for FitButton's internals (model, helpers) named by app/button: signatures only.
package model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class ButtonConfig {
    /**
     * The body is empty, so none of these values is kept, while the library's config class holds
     * them as the button's settings.
     */
    public ButtonConfig(Drawable drawableLeft, int iconTint, float iconWidth, float iconHeight, float iconMarginStart,
            float iconMarginTop, float iconMarginEnd, float iconMarginBottom, IconPosition iconPosition,
            int textGravity, int backgroundColor, float shadowElevation, float cornerRadiusTL, float strokeWidth,
            float cornerRadiusTR, float cornerRadiusBL, float cornerRadiusBR, int strokeStyle, String text,
            float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, int textAppearance,
            Typeface typeface, int textStyle, float textSize, int textColor, boolean textAllCaps, int progressType,
            int gradientType, int shadowType, int textMode, int width, int height, int strokeColor, int colorState,
            int colorStatePressed, float elevationPressed, boolean isDisableEffectPressed, int colorEffectPressed,
            ShapeType shapeType, boolean isShadowVisible, int shadowColor, float shadowX, float shadowY) {
    }
}
