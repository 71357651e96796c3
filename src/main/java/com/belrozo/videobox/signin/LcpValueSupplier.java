/*
 * Supplies a value chosen by index: 0 gives BiometricActivity's cancel state, 1 looks up a class
 * by name, and any other index gives a settings option state.
 */
package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SettingsDefaults;

public final class LcpValueSupplier implements Function0 {
    public final int index;

    public LcpValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    return BiometricActivity.createCancelState();
                case 1:
                    // If the class is absent, ClassNotFoundException reaches the caller unchanged
                    // through the catch below.
                    return Class.forName("org.readium.lcp.sdk.Lcp");
                default:
                    return SettingsDefaults.createOptionState();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw only lets invoke type-check, and any
            // failure keeps its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
