/*
 * Callback that receives the clicked view and its id when a menu item is chosen.
 */
package com.velrino.aol.dashboard.home.FabReveal.listeners;

import android.view.View;

public interface OnFABMenuSelectedListener {
    void onMenuItemSelected(View view, int id);
}
