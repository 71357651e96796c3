/*
 * Implements a two-argument function reference over KotlinType. Invoke casts the bound receiver to
 * NewKotlinTypeCheckerImpl and returns its b result for p1 and p2, so a receiver of any other type
 * throws ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class h_2(arity: Int,
          receiver: Any?,
          owner: Class<*>,
          name: String,
          signature: String,
          flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<KotlinType, KotlinType, Boolean> {
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean =
        (receiver as NewKotlinTypeCheckerImpl).b(
            p1,
            p2
        )
}
