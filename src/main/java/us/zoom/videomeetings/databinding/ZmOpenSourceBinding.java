/*
 * Holds the top bar, loading progress bar and PooledWebviewParent container of the zm_open_source
 * layout, under a LinearLayout root. Callers either inflate or bind. bind looks up the three
 * children by id in field order and builds the holder only once all are present, throwing for the
 * first that is not.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmOpenSourceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismDefaultTopBar topBar;

  public final ProgressBar webLoadingProgress;

  public final PooledWebviewParent webviewPage;

  private ZmOpenSourceBinding(LinearLayout rootView, ZMPrismDefaultTopBar topBar,
      ProgressBar webLoadingProgress, PooledWebviewParent webviewPage) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webLoadingProgress = webLoadingProgress;
    this.webviewPage = webviewPage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmOpenSourceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOpenSourceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, while false keeps the
    // inflater from attaching. Attaching happens once, below, and only on request.
    View root = inflater.inflate(R.layout.zm_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOpenSourceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      id = R.id.webviewPage;
      // For example, if topBar and webLoadingProgress resolve but webviewPage does not, id equals
      // R.id.webviewPage and the thrown message ends with its resource name.
      PooledWebviewParent webviewPage = (PooledWebviewParent) ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      return new ZmOpenSourceBinding((LinearLayout) rootView, topBar, webLoadingProgress,
          webviewPage);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
