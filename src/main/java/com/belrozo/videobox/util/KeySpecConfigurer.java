package com.belrozo.videobox.util;

import android.security.keystore.KeyGenParameterSpec;

/** Sets up the probe key of {@link ZmLoginUtils}' StrongBox check: a key that only StrongBox may hold. */
final class KeySpecConfigurer {
    private KeySpecConfigurer() {
    }

    static KeyGenParameterSpec.Builder configure(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }
}
