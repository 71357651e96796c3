/*
 * Binds a layout whose FrameLayout root holds a content FrameLayout and a LinearLayout panel. Both
 * inflate methods produce the root detached and pass it to bind, which requires both children
 * before building the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmMmStickerInputViewV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout panelType;

  private ZmMmStickerInputViewV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LinearLayout panelType) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.panelType = panelType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmStickerInputViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmStickerInputViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the new root; attaching with the flag set uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_sticker_input_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmStickerInputViewV2Binding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // frame_content is checked before panelType, so when both are absent only frame_content
    // appears in the message.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.panelType;
      LinearLayout panelType = ViewBindings.findChildViewById(rootView, id);
      if (panelType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ZmMmStickerInputViewV2Binding((FrameLayout) rootView, frameContent, panelType);
    }
    // The failing ID is turned into its resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
