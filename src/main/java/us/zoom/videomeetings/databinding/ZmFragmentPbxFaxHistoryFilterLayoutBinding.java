/*
 * Wraps the view tree of one layout resource in an object that holds its root and twelve views as
 * typed, non-null fields. Either inflate overload builds the tree and hands it to bind. bind looks
 * up eleven children by id in a fixed order, takes the twelfth from the root itself, and calls the
 * private constructor only when every lookup succeeds. If any child is missing, bind throws a
 * NullPointerException whose message names the missing view's resource, so no partly bound object
 * is ever returned.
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
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxFaxHistoryFilterLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete layout type; it is the same object as layoutFilter.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btCreateFax;

  @NonNull
  public final ZMPrismButton btSelect;

  @NonNull
  public final ZMPrismButton btSelectNew;

  @NonNull
  public final ZMPrismButton btnExitModeFax;

  @NonNull
  public final ZMPrismButton btnFilterFax;

  @NonNull
  public final ZMPrismButton btnFilterFax2;

  @NonNull
  public final ZMPrismButton btnMoreSelectFax;

  @NonNull
  public final ZMPrismImageView ivFilterNotifier;

  @NonNull
  public final ZMPrismImageView ivFilterNotifier2;

  /**
   * Not looked up by id: bind assigns it by casting the root, so it always refers to the same view
   * that getRoot returns.
   */
  @NonNull
  public final ZMPrismConstraintLayout layoutFilter;

  @NonNull
  public final ZMPrismTextView tvFilterFax;

  @NonNull
  public final ZMPrismTextView tvSelectedCountFax;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views; rootView and
   * layoutFilter arrive as the same reference.
   */
  private ZmFragmentPbxFaxHistoryFilterLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btCreateFax, @NonNull ZMPrismButton btSelect,
      @NonNull ZMPrismButton btSelectNew, @NonNull ZMPrismButton btnExitModeFax,
      @NonNull ZMPrismButton btnFilterFax, @NonNull ZMPrismButton btnFilterFax2,
      @NonNull ZMPrismButton btnMoreSelectFax, @NonNull ZMPrismImageView ivFilterNotifier,
      @NonNull ZMPrismImageView ivFilterNotifier2,
      @NonNull ZMPrismConstraintLayout layoutFilter, @NonNull ZMPrismTextView tvFilterFax,
      @NonNull ZMPrismTextView tvSelectedCountFax) {
    this.rootView = rootView;
    this.btCreateFax = btCreateFax;
    this.btSelect = btSelect;
    this.btSelectNew = btSelectNew;
    this.btnExitModeFax = btnExitModeFax;
    this.btnFilterFax = btnFilterFax;
    this.btnFilterFax2 = btnFilterFax2;
    this.btnMoreSelectFax = btnMoreSelectFax;
    this.ivFilterNotifier = ivFilterNotifier;
    this.ivFilterNotifier2 = ivFilterNotifier2;
    this.layoutFilter = layoutFilter;
    this.tvFilterFax = tvFilterFax;
    this.tvSelectedCountFax = tvSelectedCountFax;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxFaxHistoryFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxFaxHistoryFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the new root, but the root is not attached
    // here; the next step attaches it when requested.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_fax_history_filter_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxFaxHistoryFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The lookup order decides which view the exception names: if both btSelect and tvFilterFax
    // are absent, the break happens at btSelect and that id is reported.
    missingId: {
      id = R.id.btCreateFax;
      ZMPrismButton btCreateFax = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btCreateFax == null) {
        break missingId;
      }

      // The id names here use underscores while the fields use camel case, so a failure reports
      // bt_select or bt_select_new, not the field name.
      id = R.id.bt_select;
      ZMPrismButton btSelect = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.bt_select_new;
      ZMPrismButton btSelectNew = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btSelectNew == null) {
        break missingId;
      }

      id = R.id.btnExitModeFax;
      ZMPrismButton btnExitModeFax = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExitModeFax == null) {
        break missingId;
      }

      id = R.id.btnFilterFax;
      ZMPrismButton btnFilterFax = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFax == null) {
        break missingId;
      }

      id = R.id.btnFilterFax2;
      ZMPrismButton btnFilterFax2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFax2 == null) {
        break missingId;
      }

      id = R.id.btnMoreSelectFax;
      ZMPrismButton btnMoreSelectFax = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSelectFax == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifier;
      ZMPrismImageView ivFilterNotifier = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifier == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifier2;
      ZMPrismImageView ivFilterNotifier2 = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifier2 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root is cast directly. The cast throws ClassCastException if the root is not a
      // ZMPrismConstraintLayout, and since id is not updated here, this step cannot lead to the
      // exception below.
      ZMPrismConstraintLayout layoutFilter = (ZMPrismConstraintLayout) rootView;

      id = R.id.tvFilterFax;
      ZMPrismTextView tvFilterFax = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFax == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountFax;
      ZMPrismTextView tvSelectedCountFax = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountFax == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside layoutFilter, because the two
      // fields share one view.
      return new ZmFragmentPbxFaxHistoryFilterLayoutBinding((ZMPrismConstraintLayout) rootView,
          btCreateFax, btSelect, btSelectNew, btnExitModeFax, btnFilterFax, btnFilterFax2,
          btnMoreSelectFax, ivFilterNotifier, ivFilterNotifier2, layoutFilter, tvFilterFax,
          tvSelectedCountFax);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // tvSelectedCountFax leaves id at R.id.tvSelectedCountFax, and getResourceName turns that into
    // the full package:id/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
