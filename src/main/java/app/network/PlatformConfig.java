/*
 * Fixes the platform constant to Platform.ANDROID for any code that reads PlatformConfig.platform.
 */
package app.network;

import com.bratemex.aol.extra.Platform;

public final class PlatformConfig {

   public static final Platform platform = Platform.ANDROID;
}
