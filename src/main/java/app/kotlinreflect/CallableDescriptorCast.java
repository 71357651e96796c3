/*
 * Identity function typed as Function1: a non-descriptor argument throws ClassCastException, while
 * null passes through as null.
 */
package app.kotlinreflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * Casts its argument to a CallableMemberDescriptor.
 */
public final class CallableDescriptorCast implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (CallableMemberDescriptor) obj;
    }
}
