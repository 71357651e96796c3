/*
 * Stateless lookup, shared through INSTANCE, that resolves the standard EnumEntries class id
 * within a module and the modules it depends on.
 */
package app.kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds;
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder;

/**
 * Finds a standard library class in a module by its class id.
 */
public final class StandardClassFinder implements StdlibClassFinder {
    public static final StandardClassFinder INSTANCE = new StandardClassFinder();

    @Override
    public final ClassDescriptor findEnumEntriesClass(ModuleDescriptor module) {
        StandardClassIds.INSTANCE.getClass();
        // findClassAcrossModuleDependencies returns null when no module in reach declares the
        // class, so callers must handle a null descriptor.
        return FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardClassIds.INSTANCE.getEnumEntries());
    }
}
