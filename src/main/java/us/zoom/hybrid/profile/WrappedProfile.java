package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import ea.h_2;
import ea.m_2;

/**
 * Adapts a delegate to IProfile. Each getter returns null instead of throwing, including when the
 * delegate is not an h_2, since the cast sits inside the try.
 */
final class WrappedProfile implements IProfile {

  private final da.b_2 delegate;

  public WrappedProfile(da.b_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public CookieManager getCookieManager() {
    try {
      h_2 profile = (h_2) delegate;
      // Only available when the WebView supports multiple profiles
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profile.a.getCookieManager();
    } catch (Exception e) {
      // Callers must handle null here. Any failure ends in this catch, including the exception
      // thrown by the check above.
      return null;
    }
  }

  @Override
  public GeolocationPermissions getGeolocationPermissions() {
    try {
      h_2 profile = (h_2) delegate;
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profile.a.getGeoLocationPermissions();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public String getName() {
    try {
      h_2 profile = (h_2) delegate;
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profile.a.getName();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public ServiceWorkerController getServiceWorkerController() {
    try {
      h_2 profile = (h_2) delegate;
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profile.a.getServiceWorkerController();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public Type getType() {
    // This value is fixed rather than read from the delegate, so it holds even when every other
    // getter returns null.
    return Type.MULTI;
  }

  @Override
  public WebStorage getWebStorage() {
    try {
      h_2 profile = (h_2) delegate;
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profile.a.getWebStorage();
    } catch (Exception e) {
      return null;
    }
  }

}
