/*
 * Holds typed references to the merge-select-callers dialog layout: a ConstraintLayout root with a
 * close button, a RecyclerView list, a placeholder view and a title. Either inflate overload
 * inflates the layout and passes its root to bind. bind can also be called directly on a root that
 * is already inflated. It resolves each child by id, throws on the first one it cannot find, and
 * otherwise returns an immutable holder whose fields never change.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmAvayaMergeSelectCallersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton closeBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final ZMCommonTextView title;

  private ZmAvayaMergeSelectCallersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton closeBtn, @NonNull RecyclerView list, @NonNull View placeHolder,
      @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.list = list;
    this.placeHolder = placeHolder;
    this.title = title;
  }

  @NonNull
  public static ZmAvayaMergeSelectCallersDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvayaMergeSelectCallersDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by hand below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_avaya_merge_select_callers_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAvayaMergeSelectCallersDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. Because lookups run in field order, only the first missing view is reported.
    missingId: {
      id = R.id.close_btn;
      ZMPrismButton closeBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ZmAvayaMergeSelectCallersDialogBinding((ConstraintLayout) rootView, closeBtn,
          list, placeHolder, title);
    }
    // getResourceName turns the int id into a readable name such as package:id/list for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
