/*
 * Binds the zm_fragment_pbx_history_cover_summary_share layout. inflate creates the tree and calls
 * bind, which finds each of the nine required children by id, casts those that have a specific
 * type, and passes them with the root to the private constructor. The three dividers are kept as
 * plain View with no cast, so a view of any class with those ids is accepted. A missing child
 * aborts bind with an exception naming its id; otherwise each field holds a non-null reference
 * fixed for the life of the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxHistoryCoverSummaryShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnShare;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ZMPrismDefaultTopBar panelTitleBar;

  /**
   * The three LinearLayout fields are containers whose own children are not bound here; only the
   * containers themselves can be reached through this binding.
   */
  @NonNull
  public final LinearLayout shareAsView;

  @NonNull
  public final LinearLayout shareHistoryView;

  @NonNull
  public final LinearLayout shareWithView;

  /**
   * A plain TextView, not a Prism one; bind casts to TextView, so any TextView subclass with this
   * id is accepted.
   */
  @NonNull
  public final TextView tvSelectedNum;

  private ZmFragmentPbxHistoryCoverSummaryShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton btnShare, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull ZMPrismDefaultTopBar panelTitleBar,
      @NonNull LinearLayout shareAsView, @NonNull LinearLayout shareHistoryView,
      @NonNull LinearLayout shareWithView, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.panelTitleBar = panelTitleBar;
    this.shareAsView = shareAsView;
    this.shareHistoryView = shareHistoryView;
    this.shareWithView = shareWithView;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to generate layout parameters for the root during inflation. When
   * attachToParent is true it must be non-null, because the root is added with addView before bind
   * runs.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order, btnShare first and tvSelectedNum last, so when several are missing
   * the first in that order is the one reported; the root is cast to ConstraintLayout only after
   * all nine succeed.
   */
  @NonNull
  public static ZmFragmentPbxHistoryCoverSummaryShareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.btnShare;
      ZMPrismButton btnShare = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.shareAsView;
      LinearLayout shareAsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareAsView == null) {
        break missingId;
      }

      id = R.id.shareHistoryView;
      LinearLayout shareHistoryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareHistoryView == null) {
        break missingId;
      }

      id = R.id.shareWithView;
      LinearLayout shareWithView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWithView == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      return new ZmFragmentPbxHistoryCoverSummaryShareBinding((ConstraintLayout) rootView, btnShare,
          divider0, divider1, divider2, panelTitleBar, shareAsView, shareHistoryView, shareWithView,
          tvSelectedNum);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
