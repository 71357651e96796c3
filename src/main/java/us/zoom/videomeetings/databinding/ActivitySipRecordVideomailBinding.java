/*
 * Binds the SIP videomail recording screen: a ConstraintLayout root with an end-call image, a
 * record panel view, a top FrameLayout container and a title label. inflate creates the tree and
 * calls bind, which finds each of the four children by id and throws a NullPointerException naming
 * the first one it cannot find. contentView is the root itself, so it and getRoot yield the same
 * view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.sip.videomail.SipInRecordVideomailPanelView;

import us.zoom.videomeetings.R;

public final class ActivitySipRecordVideomailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEndCall;

  /**
   * Not an id lookup: bind assigns the root here.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SipInRecordVideomailPanelView panelInCall;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ActivitySipRecordVideomailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySipRecordVideomailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params without attaching; the addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sip_record_videomail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySipRecordVideomailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      AppCompatImageView btnEndCall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // Reusing the root needs no null check, and id still holds R.id.btnEndCall until the next
      // lookup sets it.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.panelInCall;
      SipInRecordVideomailPanelView panelInCall = (SipInRecordVideomailPanelView) ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // txtTitle is looked up last, so it is reported only when every earlier child was found.
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySipRecordVideomailBinding((ConstraintLayout) rootView, btnEndCall,
          contentView, panelInCall, topContainer, txtTitle);
    }
    // The labelled break skips the return, so this runs only with id set to the failed lookup;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySipRecordVideomailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEndCall, @NonNull ConstraintLayout contentView,
      @NonNull SipInRecordVideomailPanelView panelInCall, @NonNull FrameLayout topContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.contentView = contentView;
    this.panelInCall = panelInCall;
    this.topContainer = topContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
