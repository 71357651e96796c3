/*
 * Binds the zm_mm_thread_titlebar_meeting_meta layout, a reduced meeting title bar with a
 * ZMIOSStyleTitlebarLayout root, to typed fields for five looked-up children and the root. inflate
 * feeds bind, and bind feeds the private constructor. A missing child stops the chain with a
 * NullPointerException naming its ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmThreadTitlebarMeetingMetaBinding implements ViewBinding {
  /**
   * Shared with panelTitleBar, so both fields hold the one root view.
   */
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, and bind calls it only when all five children were found.
   */
  private ZmMmThreadTitlebarMeetingMetaBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull Button btnBack, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout panelTitleRight, @NonNull ConstraintLayout title,
      @NonNull ZMCommonTextView txtModeration, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleRight = panelTitleRight;
    this.title = title;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root itself comes back for bind. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_meeting_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingMetaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out lands on the throw below, with id naming the child that was not found.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by ID, so id is not updated. A root of the wrong class
      // throws ClassCastException.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five lookups succeeded, and panelTitleBar and the cast root argument are the same
      // view.
      return new ZmMmThreadTitlebarMeetingMetaBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack,
          panelTitleBar, panelTitleRight, title, txtModeration, txtTitle);
    }
    // For example, with txtModeration absent, three lookups pass and the fourth breaks, leaving id
    // as R.id.txtModeration. getResourceName then yields its package:id/txtModeration form. An ID
    // unknown to these resources would instead make getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
