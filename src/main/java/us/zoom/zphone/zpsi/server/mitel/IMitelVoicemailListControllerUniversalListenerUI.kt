/*
 * Decodes voicemail-list events that arrive as serialized protobuf bytes and fans them out to
 * every registered listener that implements MitelVoicemailMessageListener. A single lazily created
 * instance holds the listener list. Callers register through getInstance().addListener, and the
 * forwarding listener UI class pushes events in through the internal On* methods. Each On* method
 * parses its payloads, loops over mListenerList.getAll(), skips entries of other IListener2 types
 * and logs when it finishes. A payload that is null, empty or fails to parse reaches listeners as
 * null rather than aborting the dispatch.
 */
package us.zoom.zphone.zpsi.server.mitel

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos.MitelCLErrorProto
import com.belrozo.videobox.ptapp.PhoneProtos.MitelVMMessageListProto
import com.belrozo.videobox.ptapp.PhoneProtos.MitelVMMessageOpDataListProto
import com.belrozo.videobox.ptapp.PhoneProtos.MitelVMMessageOpDataProto
import com.belrozo.videobox.ptapp.PhoneProtos.MitelVMMessageProto
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4

@Keep
class IMitelVoicemailListControllerUniversalListenerUI private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy initialization ensures that only one instance is built, even if the
         * first getInstance calls race on different threads.
         */
        private val lazyInstance: IMitelVoicemailListControllerUniversalListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMitelVoicemailListControllerUniversalListenerUI()
        }

        @JvmStatic
        fun getInstance(): IMitelVoicemailListControllerUniversalListenerUI {
            return lazyInstance
        }

        const val TAG = "IMitelVoicemailListControllerUniversalListenerUI"
    }

    /**
     * All methods have empty default bodies, so an implementer overrides only the events it needs;
     * the trailing isDefault is the flag of the forwarding listener that raised the event.
     */
    interface MitelVoicemailMessageListener : IListener2 {
        fun onBulkOperateMessages(req_id:String, ret_code:Int, input:MitelVMMessageOpDataListProto?, output:MitelVMMessageOpDataListProto?, error_details:MitelCLErrorProto?, isDefault: Boolean) {}
        fun onFetchMessageContent(req_id:String, ret_code:Int, add_or_update:Boolean, msg:MitelVMMessageProto?, pos:Int, isDefault: Boolean) {}
        fun onMessageUpdated(msg:MitelVMMessageProto?, pos:Int, isDefault: Boolean) {}
        fun onMessageDeleted(deleted_id:String, pos:Int, isDefault: Boolean) {}
        fun onMessageCreated(msg:MitelVMMessageProto?, pos:Int, isDefault: Boolean) {}
        fun onFetchNewMessagePage(success:Boolean, msg_lst:MitelVMMessageListProto?, is_finished:Boolean, isDefault: Boolean) {}
        fun onOperateMessage(req_id:String, ret_code:Int, input:MitelVMMessageOpDataProto?, isDefault: Boolean) {}
    }

    /**
     * Accepts listeners of any IListener2 type, but the dispatch loops filter by
     * MitelVoicemailMessageListener, so other types can be registered yet receive nothing from
     * this class.
     */
    val mListenerList = ListenerList()

    internal fun OnFetchNewMessagePage(success:Boolean, msg_lst:ByteArray?, is_finished:Boolean, isDefault: Boolean) {
        // Only this handler logs on entry, recording the success and is_finished flags before any
        // parsing.
        Logger4.info(TAG,"OnFetchNewMessagePage begin %b, %b",success,is_finished);

        // item stays null unless parsing succeeds; for example, an empty msg_lst of size 0 skips
        // parseFrom entirely, and listeners see success and is_finished alongside a null list.
        var item: MitelVMMessageListProto? = null
        if (msg_lst != null && msg_lst.isNotEmpty()) {
            try {
                item = MitelVMMessageListProto.parseFrom(msg_lst)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnFetchNewMessagePage]Parse msg list exception")
            }
        }

        // Listeners are called one after another on the calling thread, in the order getAll
        // returns them.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onFetchNewMessagePage(success, item, is_finished, isDefault)
            }
        }

        Logger4.info(TAG,"OnFetchNewMessagePage end");
    }

    internal fun OnOperateMessage(req_id:String, ret_code:Int, input:ByteArray?, isDefault: Boolean) {
        var item: MitelVMMessageOpDataProto? = null
        if (input != null && input.isNotEmpty()) {
            try {
                item = MitelVMMessageOpDataProto.parseFrom(input)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnOperateMessage]exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onOperateMessage(req_id, ret_code, item, isDefault)
            }
        }

        Logger4.info(TAG,"OnOperateMessage end");
    }

    /**
     * The three payloads are parsed independently, so a bad input array does not stop output or
     * error_details from being decoded, and any mix of the three can arrive null.
     */
    internal fun OnBulkOperateMessages(req_id:String, ret_code:Int, input:ByteArray?, output:ByteArray?, error_details:ByteArray?, isDefault: Boolean) {
        var req_item: MitelVMMessageOpDataListProto? = null
        var rep_item: MitelVMMessageOpDataListProto? = null
        if (input != null && input.isNotEmpty()) {
            try {
                req_item = MitelVMMessageOpDataListProto.parseFrom(input)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnBulkOperateMessages]Parse input data list exception")
            }
        }
        if (output != null && output.isNotEmpty()) {
            try {
                rep_item = MitelVMMessageOpDataListProto.parseFrom(output)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnBulkOperateMessages]Parse output data list exception")
            }
        }

        var err_item: MitelCLErrorProto? = null
        if(error_details != null && error_details.isNotEmpty()) {
            try {
                err_item = MitelCLErrorProto.parseFrom(error_details)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnBulkOperateMessages]Parse error exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onBulkOperateMessages(req_id, ret_code, req_item, rep_item, err_item, isDefault)
            }
        }

        Logger4.info(TAG,"OnBulkOperateMessages end");
    }

    /**
     * pos and add_or_update are passed on unchanged; only the message bytes are decoded.
     */
    internal fun OnFetchMessageContent(req_id:String, ret_code:Int, add_or_update:Boolean, msg:ByteArray?, pos:Int, isDefault: Boolean) {
        var item: MitelVMMessageProto? = null
        if (msg != null && msg.isNotEmpty()) {
            try {
                item = MitelVMMessageProto.parseFrom(msg)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnFetchMessageContent]Parse msg exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onFetchMessageContent(req_id, ret_code, add_or_update, item, pos, isDefault)
            }
        }

        Logger4.info(TAG,"OnFetchMessageContent end");
    }

    internal fun OnMessageUpdated(msg:ByteArray?, pos:Int, isDefault: Boolean) {
        var item: MitelVMMessageProto? = null
        if (msg != null && msg.isNotEmpty()) {
            try {
                item = MitelVMMessageProto.parseFrom(msg)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnMessageUpdated]Parse exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onMessageUpdated(item, pos, isDefault)
            }
        }

        Logger4.info(TAG,"OnMessageUpdated end");
    }

    /**
     * There is nothing to decode, so listeners get the deleted id and position exactly as
     * received.
     */
    internal fun OnMessageDeleted(deleted_id:String, pos:Int, isDefault: Boolean) {
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onMessageDeleted(deleted_id, pos, isDefault)
            }
        }

        Logger4.info(TAG,"OnMessageDeleted end");
    }

    internal fun OnMessageCreated(msg:ByteArray?, pos:Int, isDefault: Boolean) {
        var item: MitelVMMessageProto? = null
        if (msg != null && msg.isNotEmpty()) {
            try {
                item = MitelVMMessageProto.parseFrom(msg)
            } catch (e : InvalidProtocolBufferException) {
                Logger4.error(TAG, e, "[OnMessageCreated]Parse exception")
            }
        }

        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is MitelVoicemailMessageListener) {
                listener.onMessageCreated(item, pos, isDefault)
            }
        }

        Logger4.info(TAG,"OnMessageCreated end");
    }

    /**
     * Null is ignored rather than added, so this method never puts a null entry in the list.
     */
    fun addListener(listener: IListener2?) {
        if (listener == null) {
            return
        }
        mListenerList.add(listener)
    }

    /**
     * Removing null is likewise a no-op.
     */
    fun removeListener(listener: IListener2?) {
        if (listener == null) {
            return
        }
        mListenerList.remove(listener)
    }

    /**
     * Drops every registered listener, including ones added by other callers, because the list is
     * shared through the singleton.
     */
    fun clearListener() {
        mListenerList.clear()
    }
}
