/*
 * Supplies 64 dp in pixels plus ChatSessionState.extraHeight(), read on every call.
 */
package app.config.suppliers

import fw.DimenUtil
import session.ChatSessionState

object SumValueSupplier : () -> Int {
    override fun invoke(): Int {
        val base = DimenUtil.dpToPx(64)
        val addend = ChatSessionState.extraHeight()
        return base + addend
    }
}
