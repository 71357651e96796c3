package com.zoho.livechat.android.modules.triggers.domain.usecases

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository

/**
 * Stand-in for the live-chat SDK's use case that reads a cached trigger (the SDK's core is not in
 * this tree): holds the triggers repository, and names where a trigger is looked up.
 */
class GetTriggerCacheUseCase(val triggersRepository: TriggersRepository) {
    enum class DataSource { CacheAndPreferences }
}
