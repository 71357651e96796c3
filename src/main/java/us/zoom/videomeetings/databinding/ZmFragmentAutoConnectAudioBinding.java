/*
 * Binds one inflated layout to typed fields, so callers can reach eighteen child views without
 * doing their own lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up every required child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Instances only hold references: every field is final and set once, and getRoot returns the
 * same LinearLayout that bind received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * The constructor is private and is called only from bind, which throws before construction if any
 * lookup fails, so no instance holds a null view reference.
 */
public final class ZmFragmentAutoConnectAudioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView imgAutoSelect;

  public final ImageView imgCallMe;

  public final ImageView imgInternet;

  public final ImageView imgOff;

  public final LinearLayout optionMyPhoneNumber;

  public final ZMSettingsCategory panelAutoConnectAudio;

  public final ZMSettingsCategory panelAutoConnectMyPhoneNumber;

  public final LinearLayout panelAutoSelect;

  public final LinearLayout panelCallMe;

  public final LinearLayout panelInternet;

  public final LinearLayout panelOff;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtAutoSelectDescription;

  public final TextView txtCallMe;

  public final TextView txtCallMeDescription;

  public final TextView txtInernet;

  public final TextView txtMyPhoneNumber;

  /**
   * With a null parent and attachToParent false, the root comes back detached, and its layout_
   * attributes have no parent to resolve against; the caller must add it to a hierarchy itself.
   */
  public static ZmFragmentAutoConnectAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentAutoConnectAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // the parent. A non-null parent can still supply layout params. Attaching is done by hand
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.zm_fragment_auto_connect_audio, parent, false);
    // A true attachToParent requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first absent id, so no later view is searched once
   * one fails. Example: if img_auto_select and img_call_me are found but img_internet is absent,
   * id still holds R.id.img_internet at the break. The exception names that resource, and the
   * remaining fifteen lookups are skipped.
   */
  public static ZmFragmentAutoConnectAudioBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break in this labeled block jumps past the successful return to the error path below, so
    // leaving the block means a lookup returned null.
    missingId: {
      id = R.id.img_auto_select;
      // Each cast assumes the layout declares this id with the matching widget type; a mismatch
      // raises ClassCastException rather than the missing-view error.
      ImageView imgAutoSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAutoSelect == null) {
        break missingId;
      }

      id = R.id.img_call_me;
      ImageView imgCallMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCallMe == null) {
        break missingId;
      }

      id = R.id.img_internet;
      ImageView imgInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      id = R.id.img_off;
      ImageView imgOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.option_my_phone_number;
      LinearLayout optionMyPhoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.panel_auto_connect_audio;
      ZMSettingsCategory panelAutoConnectAudio = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.panel_auto_connect_my_phone_number;
      ZMSettingsCategory panelAutoConnectMyPhoneNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectMyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.panel_auto_select;
      LinearLayout panelAutoSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAutoSelect == null) {
        break missingId;
      }

      id = R.id.panel_call_me;
      LinearLayout panelCallMe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCallMe == null) {
        break missingId;
      }

      id = R.id.panel_internet;
      LinearLayout panelInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelInternet == null) {
        break missingId;
      }

      id = R.id.panel_off;
      LinearLayout panelOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelOff == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_auto_select_description;
      TextView txtAutoSelectDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSelectDescription == null) {
        break missingId;
      }

      id = R.id.txt_call_me;
      TextView txtCallMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallMe == null) {
        break missingId;
      }

      id = R.id.txt_call_me_description;
      TextView txtCallMeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallMeDescription == null) {
        break missingId;
      }

      id = R.id.txt_inernet;
      TextView txtInernet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInernet == null) {
        break missingId;
      }

      id = R.id.txt_my_phone_number;
      TextView txtMyPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMyPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new ZmFragmentAutoConnectAudioBinding((LinearLayout) rootView, imgAutoSelect, imgCallMe,
          imgInternet, imgOff, optionMyPhoneNumber, panelAutoConnectAudio,
          panelAutoConnectMyPhoneNumber, panelAutoSelect, panelCallMe, panelInternet, panelOff,
          panelOptions, topBar, txtAutoSelectDescription, txtCallMe, txtCallMeDescription,
          txtInernet, txtMyPhoneNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the references exactly as bind passes them, with no further checks; bind has already
   * ensured none is null.
   */
  private ZmFragmentAutoConnectAudioBinding(LinearLayout rootView,
      ImageView imgAutoSelect, ImageView imgCallMe, ImageView imgInternet,
      ImageView imgOff, LinearLayout optionMyPhoneNumber,
      ZMSettingsCategory panelAutoConnectAudio,
      ZMSettingsCategory panelAutoConnectMyPhoneNumber,
      LinearLayout panelAutoSelect, LinearLayout panelCallMe,
      LinearLayout panelInternet, LinearLayout panelOff,
      ScrollView panelOptions, ZMPrismDefaultTopBar topBar,
      TextView txtAutoSelectDescription, TextView txtCallMe,
      TextView txtCallMeDescription, TextView txtInernet,
      TextView txtMyPhoneNumber) {
    this.rootView = rootView;
    this.imgAutoSelect = imgAutoSelect;
    this.imgCallMe = imgCallMe;
    this.imgInternet = imgInternet;
    this.imgOff = imgOff;
    this.optionMyPhoneNumber = optionMyPhoneNumber;
    this.panelAutoConnectAudio = panelAutoConnectAudio;
    this.panelAutoConnectMyPhoneNumber = panelAutoConnectMyPhoneNumber;
    this.panelAutoSelect = panelAutoSelect;
    this.panelCallMe = panelCallMe;
    this.panelInternet = panelInternet;
    this.panelOff = panelOff;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtAutoSelectDescription = txtAutoSelectDescription;
    this.txtCallMe = txtCallMe;
    this.txtCallMeDescription = txtCallMeDescription;
    this.txtInernet = txtInernet;
    this.txtMyPhoneNumber = txtMyPhoneNumber;
  }

  /**
   * Returns the outer LinearLayout given to bind, the view a caller attaches to its container or
   * hands back as the inflated content.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
