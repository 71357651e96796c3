/*
 * Receives hardware button broadcasts from several device families and turns each one into a press
 * or release call on a single KeyListener. The companion's register creates one shared receiver
 * instance, registers it for every action in PTT_ACTIONS and stores the listener. onReceive then
 * dispatches by action to a parser that reads that family's own extras. unregister removes the
 * receiver and drops the instance, so a later register creates a new one. Both companion methods
 * are synchronized and do nothing when the registration state already matches.
 */
package us.zoom.zphone.zpbx.ptt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import com.belrozo.cmmlib.MemLogEx
import us.zoom.proguard.Logger4
import us.zoom.proguard.ReceiverRegistrar

class PttHardwareReceiver : BroadcastReceiver() {
    interface KeyListener {
        fun onPress()
        fun onRelease()
    }

    private var listener: KeyListener? = null

    /**
     * Each parser's exceptions are logged and swallowed here, so a malformed extra produces no
     * callback instead of an error. Actions outside PTT_ACTIONS fall through to else and are
     * ignored.
     */
    @Synchronized
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger4.info(TAG, "onReceive,action:${intent?.action}")
        MemLogEx.memlog("2Rx8ptBbydu", 1010, 2, "$TAG ", "onReceive,action:", intent?.action)
        try {
            // A null intent is logged as a null action and then dropped, with no callback.
            intent ?: return
            when (intent.action) {
                ACTION_ZEBRA_L2, ACTION_ZEBRA_R2 -> {
                    handleZabraDevice(intent)
                }

                ACTION_GS_PTT -> {
                    handleGrandStreamDevice(intent)
                }

                ACTION_APOLLO_PTT -> {
                    handleSpectralinkDevice(intent)
                }

                ACTION_KNOX_KEY -> {
                    handleSamsungDevice(intent)
                }

                else -> {}
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "zebraPttReceiver error:$e")
        }
    }

    private fun handleSamsungDevice(intent: Intent) {
        // The default of -1 for both extras means a broadcast missing either one matches neither
        // branch and is ignored.
        val keyCode: Int = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_CODE", -1)
        val keyReportType = intent.getIntExtra("com.samsung.android.knox.intent.extra.KEY_REPORT_TYPE", -1)
        Logger4.info(TAG, "keyCode:$keyCode,keyReportType:$keyReportType")
        MemLogEx.memlog("2Rx8ptBbydw", 1010, 2, "$TAG ", "handleSamsungDevice,keyCode:", keyCode, ",keyReportType:", keyReportType)
        if (keyCode == KNOX_PTT_KEY_CODE && keyReportType == 1) { // PTT button pressed
            listener?.onPress()
        } else if (keyCode == KNOX_PTT_KEY_CODE && keyReportType == 2) { // PTT button released
            listener?.onRelease()
        }
    }

    private fun handleSpectralinkDevice(intent: Intent) {
        // Only exact matches of KEY_PRESS or KEY_RELEASE fire a callback. A null or any other text
        // is ignored.
        val keyCode: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
        Logger4.info(TAG, "handleSpectralinkDevice, keyCode:$keyCode")
        MemLogEx.memlog("2Rx8ptBbydv", 1010, 2, "$TAG ", "handleSpectralinkDevice,keyCode:", keyCode)
        if (KEY_PRESS == keyCode) {
            listener?.onPress()
        } else if (KEY_RELEASE == keyCode) {
            listener?.onRelease()
        }
    }

    private fun handleGrandStreamDevice(intent: Intent) {
        val down: Boolean = intent.getBooleanExtra("down", false)
        val up: Boolean = intent.getBooleanExtra("up", false)
        val longPress: Boolean = intent.getBooleanExtra("long_press", false)
        Logger4.info(TAG, "GrandStream,down:$down,up:$up,longpress:$longPress")
        MemLogEx.memlog("2Rx8ptBbydx", 1010, 2, "$TAG ", "handleGrandStreamDevice,down:", down, ",up:", up, ",longPress:", longPress)
        // Only broadcasts with long_press true go on. For example, down=true with long_press=false
        // is dropped. If both down and up are true, only onPress fires.
        if (!longPress) {
            return
        }
        if (down) {
            listener?.onPress()
        } else if (up) {
            listener?.onRelease()
        }
    }

    private fun handleZabraDevice(intent: Intent) {
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        event ?: return
        val keyAction = event.action
        // Repeats of a held key are skipped, so onPress fires once per physical press. Actions
        // other than ACTION_DOWN and ACTION_UP reach neither branch of the when.
        if (event.repeatCount != 0) return
        Logger4.info(TAG, "Receiving key intent:$keyAction,${if (keyAction == KeyEvent.ACTION_DOWN) "down" else "up"}")
        MemLogEx.memlog("2Rx8ptBtZlw", 1010, 2, "$TAG ", "handleZabraDevice,keyAction:", keyAction)

        when (keyAction) {
            KeyEvent.ACTION_DOWN -> {
                listener?.onPress()
            }

            KeyEvent.ACTION_UP -> {
                listener?.onRelease()
            }
        }
    }

    companion object {
        const val TAG = "PttHardwareReceiver"

        private const val KEY_PRESS = "keypress"
        private const val KEY_RELEASE = "keyrelease"

        //Zabra
        private const val ACTION_ZEBRA_L2 = "com.symbol.button.L2"
        private const val ACTION_ZEBRA_R2 = "com.symbol.button.R2"

        //spectralink, grandstream
        private const val ACTION_APOLLO_PTT = "com.apollo.intent.action.PTT_BUTTON"
        private const val ACTION_GS_PTT = "com.gs.intent.action.PTT_BUTTON"
        private const val ACTION_APOLLO = "com.apollo.intent.action"

        //samsung
        private const val ACTION_KNOX_KEY = "com.samsung.android.knox.intent.action.HARD_KEY_REPORT"
        private const val KNOX_PTT_KEY_CODE = 1015

        /**
         * Shared by register and unregister: instance is the one receiver handed to the system,
         * and registered records whether that registration is current.
         */
        private var instance: PttHardwareReceiver? = null
        private var registered = false

        private val PTT_ACTIONS = arrayOf(
            ACTION_ZEBRA_L2,
            ACTION_ZEBRA_R2,
            ACTION_GS_PTT,
            ACTION_KNOX_KEY,
            ACTION_APOLLO_PTT,
        )

        val isRegistered: Boolean get() = registered

        @Synchronized
        @JvmStatic
        fun register(context: Context, listener: KeyListener?) {
            // A second call while registered returns here, so the listener passed in that call is
            // not stored.
            if (registered) {
                return
            }
            if (instance == null) {
                instance = PttHardwareReceiver()
            }

            val filter = IntentFilter()
            PTT_ACTIONS.forEach { filter.addAction(it) }
            // Every action in PTT_ACTIONS is registered together, along with a permission name
            // derived from the package name.
            ReceiverRegistrar.register(
                context,
                instance,
                filter,
                "${context.packageName}.permission.PTT_HARDWARE_DETECT",
                null
            )
            // The flag is set only after ReceiverRegistrar.register returns. If it throws, the
            // state stays unregistered and a later call can retry.
            registered = true
            instance?.listener = listener
            Logger4.info(TAG, "registerZebraPttReceiver")
            MemLogEx.memlog("2Rx8ptBbyds", 1010, 2, "$TAG ", "registerCmmPttReceiver, listenerExists:", listener != null)
        }

        @Synchronized
        @Suppress("TooGenericExceptionCaught")
        fun unregister(context: Context) {
            if (!registered) {
                return
            }
            instance?.let {
                try {
                    // Android throws IllegalArgumentException when the receiver is not registered.
                    // That case is logged and ignored, and the shared state is still cleared
                    // afterwards.
                    context.unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                    Logger4.error(TAG, "unRegisterCmmPttReceiver ignore:$e")
                }
                instance = null
                registered = false
                Logger4.info(TAG, "unRegisterZebraPttReceiver")
                MemLogEx.memlog("2Rx8ptBbydt", 1010, 2, "$TAG ", "unRegisterCmmPttReceiver")
            }
            instance?.listener = null
        }
    }
}
