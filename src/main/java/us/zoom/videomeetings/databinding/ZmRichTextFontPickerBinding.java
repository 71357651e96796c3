/*
 * Binds the zm_rich_text_font_picker layout, exposing its two ZMFontPickerView children on a
 * LinearLayout root. inflate creates the tree detached, adds it to the parent only when asked, and
 * hands it to bind. bind looks up both pickers by id and throws with the name of the first one
 * missing, so any binding it returns holds two non-null views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.popup.ZMFontPickerView;

public final class ZmRichTextFontPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMFontPickerView fontPickerView;

  @NonNull
  public final ZMFontPickerView fontSizePickerView;

  @NonNull
  public static ZmRichTextFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRichTextFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.zm_rich_text_font_picker, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, so a null parent cannot be combined with
      // attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmRichTextFontPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMFontPickerView fontPickerView, @NonNull ZMFontPickerView fontSizePickerView) {
    this.rootView = rootView;
    this.fontPickerView = fontPickerView;
    this.fontSizePickerView = fontSizePickerView;
  }

  @NonNull
  public static ZmRichTextFontPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ZMFontPickerView fontPickerView =
          (ZMFontPickerView) ViewBindings.findChildViewById(rootView, R.id.fontPickerView);
      if (fontPickerView == null) {
        id = R.id.fontPickerView;
        break missingId;
      }

      // Same type as fontPickerView, so only the id keeps the two fields apart; swapping the ids
      // in the layout would swap which field gets which view.
      ZMFontPickerView fontSizePickerView =
          (ZMFontPickerView) ViewBindings.findChildViewById(rootView, R.id.fontSizePickerView);
      if (fontSizePickerView == null) {
        id = R.id.fontSizePickerView;
        break missingId;
      }

      // The cast holds only when the layout's top element is a LinearLayout.
      return new ZmRichTextFontPickerBinding((LinearLayout) rootView, fontPickerView,
          fontSizePickerView);
    }
    // Resolves the id saved at the break into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
