package com.velrino.aol.dashboard.home.FabReveal.listeners;

/**
 * No-op defaults let subclasses override only the callbacks they need.
 */
public abstract class AnimationListener {

    //Notification that the animation has started
    public void onStart() {

    }

    //Notification that the animation has ended
    public void onEnd() {

    }
}
