/*
 * Maps an algorithm name to a CipherAlgorithm, and only "AES/GCM/NoPadding" yields a GcmCipher.
 */
package com.pritanor.android.crypto;

import java.util.Objects;

public class CipherProvider {

    private final CipherAlgorithm cipher;

    public static CipherProvider create(String algorithm) {
        return new CipherProvider(algorithm);
    }

    public CipherAlgorithm getCipher() {
        return this.cipher;
    }

    private CipherProvider(String algorithm) {
        // Any other name, null included, leaves the cipher null, so callers of getCipher must
        // check for null.
        if (Objects.equals(algorithm, "AES/GCM/NoPadding")) {
            this.cipher = new GcmCipher();
        } else {
            this.cipher = null;
        }
    }
}
