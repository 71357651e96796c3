/*
 * Dialog click listener that forwards the dialog and button index to
 * FaxDetailsFragment.onDialogDismissClick and holds no state.
 */
package us.zoom.zphone.zpbx.ui.efax.view;

import us.zoom.prism.dialog.PrismDialog2;
import us.zoom.prism.dialog.QueryParamAppender;

public final class FaxDetailsDialogListener implements QueryParamAppender.MessengerFactory {
    @Override
    public final void onClick(PrismDialog2 prismDialog2, int which) {
        FaxDetailsFragment.onDialogDismissClick(prismDialog2, which);
    }
}
