/*
 * Lifecycle observer that passes every state change, with its owner and event, to
 * TabBarExtensionKt.onLifecycleEvent.
 */
package us.zoom.zimmsg.teamchat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TabBarLifecycleObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TabBarExtensionKt.onLifecycleEvent(source, event);
    }
}
