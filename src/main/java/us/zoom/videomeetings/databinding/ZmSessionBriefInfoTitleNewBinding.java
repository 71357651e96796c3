/*
 * Holds typed references to the eight required child views of the zm_session_brief_info_title_new
 * layout, whose views go straight into a caller-supplied parent instead of under a root of their
 * own. inflate adds the layout's views to that parent and then passes the same parent to bind.
 * bind looks up each child by id in a fixed order and builds one holder with final fields. getRoot
 * returns whatever view bind was given, so after inflate it is the caller's parent. A child that
 * is not found stops binding with a NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.CommonPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSessionBriefInfoTitleNewBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the caller's parent, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismImageView ivArchived;

  @NonNull
  public final ZMPrismImageView ivEncrypted;

  @NonNull
  public final ZMPrismImageView ivMuted;

  @NonNull
  public final ZMPrismImageView ivPrivateChannel;

  @NonNull
  public final ViewStub stubTitle;

  @NonNull
  public final ZMPrismTextView txtSessionListClassification;

  @NonNull
  public final ZMPrismTextView txtSessionListExternal;

  @NonNull
  public final CommonPrismTextView txtSubCmcName;

  /**
   * Private, so instances come only from bind, which builds one only after every lookup has
   * returned a view.
   */
  private ZmSessionBriefInfoTitleNewBinding(@NonNull View rootView,
      @NonNull ZMPrismImageView ivArchived, @NonNull ZMPrismImageView ivEncrypted,
      @NonNull ZMPrismImageView ivMuted, @NonNull ZMPrismImageView ivPrivateChannel,
      @NonNull ViewStub stubTitle, @NonNull ZMPrismTextView txtSessionListClassification,
      @NonNull ZMPrismTextView txtSessionListExternal,
      @NonNull CommonPrismTextView txtSubCmcName) {
    this.rootView = rootView;
    this.ivArchived = ivArchived;
    this.ivEncrypted = ivEncrypted;
    this.ivMuted = ivMuted;
    this.ivPrivateChannel = ivPrivateChannel;
    this.stubTitle = stubTitle;
    this.txtSessionListClassification = txtSessionListClassification;
    this.txtSessionListExternal = txtSessionListExternal;
    this.txtSubCmcName = txtSubCmcName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSessionBriefInfoTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views have no root of their own to hand back; a
    // null parent fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind is then given parent itself.
    inflater.inflate(R.layout.zm_session_brief_info_title_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmSessionBriefInfoTitleNewBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when the block is left early it names the child
    // that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path;
    // reaching the return means all eight lookups found a view.
    missingId: {
      id = R.id.ivArchived;
      // A view found with this id but of another class fails the cast with ClassCastException
      // instead of taking the missing-id path.
      ZMPrismImageView ivArchived = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArchived == null) {
        break missingId;
      }

      id = R.id.ivEncrypted;
      ZMPrismImageView ivEncrypted = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEncrypted == null) {
        break missingId;
      }

      id = R.id.ivMuted;
      ZMPrismImageView ivMuted = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMuted == null) {
        break missingId;
      }

      id = R.id.ivPrivateChannel;
      ZMPrismImageView ivPrivateChannel = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateChannel == null) {
        break missingId;
      }

      id = R.id.stubTitle;
      ViewStub stubTitle = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.txtSessionListClassification;
      ZMPrismTextView txtSessionListClassification = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListClassification == null) {
        break missingId;
      }

      id = R.id.txtSessionListExternal;
      ZMPrismTextView txtSessionListExternal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListExternal == null) {
        break missingId;
      }

      id = R.id.txtSubCmcName;
      CommonPrismTextView txtSubCmcName = (CommonPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubCmcName == null) {
        break missingId;
      }

      return new ZmSessionBriefInfoTitleNewBinding(rootView, ivArchived, ivEncrypted, ivMuted,
          ivPrivateChannel, stubTitle, txtSessionListClassification, txtSessionListExternal,
          txtSubCmcName);
    }
    // Example: if ivMuted is absent, ivArchived and ivEncrypted were found, id equals
    // R.id.ivMuted, and the exception message ends with that id's full resource name as Resources
    // reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
