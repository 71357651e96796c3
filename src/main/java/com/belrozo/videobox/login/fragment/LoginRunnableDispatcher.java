/*
 * Holds an untyped target and a case number so one Runnable class can forward to three unrelated
 * callbacks. The cast to the needed type happens inside run, so a wrong pairing fails only when
 * the runnable executes.
 */
package com.belrozo.videobox.login.fragment;

import android.view.View;

import app.scanner.ScanQRCodePlainFragment;
import us.zoom.zmsg.view.mm.MMCommentsRecyclerView;

// Shared runnable; caseId selects which handler runs.
public final class LoginRunnableDispatcher implements Runnable {
    public final int caseId;
    public final Object target;

    public LoginRunnableDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ZmBaseLoginFragment.T((View) this.target);
                return;
            case 1:
                MMCommentsRecyclerView.m((MMCommentsRecyclerView) this.target);
                return;
            // Every caseId other than 0 and 1 ends here and copies the camera manager's preview
            // size onto the fragment's preview view.
            default:
                ScanQRCodePlainFragment scanQRCodePlainFragment = (ScanQRCodePlainFragment) this.target;
                scanQRCodePlainFragment.previewView.setPreViewSize(scanQRCodePlainFragment.cameraManager.getPreviewSize());
                return;
        }
    }
}
