/*
 * Binds the zm_dialog_privacy_declare layout, a LinearLayout root with agree and disagree buttons
 * and a PooledWebviewParent container, all exposed as public fields. Inflation always routes
 * through bind, which finds all three children before the holder exists, so none of the fields is
 * ever null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.videomeetings.R;

public final class ZmDialogPrivacyDeclareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAgree;

  public final Button btnDisagree;

  public final PooledWebviewParent webiewPage;

  public static ZmDialogPrivacyDeclareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, and it needs
   * a non-null parent.
   */
  public static ZmDialogPrivacyDeclareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_privacy_declare, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogPrivacyDeclareBinding(LinearLayout rootView,
      Button btnAgree, Button btnDisagree,
      PooledWebviewParent webiewPage) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.webiewPage = webiewPage;
  }

  public static ZmDialogPrivacyDeclareBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The web container is looked up last, so when both it and a button are absent the error
      // names the button.
      id = R.id.webiewPage;
      PooledWebviewParent webiewPage = (PooledWebviewParent) ViewBindings.findChildViewById(rootView, id);
      if (webiewPage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ZmDialogPrivacyDeclareBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          webiewPage);
    }
    // id still holds the last lookup that was tried, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
