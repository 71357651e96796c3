/*
 * A Function0 that does nothing, with one shared instance for callers needing an empty callback.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

class EmptyUnitLambdaAlt : Function0<Unit> {
    override fun invoke() {
        // No implementation needed
    }
    
    companion object {
        val instance = EmptyUnitLambdaAlt()
    }
}
