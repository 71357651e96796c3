/*
 * Inflates fragment_scan_qr_code_container, or binds a root that is already inflated, and resolves
 * nine required child views into final fields beside a LinearLayout root. These include a
 * FrameLayout container, two ImageButtons, an error LinearLayout and a top bar. Every route to an
 * instance goes through bind, which either finds all nine views and calls the private constructor
 * or throws NullPointerException naming the first missing ID. Because the root is a LinearLayout,
 * bind must be given a view of that class.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class FragmentScanQrCodeContainerBinding implements ViewBinding {
  /**
   * Private and set once; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMyQrCode;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final ImageButton btnToggleFlashlight;

  @NonNull
  public final LinearLayout errorDialog;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final FrameLayout layoutScanQrCodeContainer;

  @NonNull
  public final TextView myQrCodeButtonTextView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtErrorMsg;

  private FragmentScanQrCodeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMyQrCode, @NonNull ImageButton btnOpenGallery,
      @NonNull ImageButton btnToggleFlashlight, @NonNull LinearLayout errorDialog,
      @NonNull ImageView imgErrorIcon, @NonNull FrameLayout layoutScanQrCodeContainer,
      @NonNull TextView myQrCodeButtonTextView, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnMyQrCode = btnMyQrCode;
    this.btnOpenGallery = btnOpenGallery;
    this.btnToggleFlashlight = btnToggleFlashlight;
    this.errorDialog = errorDialog;
    this.imgErrorIcon = imgErrorIcon;
    this.layoutScanQrCodeContainer = layoutScanQrCodeContainer;
    this.myQrCodeButtonTextView = myQrCodeButtonTextView;
    this.topBar = topBar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_qr_code_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btn_my_qr_code;
      // btn_my_qr_code is a LinearLayout rather than a Button, so the cast targets LinearLayout; a
      // different class here throws ClassCastException.
      LinearLayout btnMyQrCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMyQrCode == null) {
        break missingId;
      }

      id = R.id.btn_open_gallery;
      ImageButton btnOpenGallery = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btn_toggle_flashlight;
      ImageButton btnToggleFlashlight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlashlight == null) {
        break missingId;
      }

      id = R.id.error_dialog;
      LinearLayout errorDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorDialog == null) {
        break missingId;
      }

      id = R.id.imgErrorIcon;
      ImageView imgErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.layout_scan_qr_code_container;
      // layout_scan_qr_code_container is resolved as a FrameLayout; this binding does not look up
      // any of its children.
      FrameLayout layoutScanQrCodeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScanQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.my_qr_code_button_text_view;
      TextView myQrCodeButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeButtonTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      return new FragmentScanQrCodeContainerBinding((LinearLayout) rootView, btnMyQrCode,
          btnOpenGallery, btnToggleFlashlight, errorDialog, imgErrorIcon, layoutScanQrCodeContainer,
          myQrCodeButtonTextView, topBar, txtErrorMsg);
    }
    // Example: with topBar and txtErrorMsg both absent, seven checks pass and the eighth breaks,
    // so the exception names R.id.topBar and txtErrorMsg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
