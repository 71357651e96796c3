/*
 * Forwards every lifecycle event it receives, with its owner, to the observer returned by the
 * ZmNavigationInternalViewModel companion factory. That observer is looked up anew on each event.
 */
package us.zoom.android.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NavigationLifecycleObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ZmNavigationInternalViewModel.Companion.getFactory().onStateChanged(lifecycleOwner, event);
    }
}
