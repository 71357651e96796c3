/*
 * Declares a host-tools contract for reading the notes item's visibility, enabled and checked
 * state and for starting enhanced multi-share mode, with value types for chat dialog settings,
 * roles and privilege texts.
 */
package us.zoom.component.businessline.meeting.api.temp

interface IHostToolsAPI {

    data class ChatDialogInfo(val mode: Int, val privilege: Int)

    data class ItemState(val isVisible: Boolean, val isEnabled: Boolean, val isChecked: Boolean)

    fun getNotesState(): ItemState

    enum class ChatRole{
        PARTICIPANT,
        ATTENDEE,
        PANELIST
    }

    data class ChatPrivilegeText(val panelistText: Int?, val attendeeText: Int?)

    /**
     * start multi mode
     */
    fun startEnhanceMultishareMode(isAllowParticipantView: Boolean)
}
