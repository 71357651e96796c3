/*
 * Binds the remove-user bottom sheet. inflate builds R.layout.zm_remove_user_bottom_sheet with a
 * NestedScrollView root. bind finds three buttons (cancel, remove, remove-and-report), an item
 * container, and two ZMCommonTextViews for the expel title and description. Every lookup must
 * succeed; the first failure ends bind with a NullPointerException naming that id. Instances come
 * only from bind, so getRoot and every field are non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRemoveUserBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it. A layout with a different root
   * type fails at that cast with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final Button btnCancel;

  public final Button btnRemove;

  public final Button btnRemoveAndReport;

  public final LinearLayout itemContainer;

  public final ZMCommonTextView txtExpelDescription;

  public final ZMCommonTextView txtExpelTitle;

  private ZmRemoveUserBottomSheetBinding(NestedScrollView rootView,
      Button btnCancel, Button btnRemove, Button btnRemoveAndReport,
      LinearLayout itemContainer, ZMCommonTextView txtExpelDescription,
      ZMCommonTextView txtExpelTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnRemoveAndReport = btnRemoveAndReport;
    this.itemContainer = itemContainer;
    this.txtExpelDescription = txtExpelDescription;
    this.txtExpelTitle = txtExpelTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ZmRemoveUserBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmRemoveUserBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does. That call throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_remove_user_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmRemoveUserBottomSheetBinding bind(View rootView) {
    int id;
    // Search order is btnCancel, btnRemove, btnRemoveAndReport, itemContainer,
    // txtExpelDescription, txtExpelTitle. id always holds the view being searched, so the break
    // reports the first absent one in that order.
    missingId: {
      // R.id.btnCancel is the same resource id that ZmRemindMeActionSheetBinding looks up, since
      // both read it from the same R class.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnRemoveAndReport;
      Button btnRemoveAndReport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAndReport == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txtExpelDescription;
      ZMCommonTextView txtExpelDescription = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpelDescription == null) {
        break missingId;
      }

      id = R.id.txtExpelTitle;
      ZMCommonTextView txtExpelTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpelTitle == null) {
        break missingId;
      }

      return new ZmRemoveUserBottomSheetBinding((NestedScrollView) rootView, btnCancel, btnRemove,
          btnRemoveAndReport, itemContainer, txtExpelDescription, txtExpelTitle);
    }
    // The message carries only the first missing id, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
