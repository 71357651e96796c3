/*
 * Provides one shared entry point to the triggers repository: a single TriggersRepository is
 * created on first use from the application, and every store or use case built here wraps that
 * same instance. Reads and sends reach through each wrapper's repository field and cast the
 * untyped data or result to the type they expect. The blocking path runs sendTrigger, then
 * sendTriggerSync inside runBlocking, then the suspending sendTriggerRequest, then the repository.
 * Waiting chat details live apart from the repository in a concurrent map keyed by string.
 */
package triggers.facade

import com.zoho.livechat.android.modules.conversations.data.local.entities.WaitingChatDetails
import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.livechat.android.modules.triggers.domain.entities.Trigger
import com.zoho.livechat.android.modules.triggers.domain.entities.TriggerAlarm
import com.zoho.livechat.android.modules.triggers.domain.usecases.GetTriggerCacheUseCase
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import app.parcel.TriggerAction
import triggers.result.TriggerResult
import triggers.usecases.ActionTriggerStore
import app.triggers.usecases.InitiateTrigger
import triggers.usecases.TriggerActionStore
import triggers.usecases.TriggerAlarmStore
import triggers.usecases.TriggerCacheStore
import triggers.usecases.TriggerEventStore

object TriggerManager {

    /**
     * ConcurrentHashMap rejects null keys, which is why both accessors swap a null key for the
     * shared default key.
     */
    private val waitingChatDetailsMap: ConcurrentHashMap<String, WaitingChatDetails?> by lazy {
        ConcurrentHashMap()
    }

    private val triggersRepositoryLazy: TriggersRepository by lazy {
        // The !! throws NullPointerException if the application is not yet available, so no
        // repository-backed member may be touched before start-up; Kotlin's default lazy is
        // synchronized, so this block succeeds at most once.
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Reuses the shared repository instance, creating it on first use
        TriggersRepository.instance ?: synchronized(TriggersRepository.lock) {
            TriggersRepository(application).also { TriggersRepository.instance = it }
        }
    }

    /**
     * Like the lazies below, it is built on getTriggersRepository(), and the accessors only read
     * its repository field.
     */
    private val sendTriggerUseCaseLazy: InitiateTrigger by lazy {
        InitiateTrigger(getTriggersRepository())
    }

    private val getTriggerCacheUseCaseLazy: GetTriggerCacheUseCase by lazy {
        val triggersRepository = getTriggersRepository()
        GetTriggerCacheUseCase(triggersRepository)
    }

    private val triggerActionStoreLazy: TriggerActionStore by lazy {
        val triggersRepository = getTriggersRepository()
        TriggerActionStore(triggersRepository)
    }

    private val triggerAlarmStoreLazy: TriggerAlarmStore by lazy {
        val triggersRepository = getTriggersRepository()
        TriggerAlarmStore(triggersRepository)
    }

    private val triggerCacheStoreLazy: TriggerCacheStore by lazy {
        val triggersRepository = getTriggersRepository()
        TriggerCacheStore(triggersRepository)
    }

    private val triggerEventStoreLazy: TriggerEventStore by lazy {
        val triggersRepository = getTriggersRepository()
        TriggerEventStore(triggersRepository)
    }

    private val defaultMapLazy: ActionTriggerStore by lazy {
        val triggersRepository = getTriggersRepository()
        ActionTriggerStore(triggersRepository)
    }

    @JvmField
    var lastTriggerName: String? = null

    @JvmField
    var lastWaitingFlag: Boolean? = null

    fun getTriggersRepository(): TriggersRepository {
        return triggersRepositoryLazy
    }

    @JvmStatic
    fun putWaitingChatDetails(details: WaitingChatDetails?, key: String?) {
        // Example: putWaitingChatDetails(d, null) stores d under
        // "default_trigger_waiting_chat_details", and getWaitingChatDetails(null) reads that same
        // entry.
        waitingChatDetailsMap[key ?: "default_trigger_waiting_chat_details"] = details
    }

    @JvmStatic
    fun getTriggerId(actionType: ActionType): String? {
        // The untyped data is cast to TriggerAction?, so a null result gives a null id and any
        // other type throws ClassCastException.
        return (triggerActionStoreLazy.repository.getTriggerAction(actionType).data as TriggerAction?)?.triggerId()
    }

    @JvmStatic
    @JvmOverloads
    fun getTriggerAlarm(actionType: ActionType): TriggerAlarm? {
        return triggerAlarmStoreLazy.repository.getTriggerAlarm(actionType, null, null).data as TriggerAlarm?
    }

    @JvmOverloads
    fun getTrigger(
        actionType: ActionType,
        id: String? = null,
        dataSource: GetTriggerCacheUseCase.DataSource = GetTriggerCacheUseCase.DataSource.CacheAndPreferences
    ): Trigger? {
        return getTriggerCacheUseCaseLazy.triggersRepository.getTrigger(actionType, id, dataSource).data as Trigger?
    }

    @JvmStatic
    @JvmOverloads
    fun getWaitingChatDetails(key: String?): WaitingChatDetails? {
        return waitingChatDetailsMap[key ?: "default_trigger_waiting_chat_details"]
    }

    /**
     * cb and apiKey default to false, and the remaining flags passed to sendTrigger are always false. The
     * result is returned uncast.
     */
    @JvmOverloads
    suspend fun sendTriggerRequest(
        actionType: ActionType,
        eventType: String?,
        alarmType: String?,
        delayValue: String?,
        waitingFlag: String?,
        sessionId: String?,
        wait: Boolean,
        cb: Boolean = false,
        apiKey: Boolean = false
    ): Any? {
        // Arguments pass through in order, with cb as the eighth and apiKey as the eleventh of the
        // twelve the repository takes.
        return sendTriggerUseCaseLazy.repository.sendTrigger(
            actionType, eventType, alarmType, delayValue,
            waitingFlag, sessionId, wait, cb, false, false, apiKey, false
        )
    }

    @JvmStatic
    @JvmOverloads
    fun sendTrigger(actionType: ActionType, param: String?, clicked: String?) {
        // Example: sendTrigger(t, "p", "c") ends in sendTriggerRequest(t, null, null, null, "c",
        // "p", false, false), so param becomes sessionId and clicked becomes waitingFlag.
        sendTriggerSync(actionType, param, null, clicked, false)
    }

    fun sendTriggerSync(
        actionType: ActionType,
        originId: String?,
        callable: String?,
        value: String?,
        hasToWait: Boolean = false,
    ): TriggerResult? {
        // runBlocking holds the calling thread until the request returns, and the cast throws
        // ClassCastException if the result is neither null nor a TriggerResult.
        return runBlocking {
            // Mapping: callable goes to eventType, value to waitingFlag, originId to sessionId and
            // hasToWait to cb, while wait is always false.
            sendTriggerRequest(
                actionType, callable, null, null, value,
                originId, false, hasToWait
            )
        } as TriggerResult?
    }

    @JvmStatic
    fun clearTriggerCache(actionType: ActionType) {
        triggerCacheStoreLazy.repository.removeTrigger(actionType)
    }
}
