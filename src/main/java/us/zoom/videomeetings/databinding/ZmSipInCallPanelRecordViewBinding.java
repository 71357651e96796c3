/*
 * Binds a panel item layout with the same shape as the plain panel item, except that the image
 * slot is a RecordView. inflate loads the layout and passes its LinearLayout root to bind, which
 * resolves panelImage and panelText by id and stores the root again as panelView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;



import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.RecordView;

public final class ZmSipInCallPanelRecordViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RecordView; if the view under this id is another type, the assignment from
   * findChildViewById throws ClassCastException rather than the missing-view error.
   */
  public final RecordView panelImage;

  public final TextView panelText;

  public final LinearLayout panelView;

  private ZmSipInCallPanelRecordViewBinding(LinearLayout rootView,
      RecordView panelImage, TextView panelText,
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

  public static ZmSipInCallPanelRecordViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipInCallPanelRecordViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_in_call_panel_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipInCallPanelRecordViewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.panelImage;
      RecordView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // The same object as rootView, reached by cast because lookups cover only the root's
      // descendants.
      LinearLayout panelView = (LinearLayout) rootView;

      return new ZmSipInCallPanelRecordViewBinding((LinearLayout) rootView, panelImage, panelText,
          panelView);
    }
    // Only the first missing id is reported: panelImage is checked before panelText, so if both
    // are absent the message names panelImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
