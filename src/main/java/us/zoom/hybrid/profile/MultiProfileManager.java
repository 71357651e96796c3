/*
 * Gives the WebView profile store an IProfileManager face, as one shared instance reached through
 * a nested holder. Each operation gets the store, throws when the WebView lacks multi-profile
 * support, and then delegates. Any Exception, including that unsupported case, is caught and
 * turned into a fallback value: false, an empty list or null. WebProfileProvider relies on those
 * fallbacks rather than on exceptions.
 */
package us.zoom.hybrid.profile;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;
import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.IProfileManager;

final class MultiProfileManager implements IProfileManager {

  /**
   * Holder idiom: the JVM builds the instance the first time getInstance touches this nested
   * class.
   */
  public static class InstanceHolder {

    private static final MultiProfileManager instance = new MultiProfileManager();

    public static MultiProfileManager getInstance() {
      return instance;
    }
  }

  /**
   * Private, so the holder's instance is the only one.
   */
  private MultiProfileManager() {
  }

  @Override
  public boolean deleteProfile(String key) {
    // False covers both a refused delete and any thrown exception, so callers cannot tell the two
    // apart from the result.
    try {
      ProfileStore profileStore = ProfileStore.getInstance();
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profileStore.deleteProfile(key);
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public List<String> getAllProfileNames() {
    try {
      ProfileStore profileStore = ProfileStore.getInstance();
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      return profileStore.getAllProfileNames();
    } catch (Exception e) {
      // A new empty list on failure, so an empty result can mean no profiles or no support.
      return new ArrayList<>();
    }
  }

  @Override
  public IProfile getOrCreateProfile(String name) {
    try {
      ProfileStore profileStore = ProfileStore.getInstance();
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      Profile profileHolder = profileStore.getOrCreateProfile(name);
      // Each call builds a new wrapper, so two calls with the same name give distinct
      // WrappedProfile objects.
      return new WrappedProfile(profileHolder);
    } catch (Exception e) {
      // This null is what lets WebProfileProvider.getOrCreateProfile fall back to the default
      // profile.
      return null;
    }
  }

  @Override
  public IProfile getProfile(String name) {
    try {
      ProfileStore profileStore = ProfileStore.getInstance();
      if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView()) {
        throw WebViewFeatureInternal.getUnsupportedOperationException();
      }
      // An unknown name gives a null profile and so a null result. No profile is created;
      // getOrCreateProfile does that.
      Profile profileHolder = profileStore.getProfile(name);
      if (profileHolder != null) {
        return new WrappedProfile(profileHolder);
      }
    } catch (Exception e) {
    }
    return null;
  }

}
