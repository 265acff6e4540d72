// Stand-in for the RMSwitch library (com.rm:rmswitch): only what this app calls.
package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.util.ArrayList;

/** A switch that tells its observers when the user toggles it. */
public class RMSwitch extends Switch {

    public interface RMSwitchObserver {
        void onCheckStateChange(boolean isChecked);
    }

    private final ArrayList<RMSwitchObserver> observers = new ArrayList<>();

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        observers.add(observer);
    }

    @Override
    public void toggle() {
        super.toggle();
        for (RMSwitchObserver observer : observers) {
            observer.onCheckStateChange(isChecked());
        }
    }
}
