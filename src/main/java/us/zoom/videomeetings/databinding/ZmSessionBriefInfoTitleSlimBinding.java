/*
 * Gives typed access to the eight required child views of the zm_session_brief_info_title_slim
 * layout, using AppCompat and plain text view types. The layout has no root of its own: inflate
 * places its views into the caller's parent and then binds that parent. bind fetches each child by
 * id, one after another, and builds the holder only if all of them are present. getRoot returns
 * the view that was bound, which after inflate is the parent itself. A child that is not found
 * ends binding with a NullPointerException that names the missing id.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSessionBriefInfoTitleSlimBinding implements ViewBinding {
  /**
   * After inflate this field refers to the caller's parent, so code using getRoot must not expect
   * a freshly created view.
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
  public final ViewStub stubTitle;

  @NonNull
  public final TextView txtSessionListClassification;

  @NonNull
  public final TextView txtSessionListExternal;

  @NonNull
  public final ZMCommonTextView txtSubCmcName;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private ZmSessionBriefInfoTitleSlimBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivArchived, @NonNull AppCompatImageView ivEncrypted,
      @NonNull AppCompatImageView ivMuted, @NonNull AppCompatImageView ivPrivateChannel,
      @NonNull ViewStub stubTitle, @NonNull TextView txtSessionListClassification,
      @NonNull TextView txtSessionListExternal, @NonNull ZMCommonTextView txtSubCmcName) {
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
  public static ZmSessionBriefInfoTitleSlimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With no parent there is nowhere to put the layout's views and nothing to return as the root,
    // so a null parent fails immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then searches parent, which is where they now
    // live.
    inflater.inflate(R.layout.zm_session_brief_info_title_slim, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmSessionBriefInfoTitleSlimBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which id failed.
    int id;
    // Each break jumps past the return to the error code below; finishing the block means every
    // child was found.
    missingId: {
      id = R.id.ivArchived;
      // A view with this id but a different class throws ClassCastException at the cast, not the
      // missing-view error.
      AppCompatImageView ivArchived = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArchived == null) {
        break missingId;
      }

      id = R.id.ivEncrypted;
      AppCompatImageView ivEncrypted = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEncrypted == null) {
        break missingId;
      }

      id = R.id.ivMuted;
      AppCompatImageView ivMuted = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMuted == null) {
        break missingId;
      }

      id = R.id.ivPrivateChannel;
      AppCompatImageView ivPrivateChannel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateChannel == null) {
        break missingId;
      }

      id = R.id.stubTitle;
      ViewStub stubTitle = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.txtSessionListClassification;
      TextView txtSessionListClassification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListClassification == null) {
        break missingId;
      }

      id = R.id.txtSessionListExternal;
      TextView txtSessionListExternal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionListExternal == null) {
        break missingId;
      }

      id = R.id.txtSubCmcName;
      ZMCommonTextView txtSubCmcName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubCmcName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no field of the holder is null.
      return new ZmSessionBriefInfoTitleSlimBinding(rootView, ivArchived, ivEncrypted, ivMuted,
          ivPrivateChannel, stubTitle, txtSessionListClassification, txtSessionListExternal,
          txtSubCmcName);
    }
    // Example: if txtSessionListExternal is missing, the seven earlier lookups succeeded, id is
    // R.id.txtSessionListExternal, and getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
