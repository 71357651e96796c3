/*
 * Supplies the send-queue node that reacts to each phase of sending a chat message from the input
 * fragment. The factory builds a fresh SendStateListener for each task. The listener reads and
 * writes the fragment's state: request id, perf context, trackers, pending files and input panel.
 * A send opens a perf telemetry span in onSendBegin, and onSendError or a successful
 * onSendComplete closes it. Most paths end by dispatching UpdateInputPanel so the composer
 * reflects the outcome.
 */
package us.zoom.zimmsg.fragment

import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import java.util.HashMap
import java.util.UUID
import us.zoom.proguard.AnyKinds
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import util.CollectionUtils
import us.zoom.proguard.Composer
import us.zoom.proguard.Logger4
import us.zoom.proguard.PendingFileManager
import us.zoom.proguard.SendEndTracker
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.telemetry.jni.Scenario
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.ptapp.mgr.ZmPTrackingMgr

/**
 * Creates a node listening for send state, including send status and result.
 */
internal class SendStateFactory(private val fragment: ZmIMChatInputFragment) : SendQueue.NodeFactory {
    /**
     * avoid send end tracker multi end
     */
    @Volatile
    private var sendEnded: Boolean = false

    /**
     * The task is not inspected, and every call returns a new listener. All listeners share the
     * factory's sendEnded flag, so the send-end report is made at most once per factory.
     */
    override fun createSendNode(sendTask: SendTask): SendQueue {
        return SendStateListener()
    }

    inner class SendStateListener : SendQueue() {

        override fun onSendBegin(sendTask: SendTask) {
            // Replaced at every send begin, so the fragment only holds the id of the latest
            // attempt.
            fragment.requestId = UUID.randomUUID().toString()
            // Opens the perf span in the fragment's perfContext. The matching end call, with the
            // same platform event, is made in onSendError or onSendComplete.
            ZoomPerfTelemetry.addPerfTelemetryStartWStack(
                PTAppProtos.PerfMetricsEvents.newBuilder()
                    .setPlatformEvent(17)
                    .build(),
                fragment.perfContext
            )
        }

        override fun onSendIdle(sendTask: SendTask) {

        }

        override fun onSendSuspended(sendTask: SendTask) {
        }

        override fun onSendDone(sendTask: SendTask) {
        }

        override fun onSendError(sendTask: SendTask, state: Int, errorCode: Int) {
            // A zero error code leaves the perf span open; any other code closes it with the code
            // attached as int attribute 2.
            if (errorCode != 0) {
                ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                    PTAppProtos.PerfMetricsEvents.newBuilder()
                        .addPerfAttribMapInt(PTAppProtos.PerfMetricsMapInt.newBuilder().setKey(2).setValue(errorCode.toLong()).build())
                        .setPlatformEvent(17)
                        .build(),
                    fragment.perfContext
                )
            }

            // State 10 only shows the sticker toast and returns before the panel update. State 9
            // goes straight to the panel update. Every other state reports the failure, including
            // the 8 passed in from onSendComplete.
            when (state) {
                10 -> {
                    ToastUtils.showToast(R.string.zm_hint_sticker_send_failed, 1)
                    return
                }
                9 -> {}
                else -> {
                    if (fragment.chatListener != null) {
                        fragment.chatListener.onSendError(fragment.chatSessionId, fragment.chatSessionName)
                    }
                    // Error code 60 shows the restriction dialog instead of the toast and returns,
                    // so neither the perf report nor the panel update runs.
                    if (errorCode == 60) {
                        fragment.navContext.navigator.showRestrictionDialog(fragment.activity, 16L)
                        return
                    } else {
                        ToastUtils.showToast(R.string.zm_hint_msg_send_failed, 1)
                    }
                    // Reports the load metric with result code 1003, then clears the tracker so a
                    // later error or result cannot report it a second time.
                    if (fragment.loadPerfTracker != null) {
                        fragment.loadPerfEvent.setResultCode("1003")
                        fragment.loadPerfTimer.setDuration(0L)
                        ZoomLogEventTracking.eventTrackIMPerformance(fragment.perfEventInfo)
                        fragment.loadPerfTracker = null
                    }
                }
            }

            fragment.inputPanel.dispatch(Action.UpdateInputPanel)
        }

