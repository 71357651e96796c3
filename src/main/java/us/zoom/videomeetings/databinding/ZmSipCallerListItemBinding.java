/*
 * Gives typed access to one caller list row: a relative-layout root holding three
 * ZMPrismTextViews, for a label, a sub-label and verified-caller text. The inflate overloads
 * inflate the row detached, attach it to the parent only on request, and pass the root to bind.
 * bind looks up the three text views by ID in order and throws an exception naming the first one
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Instances exist only through bind, so each text view field refers to a child that was present
 * when binding ran.
 */
public final class ZmSipCallerListItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismRelativeLayout rootView;

  @NonNull
  public final ZMPrismTextView txtLabel;

  @NonNull
  public final ZMPrismTextView txtSubLabel;

  @NonNull
  public final ZMPrismTextView verifiedCallerText;

  @NonNull
  public static ZmSipCallerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row root that bind
    // expects. A parent is only needed when attachToParent is true, and a null parent then throws
    // at addView.
    View root = inflater.inflate(R.layout.zm_sip_caller_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ZMPrismRelativeLayout getRoot() {
    return rootView;
  }

  private ZmSipCallerListItemBinding(@NonNull ZMPrismRelativeLayout rootView,
      @NonNull ZMPrismTextView txtLabel, @NonNull ZMPrismTextView txtSubLabel,
      @NonNull ZMPrismTextView verifiedCallerText) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
    this.verifiedCallerText = verifiedCallerText;
  }

  @NonNull
  public static ZmSipCallerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is txtLabel, txtSubLabel, verifiedCallerText. For example, if both
      // txtSubLabel and verifiedCallerText are missing, the error names only txtSubLabel.
      id = R.id.txtLabel;
      ZMPrismTextView txtLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      ZMPrismTextView txtSubLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // verifiedCallerText is required like the other two, so a row layout without it cannot be
      // bound at all.
      id = R.id.verifiedCallerText;
      ZMPrismTextView verifiedCallerText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedCallerText == null) {
        break missingId;
      }

      // The root is cast to ZMPrismRelativeLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ZmSipCallerListItemBinding((ZMPrismRelativeLayout) rootView, txtLabel, txtSubLabel,
          verifiedCallerText);
    }
    // This is reached only through a break. id then names the missing view, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
