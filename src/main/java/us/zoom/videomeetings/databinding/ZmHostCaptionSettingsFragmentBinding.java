/*
 * Binds a settings screen with a LinearLayout root, holding a back button, a title bar and title,
 * and two caption option rows, each with its checked text view and labels. inflate produces the
 * tree and bind resolves eleven child views by id before creating the instance through the private
 * constructor. The fields are set once and never change, so a binding stays tied to the tree it
 * was made from. A layout that lacks any of the eleven views cannot produce a binding at all.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmHostCaptionSettingsFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final ZMCheckedTextView captionChx;

  public final LinearLayout captionLock;

  public final ZMCheckedTextView captionLockChx;

  public final ZMCommonTextView captionLockDes;

  public final TextView captionLockTxt;

  public final TextView captionTxt;

  public final LinearLayout optionAllowCaption;

  public final ZMSettingsCategory optionLockCaption;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final TextView txtTitle;

  public static ZmHostCaptionSettingsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmHostCaptionSettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent only after inflation, so the returned binding always wraps
    // the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_host_caption_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root plus eleven found children, twelve references in all, and stores them
   * unchanged.
   */
  private ZmHostCaptionSettingsFragmentBinding(LinearLayout rootView, AppCompatImageView btnBack,
      ZMCheckedTextView captionChx, LinearLayout captionLock, ZMCheckedTextView captionLockChx,
      ZMCommonTextView captionLockDes, TextView captionLockTxt, TextView captionTxt,
      LinearLayout optionAllowCaption, ZMSettingsCategory optionLockCaption,
      ZMIOSStyleTitlebarLayout panelTitleBar, TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.captionChx = captionChx;
    this.captionLock = captionLock;
    this.captionLockChx = captionLockChx;
    this.captionLockDes = captionLockDes;
    this.captionLockTxt = captionLockTxt;
    this.captionTxt = captionTxt;
    this.optionAllowCaption = optionAllowCaption;
    this.optionLockCaption = optionLockCaption;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  public static ZmHostCaptionSettingsFragmentBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run top to bottom, and each one updates id just before it searches. For
    // example, if captionLockChx is absent, id holds R.id.captionLockChx when the break runs, and
    // captionLockDes and the later views are never searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.captionChx;
      ZMCheckedTextView captionChx = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionChx == null) {
        break missingId;
      }

      id = R.id.captionLock;
      LinearLayout captionLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionLock == null) {
        break missingId;
      }

      id = R.id.captionLockChx;
      ZMCheckedTextView captionLockChx = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionLockChx == null) {
        break missingId;
      }

      id = R.id.captionLockDes;
      ZMCommonTextView captionLockDes = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionLockDes == null) {
        break missingId;
      }

      id = R.id.captionLockTxt;
      TextView captionLockTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionLockTxt == null) {
        break missingId;
      }

      id = R.id.captionTxt;
      TextView captionTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionTxt == null) {
        break missingId;
      }

      id = R.id.optionAllowCaption;
      LinearLayout optionAllowCaption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowCaption == null) {
        break missingId;
      }

      id = R.id.optionLockCaption;
      // The result is cast to ZMSettingsCategory. A view that has this id but is of another class
      // throws ClassCastException, not the missing-view exception below.
      ZMSettingsCategory optionLockCaption = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionLockCaption == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. optionAllowCaption and captionLock
      // are separate LinearLayouts found beneath it.
      return new ZmHostCaptionSettingsFragmentBinding((LinearLayout) rootView, btnBack, captionChx,
          captionLock, captionLockChx, captionLockDes, captionLockTxt, captionTxt,
          optionAllowCaption, optionLockCaption, panelTitleBar, txtTitle);
    }
    // This line is reached only through a break, so id always names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
