package us.zoom.zphone.zpbx.server

import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionService
import us.zoom.zphone.zpbx.history.CmmCallLogService
import us.zoom.zphone.zpbx.translation.CmmTranslationService

/**
 * Stand-in for the phone engine's PBX module (not in this tree; the native engine is not rebuilt): holds its
 * engine handle; without the engine it has no services.
 */
class IPBXModule(private val nativeHandle: Long) {

    fun getNativeHandle(): Long = nativeHandle

    fun getTranslationService(): CmmTranslationService? = null

    fun getChatMailSessionService(): CmmChatMailSessionService? = null

    fun getCallLogService(): CmmCallLogService? = null

    fun getRecordingService(): us.zoom.zphone.zpbx.history.CmmRecordingService? = null

    fun getBlockService(): CmmBlockService? = null

    fun getCallNotesController(): CmmCallNotesController? = null

    fun getMediaDiagnosticService(): us.zoom.zphone.server.PBXMediaDiagnosticService? = null

    /** The engine's cellular companion service: none without the engine. */
    fun getCellularCompanionService(): us.zoom.zphone.zpbx.ui.cellular.IPBXCellularCompanionService? = null
}
