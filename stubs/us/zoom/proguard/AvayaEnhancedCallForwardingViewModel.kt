package us.zoom.proguard

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.zphone.zpsi.server.avaya.ButtonListenerBroadcaster
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaServiceHelper
import us.zoom.zphone.zpsi.server.avaya.IFNUButton

/**
 * Stand-in for the Avaya enhanced call forwarding model (not in this tree), with the members its screen calls: it
 * reads the call forwarding button's fields (each destination and its on/off switch, by field key), submits the
 * edited fields, and reports the engine's submit result (success, error code, error code by field). Without the
 * engine there is no button, so nothing is read and a save fails at once.
 */
class AvayaEnhancedCallForwardingViewModel : ViewModel(), DefaultLifecycleObserver {
    private val fields = MutableLiveData<Map<Int, String>>()
    val saveResultSuccess = MutableLiveData<Triple<Boolean, Int, Map<Int, Int>?>>()

    private val submitListener = object : ButtonListenerBroadcaster.ButtonListener {
        override fun onSubmitResult(buttonId: String, success: Boolean, errorCode: Int, extraWarnings: Map<Int, Int>) {
            if (buttonId == button()?.getListenerTag()) saveResultSuccess.postValue(Triple(success, errorCode, extraWarnings))
        }
    }

    fun updateCallFwdButtonState(): LiveData<Map<Int, String>> = fields

    /** Reads the button's current fields. */
    fun startInit() {
        val button = button() ?: return
        fields.value = FIELD_KEYS.mapNotNull { key -> button.getItemStringValue(key)?.let { key to it } }.toMap()
    }

    /** Submits each field's text, or "on"/"off" for a switch. */
    fun save(views: Map<Int, View>) {
        val values = views.mapValues { (_, view) ->
            when (view) {
                is CompoundButton -> if (view.isChecked) "on" else "off"
                is EditText -> view.text?.toString().orEmpty()
                else -> ""
            }
        }
        if (button()?.submit(values) != true) saveResultSuccess.value = Triple(false, 0, null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ButtonListenerBroadcaster.instance.addListener(submitListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ButtonListenerBroadcaster.instance.removeListener(submitListener)
    }

    private fun button(): IFNUButton? = CmmAvayaServiceHelper.instance.getButtonByType(CALL_FORWARDING_TYPE)

    private companion object {
        /** The enhanced call forwarding button's FNU type, which opens this screen. */
        const val CALL_FORWARDING_TYPE = 7
        val FIELD_KEYS = 5..16
    }
}
