/*
 * Holds a typed reference to the okay button of the voicemail-decrypt top bar. Inflation feeds the
 * new tree into bind, which looks up btnOkay under the root. bind then wraps it with the
 * ConstraintLayout root, or throws a NullPointerException naming the id when the button is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmEncryptDataVoicemailDecryptTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnOkay;

  public static ZmEncryptDataVoicemailDecryptTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataVoicemailDecryptTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root the parent's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.zm_encrypt_data_voicemail_decrypt_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataVoicemailDecryptTopBarBinding(ConstraintLayout rootView,
      Button btnOkay) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
  }

  /**
   * Can be called on any view tree that holds the same ids, not only on one from inflate.
   */
  public static ZmEncryptDataVoicemailDecryptTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOkay;
      Button btnOkay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      return new ZmEncryptDataVoicemailDecryptTopBarBinding((ConstraintLayout) rootView, btnOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
