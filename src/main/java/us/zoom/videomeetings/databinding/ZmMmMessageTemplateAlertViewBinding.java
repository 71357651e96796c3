/*
 * Binds zm_mm_message_template_alert_view, a LinearLayout with a close button, a
 * RoundedSpanBgTextView and an ImageView. inflate creates the root detached, attaches it on
 * request, and calls bind, which finds each child by ID in a fixed order and throws on the first
 * one missing. The root LinearLayout fills two slots, so getRoot and layout return the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class ZmMmMessageTemplateAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundedSpanBgTextView textView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public static ZmMmMessageTemplateAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_alert_view, parent, false);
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

  private ZmMmMessageTemplateAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout layout,
      @NonNull RoundedSpanBgTextView textView, @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layout = layout;
    this.textView = textView;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public static ZmMmMessageTemplateAlertViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets each failed lookup break out with id still set to the missing
      // view, so the single throw at the end reports it.
      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view doubles as the layout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text_view;
      // A view with this ID that is not a RoundedSpanBgTextView fails the cast with
      // ClassCastException rather than reaching the missing-view error.
      RoundedSpanBgTextView textView = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.type_image_view;
      ImageView typeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateAlertViewBinding(layout, closeButton, layout,
          textView, typeImageView);
    }
    // If text_view is absent, id holds R.id.text_view and the message ends with its resource name;
    // close_button is checked first, so it is reported ahead of any later gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
