package disposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import sy.b_2;

/**
 * The held disposable lives in the AtomicReference itself. Both the state check and disposal go
 * through DisposableHelper on that reference.
 */
public final class ReferenceDisposable extends AtomicReference<b_2> implements b_2 {
    private static final long serialVersionUID = -754898800686245608L;

    @Override // sy.b_2
    public final boolean d() {
        return DisposableHelper.b(get());
    }

    @Override // sy.b_2
    public final void dispose() {
        DisposableHelper.a(this);
    }
}
