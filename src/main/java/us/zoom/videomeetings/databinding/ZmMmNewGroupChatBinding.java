/*
 * Binds the new group chat form, whose layout has a LinearLayout root holding cancel and next
 * buttons, a subject field, a title bar, a title and two text views. The static inflate methods
 * build the view tree from the layout resource and always finish in bind. bind resolves the seven
 * child views by id and throws, naming the first one it cannot find. Every public field is final
 * and set once by the private constructor, so a binding stays tied to the one view tree it was
 * built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmNewGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtCharatersLeft;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public static ZmMmNewGroupChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmNewGroupChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the code adds the root
    // itself, which requires parent to be non-null.
    final View root = inflater.inflate(R.layout.zm_mm_new_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmNewGroupChatBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnCancel, @NonNull final Button btnNext,
      @NonNull final EditText edtSubject, @NonNull final ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull final TextView txtCharatersLeft, @NonNull final TextView txtInstructions,
      @NonNull final ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.edtSubject = edtSubject;
    this.panelTitleBar = panelTitleBar;
    this.txtCharatersLeft = txtCharatersLeft;
    this.txtInstructions = txtInstructions;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmMmNewGroupChatBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order. Only the first missing view is reported even if several are
    // absent, because the block is left at the first null.
    missingId: {
      id = R.id.btnCancel;
      final Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      final Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      final EditText edtSubject = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      final ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtCharatersLeft;
      final TextView txtCharatersLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCharatersLeft == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      final TextView txtInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // The cast assumes the view with this id is a ZMDynTextSizeTextView. A different view class
      // there fails with a ClassCastException rather than the missing-view error.
      final ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmMmNewGroupChatBinding((LinearLayout) rootView, btnCancel, btnNext, edtSubject, panelTitleBar, txtCharatersLeft, txtInstructions, txtTitle);
    }

    final String missingName;
    // Reached only after a break, so id holds the id of the lookup that returned null.
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
