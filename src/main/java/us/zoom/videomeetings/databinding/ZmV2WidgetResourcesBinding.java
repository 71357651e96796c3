/*
 * Wraps the inflated resources widget layout so callers get typed references to its six cells, the
 * grid, two labels and the search row, instead of calling findViewById themselves. Both inflate
 * overloads pass the inflated root to bind. bind looks up every view below the root and only then
 * builds the instance through the private constructor, so any instance holds all ten references. A
 * missing view stops binding with a NullPointerException that names the first absent ID. A root of
 * another type fails the cast at the end.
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


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmV2WidgetResourcesBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, which returns it already typed as the root
   * layout class, so callers need no cast.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellBookmarked;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellDocs;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellFiles;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellImages;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellPinHistory;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesCellWhiteboards;

  @NonNull
  public final LinearLayout zmV2ResourcesGrid;

  @NonNull
  public final ZMPrismTextView zmV2ResourcesLabelDocs;

  @NonNull
  public final ZMPrismTextView zmV2ResourcesSearchLabel;

  @NonNull
  public final ZMPrismLinearLayout zmV2ResourcesSearchRow;

  private ZmV2WidgetResourcesBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellBookmarked,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellDocs,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellFiles,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellImages,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellPinHistory,
      @NonNull ZMPrismLinearLayout zmV2ResourcesCellWhiteboards,
      @NonNull LinearLayout zmV2ResourcesGrid, @NonNull ZMPrismTextView zmV2ResourcesLabelDocs,
      @NonNull ZMPrismTextView zmV2ResourcesSearchLabel,
      @NonNull ZMPrismLinearLayout zmV2ResourcesSearchRow) {
    this.rootView = rootView;
    this.zmV2ResourcesCellBookmarked = zmV2ResourcesCellBookmarked;
    this.zmV2ResourcesCellDocs = zmV2ResourcesCellDocs;
    this.zmV2ResourcesCellFiles = zmV2ResourcesCellFiles;
    this.zmV2ResourcesCellImages = zmV2ResourcesCellImages;
    this.zmV2ResourcesCellPinHistory = zmV2ResourcesCellPinHistory;
    this.zmV2ResourcesCellWhiteboards = zmV2ResourcesCellWhiteboards;
    this.zmV2ResourcesGrid = zmV2ResourcesGrid;
    this.zmV2ResourcesLabelDocs = zmV2ResourcesLabelDocs;
    this.zmV2ResourcesSearchLabel = zmV2ResourcesSearchLabel;
    this.zmV2ResourcesSearchRow = zmV2ResourcesSearchRow;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes are not
   * turned into LayoutParams; use the three-argument form when the view will sit in a container.
   */
  @NonNull
  public static ZmV2WidgetResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and, when asked, adds the root with addView itself,
   * so bind receives the layout's own root rather than the parent that the inflater would return
   * on attach. The parent is still passed so its LayoutParams are applied, and it must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ZmV2WidgetResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_v2_widget_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order, each with findChildViewById below rootView, and reuses
   * one id variable so the failure message names the first view that was absent.
   */
  @NonNull
  public static ZmV2WidgetResourcesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.zm_v2_resources_cell_bookmarked;
      ZMPrismLinearLayout zmV2ResourcesCellBookmarked =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellBookmarked == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_cell_docs;
      ZMPrismLinearLayout zmV2ResourcesCellDocs =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellDocs == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_cell_files;
      ZMPrismLinearLayout zmV2ResourcesCellFiles =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellFiles == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_cell_images;
      ZMPrismLinearLayout zmV2ResourcesCellImages =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellImages == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_cell_pin_history;
      ZMPrismLinearLayout zmV2ResourcesCellPinHistory =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellPinHistory == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_cell_whiteboards;
      ZMPrismLinearLayout zmV2ResourcesCellWhiteboards =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesCellWhiteboards == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_grid;
      LinearLayout zmV2ResourcesGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesGrid == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_label_docs;
      ZMPrismTextView zmV2ResourcesLabelDocs =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesLabelDocs == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_search_label;
      ZMPrismTextView zmV2ResourcesSearchLabel =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesSearchLabel == null) {
        break missingId;
      }

      id = R.id.zm_v2_resources_search_row;
      ZMPrismLinearLayout zmV2ResourcesSearchRow =
          (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2ResourcesSearchRow == null) {
        break missingId;
      }

      // The cast assumes the root view is the layout class; binding some other view throws
      // ClassCastException here even when all ten children were found.
      return new ZmV2WidgetResourcesBinding((ZMPrismLinearLayout) rootView,
          zmV2ResourcesCellBookmarked, zmV2ResourcesCellDocs, zmV2ResourcesCellFiles,
          zmV2ResourcesCellImages, zmV2ResourcesCellPinHistory, zmV2ResourcesCellWhiteboards,
          zmV2ResourcesGrid, zmV2ResourcesLabelDocs, zmV2ResourcesSearchLabel,
          zmV2ResourcesSearchRow);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // missing docs cell leaves id at zm_v2_resources_cell_docs, and getResourceName yields a name
    // of the form package:id/zm_v2_resources_cell_docs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
