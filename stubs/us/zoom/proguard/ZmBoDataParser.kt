package us.zoom.proguard

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * Stand-in for the meeting SDK's break-out data codec (not in this tree): the engine's room lists, user lists and
 * settings travel as bytes in the engine's own format, which is not here. This codec reads and writes a plain form
 * of the same values (a count before each list, then each item's fields in order); bytes that do not read give
 * an empty list or the default settings.
 */
object ZmBoDataParser {
    fun parseRooms(bytes: ByteArray): List<ZmBoRoomItem> = read(bytes) {
        List(readInt()) { readInt().let { id -> readUTF().let { ZmBoRoomItem(roomId = id, name = it, editingName = it) } } }
    }.orEmpty()

    fun parseRoomUsers(bytes: ByteArray): List<ZmRoomUserItem> = read(bytes) {
        List(readInt()) { ZmRoomUserItem(name = readUTF(), joinIndex = readLong(), roomId = readInt()) }
    }.orEmpty()

    fun parseConfigs(bytes: ByteArray): ZmBoConfigs = read(bytes) {
        ZmBoConfigs(readInt(), readBoolean(), readInt(), readBoolean(), readBoolean(), readBoolean(), readBoolean(),
            readBoolean(), readBoolean(), readInt(), readBoolean(), readBoolean(), readBoolean(), readBoolean(),
            readBoolean(), readUTF(), readUTF(), readUTF())
    } ?: ZmBoConfigs()

    fun serializeConfigs(configs: ZmBoConfigs): ByteArray = write { writeConfigs(configs) }

    fun buildCreateRoomsBytes(count: Long, templateName: String, configs: ZmBoConfigs): ByteArray = write {
        writeLong(count)
        writeUTF(templateName)
        writeConfigs(configs)
    }

    /** The room count the pre-create page offers first: one room, the least it takes. */
    fun getDefaultRoomCount(isWebinar: Boolean): String = "1"

    private fun DataOutputStream.writeConfigs(c: ZmBoConfigs) {
        writeInt(c.panelistMode); writeBoolean(c.panelistCanChooseRoom); writeInt(c.attendeeMode)
        writeBoolean(c.attendeeCanChooseRoom); writeBoolean(c.containAttendee); writeBoolean(c.includeWaitingRoom)
        writeBoolean(c.countdownEnabled); writeBoolean(c.autoCloseEnabled); writeBoolean(c.roomUserLimitEnabled)
        writeInt(c.maxRoomCount); writeBoolean(c.autoMoveAssigned); writeBoolean(c.allowReturnToMainSession)
        writeBoolean(c.allowHelpRequest); writeBoolean(c.allowChooseRoom); writeBoolean(c.allowBroadcastVoice)
        writeUTF(c.roomUserLimitText); writeUTF(c.autoCloseTimeText); writeUTF(c.countdownText)
    }

    private fun write(block: DataOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { DataOutputStream(it).use(block) }.toByteArray()

    private fun <T> read(bytes: ByteArray, block: DataInputStream.() -> T): T? = try {
        DataInputStream(ByteArrayInputStream(bytes)).use(block)
    } catch (e: IOException) {
        null
    }
}
