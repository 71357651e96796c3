package sizing

/**
 * Stand-in for the SDK build's shrunk action sheet height helper (not in this tree): a sheet of [count] rows of
 * [rowHeight] under a header of [headerHeight] over a button of [buttonHeight].
 */
object HeightCalculator {
    @JvmStatic
    fun calculate(count: Int, rowHeight: Int, headerHeight: Int, buttonHeight: Int): Int =
        count * rowHeight + headerHeight + buttonHeight
}
