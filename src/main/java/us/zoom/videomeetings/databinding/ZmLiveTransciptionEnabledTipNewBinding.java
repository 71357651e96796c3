/*
 * Binds the live-transcription tip layout: a LinearLayout root holding a divider, an icon
 * ImageView and a message ZMCommonTextView. Either inflate overload delegates to bind. bind
 * resolves the three children by ID in order and throws a NullPointerException that names the
 * first ID it cannot find. Because the constructor is private and reached only from bind, every
 * field of a returned binding is set to a real view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLiveTransciptionEnabledTipNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as a plain View, so code that uses it gets only generic View methods,
   * such as visibility or background, without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ZMCommonTextView txtMessage;

  private ZmLiveTransciptionEnabledTipNewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView imgIcon, @NonNull ZMCommonTextView txtMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ZmLiveTransciptionEnabledTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveTransciptionEnabledTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.zm_live_transciption_enabled_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLiveTransciptionEnabledTipNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, then imgIcon, then txtMessage. When several are absent, the exception
    // reports the earliest one in this order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up: findChildViewById does not match the root view itself.
      return new ZmLiveTransciptionEnabledTipNewBinding((LinearLayout) rootView, divider, imgIcon,
          txtMessage);
    }
    // The label missingId and this local String share a name, but Java keeps labels and variables
    // in separate namespaces, so there is no clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
