/*
 * Passes each slider value change, whether made by the user or by code, to the owning input card
 * holder, truncating the float to an int so 4.9 becomes 4.
 */
package app.chat.ui;

import com.google.android.material.slider.Slider;

public final class SliderValueListener implements Slider.OnChangeListener {
    
    public final InputCardHolder owner;
    
    public SliderValueListener(app.chat.ui.InputCardHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        this.owner.updateValueText((int) value);
    }
}
