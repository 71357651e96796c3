/*
 * Binds the SIP greeting recording screen: a ConstraintLayout root with a refresh button, a record
 * panel view and a top FrameLayout container. bind resolves the three children by id in that order
 * and throws a NullPointerException naming the first missing one; inflate only builds the tree
 * before calling bind. contentView is taken from the root rather than by id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.sip.videomail.SipInRecordGreetingPanelView;

import us.zoom.videomeetings.R;

public final class ActivitySipMyGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRefresh;

  /**
   * Refers to the root view; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SipInRecordGreetingPanelView panelInCall;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public static ActivitySipMyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySipMyGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sip_my_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySipMyGreetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageButton btnRefresh = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // This step reuses the root and cannot fail, so the checks before and after it cover every
      // required child.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.panelInCall;
      SipInRecordGreetingPanelView panelInCall = (SipInRecordGreetingPanelView) ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivitySipMyGreetingBinding((ConstraintLayout) rootView, btnRefresh, contentView,
          panelInCall, topContainer);
    }
    // Order decides the message: with btnRefresh present and panelInCall and topContainer both
    // missing, id is R.id.panelInCall when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySipMyGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRefresh, @NonNull ConstraintLayout contentView,
      @NonNull SipInRecordGreetingPanelView panelInCall, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.contentView = contentView;
    this.panelInCall = panelInCall;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as contentView.
    return rootView;
  }
}
