/*
 * Each invoke delegates to BiometricActivity.createBiometricState; the class holds no state.
 */
package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

public final class BiometricStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BiometricActivity.createBiometricState();
    }
}
