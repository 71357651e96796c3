/*
 * Binds the zm_chatlist_view_filter layout, which has a ConstraintLayout root, to typed fields for
 * its five required children. The inflate overloads load the layout and defer to bind, and bind
 * also works on an externally inflated root. All five children are looked up before the private
 * constructor runs, so a returned binding never holds a null view. The first absent child causes a
 * NullPointerException that carries its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmChatlistViewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconOptCancel;

  @NonNull
  public final AppCompatImageView imgFilterIcon;

  @NonNull
  public final LinearLayout selectedOpt;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextView txtOptName;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ZmChatlistViewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconOptCancel, @NonNull AppCompatImageView imgFilterIcon,
      @NonNull LinearLayout selectedOpt, @NonNull TextView txtFilterTitle,
      @NonNull TextView txtOptName) {
    this.rootView = rootView;
    this.iconOptCancel = iconOptCancel;
    this.imgFilterIcon = imgFilterIcon;
    this.selectedOpt = selectedOpt;
    this.txtFilterTitle = txtFilterTitle;
    this.txtOptName = txtOptName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChatlistViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChatlistViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the optional addView below does the attaching, so bind
    // sees the same root in both cases. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_chatlist_view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChatlistViewFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in order, and each miss exits the block with id holding that id. For example, if
    // selectedOpt is missing, id stays R.id.selectedOpt, and txtFilterTitle and txtOptName are
    // never looked up.
    missingId: {
      id = R.id.iconOptCancel;
      // Both icon lookups cast to AppCompatImageView, so the layout must declare that class or a
      // subclass for these ids, or ClassCastException is thrown.
      AppCompatImageView iconOptCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOptCancel == null) {
        break missingId;
      }

      id = R.id.imgFilterIcon;
      AppCompatImageView imgFilterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.selectedOpt;
      LinearLayout selectedOpt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedOpt == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      TextView txtFilterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txtOptName;
      TextView txtOptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptName == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ZmChatlistViewFilterBinding((ConstraintLayout) rootView, iconOptCancel,
          imgFilterIcon, selectedOpt, txtFilterTitle, txtOptName);
    }
    // getResourceName turns the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
