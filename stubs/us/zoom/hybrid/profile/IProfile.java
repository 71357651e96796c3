package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

/**
 * Stand-in for the hybrid SDK's web profile (not in this tree): a WebView profile's name, whether it is the one
 * default profile or one of several, and its cookie, storage, geolocation and service-worker stores.
 */
public interface IProfile {
  enum Type { SINGLE, MULTI }

  CookieManager getCookieManager();

  GeolocationPermissions getGeolocationPermissions();

  String getName();

  ServiceWorkerController getServiceWorkerController();

  Type getType();

  WebStorage getWebStorage();
}
