/*
 * Binds the zm_fragment_custom_emoji_setting layout, whose root is a LinearLayout, to typed fields
 * for nine child views. The inflate overloads build the view tree and pass it to bind, which
 * resolves every child by resource ID before calling the private constructor, so no field of a
 * returned instance is null. Missing views are handled as in the other bindings: the first absent
 * ID stops the lookups and appears in the exception message.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentCustomEmojiSettingBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyListTipsText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout panelTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZMDynTextSizeTextView txtAction;

  private ZmFragmentCustomEmojiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull Button btnClose, @NonNull Button deleteButton,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyListTipsText,
      @NonNull ProgressBar loadingView, @NonNull FrameLayout panelTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull ZMDynTextSizeTextView txtAction) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnClose = btnClose;
    this.deleteButton = deleteButton;
    this.emptyLayout = emptyLayout;
    this.emptyListTipsText = emptyListTipsText;
    this.loadingView = loadingView;
    this.panelTitleBar = panelTitleBar;
    this.recyclerView = recyclerView;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentCustomEmojiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result stays detached until the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentCustomEmojiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, not
    // parent, and bind receives that root. Attaching is done by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_custom_emoji_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentCustomEmojiSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this labelled block skips the return and lands on the exception path
    // after it.
    missingId: {
      id = R.id.addButton;
      // Example: if every view except loadingView is present, the first five lookups succeed, id
      // becomes R.id.loadingView, that lookup returns null, and the break leaves this ID for the
      // message.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyListTipsText;
      TextView emptyListTipsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTipsText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      FrameLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAction;
      ZMDynTextSizeTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The cast to LinearLayout throws
      // ClassCastException if bind was given a view of another type.
      return new ZmFragmentCustomEmojiSettingBinding((LinearLayout) rootView, addButton, btnClose,
          deleteButton, emptyLayout, emptyListTipsText, loadingView, panelTitleBar, recyclerView,
          txtAction);
    }
    // Turns the last ID tried into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
