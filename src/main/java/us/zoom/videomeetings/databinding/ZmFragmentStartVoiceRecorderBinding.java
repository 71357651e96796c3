/*
 * Gives typed access to the views of the screen shown before voice recording starts: a title, body
 * text, an image, a continue button and an inner container. Both inflate overloads create the
 * layout and then call bind. bind resolves the five children by ID before the private constructor
 * stores them in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

public final class ZmFragmentStartVoiceRecorderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must start with that element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton continueBtn;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView vrContent;

  @NonNull
  public final ZMPrismImageView vrImage;

  @NonNull
  public final TextView vrTitle;

  private ZmFragmentStartVoiceRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton continueBtn, @NonNull ConstraintLayout top,
      @NonNull TextView vrContent, @NonNull ZMPrismImageView vrImage, @NonNull TextView vrTitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.top = top;
    this.vrContent = vrContent;
    this.vrImage = vrImage;
    this.vrTitle = vrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentStartVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentStartVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.zm_fragment_start_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentStartVoiceRecorderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id already set to the ID that was searched, which the code
    // after the block reports.
    missingId: {
      id = R.id.continueBtn;
      ZMPrismButton continueBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // This is a nested ConstraintLayout found below the root; the root itself is held separately
      // in rootView.
      id = R.id.top;
      ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vrContent;
      TextView vrContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrContent == null) {
        break missingId;
      }

      id = R.id.vrImage;
      ZMPrismImageView vrImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (vrImage == null) {
        break missingId;
      }

      id = R.id.vrTitle;
      TextView vrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ZmFragmentStartVoiceRecorderBinding((ConstraintLayout) rootView, continueBtn, top,
          vrContent, vrImage, vrTitle);
    }
    // Converts the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
