/*
 * Reads four bytes from an array as one Int, least significant byte first; the companion hands out
 * one shared little-endian reader.
 */
package com.pritanor.android.hashing

internal abstract class IntReader {

  abstract fun readInt(bytes: ByteArray, offset: Int): Int

  internal class LittleEndianReader : IntReader() {
    override fun readInt(bytes: ByteArray, offset: Int): Int {
      // Masking stops sign extension; the top byte needs none, since shl 24 drops its extra bits.
      // Bytes 01 02 03 04 give 0x04030201.
      return bytes[offset].toInt() and 0xFF or (
        (bytes[offset + 1].toInt()
          and 0xFF) shl 8
        ) or (
        (bytes[offset + 2].toInt()
          and 0xFF) shl 16
        ) or (
        bytes[offset + 3].toInt()
          shl 24
        )
    }
  }

  companion object {
    private val LITTLE_ENDIAN: IntReader = LittleEndianReader()

    private val DEFAULT: IntReader = LITTLE_ENDIAN

    fun getDefault() = DEFAULT
  }
}
