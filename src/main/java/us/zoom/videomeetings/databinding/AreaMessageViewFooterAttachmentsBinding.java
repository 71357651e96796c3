/*
 * Binds a layout whose root is a ZmIconTextGroupView, and exposes that one view through both
 * getRoot and vsAttachments. inflate builds the view and bind only null-checks and casts the root,
 * so no child IDs are looked up.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.ui.ZmIconTextGroupView;

public final class AreaMessageViewFooterAttachmentsBinding implements ViewBinding {
  private final ZmIconTextGroupView rootView;

  public final ZmIconTextGroupView vsAttachments;

  private AreaMessageViewFooterAttachmentsBinding(ZmIconTextGroupView rootView,
      ZmIconTextGroupView vsAttachments) {
    this.rootView = rootView;
    this.vsAttachments = vsAttachments;
  }

  @Override
  public ZmIconTextGroupView getRoot() {
    return rootView;
  }

  public static AreaMessageViewFooterAttachmentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewFooterAttachmentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true the view is
    // added explicitly, which fails if parent is null.
    View root = inflater.inflate(R.layout.area_message_view_footer_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewFooterAttachmentsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ZmIconTextGroupView vsAttachments = (ZmIconTextGroupView) rootView;

    return new AreaMessageViewFooterAttachmentsBinding((ZmIconTextGroupView) rootView,
        vsAttachments);
  }
}
