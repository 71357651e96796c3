/*
 * Binds the participant-list footer layout to typed fields. Its root is a ZMSettingsCategory
 * holding three LinearLayout buttons, an image and two waiting-attendee text views. inflate
 * creates the tree and passes the root to bind. bind looks up the six children in declaration
 * order and stops at the first missing one, throwing with its resource name. Only a complete set
 * produces a binding, so every public field is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmPlistFootAttendeesBinding implements ViewBinding {
  @NonNull
  private final ZMSettingsCategory rootView;

  @NonNull
  public final LinearLayout btnViewAttendee;

  @NonNull
  public final LinearLayout btnViewWaitingAttendee;

  @NonNull
  public final LinearLayout btnViewWaitingAttendeeOld;

  @NonNull
  public final AppCompatImageView imgViewWaitingAttendee;

  @NonNull
  public final ZMCommonTextView txtWaitingAttendee;

  @NonNull
  public final ZMCommonTextView txtWaitingAttendeeOld;

  /**
   * Private; only bind calls it, with views it has already checked.
   */
  private ZmPlistFootAttendeesBinding(@NonNull ZMSettingsCategory rootView,
      @NonNull LinearLayout btnViewAttendee, @NonNull LinearLayout btnViewWaitingAttendee,
      @NonNull LinearLayout btnViewWaitingAttendeeOld,
      @NonNull AppCompatImageView imgViewWaitingAttendee,
      @NonNull ZMCommonTextView txtWaitingAttendee,
      @NonNull ZMCommonTextView txtWaitingAttendeeOld) {
    this.rootView = rootView;
    this.btnViewAttendee = btnViewAttendee;
    this.btnViewWaitingAttendee = btnViewWaitingAttendee;
    this.btnViewWaitingAttendeeOld = btnViewWaitingAttendeeOld;
    this.imgViewWaitingAttendee = imgViewWaitingAttendee;
    this.txtWaitingAttendee = txtWaitingAttendee;
    this.txtWaitingAttendeeOld = txtWaitingAttendeeOld;
  }

  @Override
  @NonNull
  public ZMSettingsCategory getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistFootAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistFootAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.zm_plist_foot_attendees, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistFootAttendeesBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // Each null lookup breaks out with id still set to that lookup.
    missingId: {
      id = R.id.btnViewAttendee;
      // findChildViewById is generic, so the result type comes from the variable; a view with this
      // id but another class throws ClassCastException on assignment.
      LinearLayout btnViewAttendee = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttendee == null) {
        break missingId;
      }

      id = R.id.btnViewWaitingAttendee;
      LinearLayout btnViewWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.btnViewWaitingAttendeeOld;
      // The Old variants are required too; a layout lacking either of them fails bind like any
      // other missing view.
      LinearLayout btnViewWaitingAttendeeOld = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWaitingAttendeeOld == null) {
        break missingId;
      }

      id = R.id.imgViewWaitingAttendee;
      AppCompatImageView imgViewWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (imgViewWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.txtWaitingAttendee;
      ZMCommonTextView txtWaitingAttendee = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingAttendee == null) {
        break missingId;
      }

      id = R.id.txtWaitingAttendeeOld;
      ZMCommonTextView txtWaitingAttendeeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingAttendeeOld == null) {
        break missingId;
      }

      // The root is cast only after all six lookups; a root that is not a ZMSettingsCategory
      // throws ClassCastException.
      return new ZmPlistFootAttendeesBinding((ZMSettingsCategory) rootView, btnViewAttendee,
          btnViewWaitingAttendee, btnViewWaitingAttendeeOld, imgViewWaitingAttendee,
          txtWaitingAttendee, txtWaitingAttendeeOld);
    }
    // Example: if only txtWaitingAttendeeOld is missing, the five earlier lookups succeed and the
    // message names txtWaitingAttendeeOld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
