/*
 * Long-click listener that delegates to ComponentListenerBinder.consumeLongClick, whose boolean
 * tells Android whether the press was consumed.
 */
package com.zoho.desk.platform.sdk.ui.classic;

import android.view.View;

public final class ClassicLongClickCallback implements View.OnLongClickListener {
    
    @Override
    public boolean onLongClick(View v) {
        return ComponentListenerBinder.consumeLongClick(v);
    }
}
