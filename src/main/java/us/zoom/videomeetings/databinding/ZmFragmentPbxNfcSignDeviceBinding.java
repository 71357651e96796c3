/*
 * Inflates or binds the layout R.layout.zm_fragment_pbx_nfc_sign_device and exposes its
 * FrameLayout root plus four child views as final fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind checks each id in a fixed order, so an
 * instance either holds four non-null views or is never made, and the exception names the first id
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmFragmentPbxNfcSignDeviceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnCancel;

  public final ImageView ivNfcSignStatus;

  public final TextView txtNfcSignContent;

  public final TextView txtNfcSignTitle;

  private ZmFragmentPbxNfcSignDeviceBinding(FrameLayout rootView,
      Button btnCancel, ImageView ivNfcSignStatus,
      TextView txtNfcSignContent, TextView txtNfcSignTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivNfcSignStatus = ivNfcSignStatus;
    this.txtNfcSignContent = txtNfcSignContent;
    this.txtNfcSignTitle = txtNfcSignTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxNfcSignDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxNfcSignDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below if requested.
    // A non-null parent still supplies the root's layout params, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_nfc_sign_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxNfcSignDeviceBinding bind(View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView, not rootView itself. A view found with this id
      // but of another type throws ClassCastException instead of the missing-view error.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_nfc_sign_status;
      ImageView ivNfcSignStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNfcSignStatus == null) {
        break missingId;
      }

      id = R.id.txt_nfc_sign_content;
      TextView txtNfcSignContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNfcSignContent == null) {
        break missingId;
      }

      id = R.id.txt_nfc_sign_title;
      TextView txtNfcSignTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNfcSignTitle == null) {
        break missingId;
      }

      return new ZmFragmentPbxNfcSignDeviceBinding((FrameLayout) rootView, btnCancel,
          ivNfcSignStatus, txtNfcSignContent, txtNfcSignTitle);
    }
    // id still holds the last id tried. For example, if btnCancel exists but iv_nfc_sign_status
    // does not, the message carries the resource name for iv_nfc_sign_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