        override fun onSendResult(sendTask: SendTask, result: Boolean) {
            // Only a true result acts: it reports the load metric with code 1001, clears the
            // tracker, shows a toast when a context exists and refreshes the panel.
            if (result) {
                if (fragment.loadPerfTracker != null) {
                    fragment.loadPerfEvent.setResultCode("1001")
                    fragment.loadPerfTimer.setDuration(0L)
                    ZoomLogEventTracking.eventTrackIMPerformance(fragment.perfEventInfo)
                    fragment.loadPerfTracker = null
                }

                val context = fragment.context
                if (context != null) {
                    ToastUtils.showToast(context.getString(R.string.zm_hint_msg_send_failed), 1)
                }

                fragment.inputPanel.dispatch(Action.UpdateInputPanel)
            }
        }

        override fun onSendStateChanged(sendTask: SendTask, state: Int) {
            super.onSendStateChanged(sendTask, state)
        }

        override fun onProcessEnd(sendTask: SendTask) {
            Logger4.info("MMChatInputFragment", "[processEnd] send message in process end node.")
        }

        override fun onSendStateFailed(sendTask: SendTask, state: Int, phaseCode: Int, reason: Exception?, chatResult: ChatResult) {
            // State 4 routes by phase code: 4 goes to the ack tracker, 3 to the retry tracker and
            // 0 to the fallback tracker. Other phases reach no tracker, and a null tracker is
            // skipped.
            when (state) {
                4 -> {
                    when (phaseCode) {
                        4 -> {
                            fragment.ackTracker?.onSendFailed(fragment.ackKey, fragment.ackId)
                        }
                        3 -> {
                            fragment.retryTracker?.onSendFailed(fragment.retryKey, fragment.retryId)
                        }
                        else -> {
                            if (phaseCode == 0 && fragment.fallbackTracker != null) {
                                fragment.fallbackTracker?.onSendFailed(fragment.fallbackKey, fragment.fallbackId)
                            }
                        }
                    }
                }
                15 -> {
                    // Takes the restriction code from the result, while onSendError passes a fixed
                    // 16. Other error codes fall through to the panel update.
                    if (chatResult.errorCode == 60) {
                        fragment.navContext.navigator.showRestrictionDialog(fragment.activity, chatResult.restrictionCode)
                        return
                    }
                }
                18 -> {
                    // True only when the session is not blocked and its info marks an external
                    // user; a null sessionInfo gives false.
                    val isExternalGroup =
                        !fragment.isBlockedSession && fragment.sessionInfo?.isExternalUser == true
                    // requireContext throws if the fragment is not attached to a context.
                    fragment.navContext.navigator.showSendBlockedDialog(fragment.requireContext(), isExternalGroup)
                    return
                }
            }
            // State 4, state 15 without code 60, and any unlisted state reach this update. The
            // reason, when present, is only logged.
            fragment.inputPanel.dispatch(Action.UpdateInputPanel)
            reason?.let { error ->
                Logger4.error("MMChatInputFragment", "send failed, state[$state], error message: ${error.message}")
            }
        }

