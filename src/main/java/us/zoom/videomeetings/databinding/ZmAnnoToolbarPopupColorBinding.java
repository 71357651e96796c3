/*
 * Binds the color popup layout of the annotation toolbar, a LinearLayout root holding bold and
 * italic ShapeIconViews, an expand ImageView, font and text-size rows with their labels, and a
 * RecyclerView. Both inflate methods pass the new tree to bind. bind resolves all eight views by
 * id and builds the binding only when each is found, so every public field of a returned binding
 * is non-null. Otherwise bind throws NullPointerException with the first missing id's resource
 * name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.feature.annotate.toolbar.icon.ShapeIconView;
import us.zoom.videomeetings.R;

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
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoToolbarPopupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order ivBold, ivChildExpand, ivItalic, llFont, llTextSize, rvList,
   * tvFont, tvSize; when several are absent, only the first in that order is reported.
   */
  @NonNull
  public static ZmAnnoToolbarPopupColorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in place; for example,
      // if llTextSize is absent, the four lookups before it succeed and the message names
      // llTextSize.
      id = R.id.ivBold;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // ShapeIconView; each later cast fails the same way for its declared type.
      ShapeIconView ivBold = (ShapeIconView) ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivChildExpand;
      ImageView ivChildExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChildExpand == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      ShapeIconView ivItalic = (ShapeIconView) ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout llFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.llTextSize;
      LinearLayout llTextSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // All eight views were found; the root cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ZmAnnoToolbarPopupColorBinding((LinearLayout) rootView, ivBold, ivChildExpand,
          ivItalic, llFont, llTextSize, rvList, tvFont, tvSize);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full resource name
    // (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
