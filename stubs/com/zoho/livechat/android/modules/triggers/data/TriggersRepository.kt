package com.zoho.livechat.android.modules.triggers.data

import android.app.Application
import app.parcel.TriggerAction
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.domain.entities.Trigger
import com.zoho.livechat.android.modules.triggers.domain.entities.TriggerAlarm
import com.zoho.livechat.android.modules.triggers.domain.usecases.GetTriggerCacheUseCase
import java.util.concurrent.ConcurrentHashMap
import triggers.result.TriggerResult

/**
 * Stand-in for the live-chat SDK's triggers repository (the SDK's core is not in this tree; the
 * server stand-in serves no triggers): the shared instance that `TriggersRepositoryProvider` makes.
 * It keeps the triggers cached for each visitor action; as a trigger request starts none, the cache
 * stays empty and no alarm is set.
 */
class TriggersRepository(val application: Application) {
    private val triggers = ConcurrentHashMap<ActionType, Trigger>()

    /** The trigger cached for the action, if any. */
    fun getTrigger(
        actionType: ActionType,
        id: String? = null,
        dataSource: GetTriggerCacheUseCase.DataSource = GetTriggerCacheUseCase.DataSource.CacheAndPreferences
    ): SalesIQResult<Trigger?> = SalesIQResult(triggers[actionType])

    /** The cached trigger of the action is dropped. */
    fun removeTrigger(actionType: ActionType) {
        triggers.remove(actionType)
    }

    /** The action of the trigger cached for the visitor action. */
    fun getTriggerAction(actionType: ActionType): SalesIQResult<TriggerAction?> = SalesIQResult(triggers[actionType]?.action)

    /** The alarm of a delayed trigger of the action: the server stand-in sets none. */
    fun getTriggerAlarm(actionType: ActionType, triggerId: String?, customActionName: String?): SalesIQResult<TriggerAlarm?> = SalesIQResult(null)

    /** A trigger request for the visitor's action: the server stand-in serves no triggers, so none starts. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun sendTrigger(
        actionType: ActionType, eventType: String?, alarmType: String?, delayValue: String?, waitingFlag: String?,
        sessionId: String?, wait: Boolean, cb: Boolean, b1: Boolean, b2: Boolean, apiKey: Boolean, b3: Boolean
    ): TriggerResult? = null

    companion object {
        @Volatile
        var instance: TriggersRepository? = null
        val lock = Any()
    }
}
