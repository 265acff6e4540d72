// Stand-in for FitButton's internals (model, helpers) named by app/button: signatures only.
package helper;

import com.github.nikartm.button.FitButton;
import model.ButtonConfig;

public class BorderHelper {
    public BorderHelper(FitButton view, ButtonConfig config) {
    }
}
