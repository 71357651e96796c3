package com.zoho.accounts.externalportal;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import s.p_2;
import s.q_2;
import s.q_2$a;
import s.r_2;

/**
 * Receives the bound Custom Tabs client, launches the url in a tab on it, then unbinds.
 */
class ChromeTabServiceConnection extends q_2 {

  public final ChromeTabUtil chromeTabUtil;

  public ChromeTabServiceConnection(final ChromeTabUtil chromeTabUtil) {
    this.chromeTabUtil = chromeTabUtil;
  }

  @Override
  public final void a(ComponentName name, q_2$a client) {
    ChromeTabUtil util = chromeTabUtil;
    final ChromeTabUtil.ServiceCallback cb = util.serviceCallback;
    // A null callback means disconnect already ran, so a late connection is ignored.
    if (cb == null) {
      return;
    }
    util.serviceClient = client;
    ChromeTabActivity activity = util.activity;
    IAMClientSDK.sChromeTabActivity = activity;
    ChromeTabUtil activityUtil = activity.chromeTabUtil;
    IAMClientSDK.getInstance(activityUtil.activity).getClass();
    String url = activityUtil.url;
    try {
      // A session is created once per client. Without a client the tab opens with no session.
      s.o_2 activityClient = activityUtil.serviceClient;
      if (activityClient == null) {
        activityUtil.session = null;
      } else if (activityUtil.session == null) {
        // Start a new Custom Tabs session
        CustomTabsCallbackStub callbackStub = new CustomTabsCallbackStub();
        c.b_2 service = activityClient.a;
        s.n_2 callbackWrapper = new s.n_2(callbackStub);
        boolean created;
        try {
          created = service.Q0(callbackWrapper);
        } catch (RemoteException e1) {
          created = false;
        }
        activityUtil.session = created ? new r_2(service, callbackWrapper, activityClient.b) : null;
      }
      p_2.d_2 b = new p_2.d_2(activityUtil.session);
      b.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
      b.b.a = activityUtil.toolbarColor | -16777216; // -16777216 corresponds to 0xFF000000, to make it opaque
      p_2 customTabsIntent = b.a();
      customTabsIntent.a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      customTabsIntent.a(activityUtil.activity, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      Context appContext = activityUtil.activity.getApplicationContext();
      Intent intent = new Intent(appContext, WebViewActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("com.zoho.accounts.url", url);
      appContext.startActivity(intent);
    }
    // Lets the activity finish when it resumes after the tab.
    activity.finishOnResume = true;
    try {
      client.a.U2();
    } catch (RemoteException e) {
    }

    s.o_2 serviceClient = util.serviceClient;
    if (serviceClient == null) {
      util.session = null;
    } else if (util.session == null) {
      CustomTabsCallbackStub callbackStub = new CustomTabsCallbackStub();
      c.b_2 service = serviceClient.a;
      s.n_2 callbackWrapper = new s.n_2(callbackStub);
      boolean created;
      try {
        created = service.Q0(callbackWrapper);
      } catch (RemoteException e1) {
        created = false;
      }
      util.session = created ? new r_2(service, callbackWrapper, serviceClient.b) : null;
    }
    r_2 session = util.session;
    if (session != null) {
      session.a(Uri.parse(util.url));
    }
    // The connection is dropped once the url has been handed to the session.
    util.disconnect();
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // Clears the client and the activity so neither is used after the service goes away.
    chromeTabUtil.serviceClient = null;
    chromeTabUtil.activity = null;
  }

}
