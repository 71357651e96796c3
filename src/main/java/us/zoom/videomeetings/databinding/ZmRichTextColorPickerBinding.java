/*
 * Binds the zm_rich_text_color_picker layout, exposing two ZMColorPickerView palettes and a clear
 * button on a LinearLayout root. inflate builds the tree detached, attaches it to the parent only
 * on request, and passes it to bind. bind resolves the three children by id and throws, naming the
 * first one that is missing, so a binding that is returned has no null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.popup.ZMColorPickerView;

public final class ZmRichTextColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMColorPickerView backgroundColorPalette;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ZMColorPickerView textColorPalette;

  @NonNull
  public static ZmRichTextColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRichTextColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.zm_rich_text_color_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmRichTextColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ZMColorPickerView backgroundColorPalette, @NonNull Button clearBtn,
      @NonNull ZMColorPickerView textColorPalette) {
    this.rootView = rootView;
    this.backgroundColorPalette = backgroundColorPalette;
    this.clearBtn = clearBtn;
    this.textColorPalette = textColorPalette;
  }

  @NonNull
  public static ZmRichTextColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both palettes share a type and are told apart only by id. The background palette is
      // checked first, so if both palettes are missing, the error names backgroundColorPalette.
      ZMColorPickerView backgroundColorPalette =
          (ZMColorPickerView) ViewBindings.findChildViewById(rootView, R.id.backgroundColorPalette);
      if (backgroundColorPalette == null) {
        id = R.id.backgroundColorPalette;
        break missingId;
      }

      Button clearBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.clearBtn);
      if (clearBtn == null) {
        id = R.id.clearBtn;
        break missingId;
      }

      ZMColorPickerView textColorPalette =
          (ZMColorPickerView) ViewBindings.findChildViewById(rootView, R.id.textColorPalette);
      if (textColorPalette == null) {
        id = R.id.textColorPalette;
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ZmRichTextColorPickerBinding((LinearLayout) rootView, backgroundColorPalette,
          clearBtn, textColorPalette);
    }
    // Turns the id saved at the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
