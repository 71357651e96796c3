/*
 * Binds a popup list item layout: a LinearLayout root holding one text view. inflate creates the
 * root detached, adds it to parent only on request, and passes it to bind. bind returns the
 * binding, or throws a NullPointerException naming the text view's id when that view is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplatePopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The camelCase form of the resource id zm_template_popup_item_text, which bind looks up.
   */
  @NonNull
  public final TextView zmTemplatePopupItemText;

  @NonNull
  public static ZmMmMessageTemplatePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplatePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. To have the row added, pass attachToParent as true with
    // a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplatePopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zmTemplatePopupItemText) {
    this.rootView = rootView;
    this.zmTemplatePopupItemText = zmTemplatePopupItemText;
  }

  @NonNull
  public static ZmMmMessageTemplatePopupItemBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a break can only leave id as R.id.zm_template_popup_item_text.
    missingId: {
      id = R.id.zm_template_popup_item_text;
      TextView zmTemplatePopupItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmTemplatePopupItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmMmMessageTemplatePopupItemBinding((LinearLayout) rootView,
          zmTemplatePopupItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
