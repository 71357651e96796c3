/*
 * Wraps one native feature-button (FNU) handle. It exposes the button's status, label, type and
 * data items, along with submit and pickup actions. Every accessor first checks for a zero handle
 * and, if it finds one, returns a fixed default (0, false or null) without calling native code.
 * Data items come from native code as protobuf bytes keyed by integer and are parsed into
 * FNUDataItemProto. Each instance holds a random UUID tag, which registerListener passes as the
 * button id of the listener it creates.
 */
package us.zoom.zphone.zpsi.server.avaya

import com.belrozo.videobox.ptapp.PhoneProtos
import java.util.UUID
import us.zoom.proguard.Logger4 as Logger

class IFNUButton(mNativeHandler: Long) {
    /**
     * A zero handle stands for "no native button" and makes each accessor return its default
     * value.
     */
    val mNativeHandle: Long = mNativeHandler

    /**
     * The tag is generated once per wrapper, so two wrappers around the same native handle carry
     * different tags.
     */
    private val listenerTag = UUID.randomUUID().toString()

    companion object {
        private const val TAG = "IFNUButton"

        const val VALUE_ON = "on"
        const val VALUE_OFF = "off"
    }

    private external fun getStatusImpl(handle: Long): Int
    private external fun getLabelImpl(handle: Long): String?
    private external fun getFNUTypeImpl(handle: Long): Int
    private external fun getItemCountImpl(handle: Long): Int
    // @return Map<Integer key, byte[] itemproto>,
    private external fun getAllItemsImpl(handle: Long): Map<Int, ByteArray>?
    private external fun getItemImpl(handle: Long, name: String): ByteArray?
    private external fun getItemStringValueImpl(handle: Long, key: Int): String?
    private external fun getItemBooleanValueImpl(handle: Long, key: Int): Boolean
    private external fun submitImpl(handle: Long, items: Map<Int, String>): Boolean
    private external fun pickupImpl(handle: Long, pickupInfoProtoBytes: ByteArray): Boolean
    private external fun setListenerImpl(handle: Long, moduleListenerHandle: Long)
    private external fun removeListenerImpl(handle: Long, moduleListenerHandle: Long)

    fun getStatus(): Int {
        return if (mNativeHandle == 0L) {
            0
        } else {
            getStatusImpl(mNativeHandle)
        }
    }

    fun getLabel(): String? {
        return if (mNativeHandle == 0L) {
            null
        } else {
            getLabelImpl(mNativeHandle)
        }
    }

    fun getFNUType(): Int {
        return if (mNativeHandle == 0L) {
            0
        } else {
            getFNUTypeImpl(mNativeHandle)
        }
    }

    fun getItemCount(): Int {
        return if (mNativeHandle == 0L) {
            0
        } else {
            getItemCountImpl(mNativeHandle)
        }
    }

    /**
     * Returns null, not an empty map, in four cases: a zero handle, a null native map, an empty
     * native map, or any parse failure. For example, a native map {1: bytes, 2: bytes} gives a
     * two-entry map of parsed protos. If the second entry fails to parse, the whole result is null
     * rather than a partial map.
     */
    fun getAllItems(): MutableMap<Int, PhoneProtos.FNUDataItemProto>? {
        if (mNativeHandle == 0L) {
            return null
        }
        val map = getAllItemsImpl(mNativeHandle)?.takeIf { it.isNotEmpty() }?: return null
        try {
            val items = HashMap<Int, PhoneProtos.FNUDataItemProto>(map.size)
            map.forEach {
                items[it.key] = PhoneProtos.FNUDataItemProto.parseFrom(it.value)
            }
            return items
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so control falls through to return null.
            Logger.error(TAG, e, "getAllItems")
        }
        return null
    }

    fun getItem(name: String): ByteArray? {
        return if (mNativeHandle == 0L) {
            null
        } else {
            getItemImpl(mNativeHandle, name)
        }
    }

    fun getItemStringValue(key: Int): String? {
        return if (mNativeHandle == 0L) {
            null
        } else {
            getItemStringValueImpl(mNativeHandle, key)
        }
    }

    fun getItemBooleanValue(key: Int): Boolean {
        return if (mNativeHandle == 0L) {
            false
        } else {
            getItemBooleanValueImpl(mNativeHandle, key)
        }
    }

    fun submit(items: Map<Int, String>): Boolean {
        return if (mNativeHandle == 0L) {
            false
        } else {
            submitImpl(mNativeHandle, items)
        }
    }

    fun pickup(pickupInfo: PhoneProtos.FNUPickupInfoProto): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }
        // The proto is serialized here because the native call takes bytes, the same form in which
        // items arrive from native code.
        val pickupInfoProtoBytes = pickupInfo.toByteArray()
        return pickupImpl(mNativeHandle, pickupInfoProtoBytes)
    }

    fun registerListener() {
        if (mNativeHandle != 0L) {
            // Each call creates a new IFNUButtonListenerUI tagged with this button's listenerTag,
            // so the initialized() check applies to that new object.
            val moduleListenerUI = IFNUButtonListenerUI(buttonId = listenerTag)
            if (!moduleListenerUI.initialized()) {
                val h = moduleListenerUI.init()
                // If the listener's native init returns zero, no listener is attached to the
                // button.
                if (h == 0L) return
            }
            setListenerImpl(mNativeHandle, moduleListenerUI.mNativeHandler)
        }
    }

    /**
     * The caller supplies the listener, because registerListener keeps no reference to the one it
     * created. An uninitialized listener has no native handle to detach.
     */
    internal  fun removeListener(listener: IFNUButtonListenerUI) {
        if (mNativeHandle != 0L) {
            if (!listener.initialized()) {
                return
            }
            removeListenerImpl(mNativeHandle, listener.mNativeHandler)
        }
    }

    /**
     * This is the value registerListener passes as buttonId, so callers can match a listener to
     * this button.
     */
    fun getListenerTag():String{
        return listenerTag
    }
}
