/*
 * Connects the native setting-transfer sink to the My Notes auto-open flow. initialize registers
 * the native sink and subscribes a listener to MyNotesAutoOpenManager, and unInitialize undoes
 * both in reverse order. The static autoOpenMyNotesInMeeting notifies the manager, which reaches
 * FrontActivityOpener, which shows My Notes on whatever activity is in front.
 */
package com.belrozo.videobox.settingtransfer

import androidx.annotation.Keep

import us.zoom.proguard.BaseJniApp
import us.zoom.proguard.MyNotesAutoOpenListener
import us.zoom.proguard.MyNotesAutoOpenManager
import us.zoom.proguard.MyNotesLauncher
import us.zoom.uicommon.activity.ZMActivity

class ZmSettingTransferSink : BaseJniApp() {

    private external fun registerSettingTransferSinkImpl()
    private external fun unregisterSettingTransferSinkImpl()

    /**
     * A single instance is kept so that unInitialize removes the same object that initialize
     * added.
     */
    private val listener = FrontActivityOpener()

    override fun getTag(): String? {
        return TAG
    }

    override fun initialize() {
        // Returning early makes repeated initialize calls no-ops, so native registration and
        // listener addition happen once per init cycle.
        if (isInitialized) {
            return
        }

        super.initialize()

        registerSettingTransferSinkImpl()

        MyNotesAutoOpenManager.addListener(listener)
    }

    override fun unInitialize() {
        if (!isInitialized) {
            return
        }

        // Teardown runs in the reverse order of initialize, with the listener detached before the
        // native sink is unregistered.
        MyNotesAutoOpenManager.removeListener(listener)

        unregisterSettingTransferSinkImpl()

        super.unInitialize()
    }

    /**
     * Opens my notes on the activity currently in front, if any.
     */
    class FrontActivityOpener : MyNotesAutoOpenListener {

        override fun onAutoOpenMyNotes() {
            // If no activity is in front, the request is dropped.
            val frontActivity = ZMActivity.getFrontActivity() ?: return
            MyNotesLauncher.Companion.show(frontActivity)
        }
    }

    companion object {

        private const val TAG = "ZmSettingTransferSink"

        /**
         * Exposed as a real static method and kept through code shrinking so that it can be called
         * by name.
         */
        @JvmStatic
        @Keep
        fun autoOpenMyNotesInMeeting() {
            MyNotesAutoOpenManager.notifyAutoOpenMyNotes()
        }
    }
}
