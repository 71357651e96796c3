/*
 * Loads labels for the owner's locale in the background and sets the shared locale.
 */
package com.zoho.bm.usecases

import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

internal class SetLocaleAction(agentImpl:LabelSyncUseCase, coroutineScope: CoroutineScope) {
    private val owner = agentImpl
    private val scope = coroutineScope
    operator fun invoke(){
        scope.launch {
            ZDLabels.getLabels(owner.locale, SdkConfig.get().cache.labelsMemoryCache)
        }
        // launch returns at once, so this assignment runs before the label load finishes.
        ZDUtil.locale = Locale(owner.locale)
    }
}
