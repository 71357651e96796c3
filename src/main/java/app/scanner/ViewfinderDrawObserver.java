/*
 * Reacts to each emitted value, ignoring the value itself, by logging a fixed message and
 * redrawing the fragment's viewfinder.
 */
package app.scanner;

import androidx.lifecycle.Observer;

import us.zoom.libtools.model.zxing.client.android.ViewfinderView;
import us.zoom.proguard.Logger4;

public final class ViewfinderDrawObserver implements Observer {

    public final ScanQRCodeFragment fragment;

    public ViewfinderDrawObserver(ScanQRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Logger4.e("ScanQRCodeFragment", "getDrawEvent getDrawEvent =");
        // The field is read on every event, so a view assigned later is picked up; a null view
        // skips the redraw.
        ViewfinderView viewfinderView = fragment.mViewfinderView;
        if (viewfinderView != null) {
            viewfinderView.drawViewfinder();
        }
    }
}
