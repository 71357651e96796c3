/*
 * Range slider listener that holds the input card holder passed in; it declares no methods of its
 * own.
 */
package app.chat.ui;

import com.google.android.material.slider.RangeSlider;

public final class SliderChangeListener implements RangeSlider.a_2 {
    public final InputCardHolder owner;
    public SliderChangeListener(InputCardHolder owner){
        this.owner = owner;
    }
}
