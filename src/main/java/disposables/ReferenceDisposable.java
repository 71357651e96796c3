/*
 * Holds one Disposable in an atomic reference. dispose swaps in RxJava's shared disposed marker
 * and disposes the previous value, and isDisposed checks for that marker.
 */
package disposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ReferenceDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
