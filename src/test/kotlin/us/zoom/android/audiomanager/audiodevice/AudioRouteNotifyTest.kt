/*
 * Registers a recording listener with the audio device notify center and checks which route events
 * reach it. Events are delivered through the listener's Handler, so each test idles the main
 * looper before it reads the recorded list. The second test shows that registrations are counted
 * per key: only the first key's register and the last key's unregister return true.
 */
package us.zoom.android.audiomanager.audiodevice

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.android.audiomanager.ZmAudioDeviceType
import us.zoom.proguard.AudioDevice
import us.zoom.proguard.RouteEventListener

/** The meeting SDK's audio route notify center: who hears what, and its per-key registrations. */
@RunWith(RobolectricTestRunner::class)
class AudioRouteNotifyTest {
    /**
     * Each callback is written as a string, with the device type for connect and SCO loss, so the
     * order and filtering can be compared as one list.
     */
    private class Recorder : RouteEventListener {
        val events = ArrayList<String>()
        override fun addRoutes(routes: ArrayList<AudioDevice>) { events += "add" }
        override fun removeRoutes(routes: ArrayList<AudioDevice>) { events += "remove" }
        override fun onRouteConnected(device: AudioDevice) { events += "connected ${device.getType()}" }
        override fun onScoDisconnected(device: AudioDevice) { events += "sco gone ${device.getType()}" }
    }

    @Test fun connectionsReachListenersAndScoLossOnlyForBluetooth() {
        val center = AudioCommDeviceNotifyCenter.getInstance2()
        val recorder = Recorder()
        // The first registration of this listener returns true.
        assertTrue(center.registerListener(recorder, Handler(Looper.getMainLooper()), "a"))
        center.onRouteConnected(AudioDeviceImpl(ZmAudioDeviceType.SPEAKER_PHONE, 2))
        // The earpiece's SCO loss must not reach the listener; only the Bluetooth SCO loss on the
        // next line appears in the list.
        center.onScoDisconnected(AudioDeviceImpl(ZmAudioDeviceType.EARPIECE, 1))
        center.onScoDisconnected(AudioDeviceImpl(ZmAudioDeviceType.BLUETOOTH_SCO, 7))
        center.addRoutes(arrayListOf(AudioDeviceImpl(ZmAudioDeviceType.WIRED_HEADSET, 3)))
        center.removeRoutes(arrayListOf(AudioDeviceImpl(ZmAudioDeviceType.WIRED_HEADSET, 3)))
        // Delivery goes through the main-looper Handler, so nothing is recorded until the looper
        // runs its queue.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("connected SPEAKER_PHONE", "sco gone BLUETOOTH_SCO", "add", "remove"), recorder.events)
        // Removes the recorder's only key once the checks are done.
        center.unregisterListener(recorder, "a")
    }

    @Test fun aListenerStaysUntilItsLastKeyLeaves() {
        val center = AudioCommDeviceNotifyCenter.getInstance2()
        val recorder = Recorder()
        val main = Handler(Looper.getMainLooper())
        assertTrue(center.registerListener(recorder, main, "a"))
        // A second key for a listener that is already registered returns false.
        assertFalse(center.registerListener(recorder, main, "b"))
        // Removing "a" returns false because "b" still holds the listener. Removing "a" again is
        // false as well.
        assertFalse(center.unregisterListener(recorder, "a"))
        assertFalse(center.unregisterListener(recorder, "a"))
        // True only once the last key, "b", is removed.
        assertTrue(center.unregisterListener(recorder, "b"))
        center.onRouteConnected(AudioDeviceImpl(ZmAudioDeviceType.EARPIECE, 1))
        shadowOf(Looper.getMainLooper()).idle()
        // After the last key has gone, the connect event is not delivered.
        assertTrue(recorder.events.isEmpty())
    }
}
