/*
 * Exposes static, kept entry points that create an SDK for a numeric type and destroy one, passing
 * both straight to HybridSDKManager.
 */
package us.zoom.hybridsdk.export;

import androidx.annotation.Keep;

import us.zoom.hybridsdk.api.IZMHybridSDK;
import us.zoom.proguard.HybridSDKManager;

public class HybridSDKFactory {
    @Keep
    public static IZMHybridSDK createHybridSDK(int sdkType) {
        return HybridSDKManager.createHybridSDK(sdkType);
    }

    @Keep
    public static void destroyHybridSDK(IZMHybridSDK sdk) {
        HybridSDKManager.destroyHybridSDK(sdk);
    }
}
