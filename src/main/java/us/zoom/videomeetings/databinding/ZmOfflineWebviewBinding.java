/*
 * Collects the progress bar and ZmSafeWebView of the zm_offline_webview layout, rooted at a
 * FrameLayout. inflate builds the tree, adds it to the parent only on request, then calls bind.
 * bind locates both children and either builds the holder or throws for the first one not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;


import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.videomeetings.R;

public final class ZmOfflineWebviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar marketNoticeWebProgress;

  public final ZmSafeWebView marketNoticeWebviewPage;

  private ZmOfflineWebviewBinding(FrameLayout rootView,
      ProgressBar marketNoticeWebProgress,
      ZmSafeWebView marketNoticeWebviewPage) {
    this.rootView = rootView;
    this.marketNoticeWebProgress = marketNoticeWebProgress;
    this.marketNoticeWebviewPage = marketNoticeWebviewPage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmOfflineWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOfflineWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_offline_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOfflineWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      // The progress bar is checked before the web view. If both are absent, only
      // market_notice_web_progress is named in the exception, because id still holds that value at
      // the break.
      id = R.id.market_notice_web_progress;
      ProgressBar marketNoticeWebProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (marketNoticeWebProgress == null) {
        break missingId;
      }

      id = R.id.market_notice_webview_page;
      // The cast runs before the null check: a null result passes through to the check, but a view
      // of another type under this id throws ClassCastException.
      ZmSafeWebView marketNoticeWebviewPage = (ZmSafeWebView) ViewBindings.findChildViewById(rootView, id);
      if (marketNoticeWebviewPage == null) {
        break missingId;
      }

      return new ZmOfflineWebviewBinding((FrameLayout) rootView, marketNoticeWebProgress,
          marketNoticeWebviewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
