/*
 * Computes a 32-bit MurmurHash3 hash with seed 0 over bytes fed in across any number of calls,
 * through the java.util.zip.Checksum interface. Whole 4-byte blocks are mixed into hash as they
 * arrive, while up to three leftover bytes wait in tail. getValue() finishes a local copy, so more
 * bytes may follow it.
 */
package com.pritanor.android.hashing

import com.pritanor.android.logger.SMTLogger
import java.util.zip.Checksum

internal class Murmur3Checksum : Checksum {

    fun updateBytes(bytes: ByteArray) {
        update(bytes, 0, bytes.size)
    }


    private val seed: Int = 0
    private var hash: Int = 0
    private var length: Int = 0

    /**
     * Pending bytes packed low byte first; tailSize (0 to 3) counts them, and the fourth byte
     * triggers a block mix.
     */
    private var tail: Int = 0
    private var tailSize: Int = 0


    override fun update(b: Int) {
        when (tailSize) {
            0 -> {
                tail = b and 0xff
                tailSize = 1
            }
            1 -> {
                tail = tail or (b and 0xff shl 8)
                tailSize = 2
            }
            2 -> {
                tail = tail or (b and 0xff shl 16)
                tailSize = 3
            }
            3 -> {
                tail = tail or (b and 0xff shl 24)
                mixBlock(tail)

                tailSize = 0
            }
        }
        // length counts every byte, including those still waiting in tail, because the final mix
        // folds it in.
        length++
    }

    override fun update(bytes: ByteArray, offset: Int, len: Int) {
        var localOffset = offset
        var localLen = len
        // Process remaining tail, up to three bytes.
        while (tailSize != 0 && localLen > 0) {
            update(bytes[localOffset].toInt())
            localOffset++
            localLen--
        }

        // Process 32-bit chunks of data.
        val tail = localLen and 0x3
        localLen -= tail
        val end = localOffset + localLen
        run {
            while (localOffset < end) {
                mixBlock(intReader.readInt(bytes, localOffset))
                localOffset += 4
            }
        }
        length += localLen

        // Update the tail.
        localOffset = 0
        while (localOffset < tail) {
            update(bytes[end + localOffset].toInt())
            localOffset++
        }
    }

    private fun mixBlock(value: Int) {
        var k1 = value * C1
        k1 = k1.rotateLeft(15)
        k1 *= C2
        var k2 = hash
        var h1 = k2 xor k1
        h1 = h1.rotateLeft(13)
        h1 = h1 * 5 - 0x19ab949c
        hash = h1
    }

    override fun getValue(): Long {
        var h1 = hash
        try {
            // Leftover bytes skip the rotate and multiply-add that full blocks get in mixBlock.
            if (tailSize > 0) {
                var k1 = tail
                k1 *= C1
                k1 = k1.rotateLeft(15)
                k1 *= C2
                h1 = h1 xor k1
            }
            h1 = h1 xor length
            h1 = h1.xorShift(16)
            h1 *= -0x7a143595
            h1 = h1.xorShift(13)
            h1 *= -0x3d4d51cb
            h1 = h1.xorShift(16)
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        // The mask yields the unsigned value, from 0 to 2^32-1, so the result is never negative.
        return h1.toLong() and 0xFFFFFFFFL
    }

    /**
     * tail keeps its old bits, but tailSize 0 means they are overwritten before use.
     */
    override fun reset() {
        hash = seed
        length = 0
        tailSize = 0
    }

    companion object {
        private fun Int.rotateLeft(bits: Int) = (this shl bits) or (this ushr (32 - bits))

        private fun Int.xorShift(bits: Int) = this xor (this ushr bits)

        private const val C1 = -0x3361d2af

        private const val C2 = 0x1b873593
        private val intReader = IntReader.getDefault()
    }
}
