/*
 * Binds the views of the zm_addrbook_verify_number layout. The LinearLayout root holds an image
 * back button; close, next and resend buttons; a code entry field; a left button frame; a text
 * showing a number; a scrolling options panel; and a title bar. An instance is built only by bind,
 * which inflate calls after creating the layout. The instance just exposes the found views as
 * public final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Once built, every public field refers to a found, non-null view and is never reassigned.
 */
public final class ZmAddrbookVerifyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ZmAddrbookVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull Button btnNext,
      @NonNull Button btnResend, @NonNull EditText edtCode, @NonNull FrameLayout leftButton,
      @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtNumber, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.edtCode = edtCode;
    this.leftButton = leftButton;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout. With attachToParent false, this
   * view is still unattached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the root detached.
   */
  @NonNull
  public static ZmAddrbookVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAddrbookVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root itself. parent only lends
    // layout parameters here.
    View root = inflater.inflate(R.layout.zm_addrbook_verify_number, parent, false);
    // Attaches by hand, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven children in a fixed order and fails on the first missing one. If rootView is
   * not a LinearLayout, the cast fails only once all children are found.
   */
  @NonNull
  public static ZmAddrbookVerifyNumberBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new ZmAddrbookVerifyNumberBinding((LinearLayout) rootView, btnBack, btnClose, btnNext,
          btnResend, edtCode, leftButton, panelOptions, panelTitleBar, txtNumber, txtTitle,
          viewRight);
    }
    // For example, if btnResend were missing, btnBack, btnClose and btnNext would be found. The
    // fourth lookup would then break with id set to R.id.btnResend, and the thrown message would
    // carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
