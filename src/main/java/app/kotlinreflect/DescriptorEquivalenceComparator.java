/*
 * Two-argument predicate over declaration descriptors, shared through INSTANCE because it keeps no
 * state. Both arguments are cast to DeclarationDescriptor, so a non-descriptor argument throws
 * ClassCastException before any result is returned.
 */
package app.kotlinreflect;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

/**
 * Compares two declaration descriptors; always reports them as not equivalent.
 */
public final class DescriptorEquivalenceComparator implements Function2 {
    public static final DescriptorEquivalenceComparator INSTANCE = new DescriptorEquivalenceComparator();

    @Override
    public final Object invoke(Object callableMemberDescriptor, Object obj) {
        DeclarationDescriptor first = (DeclarationDescriptor) callableMemberDescriptor;
        DeclarationDescriptor second = (DeclarationDescriptor) obj;
        DescriptorEquivalenceForOverrides descriptorEquivalenceForOverrides = DescriptorEquivalenceForOverrides.INSTANCE;
        // The result is a boxed Boolean because Function2 returns Object.
        return Boolean.FALSE;
    }
}
