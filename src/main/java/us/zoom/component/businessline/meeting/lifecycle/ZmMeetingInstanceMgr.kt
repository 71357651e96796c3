/*
 * Lets coroutines suspend until the meeting SDK reports the conference, or one given conference
 * instance, as ready, and then run a task. After initialize registers this listener,
 * OnConfStatusChanged updates two state flows: a ready flag and a list of ready instance keys. The
 * await methods check these flows and wait on them. release unregisters the listener and clears
 * both flows, so later waits suspend until the next ready event.
 */
package us.zoom.component.businessline.meeting.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstKey
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4

class ZmMeetingInstanceMgr : ConfStatusListener {
    /**
     * Keeps initialize and release idempotent, so the listener is registered at most once per
     * initialize/release cycle.
     */
    private var initialized = false
    private val confReady = MutableStateFlow(false)
    private val readyKeyList = MutableStateFlow(emptyList<ConfInstKey>())

    fun initialize() {
        if (initialized) return
        Logger4.e(TAG, "[initialize]")
        initialized = true
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().observe(this)
    }

    private suspend fun awaitConfReady() {
        if (confReady.value) return
        // Suspends until the flag turns true; the task then runs in the caller's coroutine.
        confReady.filter { it }.first()
    }

    suspend fun executeWhenConfReady(task: suspend () -> Unit) {
        awaitConfReady()
        task()
    }

    suspend fun executeWhenSpecificInstanceReady(
        confInstInfo: ConfInstInfo2,
        task: suspend () -> Unit
    ) {
        awaitSpecificInstanceReady(confInstInfo)
        task()
    }

    private suspend fun awaitSpecificInstanceReady(confInstInfo: ConfInstInfo2) {
        if (readyKeyList.value.contains(confInstInfo.getConfInstKey())) return
        // Keys are matched with ConfInstKey equality; this waits until a ready event adds the key.
        readyKeyList.filter { it.contains(confInstInfo.getConfInstKey()) }.first()
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        when (cmd) {
            // CMD_CONF_LEAVE
            0 -> {
                val key = confInstInfo.getConfInstKey()
                val prevList = readyKeyList.value
                val newList = mutableListOf<ConfInstKey>()
                Logger4.e(
                    TAG,
                    "[OnConfStatusChanged] CMD_CONF_LEAVE, key:$key, readyKeyListCount:${prevList.size}"
                )
                // A fresh list is assigned instead of mutating the held one, so readers never see
                // it change and the StateFlow emits a new value.
                if (prevList.contains(key)) {
                    newList.addAll(prevList)
                    newList.remove(key)
                    readyKeyList.value = newList
                }
                // Runs even when the key was absent. With two ready keys, the first leave keeps
                // the flag true and the second sets it false.
                if (readyKeyList.value.isEmpty()) confReady.value = false
            }
            // CMD_CONF_READY
            8 -> {
                val key = confInstInfo.getConfInstKey()
                Logger4.e(TAG, "[OnConfStatusChanged] CMD_CONF_READY, key:$key")
                val prevList = readyKeyList.value
                // A repeated ready event for a key leaves the list unchanged; new keys go to the
                // front.
                if (!prevList.contains(key)) {
                    readyKeyList.value = mutableListOf<ConfInstKey>().also { newList ->
                        newList.add(key)
                        newList.addAll(prevList)
                    }
                }
                confReady.value = true
            }
        }
    }

    fun release() {
        if (!initialized) return
        Logger4.e(TAG, "[release]")
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().unobserve(this)
        readyKeyList.value = emptyList()
        confReady.value = false
        initialized = false
    }

    companion object {
        private const val TAG = "ZmMeetingInstanceMgr"
    }
}
