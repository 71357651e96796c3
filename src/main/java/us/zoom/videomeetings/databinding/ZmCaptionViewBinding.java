/*
 * Wraps the caption view layout, exposing two CaptionTextView children and the LinearLayout root,
 * which also appears as the window field. inflate creates the view tree and passes it to bind.
 * bind requires both text views and throws a NullPointerException naming whichever one is missing
 * first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.CaptionTextView;
import us.zoom.videomeetings.R;

public final class ZmCaptionViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CaptionTextView original;

  public final CaptionTextView translated;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  public final LinearLayout window;

  private ZmCaptionViewBinding(LinearLayout rootView, CaptionTextView original,
      CaptionTextView translated, LinearLayout window) {
    this.rootView = rootView;
    this.original = original;
    this.translated = translated;
    this.window = window;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmCaptionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCaptionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root. Attaching happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_caption_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCaptionViewBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.original;
      CaptionTextView original = (CaptionTextView) ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.translated;
      CaptionTextView translated = (CaptionTextView) ViewBindings.findChildViewById(rootView, id);
      if (translated == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after both text
      // views were found.
      LinearLayout window = (LinearLayout) rootView;

      return new ZmCaptionViewBinding((LinearLayout) rootView, original, translated, window);
    }
    // If translated is missing, original resolves, the second lookup breaks, and the message ends
    // in id/translated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
