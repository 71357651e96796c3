/*
 * Forwards voicemail-list callbacks from a native listener object to the process-wide
 * IMitelVoicemailListControllerUniversalListenerUI singleton. Each callback is tagged with the
 * isDefault flag fixed at construction, so receivers can tell which of two list instances raised
 * the event. nativeInit and nativeUninit create and release the native counterpart through the
 * external functions. Each On* method passes its raw arguments through unchanged and leaves proto
 * parsing to the singleton, and every forwarder catches any Throwable so that none propagates out
 * of the callback.
 */
package us.zoom.zphone.zpsi.server.mitel

import androidx.annotation.Keep
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IMitelVoicemailListControllerListenerUI(val isDefault: Boolean) : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IMitelVoicemailServiceListenerUI"
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native object only while initialized, then zeroes mNativeHandler so the
     * released handle is not passed to native code again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * Every forwarder below uses the same try/catch: the throwable goes to the thread's default
     * uncaught-exception handler if one is set, and is silently dropped when none is.
     */
    fun OnFetchNewMessagePage(success:Boolean, msg_lst:ByteArray, is_finished:Boolean) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnFetchNewMessagePage(success, msg_lst, is_finished, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnOperateMessage(req_id:String, ret_code:Int, input:ByteArray?) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnOperateMessage(req_id, ret_code, input, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnBulkOperateMessages(req_id:String, ret_code:Int, input:ByteArray?, output:ByteArray?, error_details:ByteArray?) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnBulkOperateMessages(req_id,ret_code,input,output,error_details, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnFetchMessageContent(req_id:String, ret_code:Int, add_or_update:Boolean, msg:ByteArray?, pos:Int) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnFetchMessageContent(req_id, ret_code, add_or_update, msg, pos, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMessageUpdated(msg:ByteArray?, pos:Int) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnMessageUpdated(msg, pos, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * There is no byte payload here; the deleted id and position go to the singleton exactly as
     * received.
     */
    fun OnMessageDeleted(deleted_id:String, pos:Int) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnMessageDeleted(deleted_id, pos, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMessageCreated(msg:ByteArray?, pos:Int) {
        try {
            IMitelVoicemailListControllerUniversalListenerUI.getInstance().OnMessageCreated(msg, pos, isDefault)
        } catch (e:Throwable){
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
