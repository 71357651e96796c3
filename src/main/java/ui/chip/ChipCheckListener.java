/*
 * Forwards every check-state change of a CompoundButton, with its new state, to the static Chip.a
 * together with the Chip this listener was built for.
 */
package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    
    /** The wrapped chip instance. */
    public final Chip chip;

    /** Custom {@link CompoundButton.OnCheckedChangeListener} implementation. */
    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Chip.a(chip, button, isChecked);
    }
    
}
