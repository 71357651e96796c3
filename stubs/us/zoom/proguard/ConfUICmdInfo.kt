package us.zoom.proguard

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType

/** Stand-in for a conference UI command's info (not in this tree): its type and the conference instance it is for. */
class ConfUICmdInfo(val confInstType: Int, type: ZmConfUICmdType) : UICommand.CommandInfo(type)
