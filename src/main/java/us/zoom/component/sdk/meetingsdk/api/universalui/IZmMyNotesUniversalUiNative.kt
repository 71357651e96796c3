/*
 * Declares the My Notes calls the universal UI makes; toggles come back as one proto list and are
 * changed one at a time by id through setToggle.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos

@Keep
interface IZmMyNotesUniversalUiNative {
    fun hasAicLicense(): Boolean

    fun isMyNotesEnabledForFaceOnly(): Boolean

    fun getToggleStatuses(): ConfAppProtos.VoiceNotesToggleStatusList

    fun setToggle(toggleId: Int, isOn: Boolean)

    fun canStartTranscript(): Boolean

    fun needSignIn(): Boolean

    fun signIn()

    fun startMyNotes(includeMeetingTranscript: Boolean)

    fun isNotesStarted(): Boolean

    fun viewMyNotes()

    fun onMyNotesClosed()
}
