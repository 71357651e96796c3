/*
 * Binds the transfer-call slot layout under a ZMPrismLinearLayout root. It holds the description
 * text, recipient layout, switch, switch tips text and transfer button. inflate builds the view
 * from zm_pbx_transfer_call_slot_layout and passes it to bind. bind looks the five children up in
 * order, throws naming the first absent id, and otherwise creates the binding through the private
 * constructor. Fields are final and set once, so a binding always points at the views of the one
 * root it was bound to.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxTransferCallSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView transferCallDesc;

  @NonNull
  public final ZMPrismConstraintLayout transferCallRecipientLayout;

  /**
   * The switch and its tips text are separate views, and nothing in this class links their state.
   */
  @NonNull
  public final ZMPrismSwitch transferCallSlotSwitch;

  @NonNull
  public final ZMPrismTextView transferCallSlotSwitchTips;

  @NonNull
  public final ZMPrismButton transferCallTransferBtn;

  @NonNull
  public static ZmPbxTransferCallSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attaching happens only through the
   * addView below. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ZmPbxTransferCallSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_transfer_call_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxTransferCallSlotLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: a root holds transfer_call_desc and transfer_call_recipient_layout but not
    // transfer_call_slot_switch. The third lookup returns null and id stays
    // R.id.transfer_call_slot_switch. The two later ids are never searched.
    missingId: {
      id = R.id.transfer_call_desc;
      ZMPrismTextView transferCallDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (transferCallDesc == null) {
        break missingId;
      }

      id = R.id.transfer_call_recipient_layout;
      ZMPrismConstraintLayout transferCallRecipientLayout = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transferCallRecipientLayout == null) {
        break missingId;
      }

      id = R.id.transfer_call_slot_switch;
      ZMPrismSwitch transferCallSlotSwitch = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (transferCallSlotSwitch == null) {
        break missingId;
      }

      id = R.id.transfer_call_slot_switch_tips;
      ZMPrismTextView transferCallSlotSwitchTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (transferCallSlotSwitchTips == null) {
        break missingId;
      }

      id = R.id.transfer_call_transfer_btn;
      ZMPrismButton transferCallTransferBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (transferCallTransferBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Two of the children share the
      // ZMPrismTextView type, so swapping them would still compile.
      return new ZmPbxTransferCallSlotLayoutBinding((ZMPrismLinearLayout) rootView, transferCallDesc,
          transferCallRecipientLayout, transferCallSlotSwitch, transferCallSlotSwitchTips,
          transferCallTransferBtn);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxTransferCallSlotLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView transferCallDesc,
      @NonNull ZMPrismConstraintLayout transferCallRecipientLayout,
      @NonNull ZMPrismSwitch transferCallSlotSwitch,
      @NonNull ZMPrismTextView transferCallSlotSwitchTips,
      @NonNull ZMPrismButton transferCallTransferBtn) {
    this.rootView = rootView;
    this.transferCallDesc = transferCallDesc;
    this.transferCallRecipientLayout = transferCallRecipientLayout;
    this.transferCallSlotSwitch = transferCallSlotSwitch;
    this.transferCallSlotSwitchTips = transferCallSlotSwitchTips;
    this.transferCallTransferBtn = transferCallTransferBtn;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }
}
