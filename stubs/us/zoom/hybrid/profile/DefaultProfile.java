package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.webkit.Profile;

/**
 * Stand-in for the hybrid SDK's default web profile (not in this tree): the WebView's one profile where several
 * are not supported, under its default name, with the platform's process-wide stores.
 */
final class DefaultProfile implements IProfile {

  public static class InstanceHolder {

    private static final DefaultProfile instance = new DefaultProfile();

    public static DefaultProfile getInstance() {
      return instance;
    }
  }

  private DefaultProfile() {
  }

  @Override
  public CookieManager getCookieManager() {
    return CookieManager.getInstance();
  }

  @Override
  public GeolocationPermissions getGeolocationPermissions() {
    return GeolocationPermissions.getInstance();
  }

  @Override
  public String getName() {
    return Profile.DEFAULT_PROFILE_NAME;
  }

  @Override
  public ServiceWorkerController getServiceWorkerController() {
    return ServiceWorkerController.getInstance();
  }

  @Override
  public Type getType() {
    return Type.SINGLE;
  }

  @Override
  public WebStorage getWebStorage() {
    return WebStorage.getInstance();
  }
}
