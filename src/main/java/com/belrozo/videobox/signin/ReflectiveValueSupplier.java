package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.proguard.SettingsDefaults;

import loader.ClassLoaderHolder;

/**
 * Returns a value chosen by index: 0 gives BiometricActivity's subtitle state, 1 a fresh instance
 * of a class obtained at run time, 2 a confirm-dialog state, and any other index a settings list
 * state.
 */
public final class ReflectiveValueSupplier implements Function0 {
    public final int index;

    public ReflectiveValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    return BiometricActivity.createSubtitleState();
                case 1:
                    // Each call invokes the target class's no-argument constructor again; a
                    // missing constructor or a constructor that throws surfaces as its checked
                    // reflection exception.
                    return ClassLoaderHolder.getTargetClass().getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                case 2:
                    return ConfirmDialog.createDialogState();
                default:
                    return SettingsDefaults.createListState();
            }
        } catch (Throwable throwable) {
            // Any failure from the four branches propagates unchanged; sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
