/*
 * Implements a Runnable that picks one of two bodies by p, using the two captured objects B and G.
 */
package androidx.room;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/* Shared runnable holder; p selects which body runs. */
public final class h1_2 implements Runnable {
    public final int p;
    public final Object B;
    public final Object G;

    public h1_2(int i, Object obj, Object obj2) {
        this.p = i;
        this.B = obj;
        this.G = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.p != 0) {
            // Every nonzero p takes this path, with B as the dispatcher and G as the listener.
            DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.B, (DrmSessionEventListener) this.G);
            return;
        }
        Runnable runnable = (Runnable) this.B;
        i1_2 releasable = (i1_2) this.G;
        // For p = 0, G.a() runs in finally whether the work returns or throws, and any exception
        // from the work still propagates after that call.
        try {
            runnable.run();
        } finally {
            releasable.a();
        }
    }
}
