/*
 * Binds the real-time media stream notice bottom sheet, a LinearLayout root holding a
 * ZMCommonTextView used as btnTurnOffCN, a ZMRecyclerView list and a description text. inflate
 * builds the tree from the layout resource and calls bind. bind resolves the three children by id
 * in order and throws NullPointerException with the resource name of the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRealTimeMediaStreamNotoceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZMCommonTextView despite its btn prefix, so the lookup casts to that type.
   */
  @NonNull
  public final ZMCommonTextView btnTurnOffCN;

  @NonNull
  public final ZMRecyclerView recyclerViewRTMS;

  @NonNull
  public final ZMCommonTextView txtRTMSAppsDesc;

  private ZmRealTimeMediaStreamNotoceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView btnTurnOffCN, @NonNull ZMRecyclerView recyclerViewRTMS,
      @NonNull ZMCommonTextView txtRTMSAppsDesc) {
    this.rootView = rootView;
    this.btnTurnOffCN = btnTurnOffCN;
    this.recyclerViewRTMS = recyclerViewRTMS;
    this.txtRTMSAppsDesc = txtRTMSAppsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRealTimeMediaStreamNotoceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRealTimeMediaStreamNotoceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_real_time_media_stream_notoce_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRealTimeMediaStreamNotoceBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run btnTurnOffCN, recyclerViewRTMS, txtRTMSAppsDesc, and a break leaves id on the
    // entry that failed; if the first and last are both missing, the error names btnTurnOffCN.
    missingId: {
      id = R.id.btnTurnOffCN;
      ZMCommonTextView btnTurnOffCN = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffCN == null) {
        break missingId;
      }

      id = R.id.recyclerViewRTMS;
      ZMRecyclerView recyclerViewRTMS = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRTMS == null) {
        break missingId;
      }

      id = R.id.txtRTMSAppsDesc;
      ZMCommonTextView txtRTMSAppsDesc = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRTMSAppsDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new ZmRealTimeMediaStreamNotoceBottomSheetBinding((LinearLayout) rootView, btnTurnOffCN,
          recyclerViewRTMS, txtRTMSAppsDesc);
    }
    // getResourceName converts the missing id to its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
