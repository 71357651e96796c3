/*
 * Supplies 40 dp in pixels as a Float, from an integer conversion.
 */
package app.config.suppliers

import fw.DimenUtil

object FloatValueSupplier : () -> Float {
    override fun invoke(): Float = DimenUtil.dpToPx(40).toFloat()
}
