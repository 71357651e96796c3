/*
 * Binds a login screen layout: a LinearLayout root holding a title bar, a back button and a
 * FrameLayout meant to host a web view. inflate creates the tree and calls bind, which looks up
 * the three children in order. Only when all three exist does bind pass them to the private
 * constructor. A missing child produces a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmIntuneFragmentLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final FrameLayout intuneLoginContainerWebview;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  private ZmIntuneFragmentLoginBinding(LinearLayout rootView, Button btnBack,
      FrameLayout intuneLoginContainerWebview,
      ZMIOSStyleTitlebarLayout panelTitleBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.intuneLoginContainerWebview = intuneLoginContainerWebview;
    this.panelTitleBar = panelTitleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the caller must place getRoot() in a
   * hierarchy itself.
   */
  public static ZmIntuneFragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflation. If attachToParent is true, parent must be non-null
   * or addView throws.
   */
  public static ZmIntuneFragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_intune_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmIntuneFragmentLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case. The binding keys on
      // R.id.intune_login_container_webview, so renaming the id in the layout means changing this
      // constant too.
      id = R.id.intune_login_container_webview;
      FrameLayout intuneLoginContainerWebview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (intuneLoginContainerWebview == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The order of constructor arguments must match the parameter list exactly. Button and
      // FrameLayout cannot be confused by type, but reordering the arguments to the same type
      // would bind the wrong view silently.
      return new ZmIntuneFragmentLoginBinding((LinearLayout) rootView, btnBack,
          intuneLoginContainerWebview, panelTitleBar);
    }
    // Reached only through a break. id names whichever of btnBack, the container or panelTitleBar
    // was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
