/*
 * Turns question-and-answer events that arrive as raw byte arrays into typed objects and passes
 * each one to the QAApiUIObserver instances registered here. Every On* handler follows the same
 * steps: decode the conference instance bytes through ConfInstInfoCodec, return quietly when that
 * yields null, log the call, and dispatch. Handlers that name an operator also parse a QAUserInfo
 * protobuf before dispatching. Registration and dispatch go through one ZmSinkDispatcher held by
 * this singleton, so every caller shares the same observer set. Failures during parsing and
 * dispatch are caught inside each handler, not thrown back to the caller.
 */
package us.zoom.component.sdk.plugin.meetingqa.sink

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.QAApiUIObserver

@Keep
object CmmQAApiUISink : ObservableSink<QAApiUIObserver> {
    /**
     * All four ObservableSink overrides forward here, so observe, unobserve and every On* dispatch
     * below share this one instance; the string is only the name it is created with.
     */
    private val delegate = ZmSinkDispatcher<QAApiUIObserver>("QAApiUISink")
    override fun observe(observer: QAApiUIObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: QAApiUIObserver) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: (QAApiUIObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (QAApiUIObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }

    private const val TAG = "CmmQAApiUISink"

    /**
     * Returns null when the codec cannot produce an instance. Callers treat null as a reason to
     * drop the event, so nothing is logged and no observer is called.
     */
    private fun decode(confInstBytes: ByteArray): ConfInstInfo2? {
        return confInstBytes.let { ConfInstInfoCodec.decode(it) }
    }

    /**
     * The answer ID list is passed to observers unchanged. An empty list is still dispatched,
     * because only its size is logged.
     */
    fun OnRecvAnswers(confInstBytes: ByteArray, answerIDs: List<String>) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnRecvAnswers() called, answerIDs.size=${answerIDs.size}")

        // Any Throwable from dispatch, including one from an observer, is wrapped in a
        // RuntimeException and sent to ErrorReporter, so it never reaches the caller of
        // OnRecvAnswers.
        try {
            dispatchToObservers { it.onRecvAnswers(instInfo, answerIDs) }
        } catch (e: Throwable) {
            ErrorReporter.report(RuntimeException(e))
        }
    }

    /**
     * Same flow as OnRecvAnswers, with question IDs in place of answer IDs and the same
     * ErrorReporter path for failures.
     */
    fun OnRecvQuestions(confInstBytes: ByteArray, questionIDs: List<String>) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnRecvQuestions() called, questionIDs.size=${questionIDs.size}")

        try {
            dispatchToObservers {
                it.onRecvQuestions(
                    instInfo,
                    questionIDs
                )
            }
        } catch (e: Throwable) {
            ErrorReporter.report(RuntimeException(e))
        }
    }

    /**
     * Serves as the template for every handler after it: decode the instance, parse the operator
     * bytes as QAUserInfo, then dispatch with the single target ID.
     */
    fun OnUserDeleteAnswer(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        answerID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserDeleteAnswer() called with: answerID = $answerID")

        try {
            // Parsing sits inside the try and before dispatch, so malformed operator bytes mean no
            // observer hears of the deletion at all.
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserDeleteAnswer(instInfo, operatorInfo, answerID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserDeleteAnswer, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            // Other throwables, such as one raised by an observer, go to the default uncaught
            // exception handler instead of ErrorReporter. If no default handler is set, the ?.
            // call does nothing and the error is dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Repeats the OnUserDeleteAnswer steps, with the deleted question's ID in place of an answer
     * ID.
     */
    fun OnUserDeleteQuestion(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserDeleteQuestion() called with: questionID = $questionID")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserDeleteQuestion(instInfo, operatorInfo, questionID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserDeleteQuestion, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Dismissal follows the same decode, parse, dispatch order, and applies the same two-level
     * catch for parse and other errors.
     */
    fun OnUserDismissQuestion(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionId: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserDismissQuestion() called with: questionId = $questionId")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserDismissQuestion(instInfo, operatorInfo, questionId) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserDismissQuestion, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Reopening a question uses the same shape as dismissal: instance bytes, operator bytes and
     * one question ID.
     */
    fun OnUserReopenQuestion(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionId: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserReopenQuestion() called with: questionId = $questionId")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserReopenQuestion(instInfo, operatorInfo, questionId) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserReopenQuestion, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Mirrors OnUserUpvoteQuestion at the end of this object; only the observer method called
     * differs.
     */
    fun OnUserRevokeUpvoteQuestion(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionId: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserRevokeUpvoteQuestion() called with: questionId = $questionId")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserRevokeUpvoteQuestion(instInfo, operatorInfo, questionId) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserRevokeUpvoteQuestion, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A parse failure here means observers miss the start event. The matching OnUserStopComposing
     * can still parse and arrive on its own, so observers may see a stop with no start.
     */
    fun OnUserStartComposing(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserStartComposing() called with: questionID = $questionID")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserStartComposing(instInfo, operatorInfo, questionID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserStartComposing, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Same steps as OnUserStartComposing, dispatched to onUserStartLiving.
     */
    fun OnUserStartLiving(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserStartLiving() called with: questionID = $questionID")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserStartLiving(instInfo, operatorInfo, questionID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserStartLiving, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Counterpart of OnUserStartComposing, carrying the same QAUserInfo and question ID arguments.
     */
    fun OnUserStopComposing(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserStopComposing() called with: questionID = $questionID")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserStopComposing(instInfo, operatorInfo, questionID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserStopComposing, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Counterpart of OnUserStartLiving; it handles errors exactly like the other operator-bearing
     * handlers.
     */
    fun OnUserStopLiving(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionID: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserStopLiving() called with: questionID = $questionID")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserStopLiving(instInfo, operatorInfo, questionID) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserStopLiving, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * As in every handler, a null decode returns before the debug log, so dropped events leave no
     * trace in the log.
     */
    fun OnUserUpvoteQuestion(
        confInstBytes: ByteArray,
        operatorInfoBytes: ByteArray,
        questionId: String
    ) {
        val instInfo = decode(confInstBytes) ?: return
        Logger4.debug(TAG, "OnUserUpvoteQuestion() called with: questionId = $questionId")

        try {
            val operatorInfo = ConfAppProtos.QAUserInfo.parseFrom(operatorInfoBytes)
            dispatchToObservers { it.onUserUpvoteQuestion(instInfo, operatorInfo, questionId) }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, "OnUserUpvoteQuestion, parse QAUserInfo failed!")
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
