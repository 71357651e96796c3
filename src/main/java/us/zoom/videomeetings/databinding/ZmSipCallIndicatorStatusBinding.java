/*
 * Binds the zm_sip_call_indicator_status layout, a LinearLayout root with nine ImageView children,
 * to final typed fields. Both inflate methods produce the view and hand it to bind, and bind can
 * also be called on an existing root. bind looks up the nine image views one by one in a fixed
 * order and builds the binding only when all were found; otherwise it throws a
 * NullPointerException naming the first missing view. The binding only holds references and sets
 * no image, visibility or listener itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSipCallIndicatorStatusBinding implements ViewBinding {
  /**
   * Filled from the cast in bind and returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillableHours;

  @NonNull
  public final ImageView ivSipCallEncrypt;

  @NonNull
  public final ImageView ivSipCallHd;

  @NonNull
  public final ImageView ivSipCallLiveTranscript;

  @NonNull
  public final ImageView ivSipCallNoEmergency;

  @NonNull
  public final ImageView ivSipCallP2p;

  @NonNull
  public final ImageView ivSipCallQuality;

  @NonNull
  public final ImageView ivSipClinicalNote;

  @NonNull
  public final ImageView ivSummary;

  /**
   * Called only by bind after all nine lookups returned a view, so every field is non-null once
   * constructed.
   */
  private ZmSipCallIndicatorStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillableHours, @NonNull ImageView ivSipCallEncrypt,
      @NonNull ImageView ivSipCallHd, @NonNull ImageView ivSipCallLiveTranscript,
      @NonNull ImageView ivSipCallNoEmergency, @NonNull ImageView ivSipCallP2p,
      @NonNull ImageView ivSipCallQuality, @NonNull ImageView ivSipClinicalNote,
      @NonNull ImageView ivSummary) {
    this.rootView = rootView;
    this.ivBillableHours = ivBillableHours;
    this.ivSipCallEncrypt = ivSipCallEncrypt;
    this.ivSipCallHd = ivSipCallHd;
    this.ivSipCallLiveTranscript = ivSipCallLiveTranscript;
    this.ivSipCallNoEmergency = ivSipCallNoEmergency;
    this.ivSipCallP2p = ivSipCallP2p;
    this.ivSipCallQuality = ivSipCallQuality;
    this.ivSipClinicalNote = ivSipClinicalNote;
    this.ivSummary = ivSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipCallIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below, so root is
    // always the inflated layout's own root.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallIndicatorStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The label lets any failed lookup skip straight past the constructor call. Because checks run
    // in field order, if ivBillableHours and ivSummary were both absent, the error would name
    // ivBillableHours.
    missingId: {
      id = R.id.ivBillableHours;
      // All nine lookups cast to ImageView, so any ImageView subclass passes. A view of another
      // class under one of these ids throws ClassCastException instead.
      ImageView ivBillableHours = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBillableHours == null) {
        break missingId;
      }

      id = R.id.ivSipCallEncrypt;
      ImageView ivSipCallEncrypt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallEncrypt == null) {
        break missingId;
      }

      id = R.id.ivSipCallHd;
      ImageView ivSipCallHd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallHd == null) {
        break missingId;
      }

      id = R.id.ivSipCallLiveTranscript;
      ImageView ivSipCallLiveTranscript = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallLiveTranscript == null) {
        break missingId;
      }

      id = R.id.ivSipCallNoEmergency;
      ImageView ivSipCallNoEmergency = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallNoEmergency == null) {
        break missingId;
      }

      id = R.id.ivSipCallP2p;
      ImageView ivSipCallP2p = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallP2p == null) {
        break missingId;
      }

      id = R.id.ivSipCallQuality;
      ImageView ivSipCallQuality = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipCallQuality == null) {
        break missingId;
      }

      id = R.id.ivSipClinicalNote;
      ImageView ivSipClinicalNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSipClinicalNote == null) {
        break missingId;
      }

      id = R.id.ivSummary;
      ImageView ivSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSummary == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ZmSipCallIndicatorStatusBinding((LinearLayout) rootView, ivBillableHours,
          ivSipCallEncrypt, ivSipCallHd, ivSipCallLiveTranscript, ivSipCallNoEmergency, ivSipCallP2p,
          ivSipCallQuality, ivSipClinicalNote, ivSummary);
    }
    // id holds whichever of the nine ids was set just before the break, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
