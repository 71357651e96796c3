/*
 * Holds typed references to the views of the zm_sip_call layout, so callers need no repeated
 * findViewById calls or casts. Callers either use one of the inflate methods, which always end in
 * bind, or pass an already inflated root to bind directly. bind looks up seventeen child views in
 * a fixed order, casts each one to its widget class and hands them all to the private constructor,
 * so an instance exists only once every view has been found. A missing view ends binding with a
 * NullPointerException naming that view's resource, and no partly filled binding is returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSipCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot(). bind fills it by casting the view it
   * is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allIndicator;

  @NonNull
  public final AppCompatImageView btnPhoneAicPlus;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView email;

  @NonNull
  public final View missedIndicator;

  @NonNull
  public final RelativeLayout panelTabAll;

  @NonNull
  public final RelativeLayout panelTabMissed;

  @NonNull
  public final RelativeLayout panelTabVoiceMailPlus;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final LinearLayout panelTitleRight;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so after that this field
   * still points at the detached stub. Calling bind on the same root afterwards would no longer
   * find a view under this id unless the inflated view reuses it.
   */
  @NonNull
  public final ViewStub stubCallForwardBanner;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final ZMAlertView txtErrorMsg;

  @NonNull
  public final TextView txtMissed;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null and
   * fixed for the life of the binding.
   */
  private ZmSipCallBinding(@NonNull LinearLayout rootView, @NonNull View allIndicator,
      @NonNull AppCompatImageView btnPhoneAicPlus, @NonNull TextView bubble,
      @NonNull ViewPager2 contentPager, @NonNull ImageView dot, @NonNull ImageView email,
      @NonNull View missedIndicator, @NonNull RelativeLayout panelTabAll,
      @NonNull RelativeLayout panelTabMissed, @NonNull RelativeLayout panelTabVoiceMailPlus,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleCenter,
      @NonNull LinearLayout panelTitleRight, @NonNull ViewStub stubCallForwardBanner,
      @NonNull TextView txtAll, @NonNull ZMAlertView txtErrorMsg, @NonNull TextView txtMissed) {
    this.rootView = rootView;
    this.allIndicator = allIndicator;
    this.btnPhoneAicPlus = btnPhoneAicPlus;
    this.bubble = bubble;
    this.contentPager = contentPager;
    this.dot = dot;
    this.email = email;
    this.missedIndicator = missedIndicator;
    this.panelTabAll = panelTabAll;
    this.panelTabMissed = panelTabMissed;
    this.panelTabVoiceMailPlus = panelTabVoiceMailPlus;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleRight = panelTitleRight;
    this.stubCallForwardBanner = stubCallForwardBanner;
    this.txtAll = txtAll;
    this.txtErrorMsg = txtErrorMsg;
    this.txtMissed = txtMissed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ZmSipCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build the root's layout params for, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent then only supplies layout
    // params, and the call returns the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.zm_sip_call, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each block sets id before its lookup, so a break leaves id on the view that was absent. For
    // example, if both bubble and dot were missing, bubble is checked first, so the error names
    // bubble and the later lookups never run.
    missingId: {
      id = R.id.allIndicator;
      View allIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allIndicator == null) {
        break missingId;
      }

      id = R.id.btn_phone_aic_plus;
      // A view found under this id but of another class makes this cast throw ClassCastException
      // instead of taking the missing-view path.
      AppCompatImageView btnPhoneAicPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneAicPlus == null) {
        break missingId;
      }

      id = R.id.bubble;
      TextView bubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.missedIndicator;
      View missedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (missedIndicator == null) {
        break missingId;
      }

      id = R.id.panelTabAll;
      RelativeLayout panelTabAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTabAll == null) {
        break missingId;
      }

      id = R.id.panelTabMissed;
      RelativeLayout panelTabMissed = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTabMissed == null) {
        break missingId;
      }

      id = R.id.panelTabVoiceMailPlus;
      RelativeLayout panelTabVoiceMailPlus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTabVoiceMailPlus == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.stubCallForwardBanner;
      ViewStub stubCallForwardBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubCallForwardBanner == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      ZMAlertView txtErrorMsg = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtMissed;
      TextView txtMissed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMissed == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all seventeen children were found.
      return new ZmSipCallBinding((LinearLayout) rootView, allIndicator, btnPhoneAicPlus, bubble,
          contentPager, dot, email, missedIndicator, panelTabAll, panelTabMissed,
          panelTabVoiceMailPlus, panelTitleBar, panelTitleCenter, panelTitleRight,
          stubCallForwardBanner, txtAll, txtErrorMsg, txtMissed);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // "id/txtMissed" qualified by its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
