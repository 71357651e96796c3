/*
 * Long-click listener that returns ViewActionBinder.isSelectable(view). True consumes the long
 * click, and false lets it continue to other handling.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return ViewActionBinder.isSelectable(view);
    }
}
