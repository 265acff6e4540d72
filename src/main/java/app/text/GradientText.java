/*
 * Paints a TextView's text with a linear color gradient.
 */
package app.text;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.Log;
import android.widget.TextView;

public final class GradientText {
	public static void applyGradient(TextView textView, int[] colors) {
		try {
			// The first color is also the plain text color; an empty array throws here and is
			// caught and logged.
			textView.setTextColor(colors[0]);
			TextPaint paint = textView.getPaint();
			// The gradient runs from the origin to the measured text width and the text size, with
			// colors evenly spaced because positions are null; three colors sit at 0, 0.5 and 1,
			// and CLAMP repeats the end colors past those points.
			LinearGradient gradient = new LinearGradient(0, 0,
					paint.measureText(textView.getText().toString()),
					textView.getTextSize(), colors, null, Shader.TileMode.CLAMP);
			paint.setShader(gradient);
		} catch (Exception e) {
			Log.e(GradientText.class.getSimpleName(), e.toString());
		}
	}
}
