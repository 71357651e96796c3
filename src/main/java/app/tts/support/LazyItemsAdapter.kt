/*
 * Adapts an item-interval list to the lazy layout's item interface. Content types and item
 * rendering find the interval that holds a global index, then use the local index inside that
 * interval. Keys come from the key map first and fall back to the items' default key, while
 * lookups by key go only through the key map. Rendering wraps each item in a restartable group and
 * passes along the list state's pinned items. When a restart scope is returned, it stores an
 * ItemRestarter in it with the same index, key and flags.
 */
package app.tts.support

import b2.y2_2
import h1.b2_2
import h1.c2_2
import h1.z0_2

class LazyItemsAdapter(
    val state: LazyListState,
    val items: ChipListCallback,
    val itemScope: ContentListProvider,
    val keyMap: c2_2
) : LazyLayoutItems {
    override fun getItemCount(): Int = items.intervalList().b

    override fun getContentType(index: Int): Any? {
        val interval = items.intervalList().b(index)
        // The interval's a field is its start index, so global index 7 in an interval that starts
        // at 5 gives local index 2.
        val local = index - interval.a
        return interval.c.type.invoke(local)
    }

    override fun getKey(index: Int): Any {
        return keyMap.b(index) ?: items.defaultKey(index)
    }

    override fun indexOf(value: Any?): Int {
        return keyMap.a(value)
    }

    override val keyCache: h1.i0_2
        get() = keyMap
    override val itemProvider: ContentListProvider
        get() = itemScope
    override val loadState: s0.d0_2
        get() = items.overrideState ?: s0.l_2.a

    /**
     * Equality and the hash depend only on items. Two adapters over the same items therefore
     * compare equal even when their state, item scope or key map differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemsAdapter) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun renderItem(index: Int, key: Any?, composer: b2.m_2, flags: Int) {
        val restart = composer.D(-462424778)
        val dirty = (if (restart.k(index)) 4 else 2) or flags or
                (if (restart.s(key)) 32 else 16) or
                (if (restart.A(this)) 256 else 128)
        if (restart.n(dirty and 1, (dirty and 0x93) != 146)) {
            z0_2.a(
                key,
                index,
                state.pinnedItems,
                j2.g_2.b(
                    -824725566,
                    { composer1: Any?, changed: Any? ->
                        val itemComposer = composer1 as b2.m_2
                        val intValue = (changed as Number).toInt()
                        if (itemComposer.n(intValue and 1, (intValue and 3) != 2)) {
                            val intervals: b2_2<ItemInterval> = items.intervals
                            val interval = intervals.b(index)
                            val local = index - interval.a
                            (interval.c as ItemInterval).item.invoke(itemScope, local, itemComposer, 0)
                        } else {
                            itemComposer.f()
                        }
                        Unit
                    },
                    restart
                ),
                restart,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restart.f()
        }
        val scope: y2_2? = restart.Y()
        if (scope != null) {
            scope.d = ItemRestarter(this, index, key, flags)
        }
    }
}
