/*
 * Binds a small panel item layout whose LinearLayout root holds an image and a label. inflate
 * builds the tree and forwards the root to bind, which looks up the two children by id and reuses
 * the root itself as panelView, so getRoot and panelView return the same object.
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



import us.zoom.videomeetings.R;

public final class ZmSipInCallPanelItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView panelImage;

  public final TextView panelText;

  public final LinearLayout panelView;

  private ZmSipInCallPanelItemViewBinding(LinearLayout rootView,
      ImageView panelImage, TextView panelText,
      LinearLayout panelView) {
    this.rootView = rootView;
    this.panelImage = panelImage;
    this.panelText = panelText;
    this.panelView = panelView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSipInCallPanelItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true.
   */
  public static ZmSipInCallPanelItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_in_call_panel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipInCallPanelItemViewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.panelImage;
      ImageView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // panelView is the root itself; because child lookups do not match the root, it is taken by
      // cast rather than searched for.
      LinearLayout panelView = (LinearLayout) rootView;

      return new ZmSipInCallPanelItemViewBinding((LinearLayout) rootView, panelImage, panelText,
          panelView);
    }
    // If panelText is missing, id still holds R.id.panelText from the last assignment, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
