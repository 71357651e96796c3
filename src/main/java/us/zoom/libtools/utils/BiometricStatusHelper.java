/*
 * Makes a single BiometricManager.canAuthenticate call with a fixed authenticator mask and returns
 * its status code unchanged.
 */
package us.zoom.libtools.utils;

import android.hardware.biometrics.BiometricManager;

public final class BiometricStatusHelper {
    // Strong biometrics or device credential
    public static int getAuthenticationStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate(32783);
    }
}
