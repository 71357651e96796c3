/*
 * Triggers the autocomplete view's adapter setup when list view initialization reports SUCCESS;
 * every other progress value is ignored.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete

import com.zoho.desk.platform.binder.core.util.ZPInitializeProgress

class InitializeProgressListener(val autocompleteView : AutocompleteView) : Function1<ZPInitializeProgress, Unit> {

    override fun invoke(progress : ZPInitializeProgress) {
        if (progress == ZPInitializeProgress.SUCCESS) {
            autocompleteView.setupAdapter()
        }

    }

}
