/*
 * Turns a view click into a call to one of three static methods, picked by the kind given at
 * construction, passing the stored target and the clicked view.
 */
package app.dialog;

import android.view.View;

import us.zoom.captions.ui.ZmCaptionsSettingFragment;
import us.zoom.prism.colorpicker.ZMPrismColorPickerView;
import us.zoom.proguard.in6;

public final class MultiClickListener implements View.OnClickListener {

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 and 1 pick their own target types, and every other value falls to the default
        // branch.
        switch (this.kind) {
            case 0:
                ZMPrismColorPickerView.d((ZMPrismColorPickerView) this.target, view);
                break;
            case 1:
                ZmCaptionsSettingFragment.T8((ZmCaptionsSettingFragment) this.target, view);
                break;
            // Any kind other than 0 or 1 comes here, so the target must be an in6 instance or the
            // cast throws ClassCastException.
            default:
                in6.f((in6) this.target, view);
                break;
        }
    }

    public final int kind;
    public final Object target;
}
