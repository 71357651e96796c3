/*
 * Handles the Custom Tabs service binding started by ChromeTabActivity. On connect it stores the
 * client, publishes the activity as IAMClientSDK.sChromeTabActivity and launches the url in a
 * Custom Tab with an opaque toolbar. If no activity can handle the tab, it opens WebViewActivity
 * instead. It then marks the activity to finish on resume, warms up the browser, hints the url and
 * unbinds. On disconnect it clears the client and the activity.
 */
package com.zoho.accounts.externalportal;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

class ChromeTabServiceConnection extends CustomTabsServiceConnection {

  public final ChromeTabUtil chromeTabUtil;

  public ChromeTabServiceConnection(final ChromeTabUtil chromeTabUtil) {
    this.chromeTabUtil = chromeTabUtil;
  }

  @Override
  public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
    ChromeTabUtil util = chromeTabUtil;
    final ChromeTabUtil.ServiceCallback cb = util.serviceCallback;
    // disconnect clears serviceCallback, so a connection that arrives after disconnect does
    // nothing.
    if (cb == null) {
      return;
    }
    util.serviceClient = client;
    ChromeTabActivity activity = util.activity;
    IAMClientSDK.sChromeTabActivity = activity;
    // The url, client, session and color are read through the activity's own chromeTabUtil, which
    // onCreate must already have assigned.
    ChromeTabUtil activityUtil = activity.chromeTabUtil;
    IAMClientSDK.getInstance(activityUtil.activity).getClass();
    String url = activityUtil.url;
    try {
      CustomTabsClient activityClient = activityUtil.serviceClient;
      // The session is created once and reused; with no client, the builder is made without a
      // session.
      if (activityClient == null) {
        activityUtil.session = null;
      } else if (activityUtil.session == null) {
        // Start a new Custom Tabs session
        activityUtil.session = activityClient.newSession(new CustomTabsCallbackStub());
      }
      CustomTabsIntent.Builder b = activityUtil.session == null ? new CustomTabsIntent.Builder() : new CustomTabsIntent.Builder(activityUtil.session);
      b.setShowTitle(true);
      b.setToolbarColor(activityUtil.toolbarColor | -16777216); // -16777216 corresponds to 0xFF000000, to make it opaque
      CustomTabsIntent customTabsIntent = b.build();
      customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      customTabsIntent.launchUrl(activityUtil.activity, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      Context appContext = activityUtil.activity.getApplicationContext();
      Intent intent = new Intent(appContext, WebViewActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("com.zoho.accounts.url", url);
      appContext.startActivity(intent);
    }
    // From here on, the activity's next onResume finishes it.
    activity.finishOnResume = true;
    client.warmup(0L);

    CustomTabsClient serviceClient = util.serviceClient;
    if (serviceClient == null) {
      util.session = null;
    } else if (util.session == null) {
      util.session = serviceClient.newSession(new CustomTabsCallbackStub());
    }
    CustomTabsSession session = util.session;
    if (session != null) {
      session.mayLaunchUrl(Uri.parse(util.url), null, null);
    }
    // Unbinding clears the client, session, connection and callback, so the session fetched above
    // serves only the mayLaunchUrl hint.
    util.disconnect();
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // Clears the client and the activity so that later code does not use them after the service is
    // gone.
    chromeTabUtil.serviceClient = null;
    chromeTabUtil.activity = null;
  }

}
