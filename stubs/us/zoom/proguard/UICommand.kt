package us.zoom.proguard

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType

/** Stand-in for a conference UI command (not in this tree): its type and the data it carries. */
class UICommand<T>(val commandInfo: CommandInfo, val data: T) {
    open class CommandInfo(val type: ZmConfUICmdType)

    override fun toString(): String = "UICommand(${commandInfo.type}, $data)"
}
