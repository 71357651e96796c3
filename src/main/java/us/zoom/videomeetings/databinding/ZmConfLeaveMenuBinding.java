/*
 * Wraps the leave-menu layout, a LinearLayout root holding four LinearLayout panels and three
 * TextViews, and exposes typed references to them. Callers either use an inflate overload, which
 * builds the view tree from the layout resource and passes it to bind, or call bind on a tree they
 * already have. bind looks each child up once and throws if any is absent, so a built binding has
 * every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmConfLeaveMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelEndMeeting;

  @NonNull
  public final LinearLayout panelLeaveMeeting;

  @NonNull
  public final LinearLayout panelLeavePrompt;

  @NonNull
  public final LinearLayout panelLeaveWithCall;

  @NonNull
  public final TextView txtEndMeeting;

  @NonNull
  public final TextView txtLeaveMeeting;

  @NonNull
  public final TextView txtLeavePromt;

  /**
   * Private, so bind is the only way to build an instance and the all-views-present rule holds for
   * every one.
   */
  private ZmConfLeaveMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelEndMeeting, @NonNull LinearLayout panelLeaveMeeting,
      @NonNull LinearLayout panelLeavePrompt, @NonNull LinearLayout panelLeaveWithCall,
      @NonNull TextView txtEndMeeting, @NonNull TextView txtLeaveMeeting,
      @NonNull TextView txtLeavePromt) {
    this.rootView = rootView;
    this.panelEndMeeting = panelEndMeeting;
    this.panelLeaveMeeting = panelLeaveMeeting;
    this.panelLeavePrompt = panelLeavePrompt;
    this.panelLeaveWithCall = panelLeaveWithCall;
    this.txtEndMeeting = txtEndMeeting;
    this.txtLeaveMeeting = txtLeaveMeeting;
    this.txtLeavePromt = txtLeavePromt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfLeaveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfLeaveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so parent only supplies
    // layout params and attaching is done by addView below; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_leave_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfLeaveMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id. Lookups run in
    // field order, so if panelLeavePrompt and txtEndMeeting are both absent, only panelLeavePrompt
    // is reported.
    missingId: {
      id = R.id.panelEndMeeting;
      LinearLayout panelEndMeeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEndMeeting == null) {
        break missingId;
      }

      id = R.id.panelLeaveMeeting;
      LinearLayout panelLeaveMeeting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.panelLeavePrompt;
      LinearLayout panelLeavePrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLeavePrompt == null) {
        break missingId;
      }

      id = R.id.panelLeaveWithCall;
      LinearLayout panelLeaveWithCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLeaveWithCall == null) {
        break missingId;
      }

      id = R.id.txtEndMeeting;
      TextView txtEndMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndMeeting == null) {
        break missingId;
      }

      id = R.id.txtLeaveMeeting;
      TextView txtLeaveMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.txtLeavePromt;
      TextView txtLeavePromt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeavePromt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all seven
      // lookups have succeeded.
      return new ZmConfLeaveMenuBinding((LinearLayout) rootView, panelEndMeeting, panelLeaveMeeting,
          panelLeavePrompt, panelLeaveWithCall, txtEndMeeting, txtLeaveMeeting, txtLeavePromt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
