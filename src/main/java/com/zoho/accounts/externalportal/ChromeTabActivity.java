/*
 * Shows a url from its intent extras in a Custom Tab, or in WebViewActivity when no Custom Tabs
 * service can be bound. onCreate reads the url and toolbar color into a ChromeTabUtil. It then
 * picks a browser package that offers the Custom Tabs service, preferring the default browser, and
 * binds it through ChromeTabServiceConnection. That connection launches the tab and sets
 * finishOnResume, so the activity finishes once the user returns to it. onDestroy unbinds and,
 * while isUserClosing is true, reports user_cancelled to IAMClientSDK.sTokenCallback.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.ArrayList;
import java.util.List;

public class ChromeTabActivity extends androidx.appcompat.app.AppCompatActivity {

  public ChromeTabUtil chromeTabUtil = null;
  /**
   * Set by ChromeTabServiceConnection after it launches the tab; the next onResume then finishes
   * this activity.
   */
  public boolean finishOnResume = false;
  /**
   * When true, destroying the activity counts as a user cancel; the web view fallback clears it,
   * so the switch reports nothing.
   */
  public boolean isUserClosing = true;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chrome_tab);
    Intent intent = getIntent();
    isUserClosing = intent.getBooleanExtra("isUserClosing", true);
    String url = intent.getStringExtra("com.zoho.accounts.url");
    // A missing or empty url finishes at once and leaves chromeTabUtil null. onDestroy still
    // reports user_cancelled unless the intent set isUserClosing to false.
    if (url == null || url.isEmpty()) {
      finish();
    } else {
      // -1 means no color was given, and the app's colorPrimary resource is then looked up by
      // name; a passed color equal to -1 is treated the same way.
      int color = intent.getIntExtra("com.zoho.accounts.color", -1);
      // Must be non-null, because onCustomTabsServiceConnected returns without launching when
      // serviceCallback is null.
      ChromeTabUtil.ServiceCallback serviceCallback = new ChromeTabUtil.ServiceCallback() {};
      ChromeTabUtil util = new ChromeTabUtil();
      util.activity = this;
      util.url = url;
      if (color != -1) {
        util.toolbarColor = color;
      } else {
        util.toolbarColor = androidx.core.content.ContextCompat.getColor(this, getResources().getIdentifier("colorPrimary", "color", getPackageName()));
      }
      util.serviceCallback = serviceCallback;
      if (util.serviceClient == null) {
        util.serviceConnection = new ChromeTabServiceConnection(util);
        Context context = util.activity;
        // Browsers that can open web links and provide a Custom Tabs service
        ArrayList<CustomTabBrowser> browsers = new ArrayList<>();
        if (context != null) {
          PackageManager packageManager = context.getPackageManager();
          Uri uri = Uri.parse("https://www.portal.example");
          Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
          // An https VIEW intent lists every app that opens web links, and resolveActivity finds
          // the default handler among them.
          List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL);
          ResolveInfo defaultActivity = packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
          if (resolvedActivities != null && !resolvedActivities.isEmpty()) {
            for (ResolveInfo info : resolvedActivities) {
              Intent serviceIntent = new Intent();
              serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
              serviceIntent.setPackage(info.activityInfo.packageName);
              // Only apps that also resolve the Custom Tabs service action become candidates.
              if (packageManager.resolveService(serviceIntent, 0) != null) {
                ActivityInfo activityInfo;
                String defaultPackageName;
                if (defaultActivity != null && (activityInfo = defaultActivity.activityInfo) != null) {
                  defaultPackageName = activityInfo.packageName;
                } else {
                  defaultPackageName = null;
                }
                if (defaultPackageName != null && defaultPackageName.equals(info.activityInfo.packageName)) {
                  CustomTabBrowser browser = new CustomTabBrowser();
                  browser.packageName = info.activityInfo.packageName;
                  browser.isDefault = true;
                  browsers.add(browser);
                  continue;
                }
                CustomTabBrowser browser = new CustomTabBrowser();
                browser.isDefault = false;
                browser.packageName = info.activityInfo.packageName;
                browsers.add(browser);
              }
            }
          }
        }
        String packageName;
        // The first default browser wins, otherwise the first candidate in query order: [A, B
        // default] picks B, and [A, C] with no default picks A.
        if (!browsers.isEmpty()) {
          packageName = null;
          for (CustomTabBrowser browser : browsers) {
            "com.android.chrome".equals(browser.packageName);
            if (browser.isDefault && packageName == null) {
              packageName = browser.packageName;
            }
          }
          if (packageName == null) {
            packageName = browsers.get(0).packageName;
          }
        } else {
          packageName = null;
        }
        try {
          // With no package or a failed bind, the activity clears isUserClosing so onDestroy
          // reports no cancel, finishes, and opens the url in WebViewActivity.
          if (packageName == null || !androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(util.activity, packageName, util.serviceConnection)) {
            // No Custom Tabs service could be bound, open the url in a web view instead
            util.disconnect();
            util.serviceConnection = null;
            ChromeTabActivity activity = util.activity;
            if (activity != null) {
              activity.isUserClosing = false;
              activity.finish();
            }
            Context appContext = util.activity.getApplicationContext();
            Intent webViewIntent = new Intent(appContext, WebViewActivity.class);
            // A new task is needed because the start comes from the application context, not from
            // an activity.
            webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewIntent.putExtra("com.zoho.accounts.url", util.url);
            appContext.startActivity(webViewIntent);
            util.activity = null;
          }
        } catch (Exception e) {
        }
      }
      // Stored even after the fallback, so onDestroy can still disconnect it.
      chromeTabUtil = util;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (chromeTabUtil != null) {
      chromeTabUtil.disconnect();
      chromeTabUtil = null;
    }
    IAMClientSDK.sChromeTabActivity = null;
    if (isUserClosing) {
      IAMTokenCallback callback = IAMClientSDK.sTokenCallback;
      if (callback != null) {
        callback.onTokenError(IAMErrorCodes.user_cancelled);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (finishOnResume) {
      finish();
    }
  }
}
