package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import viewutil.ViewLookup;

import us.zoom.feature.annotate.toolbar.icon.ShapeIconView;
import us.zoom.videomeetings.R;

/**
 * Binding for the annotation color popup: a LinearLayout root with bold and italic icons, an
 * expand icon, font and text-size rows with their labels, and the list rvList. All nine views are
 * required.
 */
public final class ZmAnnoToolbarPopupColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeIconView ivBold;

  @NonNull
  public final ImageView ivChildExpand;

  @NonNull
  public final ShapeIconView ivItalic;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSize;

  private ZmAnnoToolbarPopupColorBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeIconView ivBold, @NonNull ImageView ivChildExpand,
      @NonNull ShapeIconView ivItalic, @NonNull LinearLayout llFont, @NonNull LinearLayout llTextSize,
      @NonNull RecyclerView rvList, @NonNull TextView tvFont, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivBold = ivBold;
    this.ivChildExpand = ivChildExpand;
    this.ivItalic = ivItalic;
    this.llFont = llFont;
    this.llTextSize = llTextSize;
    this.rvList = rvList;
    this.tvFont = tvFont;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoToolbarPopupColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoToolbarPopupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the popup root; a caller that asks to attach must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked alphabetically by field name. The first absent one is reported by resource
   * name, and the root is cast to LinearLayout only after every lookup succeeds.
   */
  @NonNull
  public static ZmAnnoToolbarPopupColorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.ivBold;
      ShapeIconView ivBold = (ShapeIconView) ViewLookup.findChildView(id, rootView);
      if (ivBold == null) {
        break missingId;
      }

      id = R.ViewIds.ivChildExpand;
      ImageView ivChildExpand = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivChildExpand == null) {
        break missingId;
      }

      id = R.ViewIds.ivItalic;
      ShapeIconView ivItalic = (ShapeIconView) ViewLookup.findChildView(id, rootView);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.ViewIds.llFont;
      LinearLayout llFont = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (llFont == null) {
        break missingId;
      }

      id = R.ViewIds.llTextSize;
      LinearLayout llTextSize = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (llTextSize == null) {
        break missingId;
      }

      // The rvList id is also used by ZmAnnoMenuPopupCommonBinding; here it is looked up only
      // under this popup's rootView.
      id = R.ViewIds.rvList;
      RecyclerView rvList = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.ViewIds.tvFont;
      TextView tvFont = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvFont == null) {
        break missingId;
      }

      id = R.ViewIds.tvSize;
      TextView tvSize = (TextView) ViewLookup.findChildView(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // ivBold and ivItalic share a type, as do llFont and llTextSize and tvFont and tvSize, so
      // the argument order must match the constructor exactly.
      return new ZmAnnoToolbarPopupColorBinding((LinearLayout) rootView, ivBold, ivChildExpand,
          ivItalic, llFont, llTextSize, rvList, tvFont, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
