// Stand-in for the number-rounding helper the reader's value formatters call (absent from the
// tree): a value rounded half up to a number of decimal places.
package app.format

import java.math.BigDecimal
import java.math.RoundingMode

object NumberRounding {
    @JvmStatic fun round(decimals: Int, value: Double): Double =
        BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()
}
