/*
 * Binds the video aspect-ratio settings screen: a title bar with back and close controls, a
 * scrolling options area holding two choice rows (original and scale-to-fit) each with an image,
 * and a description text. Callers create it through one of the inflate overloads or pass an
 * existing view to bind. Both paths end in bind, which must find all thirteen children before the
 * private constructor stores them in final fields. Code that toggles the two rows can read the row
 * and image fields straight from the binding instead of searching again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentVideoAspectRatioBinding implements ViewBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgScaleToFit;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMSettingsCategory panelAutoConnectAudio;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final LinearLayout panelOriginal;

  @NonNull
  public final LinearLayout panelScaleToFit;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtAutoSelectDescription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  private ZmFragmentVideoAspectRatioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ImageView imgOriginal,
      @NonNull ImageView imgScaleToFit, @NonNull FrameLayout leftButton,
      @NonNull ZMSettingsCategory panelAutoConnectAudio, @NonNull ScrollView panelOptions,
      @NonNull LinearLayout panelOriginal, @NonNull LinearLayout panelScaleToFit,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtAutoSelectDescription, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgOriginal = imgOriginal;
    this.imgScaleToFit = imgScaleToFit;
    this.leftButton = leftButton;
    this.panelAutoConnectAudio = panelAutoConnectAudio;
    this.panelOptions = panelOptions;
    this.panelOriginal = panelOriginal;
    this.panelScaleToFit = panelScaleToFit;
    this.panelTitleBar = panelTitleBar;
    this.txtAutoSelectDescription = txtAutoSelectDescription;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentVideoAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentVideoAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent only supplies layout params; attaching is
    // done once, by addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.zm_fragment_video_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentVideoAspectRatioBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Before each search the code sets id to the ID it is looking for, so a break leaves id
    // pointing at the first missing view; for example, if panel_original and txtTitle were both
    // absent, only panel_original would be reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_original;
      ImageView imgOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.img_scale_to_fit;
      ImageView imgScaleToFit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgScaleToFit == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panel_auto_connect_audio;
      // Casting to the settings-category class means a child with this ID but of a different class
      // throws ClassCastException rather than the missing-view exception.
      ZMSettingsCategory panelAutoConnectAudio = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panel_original;
      LinearLayout panelOriginal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelOriginal == null) {
        break missingId;
      }

      id = R.id.panel_scale_to_fit;
      LinearLayout panelScaleToFit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelScaleToFit == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_auto_select_description;
      ZMCommonTextView txtAutoSelectDescription = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSelectDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // No cast here, so this ID may belong to any kind of view.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded.
      return new ZmFragmentVideoAspectRatioBinding((LinearLayout) rootView, btnBack, btnClose,
          imgOriginal, imgScaleToFit, leftButton, panelAutoConnectAudio, panelOptions, panelOriginal,
          panelScaleToFit, panelTitleBar, txtAutoSelectDescription, txtTitle, viewRight);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
