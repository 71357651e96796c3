/*
 * Turns a view click into a call to one of two static methods, picked by kind, passing the stored
 * target and the clicked view.
 */
package app.dialog;

import android.view.View;

import us.zoom.captions.ui.ZmCaptionsSettingFragment;
import us.zoom.prism.colorpicker.ZMPrismColorPickerView;

public final class ClickListener implements View.OnClickListener {

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind and target are fixed at construction, so each listener always takes the same branch
        // and needs a target of the type that branch casts to.
        switch (this.kind) {
            case 0:
                ZMPrismColorPickerView.g((ZMPrismColorPickerView) this.target, view);
                break;
            // Any kind other than 0 comes here, so a target that is not a
            // ZmCaptionsSettingFragment throws ClassCastException on click.
            default:
                ZmCaptionsSettingFragment.T((ZmCaptionsSettingFragment) this.target, view);
                break;
        }
    }

    public final int kind;
    public final Object target;
}
