/*
 * Binds the audio broadcast indicator sheet, a NestedScrollView root holding an image and a text
 * view, to a holder with one field per view. Both inflate overloads route to bind, which looks up
 * the two children in order and throws on the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmAudioBroadcastIndicatorSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView pollIndicator;

  @NonNull
  public final TextView pollText;

  @NonNull
  public static ZmAudioBroadcastIndicatorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAudioBroadcastIndicatorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind gets the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.zm_audio_broadcast_indicator_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ZmAudioBroadcastIndicatorSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView pollIndicator, @NonNull TextView pollText) {
    this.rootView = rootView;
    this.pollIndicator = pollIndicator;
    this.pollText = pollText;
  }

  @NonNull
  public static ZmAudioBroadcastIndicatorSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a missing pollIndicator stops the search before pollText is
      // tried, and the error names only pollIndicator.
      id = R.id.pollIndicator;
      ImageView pollIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pollIndicator == null) {
        break missingId;
      }

      id = R.id.pollText;
      TextView pollText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a NestedScrollView fails here with
      // ClassCastException rather than with the missing-id error.
      return new ZmAudioBroadcastIndicatorSheetBinding((NestedScrollView) rootView, pollIndicator,
          pollText);
    }
    // The int id is turned into its full resource name so the exception message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
