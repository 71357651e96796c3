/*
 * Forwards a click on one option of a ZMPrismSegmentedControl to the static handleOptionClick,
 * passing the control and option fixed at construction along with the clicked view.
 */
package us.zoom.prism.segmentedcontrol;

import android.view.View;

public final class SegmentedControlClickListener implements View.OnClickListener {

    public final ZMPrismSegmentedControl control;

    public final ZMPrismSegmentedControl.Option option;

    public SegmentedControlClickListener(ZMPrismSegmentedControl.Option option, ZMPrismSegmentedControl zMPrismSegmentedControl) {
        this.control = zMPrismSegmentedControl;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        ZMPrismSegmentedControl.handleOptionClick(this.control, this.option, view);
    }
}
