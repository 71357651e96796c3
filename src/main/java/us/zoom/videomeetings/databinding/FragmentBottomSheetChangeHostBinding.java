/*
 * Gives typed access to a layout whose ZMPrismLinearLayout root contains two buttons, a recycler
 * view and two text views. Callers get an instance from inflate, which creates the view tree and
 * calls bind, or from bind on an existing root. bind checks the five children in a fixed order,
 * btnCancel through tvTitle, and throws a NullPointerException for the first one it cannot find.
 * An instance is therefore only created with every field non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class FragmentBottomSheetChangeHostBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismButton btnCancel;

  public final ZMPrismButton btnConfirm;

  public final ZMPrismRecyclerView rvOptions;

  public final ZMPrismTextView tvContent;

  public final ZMPrismTextView tvTitle;

  private FragmentBottomSheetChangeHostBinding(ZMPrismLinearLayout rootView,
      ZMPrismButton btnCancel, ZMPrismButton btnConfirm,
      ZMPrismRecyclerView rvOptions, ZMPrismTextView tvContent,
      ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvOptions = rvOptions;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomSheetChangeHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetChangeHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomSheetChangeHostBinding bind(View rootView) {
    int id;
    // Example: if btnCancel and btnConfirm exist but rvOptions does not, id is left at
    // R.id.rvOptions and the exception names that view. tvContent and tvTitle are never looked up.
    missingId: {
      id = R.id.btnCancel;
      ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ZMPrismButton btnConfirm = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      ZMPrismRecyclerView rvOptions = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ZMPrismTextView tvContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ZMPrismLinearLayout.
      return new FragmentBottomSheetChangeHostBinding((ZMPrismLinearLayout) rootView, btnCancel,
          btnConfirm, rvOptions, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
