/*
 * Wraps a WebView library profile behind IProfile. Each accessor that reaches the delegate
 * re-checks multi-profile support on every call, so a wrapper built earlier still degrades to null
 * if support is missing. getType is the exception: it never touches the delegate and reports MULTI
 * unconditionally.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.webkit.Profile;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * Adapts a delegate to IProfile. Each getter returns null instead of throwing.
 */
final class WrappedProfile implements IProfile {

  /**
   * Assigned once, so every call on this wrapper reaches the same library profile. A null delegate
   * is not rejected here; the getters' catch turns the resulting NullPointerException into a null
   * result.
   */
  private final Profile delegate;

  public WrappedProfile(Profile delegate) {
    this.delegate = delegate;
  }

  @Override
  public CookieManager getCookieManager() {
    try {
      Profile profile = delegate;
      // Only available when the WebView supports multiple profiles
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profile.getCookieManager();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public GeolocationPermissions getGeolocationPermissions() {
    try {
      Profile profile = delegate;
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profile.getGeolocationPermissions();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public String getName() {
    try {
      Profile profile = delegate;
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profile.getName();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public ServiceWorkerController getServiceWorkerController() {
    try {
      Profile profile = delegate;
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profile.getServiceWorkerController();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public Type getType() {
    // A constant that does not depend on the support check, so it reports MULTI even when the
    // other getters return null.
    return Type.MULTI;
  }

  @Override
  public WebStorage getWebStorage() {
    try {
      Profile profile = delegate;
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profile.getWebStorage();
    } catch (Exception e) {
      return null;
    }
  }

}
