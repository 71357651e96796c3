/*
 * Binds the picture-receive message-body layout. Its root LinearLayout holds a file panel, an
 * image view with its background, download progress views, a file-unavailable text and a
 * file-display stub. Inflation through either inflate overload ends in bind, which looks up seven
 * children by ID in a fixed order. bind builds the binding only if all seven are present;
 * otherwise it throws naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

public final class AreaMessageViewBodyMessageLayoutPicReceiveBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same LinearLayout as bodyLayout.
   */
  private final LinearLayout rootView;

  /**
   * Assigned from the root view, not from a child lookup.
   */
  public final LinearLayout bodyLayout;

  public final MaxWidthRelativeLayout filePanel;

  public final TextView fileUnavailableTextView;

  public final RelativeLayout imgBackground;

  public final ZMGifView imgPic;

  public final LinearLayout panelProgress;

  public final ProgressBar progressBarDownload;

  /**
   * bind finds this stub by its own ID, so the tree must still contain the uninflated stub when
   * bind runs.
   */
  public final ViewStub stubFileDisplay;

  /**
   * Private; bind calls it only after each of the seven lookups returned non-null.
   */
  private AreaMessageViewBodyMessageLayoutPicReceiveBinding(LinearLayout rootView,
      LinearLayout bodyLayout, MaxWidthRelativeLayout filePanel,
      TextView fileUnavailableTextView, RelativeLayout imgBackground,
      ZMGifView imgPic, LinearLayout panelProgress,
      ProgressBar progressBarDownload, ViewStub stubFileDisplay) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.filePanel = filePanel;
    this.fileUnavailableTextView = fileUnavailableTextView;
    this.imgBackground = imgBackground;
    this.imgPic = imgPic;
    this.panelProgress = panelProgress;
    this.progressBarDownload = progressBarDownload;
    this.stubFileDisplay = stubFileDisplay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyMessageLayoutPicReceiveBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyMessageLayoutPicReceiveBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the addView below attaches the root when asked, and a null
    // parent at that point throws.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_pic_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyMessageLayoutPicReceiveBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any child is checked.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // Each lookup first stores its ID so the shared error path can report it; for example, if
      // imgPic is missing but file_panel, file_unavailable_text_view and imgBackground are
      // present, the message names imgPic.
      id = R.id.file_panel;
      MaxWidthRelativeLayout filePanel = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filePanel == null) {
        break missingId;
      }

      id = R.id.file_unavailable_text_view;
      TextView fileUnavailableTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileUnavailableTextView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      RelativeLayout imgBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ZMGifView imgPic = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.panelProgress;
      LinearLayout panelProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelProgress == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
        break missingId;
      }

      // Reached only when all seven children were found, so no field of the result is null.
      return new AreaMessageViewBodyMessageLayoutPicReceiveBinding((LinearLayout) rootView,
          bodyLayout, filePanel, fileUnavailableTextView, imgBackground, imgPic, panelProgress,
          progressBarDownload, stubFileDisplay);
    }
    // Converts the last assigned ID into its package:type/entry name and throws
    // NullPointerException with it, so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
