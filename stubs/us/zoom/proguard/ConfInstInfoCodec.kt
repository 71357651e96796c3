package us.zoom.proguard

import java.nio.ByteBuffer

/**
 * Stand-in for the meeting SDK's codec of conference-instance info (not in this tree): the bytes
 * that cross to and from the native engine hold the instance type as a 4-byte big-endian integer.
 * Bytes that hold less give null.
 */
object ConfInstInfoCodec {
    @JvmStatic
    fun decode(data: ByteArray?): ConfInstInfo2? {
        if (data == null || data.size < 4) return null
        return ConfInstInfo2(ByteBuffer.wrap(data).int)
    }

    fun encode(info: ConfInstInfo2): ByteArray = ByteBuffer.allocate(4).putInt(info.confInstType).array()
}