        override fun onSendComplete(sendTask: SendTask, result: ChatResult, request: ChatRequest) {
            val state = result.state
            val localMsgId = result.messageId

            // Sums fileSize over both attachment lists for the perf attribute. For example,
            // attachments of 1000 and 500 plus one extra of 250 give 1750, and no attachments give
            // 0.
            var messageSize = 0L
            for (att in request.attachments) {
                messageSize += att.fileSize()
            }
            for (att in request.extraAttachments) {
                messageSize += att.fileSize()
            }
            // Type 3 updates two drafts, one keyed by session id and type and one by thread id and
            // local message id, then refreshes the session's draft.
            if (result.type == 3) {
                Composer.updateDraft(fragment.messengerInst, fragment.sessionId, fragment.sessionType)
                Composer.updateDraft(
                    fragment.messengerInst,
                    fragment.threadId,
                    localMsgId
                )
                AnyKinds.refreshDraft(fragment.messengerInst, fragment.chatSessionKey)
                // Success posts the refresh to the main handler. Any other state goes through
                // onSendError with state 8, which takes its general failure branch.
                if (result.state == 9) {
                    fragment.mainHandler.post { refreshChatView() }
                } else {
                    onSendError(sendTask, 8, result.errorCode)
                }
            } else {
                // Other result types accept only state 9; anything else throws.
                when (state) {
                    9 -> {
                        // Without a messenger the method returns quietly, with no refresh, no perf
                        // end and no send-end report.
                        fragment.messengerInst.zoomMessenger ?: return
                        if (result.state == 9) {
                            // The refresh is delayed 100 ms on delayHandler, whereas the type 3
                            // path posts the same reset and refresh with no delay.
                            fragment.delayHandler.postDelayed({ refreshChatPanel() }, 100)

                            // Pending files are bound to the new message only when there are
                            // files, draft text and a message id. They are cleared afterwards so
                            // the same files are not bound to a later message.
                            if (!CollectionUtils.isEmpty(fragment.pendingFiles) && !StringUtils.isEmptyOrNull(
                                    fragment.draftText
                                ) && !StringUtils.isEmptyOrNull(
                                    result.messageId
                                )
                            ) {
                                PendingFileManager.getInstance().bindFiles(
                                    fragment.draftSessionId,
                                    result.messageId,
                                    fragment.pendingFiles
                                )
                                fragment.pendingFiles.clear()
                            }

                            // Runs only with a non-empty local id because the scenario log name
                            // embeds it; for example, id abc gives send_message_abc.
                            if (!StringUtils.isEmptyOrNull(localMsgId)) {
                                ZmPTrackingMgr.getInstance().startScenarioLog(
                                    "send_message_${localMsgId}",
                                    "send_message",
                                    "",
                                    false
                                )

                                // Ends one step of scenario 16 and starts the next one.
                                val endStep = Scenario.EndStep(16, 145, 0L, HashMap())
                                TelemetryHelper.getInstance().endScenarioStepEvent(endStep)
                                val startStep = Scenario.StartStep(16, 148)
                                TelemetryHelper.getInstance().startScenarioStepEvent(startStep)
                            }
                            fragment.sendRecorder?.record(fragment.recordKey, localMsgId)
                            fragment.resetInputState()
                            // After one successful report, later completions skip it. A null
                            // activity only logs and leaves the flag false, so a later completion
                            // may still report.
                            if (!sendEnded) {
                                val activity = fragment.activity
                                if (activity != null) {
                                    SendEndTracker().onSendEnd(
                                        activity,
                                        request,
                                        sendTask,
                                        true
                                    )
                                    sendEnded = true
                                } else {
                                    Logger4.error(
                                        "MMChatInputFragment",
                                        "[sendEnd] activity is null."
                                    )
                                }
                            }
                            fragment.inputPanel.dispatch(Action.UpdateInputPanel)
                            // Closes the span opened in onSendBegin, with the summed attachment
                            // size as attribute 3.
                            ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                                PTAppProtos.PerfMetricsEvents.newBuilder()
                                    .addPerfAttribMapInt(
                                        PTAppProtos.PerfMetricsMapInt.newBuilder()
                                            .setKey(3)
                                            .setValue(messageSize)
                                            .build()
                                    )
                                    .setPlatformEvent(17)
                                    .build(),
                                fragment.perfContext
                            )
                        } else {
                            if (!CollectionUtils.isEmpty(
                                    fragment.pendingFiles
                                )
                            ) {
                                fragment.pendingFiles.clear()
                            }
                            onSendError(sendTask, 8, result.errorCode)
                        }
                    }
                    else -> throw RuntimeException("error logic: state[~9] appeared here.")
                }
            }
        }

        /**
         * This and refreshChatPanel run the same reset and refresh; they differ only in how
         * onSendComplete schedules them.
         */
        private fun refreshChatView() {
            fragment.resetInputState()
            fragment.refreshInputArea()
        }

        private fun refreshChatPanel() {
            fragment.resetInputState()
            fragment.refreshInputArea()
        }
    }
}
