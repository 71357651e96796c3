/*
 * Gives typed access to the views of the zm_pbx_chat_voicemail_card_view layout, whose root is a
 * ZMPrismConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves nine required children by id and creates the binding only when all of them are present.
 * Otherwise it throws with the resource name of the first missing child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton;

public final class ZmPbxChatVoicemailCardViewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it typed as the constraint layout.
   */
  private final ZMPrismConstraintLayout rootView;

  public final ZMPrismButton btnCall;

  public final ZMPrismButton btnMore;

  /**
   * Unlike the other buttons, this one is an AudioPlayerControllerButton, so bind casts its lookup
   * to that class.
   */
  public final AudioPlayerControllerButton btnToggle;

  public final ZMPrismButton btnViewMore;

  public final ZMPrismImageView ivLoading;

  public final ZMPrismLinearLayout panelWarning;

  public final ZMPrismTextView tvDuration;

  public final ZMPrismTextView tvTitle;

  public final ZMPrismTextView tvWarningMessage;

  /**
   * Only bind calls this, after null-checking all nine views, so no field of an instance is null.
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

  public static ZmPbxChatVoicemailCardViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxChatVoicemailCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the card's own root rather than the
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_pbx_chat_voicemail_card_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order from btnCall to tvWarningMessage. If btnMore and tvTitle are
   * both absent, the break happens at btnMore and only that view is named. The root must be a
   * ZMPrismConstraintLayout, or the cast on the return line throws ClassCastException.
   */
  public static ZmPbxChatVoicemailCardViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCall;
      ZMPrismButton btnCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      AudioPlayerControllerButton btnToggle = (AudioPlayerControllerButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      ZMPrismButton btnViewMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ZMPrismImageView ivLoading = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.panelWarning;
      ZMPrismLinearLayout panelWarning = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWarning == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ZMPrismTextView tvDuration = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      ZMPrismTextView tvWarningMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      return new ZmPbxChatVoicemailCardViewBinding((ZMPrismConstraintLayout) rootView, btnCall,
          btnMore, btnToggle, btnViewMore, ivLoading, panelWarning, tvDuration, tvTitle,
          tvWarningMessage);
    }
    // id holds the value set just before the failing check, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
