/*
 * Binds the tab-indicator layout: a RelativeLayout root holding a dot image, an icon, an
 * image-and-text group, a title and a note bubble text view. Both inflate overloads end in bind.
 * bind looks up the five children in a fixed order, then either wraps them with the root in a new
 * binding or throws, naming the first id it could not find. Fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageText;

  @NonNull
  public final ZMCommonTextView title;

  @NonNull
  public final ZMDynTextSizeTextView txtNoteBubble;

  private ZmLayoutTabIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView icon, @NonNull LinearLayout imageText, @NonNull ZMCommonTextView title,
      @NonNull ZMDynTextSizeTextView txtNoteBubble) {
    this.rootView = rootView;
    this.dot = dot;
    this.icon = icon;
    this.imageText = imageText;
    this.title = title;
    this.txtNoteBubble = txtNoteBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    // The caller adds the returned root somewhere and supplies params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_tab_indicator, parent, false);
    // parent is nullable, but a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutTabIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run dot, icon, imageText, title, txtNoteBubble, and the first null ends the search.
    // With both icon and title missing, id holds R.id.icon at the break, so only icon is named.
    missingId: {
      id = R.id.dot;
      ImageView dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageText;
      LinearLayout imageText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      ZMDynTextSizeTextView txtNoteBubble = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      // Each argument comes from a lookup that was checked for null, which is what backs the
      // NonNull fields. The root cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ZmLayoutTabIndicatorBinding((RelativeLayout) rootView, dot, icon, imageText, title,
          txtNoteBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
