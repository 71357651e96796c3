/*
 * Empty click handler; attaching it makes a view take clicks without any action.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.view.View;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(android.view.View view) {
    }
}
