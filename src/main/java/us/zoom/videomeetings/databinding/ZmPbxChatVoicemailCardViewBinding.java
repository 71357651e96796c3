package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton;

/**
 * Binding for the zm_pbx_chat_voicemail_card_view layout. Once built, the root and all nine child
 * views are non-null.
 */
public final class ZmPbxChatVoicemailCardViewBinding implements a_2 {
  private final ZMPrismConstraintLayout rootView;

  public final ZMPrismButton btnCall;

  public final ZMPrismButton btnMore;

  public final AudioPlayerControllerButton btnToggle;

  public final ZMPrismButton btnViewMore;

  public final ZMPrismImageView ivLoading;

  public final ZMPrismLinearLayout panelWarning;

  public final ZMPrismTextView tvDuration;

  public final ZMPrismTextView tvTitle;

  public final ZMPrismTextView tvWarningMessage;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ZmPbxChatVoicemailCardViewBinding(ZMPrismConstraintLayout rootView,
      ZMPrismButton btnCall, ZMPrismButton btnMore,
      AudioPlayerControllerButton btnToggle, ZMPrismButton btnViewMore,
      ZMPrismImageView ivLoading, ZMPrismLinearLayout panelWarning,
      ZMPrismTextView tvDuration, ZMPrismTextView tvTitle,
      ZMPrismTextView tvWarningMessage) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMore = btnMore;
    this.btnToggle = btnToggle;
    this.btnViewMore = btnViewMore;
    this.ivLoading = ivLoading;
    this.panelWarning = panelWarning;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are dropped. Layout params
   * must be set when the view is added.
   */
  public static ZmPbxChatVoicemailCardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxChatVoicemailCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params for parent but still returns the
    // root that bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.zm_pbx_chat_voicemail_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ZMPrismConstraintLayout, or the final cast throws ClassCastException. If
   * several views are missing, only the first in this lookup order is named.
   */
  public static ZmPbxChatVoicemailCardViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.btnCall;
      ZMPrismButton btnCall = (ZMPrismButton) b_2.a(id, rootView);
      if (btnCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnMore;
      ZMPrismButton btnMore = (ZMPrismButton) b_2.a(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.btnToggle;
      AudioPlayerControllerButton btnToggle = (AudioPlayerControllerButton) b_2.a(id, rootView);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.ViewIds.btnViewMore;
      ZMPrismButton btnViewMore = (ZMPrismButton) b_2.a(id, rootView);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.ViewIds.ivLoading;
      ZMPrismImageView ivLoading = (ZMPrismImageView) b_2.a(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.ViewIds.panelWarning;
      ZMPrismLinearLayout panelWarning = (ZMPrismLinearLayout) b_2.a(id, rootView);
      if (panelWarning == null) {
        break missingId;
      }

      id = R.ViewIds.tvDuration;
      ZMPrismTextView tvDuration = (ZMPrismTextView) b_2.a(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) b_2.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvWarningMessage;
      ZMPrismTextView tvWarningMessage = (ZMPrismTextView) b_2.a(id, rootView);
      if (tvWarningMessage == null) {
        break missingId;
      }

      return new ZmPbxChatVoicemailCardViewBinding((ZMPrismConstraintLayout) rootView, btnCall,
          btnMore, btnToggle, btnViewMore, ivLoading, panelWarning, tvDuration, tvTitle,
          tvWarningMessage);
    }
    // Reached only by a break, and id then holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
