/*
 * Binds R.layout.zm_sip_intergrated_phone_direct_item, whose root is a single TextView, and
 * exposes that view both as the root and as txtDirectNumber. The inflate overloads inflate the
 * layout and hand its root to bind, which only checks for null and casts.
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

public final class ZmSipIntergratedPhoneDirectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtDirectNumber;

  private ZmSipIntergratedPhoneDirectItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtDirectNumber) {
    this.rootView = rootView;
    this.txtDirectNumber = txtDirectNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipIntergratedPhoneDirectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipIntergratedPhoneDirectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_intergrated_phone_direct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipIntergratedPhoneDirectItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the direct number text view.
    TextView textView = (TextView) rootView;

    // Both fields point to the same TextView, and no child lookup takes place, so this bind can
    // never fail with a missing-view error; a root that is not a TextView throws
    // ClassCastException at the cast above.
    return new ZmSipIntergratedPhoneDirectItemBinding(textView, textView);
  }
}
