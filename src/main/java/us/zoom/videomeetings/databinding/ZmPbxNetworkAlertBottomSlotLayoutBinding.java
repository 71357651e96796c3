/*
 * Binds the zm_pbx_network_alert_bottom_slot_layout layout, whose top element is also exposed as
 * layoutNetwork next to two ZMPrismTextView children. inflate builds the tree and passes it to
 * bind. bind casts the root and looks up the two text views by id, throwing a NullPointerException
 * that names the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxNetworkAlertBottomSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   * getRoot() and layoutNetwork therefore return the same instance.
   */
  @NonNull
  public final ZMPrismLinearLayout layoutNetwork;

  @NonNull
  public final ZMPrismTextView tvReportProblem;

  @NonNull
  public final ZMPrismTextView tvSwitchToCarrier;

  private ZmPbxNetworkAlertBottomSlotLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout layoutNetwork, @NonNull ZMPrismTextView tvReportProblem,
      @NonNull ZMPrismTextView tvSwitchToCarrier) {
    this.rootView = rootView;
    this.layoutNetwork = layoutNetwork;
    this.tvReportProblem = tvReportProblem;
    this.tvSwitchToCarrier = tvSwitchToCarrier;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxNetworkAlertBottomSlotLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxNetworkAlertBottomSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_network_alert_bottom_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxNetworkAlertBottomSlotLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // The root is not looked up by id, because findChildViewById searches only below the view it
      // is given and would never return rootView. A cast is used instead, so a root of another
      // type fails with ClassCastException before any child lookup.
      ZMPrismLinearLayout layoutNetwork = (ZMPrismLinearLayout) rootView;

      id = R.id.tvReportProblem;
      ZMPrismTextView tvReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProblem == null) {
        break missingId;
      }

      id = R.id.tvSwitchToCarrier;
      ZMPrismTextView tvSwitchToCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToCarrier == null) {
        break missingId;
      }

      return new ZmPbxNetworkAlertBottomSlotLayoutBinding((ZMPrismLinearLayout) rootView,
          layoutNetwork, tvReportProblem, tvSwitchToCarrier);
    }
    // id can only hold tvReportProblem or tvSwitchToCarrier here, since the root itself never goes
    // through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
