package app.crash

import com.facebook.internal.instrument.InstrumentData
import ranking.Ranking
import java.util.Comparator

/**
 * Kind 0 orders instrument data by descending `g`, entries without one first;
 * any other kind compares lists by their first element.
 */
class ReportComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (kind) {
            0 -> {
                o1 as InstrumentData; o2 as InstrumentData
                // A null g sorts first and two null g values are equal; otherwise g is descending, so
                // 5 comes before 3.
                return when (val a = o1.g) {
                    null -> if (o2.g == null) 0 else -1
                    else -> when (val b = o2.g) {
                        null -> 1
                        else -> b.compareTo(a)
                    }
                }
            }
            else -> {
                o1 as List<Any>; o2 as List<Any>
                // Each list must be non-empty and hold a Ranking.Key first, or this throws.
                return (o1[0] as Ranking.Key).compareTo(o2[0] as Ranking.Key)
            }
        }
    }
}
