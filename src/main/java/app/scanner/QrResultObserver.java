/*
 * Forwards each emitted value to the fragment's finishWithResult as a String. A non-String value
 * throws ClassCastException, and null is passed on as null.
 */
package app.scanner;

import androidx.lifecycle.Observer;

public final class QrResultObserver implements Observer {

    public final ScanQRCodePlainFragment fragment;

    public QrResultObserver(ScanQRCodePlainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        fragment.finishWithResult((String) obj);
    }
}
