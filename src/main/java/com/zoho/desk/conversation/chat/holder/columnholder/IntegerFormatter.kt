/*
 * Turns a float into whole-number text without grouping, rounding half to even in the default
 * locale: 2.5 becomes "2" and 3.5 becomes "4".
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import java.math.RoundingMode
import java.text.NumberFormat

class IntegerFormatter : (Float) -> String {

    override fun invoke(input: Float): String {
        val formatter = NumberFormat.getIntegerInstance().apply {
            maximumFractionDigits = 0
            isGroupingUsed = false
            roundingMode = RoundingMode.HALF_EVEN
        }
        val output = formatter.format(input)
        return output.replace(",", "", false)
    }
}
