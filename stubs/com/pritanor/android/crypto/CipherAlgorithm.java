package com.pritanor.android.crypto;

/** Stand-in for the push SDK's cipher type (absent from the tree): what CipherProvider hands out. */
public interface CipherAlgorithm {
    byte[] encrypt(byte[] data) throws Exception;

    byte[] decrypt(byte[] data) throws Exception;
}
