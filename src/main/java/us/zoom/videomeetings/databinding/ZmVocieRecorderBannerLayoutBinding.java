/*
 * Binds a banner laid out in a ConstraintLayout: an action ZMPrismButton, a close
 * ZMPrismImageView, and subtitle and title ZMPrismTextViews. bind checks the four children in that
 * order and builds the binding only when all of them exist; otherwise it throws with the first
 * missing id. The inflate overloads create the view and end in bind. Field names follow the
 * layout's snake_case ids, for example navigation_banner_action becomes navigationBannerAction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmVocieRecorderBannerLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZMPrismButton navigationBannerAction;

  public final ZMPrismImageView navigationBannerClose;

  public final ZMPrismTextView navigationBannerSubtitle;

  public final ZMPrismTextView navigationBannerTitle;

  private ZmVocieRecorderBannerLayoutBinding(ConstraintLayout rootView,
      ZMPrismButton navigationBannerAction, ZMPrismImageView navigationBannerClose,
      ZMPrismTextView navigationBannerSubtitle, ZMPrismTextView navigationBannerTitle) {
    this.rootView = rootView;
    this.navigationBannerAction = navigationBannerAction;
    this.navigationBannerClose = navigationBannerClose;
    this.navigationBannerSubtitle = navigationBannerSubtitle;
    this.navigationBannerTitle = navigationBannerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmVocieRecorderBannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVocieRecorderBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the return value is always the banner root. addView
    // afterwards is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_vocie_recorder_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVocieRecorderBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_banner_action;
      ZMPrismButton navigationBannerAction = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (navigationBannerAction == null) {
        break missingId;
      }

      // If the action is found but the close view is missing, the block exits with id equal to
      // R.id.navigation_banner_close, and the message names that resource.
      id = R.id.navigation_banner_close;
      ZMPrismImageView navigationBannerClose = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBannerClose == null) {
        break missingId;
      }

      id = R.id.navigation_banner_subtitle;
      ZMPrismTextView navigationBannerSubtitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.navigation_banner_title;
      ZMPrismTextView navigationBannerTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationBannerTitle == null) {
        break missingId;
      }

      return new ZmVocieRecorderBannerLayoutBinding((ConstraintLayout) rootView,
          navigationBannerAction, navigationBannerClose, navigationBannerSubtitle,
          navigationBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException that carries the id's resource name, not
    // as a resource-lookup error. Code that guards against a malformed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
