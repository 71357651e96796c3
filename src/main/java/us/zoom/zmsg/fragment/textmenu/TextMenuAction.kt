/*
 * Names each action the text menu can raise, from formatting to send, edit and voice steps.
 */
package us.zoom.zmsg.fragment.textmenu

enum class TextMenuAction {
    MoreMenus, Format, Mention, Emoji, CancelFormat, ShowVoice, SendMessage, CancelEdit, ConfirmEdit,
    OnLongClickSend,CancelScheduleMessage,ConfirmScheduleMessage,VoiceConvert,CancelVoiceConvert,Giphy
}
