/*
 * Inflates or wraps the zm_fragment_pbx_share_call_forward layout and returns one object holding
 * its ConstraintLayout root and eighteen child views as typed final fields. Both inflate overloads
 * end in bind. bind looks up each child by its R.id, casts it to the field type and passes them
 * all to the private constructor, so every instance has all fields set. If any lookup finds
 * nothing, bind throws instead of returning a partial object. Instances hold no other state and
 * can be built only through these static methods.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxShareCallForwardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ConstraintLayout rather
   * than the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShare;

  /**
   * divider0 through divider2 are held as plain View, so bind casts nothing for them and any
   * widget type in the layout is accepted under those ids.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView recordDetail;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final EditText shareContent;

  @NonNull
  public final LinearLayout shareWithClickView;

  @NonNull
  public final TextView tvDeleteDraft;

  @NonNull
  public final ZMDynTextSizeTextView tvDraft;

  /**
   * bind casts the view under tv_save_draft to Button. If the layout declares another type there,
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button tvSaveDraft;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchanged and
   * checks nothing, relying on bind to have rejected missing views.
   */
  private ZmFragmentPbxShareCallForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Button btnCancel, @NonNull Button btnShare,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView message,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView recordDetail,
      @NonNull TextView selectedNum, @NonNull EditText shareContent,
      @NonNull LinearLayout shareWithClickView, @NonNull TextView tvDeleteDraft,
      @NonNull ZMDynTextSizeTextView tvDraft, @NonNull Button tvSaveDraft,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.infoContainer = infoContainer;
    this.message = message;
    this.panelTitleBar = panelTitleBar;
    this.recordDetail = recordDetail;
    this.selectedNum = selectedNum;
    this.shareContent = shareContent;
    this.shareWithClickView = shareWithClickView;
    this.tvDeleteDraft = tvDeleteDraft;
    this.tvDraft = tvDraft;
    this.tvSaveDraft = tvSaveDraft;
    this.txtTitle = txtTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which after inflate is the inflated layout
    // root, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxShareCallForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxShareCallForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root, which bind needs to
    // cast to ConstraintLayout; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_share_call_forward, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view is added after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxShareCallForwardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches below rootView, not rootView itself. The lookups run in the
      // order written, so when several views are missing only the first is reported; with
      // btnCancel and userName both absent, the message names btnCancel.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.recordDetail;
      TextView recordDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordDetail == null) {
        break missingId;
      }

      id = R.id.selectedNum;
      TextView selectedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      id = R.id.shareContent;
      EditText shareContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.shareWithClickView;
      LinearLayout shareWithClickView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWithClickView == null) {
        break missingId;
      }

      id = R.id.tv_delete_draft;
      TextView tvDeleteDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDraft == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      ZMDynTextSizeTextView tvDraft = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      Button tvSaveDraft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; casting rootView throws ClassCastException
      // if the caller passed a root that is not a ConstraintLayout.
      return new ZmFragmentPbxShareCallForwardBinding((ConstraintLayout) rootView, avatarView,
          btnCancel, btnShare, divider0, divider1, divider2, infoContainer, message, panelTitleBar,
          recordDetail, selectedNum, shareContent, shareWithClickView, tvDeleteDraft, tvDraft,
          tvSaveDraft, txtTitle, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // with, for example, id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
