/*
 * Holds typed references to the views of the zm_fragment_emoji_reaction_skin_tone layout, whose
 * root is a LinearLayout. Its children are six image views, six panel LinearLayouts, a settings
 * category, a scroll view, a top bar and a text view. The inflate overloads create the layout and
 * hand its root to bind, which looks up each required child by id and builds the holder through
 * the private constructor. A missing child stops binding with an exception, so callers never see a
 * null field.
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

public final class ZmFragmentEmojiReactionSkinToneBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to LinearLayout in bind; a root of another type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final ImageView imgDark;

  public final ImageView imgDefault;

  public final ImageView imgLight;

  public final ImageView imgMedium;

  public final ImageView imgMediumDark;

  public final ImageView imgMediumLight;

  public final ZMSettingsCategory panelAutoConnectAudio;

  public final LinearLayout panelDark;

  public final LinearLayout panelDefault;

  public final LinearLayout panelLight;

  public final LinearLayout panelMedium;

  public final LinearLayout panelMediumDark;

  public final LinearLayout panelMediumLight;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtCallMe;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view.
   */
  private ZmFragmentEmojiReactionSkinToneBinding(LinearLayout rootView,
      ImageView imgDark, ImageView imgDefault, ImageView imgLight,
      ImageView imgMedium, ImageView imgMediumDark,
      ImageView imgMediumLight, ZMSettingsCategory panelAutoConnectAudio,
      LinearLayout panelDark, LinearLayout panelDefault,
      LinearLayout panelLight, LinearLayout panelMedium,
      LinearLayout panelMediumDark, LinearLayout panelMediumLight,
      ScrollView panelOptions, ZMPrismDefaultTopBar topBar,
      TextView txtCallMe) {
    this.rootView = rootView;
    this.imgDark = imgDark;
    this.imgDefault = imgDefault;
    this.imgLight = imgLight;
    this.imgMedium = imgMedium;
    this.imgMediumDark = imgMediumDark;
    this.imgMediumLight = imgMediumLight;
    this.panelAutoConnectAudio = panelAutoConnectAudio;
    this.panelDark = panelDark;
    this.panelDefault = panelDefault;
    this.panelLight = panelLight;
    this.panelMedium = panelMedium;
    this.panelMediumDark = panelMediumDark;
    this.panelMediumLight = panelMediumLight;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.txtCallMe = txtCallMe;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params; the
   * caller must add it somewhere.
   */
  public static ZmFragmentEmojiReactionSkinToneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentEmojiReactionSkinToneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater build layout params for the
    // root, so the inflater returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.zm_fragment_emoji_reaction_skin_tone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen required children in a fixed order, img_dark first and txt_call_me last.
   */
  public static ZmFragmentEmojiReactionSkinToneBinding bind(View rootView) {
    int id;
    // Any failed lookup jumps out of the labelled block; id always holds the id of the last lookup
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.img_dark;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; the cast throws ClassCastException if a view with this id has
      // another type.
      ImageView imgDark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_medium;
      ImageView imgMedium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMedium == null) {
        break missingId;
      }

      id = R.id.img_medium_dark;
      ImageView imgMediumDark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMediumDark == null) {
        break missingId;
      }

      id = R.id.img_medium_light;
      ImageView imgMediumLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMediumLight == null) {
        break missingId;
      }

      id = R.id.panel_auto_connect_audio;
      ZMSettingsCategory panelAutoConnectAudio =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.panel_dark;
      LinearLayout panelDark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDark == null) {
        break missingId;
      }

      id = R.id.panel_default;
      LinearLayout panelDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDefault == null) {
        break missingId;
      }

      id = R.id.panel_light;
      LinearLayout panelLight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLight == null) {
        break missingId;
      }

      id = R.id.panel_medium;
      LinearLayout panelMedium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMedium == null) {
        break missingId;
      }

      id = R.id.panel_medium_dark;
      LinearLayout panelMediumDark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMediumDark == null) {
        break missingId;
      }

      id = R.id.panel_medium_light;
      LinearLayout panelMediumLight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMediumLight == null) {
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

      id = R.id.txt_call_me;
      TextView txtCallMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallMe == null) {
        break missingId;
      }

      return new ZmFragmentEmojiReactionSkinToneBinding((LinearLayout) rootView, imgDark,
          imgDefault, imgLight, imgMedium, imgMediumDark, imgMediumLight, panelAutoConnectAudio,
          panelDark, panelDefault, panelLight, panelMedium, panelMediumDark, panelMediumLight,
          panelOptions, topBar, txtCallMe);
    }
    // Turns the numeric id into a readable name of the form package:id/txt_call_me, for example
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
