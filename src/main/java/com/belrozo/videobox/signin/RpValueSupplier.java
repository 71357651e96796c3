package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SettingsDefaults;

/**
 * Index 0 returns BiometricActivity's title state; every other index returns a settings switch
 * state, so the class has only two outcomes.
 */
public final class RpValueSupplier implements Function0 {
    public final int index;

    public RpValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createTitleState();
            default:
                return SettingsDefaults.createSwitchState();
        }
    }
}
