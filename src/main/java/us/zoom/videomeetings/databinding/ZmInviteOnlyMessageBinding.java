/*
 * Maps the zm_invite_only_message layout, rooted in a LinearLayout, onto six typed fields: two
 * buttons, a title bar panel and three ZMCommonTextView texts. Callers get an instance from either
 * inflate overload, which always ends in bind, or by passing an inflated view to bind. bind checks
 * the six IDs one after another and throws a NullPointerException naming the first absent ID, so a
 * returned binding has no null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmInviteOnlyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtInviteIndication;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Called only from bind, after each lookup has produced a non-null view.
   */
  private ZmInviteOnlyMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCopy, @NonNull RelativeLayout panelTitleBar,
      @NonNull ZMCommonTextView txtInviteIndication, @NonNull ZMCommonTextView txtMeetingNumber,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.panelTitleBar = panelTitleBar;
    this.txtInviteIndication = txtInviteIndication;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmInviteOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmInviteOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added below. This makes the method return the inflated
    // root instead of parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_invite_only_message, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmInviteOnlyMessageBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the ID in id is missing.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the error path can report which lookup
      // failed.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtInviteIndication;
      ZMCommonTextView txtInviteIndication = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInviteIndication == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      ZMCommonTextView txtMeetingNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all six
      // views were found.
      return new ZmInviteOnlyMessageBinding((LinearLayout) rootView, btnBack, btnCopy,
          panelTitleBar, txtInviteIndication, txtMeetingNumber, txtTitle);
    }
    // Converts the failing ID to its resource name, for example the name of txtTitle when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
