/*
 * Lists the actions that the compose box can request or handle.
 */
package us.zoom.zmsg.fragment.composebox

enum class Action {
    OpenMentionPopWindow, ShowGiphy, OpenKeyboard, KeyboardStatus, EmojiPanelUpdate, DefaultInputPanel, ResetInputPanel, UpdateInputPanel, ShowFormatTextMenu, EditMessage, ScheduleMessage, UpdateSession, TurnAppSelected, ShowEmojiDialog,
}
