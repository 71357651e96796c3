package us.zoom.proguard

import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// one row of the chat info screen: its widget, the user mask and the engine's raw id.
data class ChatWidgetRow(val widgetId: SettingWidgetId, val maskValue: Int, val rawValue: Int)
