package us.zoom.proguard

import us.zoom.zimmsg.teamchat.chatlist.comm.LoadOption

/** Stand-in for the chat list's load argument (not in this tree): a named load request and its option. */
data class DataLoadArg(val id: String, val option: LoadOption)
