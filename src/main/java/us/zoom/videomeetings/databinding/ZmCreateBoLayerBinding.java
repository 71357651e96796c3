/*
 * Binds the zm_create_bo_layer layout to typed fields: a back button, a title bar with its title
 * text, and a ComposeView. inflate produces the view tree and bind fetches each required child by
 * ID, so a holder exists only when all four are present. Otherwise a NullPointerException names
 * the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmCreateBoLayerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final ComposeView createBoDialogLayerForCompose;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  public static ZmCreateBoLayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root even when a parent is
   * given. Attaching is done separately and needs a non-null parent.
   */
  public static ZmCreateBoLayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_create_bo_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmCreateBoLayerBinding(LinearLayout rootView,
      AppCompatImageView btnBack, ComposeView createBoDialogLayerForCompose,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.createBoDialogLayerForCompose = createBoDialogLayerForCompose;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  public static ZmCreateBoLayerBinding bind(View rootView) {
    int id;
    // Lookups run in the order btnBack, create_bo_dialog_layer_for_compose, panelTitleBar,
    // txtTitle. id is reassigned before each one, so when a lookup returns null the break carries
    // that exact ID to the message below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.create_bo_dialog_layer_for_compose;
      ComposeView createBoDialogLayerForCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (createBoDialogLayerForCompose == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, matching getRoot's return type.
      return new ZmCreateBoLayerBinding((LinearLayout) rootView, btnBack,
          createBoDialogLayerForCompose, panelTitleBar, txtTitle);
    }
    // Looks up the resource name so the error names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
