/*
 * Binds the annotation "more" tip layout, a FrameLayout root holding an icon, a page-number text
 * and its container, a page-management text and two RelativeLayout items. Both inflate methods
 * pass the new tree to bind. bind looks up the six views in a fixed order and builds the binding
 * only when all are present, so every public field of a returned binding is non-null. Field names
 * are camel-case forms of underscore ids, for example R.id.id_more_tip_create is stored in
 * idMoreTipCreate.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmAnnoMoreTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView idMoreTipCreate;

  @NonNull
  public final TextView idMoreTipPageNum;

  @NonNull
  public final FrameLayout idMoreTipPageNumLayout;

  @NonNull
  public final TextView idPageManagement;

  @NonNull
  public final RelativeLayout itemNewWhiteBoard;

  @NonNull
  public final RelativeLayout itemViewAllWhiteBoard;

  private ZmAnnoMoreTipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView idMoreTipCreate, @NonNull TextView idMoreTipPageNum,
      @NonNull FrameLayout idMoreTipPageNumLayout, @NonNull TextView idPageManagement,
      @NonNull RelativeLayout itemNewWhiteBoard, @NonNull RelativeLayout itemViewAllWhiteBoard) {
    this.rootView = rootView;
    this.idMoreTipCreate = idMoreTipCreate;
    this.idMoreTipPageNum = idMoreTipPageNum;
    this.idMoreTipPageNumLayout = idMoreTipPageNumLayout;
    this.idPageManagement = idPageManagement;
    this.itemNewWhiteBoard = itemNewWhiteBoard;
    this.itemViewAllWhiteBoard = itemViewAllWhiteBoard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_more_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in order from id_more_tip_create to item_view_all_white_board; when several
   * are absent, the exception names only the first one in that order.
   */
  @NonNull
  public static ZmAnnoMoreTipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in place; for example,
      // if id_pageManagement is absent, the first three lookups succeed and the message names
      // id_pageManagement.
      id = R.id.id_more_tip_create;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatImageView; each later cast fails the same way for its own type.
      AppCompatImageView idMoreTipCreate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (idMoreTipCreate == null) {
        break missingId;
      }

      id = R.id.id_more_tip_page_num;
      TextView idMoreTipPageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idMoreTipPageNum == null) {
        break missingId;
      }

      id = R.id.id_more_tip_page_num_layout;
      FrameLayout idMoreTipPageNumLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idMoreTipPageNumLayout == null) {
        break missingId;
      }

      id = R.id.id_pageManagement;
      TextView idPageManagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idPageManagement == null) {
        break missingId;
      }

      id = R.id.item_new_white_board;
      RelativeLayout itemNewWhiteBoard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemNewWhiteBoard == null) {
        break missingId;
      }

      id = R.id.item_view_all_white_board;
      RelativeLayout itemViewAllWhiteBoard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemViewAllWhiteBoard == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout's root is
      // not a FrameLayout.
      return new ZmAnnoMoreTipBinding((FrameLayout) rootView, idMoreTipCreate, idMoreTipPageNum,
          idMoreTipPageNumLayout, idPageManagement, itemNewWhiteBoard, itemViewAllWhiteBoard);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full resource name
    // (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
