/*
 * Binds the zm_sip_call_emergency_addr layout to typed fields. The inflate methods create the
 * layout and delegate to bind, which finds five child views by id, takes the root itself as
 * e911Addr and passes them all to the private constructor. The first child that is not found stops
 * binding with a NullPointerException naming its resource, so a returned binding always has every
 * field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSipCallEmergencyAddrBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout blockE911Addr;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ZMPrismConstraintLayout e911Addr;

  @NonNull
  public final ImageView icLoadingE911;

  @NonNull
  public final ZMPrismTextView txtE911Addr;

  @NonNull
  public final ZMPrismTextView txtE911AddrTitle;

  @NonNull
  public final ZMPrismTextView txtEmergencyElinNumber;

  @NonNull
  public final ZMPrismTextView txtEmergencyElinTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so none of these arguments is null.
   */
  private ZmSipCallEmergencyAddrBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismLinearLayout blockE911Addr, @NonNull ZMPrismConstraintLayout e911Addr,
      @NonNull ImageView icLoadingE911, @NonNull ZMPrismTextView txtE911Addr,
      @NonNull ZMPrismTextView txtE911AddrTitle, @NonNull ZMPrismTextView txtEmergencyElinNumber,
      @NonNull ZMPrismTextView txtEmergencyElinTitle) {
    this.rootView = rootView;
    this.blockE911Addr = blockE911Addr;
    this.e911Addr = e911Addr;
    this.icLoadingE911 = icLoadingE911;
    this.txtE911Addr = txtE911Addr;
    this.txtE911AddrTitle = txtE911AddrTitle;
    this.txtEmergencyElinNumber = txtEmergencyElinNumber;
    this.txtEmergencyElinTitle = txtEmergencyElinTitle;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipCallEmergencyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallEmergencyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.zm_sip_call_emergency_addr, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallEmergencyAddrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.blockE911Addr;
      ZMPrismLinearLayout blockE911Addr = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockE911Addr == null) {
        break missingId;
      }

      // The root is reused with no lookup and no null check, so this entry can never be reported
      // as missing. A root that is not a ZMPrismConstraintLayout throws ClassCastException here,
      // after blockE911Addr was found and before the other four lookups run.
      ZMPrismConstraintLayout e911Addr = (ZMPrismConstraintLayout) rootView;

      id = R.id.icLoadingE911;
      ImageView icLoadingE911 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLoadingE911 == null) {
        break missingId;
      }

      id = R.id.txtE911Addr;
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view error.
      ZMPrismTextView txtE911Addr = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtE911Addr == null) {
        break missingId;
      }

      id = R.id.txtE911AddrTitle;
      ZMPrismTextView txtE911AddrTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtE911AddrTitle == null) {
        break missingId;
      }

      id = R.id.txtEmergencyElinNumber;
      ZMPrismTextView txtEmergencyElinNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyElinNumber == null) {
        break missingId;
      }

      id = R.id.txtEmergencyElinTitle;
      ZMPrismTextView txtEmergencyElinTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyElinTitle == null) {
        break missingId;
      }

      return new ZmSipCallEmergencyAddrBinding((ZMPrismConstraintLayout) rootView, blockE911Addr,
          e911Addr, icLoadingE911, txtE911Addr, txtE911AddrTitle, txtEmergencyElinNumber,
          txtEmergencyElinTitle);
    }
    // id still holds the value last assigned before the break. The root assignment sets no id, so
    // the message always names one of the five looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
