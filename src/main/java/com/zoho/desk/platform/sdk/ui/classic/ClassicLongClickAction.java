/*
 * Long-click listener that delegates to ComponentListenerBinder.handleLongClick, whose boolean
 * tells Android whether the press was consumed.
 */
package com.zoho.desk.platform.sdk.ui.classic;

import android.view.View;

public final class ClassicLongClickAction implements View.OnLongClickListener {
    
    @Override
    public boolean onLongClick(View v) {
        return ComponentListenerBinder.handleLongClick(v);
    }
}
