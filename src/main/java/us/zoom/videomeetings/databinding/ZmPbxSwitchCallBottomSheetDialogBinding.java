/*
 * Binds a bottom-sheet dialog layout with a ConstraintLayout root, exposing its divider, list,
 * close text and title text. inflate builds the view from zm_pbx_switch_call_bottom_sheet_dialog
 * and passes it to bind. bind resolves the four children in order and throws naming the first
 * missing id. Otherwise it builds the binding through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxSwitchCallBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ZMPrismTextView tvClose;

  @NonNull
  public final ZMCommonTextView tvTitle;

  @NonNull
  public static ZmPbxSwitchCallBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSwitchCallBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only so its layout params apply. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_switch_call_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSwitchCallBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.divider2;
      // There is no cast, so any view type carrying this id is accepted as the divider.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.listView;
      // This is android.widget.ListView, so its rows come from a ListAdapter, unlike the
      // ZMPrismRecyclerView used by the speed-dial screen.
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ZMPrismTextView tvClose = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMCommonTextView tvTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: all four children are found but the root is not a ConstraintLayout. Then this
      // cast throws ClassCastException instead of the missing-view message.
      return new ZmPbxSwitchCallBottomSheetDialogBinding((ConstraintLayout) rootView, divider2,
          listView, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the last id tried, which is the first one not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxSwitchCallBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull ListView listView, @NonNull ZMPrismTextView tvClose,
      @NonNull ZMCommonTextView tvTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.listView = listView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
