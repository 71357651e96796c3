/*
 * Binds the zm_emoji_panel_dialog_style layout: a linear layout root holding a trailing button, a
 * content frame, an edit text, an IconTabLayout and a search bar container. inflate passes the
 * root to bind, which must find all five children by id before the private constructor runs. As a
 * result, every field of a built binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.composebox.emoji.IconTabLayout;

public final class ZmEmojiPanelDialogStyleBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnTrailing;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ZMPrismEditText editText;

  @NonNull
  public final IconTabLayout iconTabLayout;

  @NonNull
  public final ZMPrismConstraintLayout searchBar;

  @NonNull
  public static ZmEmojiPanelDialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelDialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but is not attached by the inflater, so bind
    // gets the root itself. attachToParent set to true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_emoji_panel_dialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelDialogStyleBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnTrailing, @NonNull FrameLayout contentLayout,
      @NonNull ZMPrismEditText editText, @NonNull IconTabLayout iconTabLayout,
      @NonNull ZMPrismConstraintLayout searchBar) {
    this.rootView = rootView;
    this.btnTrailing = btnTrailing;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.iconTabLayout = iconTabLayout;
    this.searchBar = searchBar;
  }

  @NonNull
  public static ZmEmojiPanelDialogStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and the first null result breaks out of this block with
    // id still naming the missing view.
    missingId: {
      id = R.id.btnTrailing;
      ZMPrismButton btnTrailing = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTrailing == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      ZMPrismEditText editText = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iconTabLayout;
      // The cast ties this binding to IconTabLayout. A view of another type under this id throws
      // ClassCastException.
      IconTabLayout iconTabLayout = (IconTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconTabLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ZMPrismConstraintLayout searchBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ZmEmojiPanelDialogStyleBinding((ZMPrismLinearLayout) rootView, btnTrailing,
          contentLayout, editText, iconTabLayout, searchBar);
    }
    // For example, if searchBar is missing, id is R.id.searchBar and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
