/*
 * Packs a navigation id into one Int. Bits 27 and up come from flagSegment, bit 26 is a flag, bits
 * 25:18 come from highSegment, 17:13 from groupSegment, 12:5 from itemSegment and 4:0 from
 * lowSegment. The constructor is private, so ids come only from the nested builders, and the
 * SegmentBuilder default build shifts and ORs the segments together. The companion keeps two
 * shared countdown cursors, which start at group 31 and item 255. The new-builder methods and
 * nextItem consume these cursors, so the ids depend on call order until resetCursor restores them.
 */
package us.zoom.android.navigation

import us.zoom.proguard.NavIdNode

class PackedNavId : NavIdNode {

    private var value: Int

    override var next: PackedNavId = this

    companion object {
        const val BIT_SHIFT_27: Int = 27
        const val BIT_SHIFT_26: Int = 26
        const val BIT_SHIFT_18: Int = 18
        const val BIT_SHIFT_13: Int = 13
        const val BIT_SHIFT_5: Int = 5
        private const val ROOT_VALUE: Int = 1
        private const val NONE: Int = 0

        private const val MASK_LOW_5: Int   = (1 shl 5) - 1                           // bits [4:0]
        private const val MASK_MID_8160: Int        = ((1 shl 8) - 1) shl BIT_SHIFT_5   // bits [12:5]
        /**
         * This is a difference of powers of two, 262144 - 8192 = 253952, which covers the five
         * bits 17:13 where build puts groupSegment.
         */
        private const val MASK_13: Int    = ((1 shl 18) - (1 shl 13))           // bits [17:13]
        private const val MASK_MID_18: Int    = ((1 shl 8) - 1) shl BIT_SHIFT_18                // bits [25:18]
        private const val FLAG_26: Int           = 1 shl BIT_SHIFT_26                              // bit  [26]
        private const val MASK_HIGH_27: Int   = 1 shl  27                                      // bit  [27]

        private const val MASK_31: Int = (1 shl 5) - 1
        private const val MASK_255: Int = (1 shl 8) - 1
        private const val MASK_T_31: Int = MASK_31

        // The names NavigationFlags reads the fields under: the flag at bit 26 (FLAG_B), the
        // flag segment at bit 27 (FLAG_A, what setTopFlag sets), the field at 25:18 (GROUP_MASK),
        // the item at 12:5, and the two fields left (17:13, 4:0).
        const val FLAG_BIT: Int = BIT_SHIFT_26
        const val FLAG_A: Int = MASK_HIGH_27
        const val FLAG_B: Int = FLAG_26
        const val FLAG_C: Int = MASK_13
        const val GROUP_MASK: Int = MASK_MID_18
        const val ITEM_MASK: Int = MASK_MID_8160
        const val LINK_MASK: Int = MASK_LOW_5

        /**
         * These cursors are shared by all builders; 255 and 31 are the largest values that fit the
         * 8-bit item field and the 5-bit group field.
         */
        private var currentItem: Int = MASK_255
        private var currentGroup: Int = MASK_T_31


        fun getLowMask(): Int = MASK_LOW_5

        fun getHighMask(): Int = MASK_HIGH_27

        fun getMid18Mask(): Int = MASK_MID_18

        fun getRootValue(): Int = ROOT_VALUE

        fun getMask13Value(): Int = MASK_13

        fun getMask8160Value(): Int = MASK_MID_8160

        fun getFlag26Value(): Int = FLAG_26

        fun getMask255Value(): Int = MASK_255

        fun getNoneValue(): Int = NONE

        /**
         * Takes the current group and then decrements that cursor, but only reads the item cursor.
         * After a reset the builder holds group 31 and item 255, and the cursors become 30 and
         * 255, so its first nextItem also gets item 255.
         */
        fun newGroupBuilder(): PackedNavId.GroupBuilder {
            return GroupBuilder(currentGroup--, currentItem)
        }

        fun newFlaggedGroupBuilder(): PackedNavId.FlaggedGroupBuilder {
            return FlaggedGroupBuilder(currentGroup--, currentItem)
        }

        /**
         * Consumes one item number and sets no group, so two calls after a reset give 8160 and
         * then 254 shl 5 = 8128.
         */
        fun newItemBuilder(): PackedNavId {
            return ItemBuilder(currentItem--).build()
        }

        /**
         * The next ids repeat from group 31 and item 255, while ids built earlier keep their bits.
         */
        fun resetCursor() {
            currentItem = getMask255Value()
            currentGroup = MASK_T_31
        }
    }

