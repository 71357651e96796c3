/*
 * Binds the common message footer, a LinearLayout root that holds six ViewStubs: attachments,
 * extra info, message status, two reaction labels and a reply label. inflate builds the tree and
 * bind resolves the stubs, binding the root itself as vsFooter between the extInfo and msgStatus
 * lookups. A missing stub aborts the bind with a NullPointerException naming the first one absent
 * in lookup order.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class AreaMessageViewFooterLayoutCommonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewStub vsAttachments;

  public final ViewStub vsExtInfo;

  /**
   * Same object as the root, and the only field here that is not a ViewStub.
   */
  public final LinearLayout vsFooter;

  public final ViewStub vsMsgStatus;

  public final ViewStub vsReactionLabel;

  /**
   * Required alongside vsReactionLabel, so the layout must carry both stubs for bind to succeed.
   */
  public final ViewStub vsReactionLabelV2;

  public final ViewStub vsReplyLabel;

  private AreaMessageViewFooterLayoutCommonBinding(LinearLayout rootView,
      ViewStub vsAttachments, ViewStub vsExtInfo,
      LinearLayout vsFooter, ViewStub vsMsgStatus,
      ViewStub vsReactionLabel, ViewStub vsReactionLabelV2,
      ViewStub vsReplyLabel) {
    this.rootView = rootView;
    this.vsAttachments = vsAttachments;
    this.vsExtInfo = vsExtInfo;
    this.vsFooter = vsFooter;
    this.vsMsgStatus = vsMsgStatus;
    this.vsReactionLabel = vsReactionLabel;
    this.vsReactionLabelV2 = vsReactionLabelV2;
    this.vsReplyLabel = vsReplyLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewFooterLayoutCommonBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewFooterLayoutCommonBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.area_message_view_footer_layout_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewFooterLayoutCommonBinding bind(View rootView) {
    // Stubs are fetched before inflation, so each field holds the placeholder view; inflating a
    // stub later replaces it in the tree, and the field still points at the detached stub.
    ViewStub vsAttachments = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsAttachments);
    if (vsAttachments == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsAttachments);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsExtInfo = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsExtInfo);
    if (vsExtInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsExtInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is also bound as vsFooter.
    LinearLayout vsFooter = (LinearLayout) rootView;

    // Reached only if the attachments and extInfo stubs were found; for example, with
    // vsAttachments and vsMsgStatus both missing, the message names vsAttachments.
    ViewStub vsMsgStatus = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsMsgStatus);
    if (vsMsgStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsMsgStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsReactionLabel = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsReactionLabel);
    if (vsReactionLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsReactionLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsReactionLabelV2 = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsReactionLabelV2);
    if (vsReactionLabelV2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsReactionLabelV2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewStub vsReplyLabel = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vsReplyLabel);
    if (vsReplyLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vsReplyLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root reference is passed twice, once as rootView and once as vsFooter.
    return new AreaMessageViewFooterLayoutCommonBinding((LinearLayout) rootView, vsAttachments,
        vsExtInfo, vsFooter, vsMsgStatus, vsReactionLabel, vsReactionLabelV2, vsReplyLabel);
  }
}
