package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Constructor arguments pass straight to FunctionReferenceImpl; invoke never reads the receiver.
 */
class g_2(arity: Int,
          receiver: Any?,
          owner: Class<*>,
          name: String,
          signature: String,
          flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<KotlinType, KotlinType, Boolean> {
    // True when the check holds from p1 to p2 but not from p2 to p1
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
        val checker = NewKotlinTypeChecker.Companion.b
        // The negated reverse call makes pairs that pass both ways return false.
        return checker.d(p1, p2) && !checker.d(p2, p1)
    }
}
