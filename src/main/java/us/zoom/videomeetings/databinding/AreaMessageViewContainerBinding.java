/*
 * Binds a container layout that holds four ViewStubs, for a message's body, footer, header and
 * panel. Unlike the other holders here, inflate requires a parent and inflates straight into it.
 * bind then treats that parent as the root, so getRoot returns the caller's own ViewGroup rather
 * than a new view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.videomeetings.R;

public final class AreaMessageViewContainerBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view the caller passes to bind, with no specific layout
   * class required.
   */
  private final View rootView;

  public final ViewStub vsBody;

  public final ViewStub vsFooter;

  public final ViewStub vsHeader;

  public final ViewStub vsPanel;

  private AreaMessageViewContainerBinding(View rootView, ViewStub vsBody,
      ViewStub vsFooter, ViewStub vsHeader, ViewStub vsPanel) {
    this.rootView = rootView;
    this.vsBody = vsBody;
    this.vsFooter = vsFooter;
    this.vsHeader = vsHeader;
    this.vsPanel = vsPanel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AreaMessageViewContainerBinding bind(View rootView) {
    // Stubs are looked up in body, footer, header, panel order; the first one missing aborts the
    // bind and the exception names its resource.
    ViewStub vsBody = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsBody);
    if (vsBody == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsBody);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsFooter = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsFooter);
    if (vsFooter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsFooter);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsHeader);
    if (vsHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsPanel = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsPanel);
    if (vsPanel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsPanel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AreaMessageViewContainerBinding(rootView, vsBody, vsFooter, vsHeader, vsPanel);
  }

  public static AreaMessageViewContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first because the two-argument inflate call attaches the layout's contents to
    // parent, and bind then needs parent as the root to find the stubs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.area_message_view_container, parent);
    return bind(parent);
  }
}
