package com.velrino.aol.dashboard.home.FabReveal.listeners;

/**
 * Lets callers react when the menu is expanded or collapsed.
 */
public interface OnMenuStateChangedListener {

    //Notification that the menu has been opened
    void onExpand();

    //Notification that the menu has been closed.
    void onCollapse();
}
