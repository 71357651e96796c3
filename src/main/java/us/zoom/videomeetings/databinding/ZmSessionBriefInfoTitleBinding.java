/*
 * Binds the views that the zm_session_brief_info_title layout adds to a parent supplied by the
 * caller, keeping that parent as the root. Its inflate requires a parent, always attaches the
 * inflated views to it, and then binds the parent itself. bind checks nine child IDs in order and
 * throws for the first one absent, and it stores the root without any cast.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSessionBriefInfoTitleBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was bound, without a cast; after inflate it is
   * the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivArchived;

  @NonNull
  public final AppCompatImageView ivEncrypted;

  @NonNull
  public final AppCompatImageView ivMuted;

  @NonNull
  public final AppCompatImageView ivPrivateChannel;

  @NonNull
  public final ZMPrismImageView ivRecurring;

  /**
   * Holds the ViewStub found at bind time. The field is final, so it keeps referring to that stub
   * object even if the tree changes later.
   */
  @NonNull
  public final ViewStub stubTitle;

  @NonNull
  public final TextView txtSessionListClassification;

  @NonNull
  public final TextView txtSessionListExternal;

  @NonNull
  public final ZMCommonTextView txtSubCmcName;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded.
   */
  private ZmSessionBriefInfoTitleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivArchived, @NonNull AppCompatImageView ivEncrypted,
      @NonNull AppCompatImageView ivMuted, @NonNull AppCompatImageView ivPrivateChannel,
      @NonNull ZMPrismImageView ivRecurring, @NonNull ViewStub stubTitle,
      @NonNull TextView txtSessionListClassification, @NonNull TextView txtSessionListExternal,
      @NonNull ZMCommonTextView txtSubCmcName) {
    this.rootView = rootView;
    this.ivArchived = ivArchived;
    this.ivEncrypted = ivEncrypted;
    this.ivMuted = ivMuted;
    this.ivPrivateChannel = ivPrivateChannel;
    this.ivRecurring = ivRecurring;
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

  /**
   * Accepts a root of any View type and stores it uncast, so unlike the LinearLayout-rooted
   * bindings only the nine child lookups can fail.
   */
  @NonNull
  public static ZmSessionBriefInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArchived;
      // The search runs below rootView. When rootView is a parent shared with other content, a
      // view from that content with the same ID may be found instead.
      AppCompatImageView ivArchived = ViewBindings.findChildViewById(rootView, id);
      if (ivArchived == null) {
        break missingId;
      }

      id = R.id.ivEncrypted;
      AppCompatImageView ivEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (ivEncrypted == null) {
        break missingId;
      }

      id = R.id.ivMuted;
      AppCompatImageView ivMuted = ViewBindings.findChildViewById(rootView, id);
      if (ivMuted == null) {
        break missingId;
      }

      id = R.id.ivPrivateChannel;
      AppCompatImageView ivPrivateChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateChannel == null) {
        break missingId;
      }

      id = R.id.ivRecurring;
      ZMPrismImageView ivRecurring = ViewBindings.findChildViewById(rootView, id);
      if (ivRecurring == null) {
        break missingId;
      }

      id = R.id.stubTitle;
      ViewStub stubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.txtSessionListClassification;
      TextView txtSessionListClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListClassification == null) {
        break missingId;
      }

      id = R.id.txtSessionListExternal;
      TextView txtSessionListExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListExternal == null) {
        break missingId;
      }

      id = R.id.txtSubCmcName;
      ZMCommonTextView txtSubCmcName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCmcName == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the exact view given to bind.
      return new ZmSessionBriefInfoTitleBinding(rootView, ivArchived, ivEncrypted, ivMuted,
          ivPrivateChannel, ivRecurring, stubTitle, txtSessionListClassification,
          txtSessionListExternal, txtSubCmcName);
    }
    // The message names the first missing ID in lookup order; for example, with ivMuted and
    // txtSubCmcName both absent, only ivMuted is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires a parent because the layout is inflated straight into it, and that parent becomes the
   * binding's root.
   */
  @NonNull
  public static ZmSessionBriefInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a clear message before inflation when parent is null; the NonNull annotation is
    // not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are added here, and its return
    // value, the parent, is not needed.
    inflater.inflate(R.layout.zm_session_brief_info_title, parent);
    // Binding the parent rather than an inflated view makes the lookups cover the whole parent,
    // including any children it already had.
    return bind(parent);
  }
}
