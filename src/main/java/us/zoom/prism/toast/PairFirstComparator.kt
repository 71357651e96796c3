/*
 * Orders (Int, View) pairs by their Int alone, ignoring the View.
 */
package us.zoom.prism.toast

import android.view.View

internal class PairFirstComparator : Comparator<Pair<Int, View>> {
    override fun compare(o1: Pair<Int, View>, o2: Pair<Int, View>): Int {
        return compareValues(o1.first, o2.first)
    }

}
