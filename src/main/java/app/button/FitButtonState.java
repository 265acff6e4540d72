/*
 * Bundles a button's parsed attributes with the four helpers that handle its shadow, ripple,
 * border and states. The attributes are parsed first because each helper is built from the
 * ButtonConfig that getButton reads through the attributes field. Building a helper before that
 * assignment would dereference a null field.
 */
package app.button;

import android.util.AttributeSet;

import com.github.nikartm.button.FitButton;

import app.checks.Preconditions;

import helper.BorderHelper;
import helper.RippleHelper;
import helper.ShadowHelper;
import helper.StateHelper;

import model.ButtonConfig;

public final class FitButtonState {
    public final FitButtonAttributes attributes;
    public final ShadowHelper shadowHelper;
    public final RippleHelper rippleHelper;
    public final BorderHelper borderHelper;
    public final StateHelper stateHelper;

    public FitButtonState(FitButton view, AttributeSet attrs) {
        Preconditions.checkNotNullParameter(view, "view");
        this.attributes = new FitButtonAttributes(view, attrs);
        this.shadowHelper = new ShadowHelper(view, this.getButton());
        this.rippleHelper = new RippleHelper(view, this.getButton());
        this.borderHelper = new BorderHelper(view, this.getButton());
        this.stateHelper = new StateHelper(view, this.getButton());

    }

    /**
     * Delegates to the attributes, so it throws the same way if no config was set.
     */
    public final ButtonConfig getButton() {
        return this.attributes.getButton();
    }

}
