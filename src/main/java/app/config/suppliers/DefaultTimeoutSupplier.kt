/*
 * Supplies 24 dp converted to pixels, recomputed on every call.
 */
package app.config.suppliers

import fw.DimenUtil

object DefaultTimeoutSupplier : () -> Int {
    override fun invoke(): Int = DimenUtil.dpToPx(24)
}
