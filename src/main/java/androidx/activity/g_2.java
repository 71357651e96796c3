package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Every lifecycle event is forwarded unchanged to ComponentActivity.w, together with the stored
 * dispatcher and activity.
 */
public final class g_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher p;
    public final ComponentActivity B;

    public g_2(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.p = dispatcher;
        this.B = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity.w(p, B, source, event);
    }
}
