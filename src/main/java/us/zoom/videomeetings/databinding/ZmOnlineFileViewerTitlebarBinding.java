/*
 * Binds the zm_online_file_viewer_titlebar layout, whose root is a ZMPrismDefaultTopBar containing
 * the btnMoreOption button. inflate produces the tree and calls bind. bind resolves the button by
 * id and reuses the root for the top-bar field, so only the button lookup can trigger the
 * missing-view exception.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmOnlineFileViewerTitlebarBinding implements ViewBinding {
  private final ZMPrismDefaultTopBar rootView;

  public final ZMPrismButton btnMoreOption;

  /**
   * Always the same instance as rootView, since bind passes the root for both, so getRoot() and
   * viewTopBar are interchangeable.
   */
  public final ZMPrismDefaultTopBar viewTopBar;

  private ZmOnlineFileViewerTitlebarBinding(ZMPrismDefaultTopBar rootView,
      ZMPrismButton btnMoreOption, ZMPrismDefaultTopBar viewTopBar) {
    this.rootView = rootView;
    this.btnMoreOption = btnMoreOption;
    this.viewTopBar = viewTopBar;
  }

  @Override
  public ZMPrismDefaultTopBar getRoot() {
    return rootView;
  }

  public static ZmOnlineFileViewerTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOnlineFileViewerTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_online_file_viewer_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOnlineFileViewerTitlebarBinding bind(View rootView) {
    int id;
    missingId: {
      // If the button is absent, id still equals R.id.btnMoreOption at the break, so the exception
      // names that id. Every other path out of the block returns.
      id = R.id.btnMoreOption;
      ZMPrismButton btnMoreOption = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      ZMPrismDefaultTopBar viewTopBar = (ZMPrismDefaultTopBar) rootView;

      return new ZmOnlineFileViewerTitlebarBinding((ZMPrismDefaultTopBar) rootView, btnMoreOption,
          viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
