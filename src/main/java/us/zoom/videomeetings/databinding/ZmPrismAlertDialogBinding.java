/*
 * Binds the alert dialog shell, a ZMPrismDialogLayout root containing contentPanel, custom,
 * customPanel and listViewHolder. inflate builds it and passes the root to bind. bind finds the
 * four children in that order and stops with a NullPointerException naming the first id not found;
 * otherwise it stores the views. parentPanel is not searched for, because it is the root itself.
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


import us.zoom.prism.dialog.ZMPrismDialogLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final FrameLayout custom;

  @NonNull
  public final FrameLayout customPanel;

  /**
   * Typed only as View, so any kind of widget in the layout satisfies this lookup.
   */
  @NonNull
  public final View listViewHolder;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ZMPrismDialogLayout parentPanel;

  private ZmPrismAlertDialogBinding(@NonNull ZMPrismDialogLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull FrameLayout custom,
      @NonNull FrameLayout customPanel, @NonNull View listViewHolder,
      @NonNull ZMPrismDialogLayout parentPanel) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.custom = custom;
    this.customPanel = customPanel;
    this.listViewHolder = listViewHolder;
    this.parentPanel = parentPanel;
  }

  @Override
  @NonNull
  public ZMPrismDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the return value the dialog layout root that bind needs;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the failed lookup, and the code after this block converts it to a
    // resource name for the exception message.
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.custom;
      FrameLayout custom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.listViewHolder;
      View listViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (listViewHolder == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; if the root is not a ZMPrismDialogLayout, this
      // cast throws ClassCastException.
      ZMPrismDialogLayout parentPanel = (ZMPrismDialogLayout) rootView;

      return new ZmPrismAlertDialogBinding((ZMPrismDialogLayout) rootView, contentPanel, custom,
          customPanel, listViewHolder, parentPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
