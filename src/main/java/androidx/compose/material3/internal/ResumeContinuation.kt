@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

import kotlin.coroutines.jvm.internal.ContinuationImpl

class b0_2(
    @JvmField val owner: k0_2<Any?>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    // Stores the raw result and flags the continuation as resumed before re-entering the owner's call.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the state number in the low bits
        // is kept. For example, label 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return owner.a(null, null, this)
    }
}
