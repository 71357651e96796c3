/*
 * Dialog click listener that passes the dialog and button index to the fax history fragment's
 * static handleDialogClick.
 */
package us.zoom.zphone.zpbx.ui.efax;

import us.zoom.prism.dialog.PrismDialog2;
import us.zoom.prism.dialog.QueryParamAppender;

public final class PBXFaxHistoryDialogListener implements QueryParamAppender.MessengerFactory {
    @Override
    public final void onClick(PrismDialog2 prismDialog2, int i2) {
        PBXFaxHistoryFragment.handleDialogClick(prismDialog2, i2);
    }
}
