/*
 * Binds the R.layout.zm_sip_more_action_item layout, a LinearLayout root with one ImageView and
 * two TextViews below it, as a holder of fixed references. The inflate overloads pass the new tree
 * to bind, which finds iv, txtLabel and txtSubLabel in that order and throws, naming the first one
 * that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmSipMoreActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubLabel;

  private ZmSipMoreActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView txtLabel, @NonNull TextView txtSubLabel) {
    this.rootView = rootView;
    this.iv = iv;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipMoreActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null, and the returned
    // binding's root is the new item, not the parent.
    View root = inflater.inflate(R.layout.zm_sip_more_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipMoreActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the constructor call requires all three lookups to return non-null. Any null breaks
    // out with id set to the missing view's ID.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      TextView txtSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new ZmSipMoreActionItemBinding((LinearLayout) rootView, iv, txtLabel, txtSubLabel);
    }
    // For example, a layout lacking txtSubLabel passes the first two lookups, and the message
    // reports the resource name of R.id.txtSubLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
