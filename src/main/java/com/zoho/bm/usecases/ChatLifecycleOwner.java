/*
 * LifecycleOwner that is RESUMED from construction, so observers registered against it become
 * active at once and stay active unless the registry state is moved.
 */
package com.zoho.bm.usecases;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ChatLifecycleOwner implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;

    public ChatLifecycleOwner() {
        LifecycleRegistry registry = new LifecycleRegistry(this);
        registry.setCurrentState(Lifecycle.State.RESUMED);
        this.lifecycleRegistry = registry;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
