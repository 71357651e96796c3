/*
 * Dialog click listener that passes the clicked dialog and button index unchanged to
 * CellularModeSettingDialog.clearPendingVerificationWrapper and keeps no state of its own.
 */
package us.zoom.zphone.zpbx.ui.cellular;

import us.zoom.prism.dialog.PrismDialog2;
import us.zoom.prism.dialog.PrismDialogInterface;

public final class CellularModeDialogDismissListener implements PrismDialogInterface.OnClickListener {
    @Override
    public final void onClick(PrismDialog2 dialog, int which) {
        CellularModeSettingDialog.clearPendingVerificationWrapper(dialog, which);
    }
}
