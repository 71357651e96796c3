/*
 * Wraps the picker title bar layout in typed references: its root is a ZMIOSStyleTitlebarLayout
 * holding a back button, a send text view and a title text view. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first child it could not find. Every reference is final and set once, so a binding
 * stays tied to a single inflated view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmPickerTitlebarBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has passed.
   */
  private ZmPickerTitlebarBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnSend,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPickerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_picker_titlebar, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPickerTitlebarBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast, so a root of any other type throws
      // ClassCastException.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmPickerTitlebarBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack, btnSend,
          panelTitleBar, txtTitle);
    }
    // Example: if btnSend is absent, the break leaves id as R.id.btnSend, and the message ends
    // with that id's resource name, such as id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
