/*
 * Click listener that hands each click and its view to the static onStayAnywaysClicked handler of
 * the disclaimer dialog fragment.
 */
package us.zoom.aicplus.conf.dialog.regulated;

import android.view.View;

public final class DisclaimerClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZmAicPlusRegulatedUserDisclaimerDialogFragment.onStayAnywaysClicked(view);
    }
}
