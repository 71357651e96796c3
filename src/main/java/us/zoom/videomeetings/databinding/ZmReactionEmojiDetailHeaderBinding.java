/*
 * Binds the reaction emoji detail header layout, a LinearLayout root holding an explanation text,
 * an image, a name text and a plain emoji text. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and then calls bind. bind resolves all four children by id in a
 * fixed order before it builds the object, so callers get either a fully populated binding or a
 * NullPointerException that names the first missing view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmReactionEmojiDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView normalEmojiText;

  private ZmReactionEmojiDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explanationText, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull TextView normalEmojiText) {
    this.rootView = rootView;
    this.explanationText = explanationText;
    this.image = image;
    this.nameText = nameText;
    this.normalEmojiText = normalEmojiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionEmojiDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionEmojiDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // explicit addView controls attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmReactionEmojiDetailHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order explanationText, image, nameText, normalEmojiText. The first null
    // breaks out with id still set to that entry, and the code below turns it into the exception
    // message; with only nameText absent, the message names nameText.
    missingId: {
      id = R.id.explanationText;
      TextView explanationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.normalEmojiText;
      TextView normalEmojiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (normalEmojiText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout instead of being looked up, so a root of another
      // type fails with ClassCastException.
      return new ZmReactionEmojiDetailHeaderBinding((LinearLayout) rootView, explanationText, image,
          nameText, normalEmojiText);
    }
    // getResourceName gives the full resource name for the id, which makes the error readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
