/*
 * Chooses the sign-in UI from a bitmask of supported login types and reports whether passkeys are
 * usable on this device. The type checks are pure bitwise tests. isPasskeySupported chains the app
 * context, Google Play Services, the lock screen and an AndroidKeyStore setup, and answers false
 * if any step fails or throws.
 */
package com.belrozo.videobox.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.Keep;

import com.belrozo.videobox.login.model.AuthTypeUI;

import java.security.KeyPairGenerator;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.Logger4;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

@Keep
public class ZmLoginUtils {
    private static final String TAG = "ZmLoginUtils";

    public static boolean isLoginTypeSupported(int supportedTypes, int loginType) {
        // Any shared bit counts: loginType 6 passes against supportedTypes 4.
        return (supportedTypes & loginType) != 0;
    }

    public static boolean canShowAuthSelector(int supportedTypes) {
        // True when bit 4, 8 or 16 is set. For example, 6 gives true and 3 gives false.
        if ((supportedTypes & 4) != 0 || (supportedTypes & 8) != 0 || (supportedTypes & 16) != 0) {
            return true;
        }
        return false;
    }

    public static AuthTypeUI getAuthTypeUI(int supportedTypes, int loginType) {
        // Zero or unsupported types fall back to password, as do supported types other than
        // exactly 4, 8 or 16, such as 12.
        if (loginType != 0 && isLoginTypeSupported(supportedTypes, loginType)) {
            if (loginType == 4 || loginType == 8) {
                return AuthTypeUI.GENERAL_CODE_LOGIN;
            }
            if (loginType == 16) {
                return AuthTypeUI.PASSKEY_LOGIN;
            }
        }
        return AuthTypeUI.PASSWORD_LOGIN;
    }

    @Keep
    public static boolean isPasskeySupported() {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return false;
        }
        boolean isGooglePlayServicesAvailable = isGooglePlayServicesAvailable(context);
        Logger4.info(TAG, "[platformAuthenticationAvailable] is called isGooglePlayServicesAvailable ="
                + isGooglePlayServicesAvailable);
        if (!isGooglePlayServicesAvailable) {
            return false;
        }
        try {
            // Both checks run before they are combined, so each result is logged even when the
            // first one is false.
            boolean checkScreenLockSupport = checkScreenLockSupport(context);
            boolean isStrongBoxAvailable = isStrongBoxAvailable();
            boolean supported = checkScreenLockSupport && isStrongBoxAvailable;
            Logger4.debug(TAG, "Passkey support check , ScreenLock: " + checkScreenLockSupport + ", isStrongBoxAvailable: " + isStrongBoxAvailable + ", Supported: " + supported);
            return supported;
        } catch (Exception e) {
            Logger4.error(TAG, "Error checking passkey support: " + e.getMessage());
            return false;
        }
    }

    private static boolean isStrongBoxAvailable() {
        KeyGenParameterSpec.Builder keySize;
        if (!ZmOsUtils.isAtLeastR()) {
            return false;
        }
        try {
            KeyPairGenerator instance = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // A true result only means initialize accepted the KeySpecConfigurer spec for alias
            // "test_key"; no key pair is generated.
            keySize = KeySpecConfigurer.configure(new KeyGenParameterSpec.Builder("test_key", 12));
            instance.initialize(keySize.build());
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        // Only status 0, the success code, counts as available.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    private static boolean checkScreenLockSupport(Context context) {
        try {
            // A missing manager or a thrown exception both count as no lock-screen support.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager == null) {
                return false;
            }
            boolean isDeviceSecure = keyguardManager.isDeviceSecure();
            Logger4.debug(TAG, "Screen lock check - Secure: " + isDeviceSecure);
            return isDeviceSecure;
        } catch (Exception e) {
            Logger4.warn(TAG, "Error checking screen lock support: " + e.getMessage());
            return false;
        }
    }
}
