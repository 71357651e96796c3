/*
 * Binds a layout whose root is itself the text view, so getRoot and tvText return the same
 * ZMPrismTextView. Both inflate methods end in bind, which does no child lookup and only checks
 * for null and casts.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMarkwonAdapterBaseTextviewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismTextView rootView;

  @NonNull
  public final ZMPrismTextView tvText;

  private ZmMarkwonAdapterBaseTextviewBinding(@NonNull ZMPrismTextView rootView,
      @NonNull ZMPrismTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ZMPrismTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_markwon_adapter_base_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTextviewBinding bind(@NonNull View rootView) {
    // Checked by hand despite the NonNull annotation, since the annotation does not stop a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText is the root cast, not a child lookup; a root of another type throws
    // ClassCastException here.
    ZMPrismTextView tvText = (ZMPrismTextView) rootView;

    return new ZmMarkwonAdapterBaseTextviewBinding((ZMPrismTextView) rootView, tvText);
  }
}
