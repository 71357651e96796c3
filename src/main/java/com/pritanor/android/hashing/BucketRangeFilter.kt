package com.pritanor.android.hashing

import android.util.Pair
import java.util.ArrayList

internal class BucketRangeFilter {

  private var ranges = ArrayList<Pair<Long, Long>>()
  private var modulus = 0L
  private var bucket = 0L


  /**
   * Sets valid Bucket ranges. Discards any previous ranges
   */
  fun setRange(minimumInclusive: Long, maximumExclusive: Long, modulus: Long) {
    // Replaces any earlier ranges, so only one range is ever held.
    ranges = ArrayList()
    val pair = Pair(minimumInclusive, maximumExclusive)
    ranges.add(pair)
    this.modulus = modulus
  }

  /**
   * @param buck the bucket to be checked
   * @return  true if the given bucket is inside the range, else - false
   */
  fun isInRange(buck: Long): Boolean {
    ranges.forEach {
      if (buck in it.first until it.second) {
        return true
      }
    }
    return false
  }

  /**
   * @param str the string to be hashed
   * @return a hash of the string
   */
  private fun hashString(str: String): Long {
    val checksum = Murmur3Checksum()
    // Kotlin's toByteArray() encodes as UTF-8.
    val bytes = str.toByteArray()
    checksum.updateBytes(bytes)
    return checksum.value
  }

  /**
   * @param str value to calculate bucket
   * @return  a long which is the bucket for hashing
   */
  fun getBucket(str: String): Long {
    // Hash is non-negative, so a positive modulus gives 0 until modulus, e.g. 10 % 4 = 2. A zero
    // modulus throws ArithmeticException.
    bucket = hashString(str) % modulus
    return bucket
  }
}
