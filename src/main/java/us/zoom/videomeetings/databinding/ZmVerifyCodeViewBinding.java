/*
 * Binds a small FrameLayout-rooted layout with a send-code button and a sending text view. inflate
 * feeds bind, which needs both views present and throws a NullPointerException naming the first
 * one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmVerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final TextView txtSending;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ZmVerifyCodeViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendCode,
      @NonNull TextView txtSending) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.txtSending = txtSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation, but attaching happens through addView, so
   * bind always sees the FrameLayout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ZmVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_verify_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnSendCode is looked up before txtSending, so if both are missing the message names
   * btnSendCode; a root that is not a FrameLayout fails the cast on return.
   */
  @NonNull
  public static ZmVerifyCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.btnSendCode;
      Button btnSendCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.txtSending;
      TextView txtSending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSending == null) {
        break missingId;
      }

      return new ZmVerifyCodeViewBinding((FrameLayout) rootView, btnSendCode, txtSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
