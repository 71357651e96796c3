/*
 * Forwards each click to ContentListProvider.onActionClick, passing the clicked view together with
 * the Function0 action fixed at construction.
 */
package com.pritanor.android.appinfo;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {
    public final Function0 action;

    public ClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ContentListProvider.onActionClick(view, action);
    }
}
