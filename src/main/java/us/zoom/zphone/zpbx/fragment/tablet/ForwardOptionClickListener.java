/*
 * Item selection listener for builder-made dialogs; it hands the dialog and the selected index to
 * the call forward fragment's static handler.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import us.zoom.prism.dialog.PrismDialog2;
import us.zoom.prism.dialog.PrismDialogBuilder;

public final class ForwardOptionClickListener implements PrismDialogBuilder.OnItemSelectedListener {
    public ForwardOptionClickListener() {
    }

    @Override
    public final void onForwardOptionSelected(PrismDialog2 dialog, int which) {
        PhoneSettingCallForwardFragment.bindDismiss(dialog, which);
    }
}
