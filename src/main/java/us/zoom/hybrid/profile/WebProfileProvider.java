/*
 * Public router that sends each profile request to MultiProfileManager when WebViewFeatureHelper
 * reports MULTI_PROFILE, and to SingleProfileManager otherwise. Both managers are holder
 * singletons, so this provider keeps no state of its own. It also reads and sets a given web
 * view's profile through WebViewCompat, after checking the WebView's own support. An
 * UnsupportedOperationException is logged with the text "WebProfileCompat" and then handled by the
 * fallback path.
 */
package us.zoom.hybrid.profile;

import androidx.webkit.Profile;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.List;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.IProfileManager;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.WebViewFeatureHelper;

public final class WebProfileProvider implements IProfileManager
{
  private static final String TAG = "WebProfileCompat";

  public static class InstanceHolder
  {

    private static final WebProfileProvider instance = new WebProfileProvider();

    public static WebProfileProvider getInstance()
    {
      return instance;
    }

  }

  /**
   * @return the profile of the given web view, or the default profile when multiple profiles are not supported
   */
  public IProfile getWebViewProfile(
      ZmSafeWebView webView)
  {
    // Two checks guard the call. The helper flag decides whether to try at all, and the feature's
    // WebView check throws, so the catch below falls through to the default profile.
    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView())
        {
          throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        Profile profileHolder = WebViewCompat.getProfile(webView);
        return new WrappedProfile(profileHolder);
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

    return DefaultProfile.InstanceHolder.getInstance();
  }

  public void setWebViewProfile(
      ZmSafeWebView webView, String profileName)
  {

    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        if (!WebViewFeatureInternal.MULTI_PROFILE.isSupportedByWebView())
        {
          throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        // Returns early on success. When support is missing, the method only logs and makes no
        // profile call, so the web view's profile is left unchanged.
        WebViewCompat.setProfile(webView, profileName);
        return;
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

  }

  @Override
  public boolean deleteProfile(String key)
  {
    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        // The multi manager's answer is returned as it is, even false. The single manager is used
        // only when the helper flag is off.
        return MultiProfileManager.InstanceHolder.getInstance().deleteProfile(key);
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

    return SingleProfileManager.InstanceHolder.getInstance().deleteProfile(key);
  }

  @Override
  public List<String> getAllProfileNames()
  {
    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        return MultiProfileManager.InstanceHolder.getInstance().getAllProfileNames();
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

    return SingleProfileManager.InstanceHolder.getInstance().getAllProfileNames();
  }

  @Override
  public IProfile getOrCreateProfile(String name)
  {
    // Unlike the other lookups, a null from the multi manager, which it returns on any failure,
    // falls through to the single manager. A failed create therefore yields the default profile
    // instead of null.
    IProfile profile = null;

    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        profile = MultiProfileManager.InstanceHolder.getInstance().getOrCreateProfile(name);
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

    if (profile == null)
    {
      profile = SingleProfileManager.InstanceHolder.getInstance().getOrCreateProfile(name);
    }

    return profile;
  }

  @Override
  public IProfile getProfile(String name)
  {
    if (WebViewFeatureHelper.isFeatureSupported("MULTI_PROFILE"))
    {
      try
      {
        // A null from the multi manager, for example for an unknown name, is returned as it is,
        // with no fallback to the default profile.
        return MultiProfileManager.InstanceHolder.getInstance().getProfile(name);
      } catch (UnsupportedOperationException e)
      {
        Logger4.error("WebProfileCompat", e.getMessage());
      }
    }

    return SingleProfileManager.InstanceHolder.getInstance().getProfile(name);
  }

  private WebProfileProvider()
  {
  }

}