    private constructor(value: Int) {
        this.value = value
    }

    fun setBits(value: Int) {
        this.value = value
    }

    fun getBits(): Int = this.value

    /**
     * After a reset, a group builder's id 262112 prints as 262112(0-0-0-31-255-0), with the parts
     * following the fields from bit 27 down to bits 4:0.
     */
    fun formatId(): String {
        // Extract fields; every part is printed as an unsigned number
        val bits = value.toUInt()

        // Only bit 27 is read here, so a flagSegment above 1 shows up only in the leading unsigned
        // total, and a negative value prints above 2147483647.
        val groupL3 = ((value and MASK_HIGH_27) ushr BIT_SHIFT_27).toUInt()
        val flag26  = ((value and FLAG_26) ushr BIT_SHIFT_26).toUInt()

        val level0  = ((value and MASK_MID_18) ushr BIT_SHIFT_18).toUInt()
        val level1  = ((value and MASK_13) ushr BIT_SHIFT_13).toUInt()

        val level2  = ((value and MASK_MID_8160) ushr BIT_SHIFT_5).toUInt()

        val level3  = (value and MASK_LOW_5).toUInt()

        return buildString {
            append("$bits($groupL3-$flag26-$level0-$level1-$level2-$level3)")
        }
    }

    /**
     * build ignores the segment properties and wraps value as it is, so existing bits can be
     * turned back into an id.
     */
    class ValueBuilder constructor(private val value: Int) : SegmentBuilder {

        override var flagSegment: Int = 0
        override var groupSegment: Int = 0
        override var itemSegment: Int = 0
        override var highSegment: Int = 0
        override var lowSegment: Int = 0

        override fun build(): PackedNavId {
            return PackedNavId(value)
        }
    }

    /**
     * Only the item segment is set; the group, high, flag and low segments stay 0.
     */
    class ItemBuilder constructor(
        override val itemSegment: Int,
    ) : SegmentBuilder {

        override var lowSegment: Int = 0
        override var groupSegment: Int = 0
        override var highSegment: Int = 0
        override var flagSegment: Int = 0
    }

    interface SegmentBuilder {

        var highSegment: Int

        val lowSegment: Int

        val itemSegment: Int

        var flagSegment: Int

        val groupSegment: Int

        // Group and item bits come from this builder's own segments
        fun build(): PackedNavId {
            // After a reset, newItemBuilder gives (255 shl 5) = 8160. A segment wider than its
            // field spills into the next one, and a negative segment sets all higher bits.
            return PackedNavId(flagSegment shl BIT_SHIFT_27 or (highSegment shl BIT_SHIFT_18) or
                    (groupSegment shl BIT_SHIFT_13) or
                    (itemSegment shl BIT_SHIFT_5) or
                    lowSegment
            )
        }
    }

    open class GroupBuilder constructor(
        groupSegment: Int,
        itemSegment: Int,
    ) : SegmentBuilder {

        override var lowSegment: Int = 0

        override var highSegment: Int = 0
        override val itemSegment: Int = itemSegment
        override var flagSegment: Int = 0
        override val groupSegment: Int = groupSegment

        /**
         * Keeps this builder's group and consumes the shared item cursor, so group 31 with item
         * 254 gives 253952 or 8128 = 262080.
         */
        open fun nextItem(): PackedNavId {
            return GroupBuilder(groupSegment, currentItem--).build()
        }
    }

    class FlaggedGroupBuilder constructor(
        groupSegment: Int,
        itemSegment: Int
    ) : GroupBuilder(groupSegment, itemSegment) {

        override var highSegment: Int = 0

        override val itemSegment: Int = itemSegment
            get() = field

        override val groupSegment: Int = groupSegment
            get() = field

        /**
         * Builds through the interface default, then hands FLAG_26 (bit 26) to mergeBits on the
         * result.
         */
        override fun build(): PackedNavId {
            val id = super.build()
            id.mergeBits(FLAG_26)
            return id
        }

        /**
         * Consumes the item cursor like the base nextItem, but each id also goes through the
         * flagged build.
         */
        override fun nextItem(): PackedNavId {
            return FlaggedGroupBuilder(groupSegment, currentItem--).build()
        }
    }
}
