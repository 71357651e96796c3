/*
 * Binds the zm_polling_more_action_sheet layout, whose ConstraintLayout root must contain
 * actionList, btnCancel and txtTitle. Either inflate overload produces the tree and passes it to
 * bind. bind finds the three children in that order and returns a binding holding them, or throws
 * a NullPointerException naming the first ID it could not find. The view references are final
 * fields assigned once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingMoreActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ZMRecyclerView, so the view with this ID must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ZMRecyclerView actionList;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmPollingMoreActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMRecyclerView actionList, @NonNull Button btnCancel,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.btnCancel = btnCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingMoreActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingMoreActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; the root is attached by hand below, so
    // the returned view is the sheet root.
    View root = inflater.inflate(R.layout.zm_polling_more_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingMoreActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionList;
      ZMRecyclerView actionList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than taking the
      // NullPointerException path.
      return new ZmPollingMoreActionSheetBinding((ConstraintLayout) rootView, actionList, btnCancel,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
