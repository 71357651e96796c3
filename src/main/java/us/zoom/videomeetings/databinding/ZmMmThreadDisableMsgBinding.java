/*
 * Binds the zm_mm_thread_disable_msg layout, whose root is a single TextView with no child views
 * to find; bind casts that root and exposes it both as txtDisableMsg and through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmMmThreadDisableMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtDisableMsg;

  private ZmMmThreadDisableMsgBinding(@NonNull TextView rootView, @NonNull TextView txtDisableMsg) {
    this.rootView = rootView;
    this.txtDisableMsg = txtDisableMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadDisableMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadDisableMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_thread_disable_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadDisableMsgBinding bind(@NonNull View rootView) {
    // With no child lookup there is no id to report, and a null would pass the casts unchanged
    // into NonNull fields, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same TextView; a root of another class fails here with
    // ClassCastException.
    TextView txtDisableMsg = (TextView) rootView;

    return new ZmMmThreadDisableMsgBinding((TextView) rootView, txtDisableMsg);
  }
}
