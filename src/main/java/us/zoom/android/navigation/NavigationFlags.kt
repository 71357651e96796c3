/*
 * Reads and writes fields packed into the single Int held by a PackedNavId: a group field shifted
 * by 18, an item field shifted by 5, and separate flag bits, all located through masks from the
 * PackedNavId companion. Every write reads the bits, combines them and stores them back with
 * setBits.
 */
package us.zoom.android.navigation

import us.zoom.android.navigation.PackedNavId.Companion.FLAG_BIT
import us.zoom.android.navigation.PackedNavId.Companion.FLAG_A
import us.zoom.android.navigation.PackedNavId.Companion.FLAG_B
import us.zoom.android.navigation.PackedNavId.Companion.FLAG_C
import us.zoom.android.navigation.PackedNavId.Companion.GROUP_MASK
import us.zoom.android.navigation.PackedNavId.Companion.ITEM_MASK
import us.zoom.android.navigation.PackedNavId.Companion.LINK_MASK

internal inline fun PackedNavId.currentGroupOf(): Int =
    (getBits() and GROUP_MASK) ushr 18

/**
 * Despite its name, this keeps only the bits that are set in value, so callers pass an inverted
 * mask to clear a field.
 */
private fun PackedNavId.clearBits(value: Int) {
    setBits(getBits() and value)
}

internal fun PackedNavId.mergeBits(value: Int) {
    orBits(value)
}

private fun PackedNavId.orBits(value: Int) {
    setBits(getBits() or value)
}

internal inline fun PackedNavId.currentItemOf(): Int =
    (getBits() and ITEM_MASK) ushr 5

internal fun PackedNavId.clearMaskedBits(value: Int) {
    clearBits(value)
}

internal fun PackedNavId.hasFlagA(): Boolean = (getBits() and FLAG_A) != 0

internal fun PackedNavId.hasFlagB(): Boolean = (getBits() and FLAG_B) != 0

internal fun PackedNavId.hasFlagC(): Boolean = (getBits() and FLAG_C) != 0

/**
 * The group field is zeroed first so the OR cannot mix with the old group, and v is shifted
 * without masking, so it must fit inside the field.
 */
internal fun PackedNavId.setCurrentGroupOf(v: Int) {
    clearBits(GROUP_MASK.inv())
    orBits(v shl 18)
}

internal fun PackedNavId.setFlagEnabled(value: Boolean) {
    if (value) {
        mergeBits(1 shl FLAG_BIT)
    } else {
        clearBits(FLAG_B.inv())
    }
}

internal fun PackedNavId.setTopFlag() {
    mergeBits(134217728)
}

/**
 * When flag B is set the bits come back whole; otherwise the link-mask bits are zeroed in the
 * returned copy while the stored value stays unchanged.
 */
internal fun PackedNavId.withoutLinkBits(): Int {
    return if (hasFlagB()) {
        getBits()
    } else {
        getBits() and LINK_MASK.inv()
    }
}
