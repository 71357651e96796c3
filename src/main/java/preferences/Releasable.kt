package preferences

import kotlin.math.roundToInt

/**
 * A number preference stepped by [step] within [range]: release() steps it down, pause() up
 * (the names its callers give), starting from the default when nothing is set.
 */
class Releasable(
    defaultValue: Double,
    private val range: ClosedFloatingPointRange<Double>,
    private val step: Double,
    read: () -> Double?,
    write: (Double?) -> Unit
) : Holder<Double>(defaultValue, read, write) {

    fun release() = stepBy(-step)

    fun pause() = stepBy(step)

    /** The value as a percentage, e.g. 1.2 -> "120%". */
    fun formatValue(value: Double) = "${(value * 100).roundToInt()}%"

    private fun stepBy(delta: Double) =
        set(((((value ?: defaultValue) + delta) / step).roundToInt() * step).coerceIn(range))
}
