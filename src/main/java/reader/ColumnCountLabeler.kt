package reader

import org.readium.r2.navigator.preferences.ColumnCount
import us.zoom.proguard.b57

// kind 0 turns a ColumnCount into its label; any other kind parses a string through b57.H.
class ColumnCountLabeler(kind : Int) : (Any?) -> Any?{

    val kind = kind

    override fun invoke(p1: Any?): Any? {
        when(this.kind) {
            0 -> {
                // The when has no else, so it must name every ColumnCount; a p1 of another type
                // throws ClassCastException.
                return when (p1 as ColumnCount) {
                    ColumnCount.AUTO -> "Auto"
                    ColumnCount.ONE -> "1"
                    ColumnCount.TWO -> "2"

                }
            }
            else -> return b57.H(p1 as String)
        }
    }
}
