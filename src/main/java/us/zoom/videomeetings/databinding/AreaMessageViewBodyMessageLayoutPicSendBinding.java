/*
 * Wraps an inflated picture-message layout in an object with one typed field per view, so callers
 * reach each view without repeated lookups. Control runs from either inflate overload into bind,
 * which checks nine child views in a fixed order and passes them to the private constructor. The
 * root LinearLayout is stored twice, as the private root and as the public bodyLayout. If any
 * required child is absent, bind stops at the first one and throws a NullPointerException that
 * names its resource, so no half-filled binding ever exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

/**
 * Instances hold final references only and never look up views again, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class AreaMessageViewBodyMessageLayoutPicSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as bodyLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the layout root itself, not a child, because bind passes the cast root view for this
   * field.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MaxWidthRelativeLayout filePanel;

  @NonNull
  public final TextView fileUnavailableTextView;

  @NonNull
  public final RelativeLayout imgBackground;

  @NonNull
  public final ZMGifView imgPic;

  @NonNull
  public final LinearLayout panelProgress;

  @NonNull
  public final ProgressBar progressBarDownload;

  /**
   * A placeholder until it is inflated; after ViewStub.inflate() the stub leaves the hierarchy, so
   * this field then points at a detached view.
   */
  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView zmMessageRestriction;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AreaMessageViewBodyMessageLayoutPicSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull MaxWidthRelativeLayout filePanel,
      @NonNull TextView fileUnavailableTextView, @NonNull RelativeLayout imgBackground,
      @NonNull ZMGifView imgPic, @NonNull LinearLayout panelProgress,
      @NonNull ProgressBar progressBarDownload, @NonNull ViewStub stubFileDisplay,
      @NonNull TextView txtRatio, @NonNull TextView zmMessageRestriction) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.filePanel = filePanel;
    this.fileUnavailableTextView = fileUnavailableTextView;
    this.imgBackground = imgBackground;
    this.imgPic = imgPic;
    this.panelProgress = panelProgress;
    this.progressBarDownload = progressBarDownload;
    this.stubFileDisplay = stubFileDisplay;
    this.txtRatio = txtRatio;
    this.zmMessageRestriction = zmMessageRestriction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutPicSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutPicSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate(..., true) would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_pic_send, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutPicSendBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout; no child lookup runs before
    // this cast.
    LinearLayout view = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block to the error path below, and success returns
    // from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, a missing imgPic leaves id equal to R.id.imgPic.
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

      id = R.id.txtRatio;
      TextView txtRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.zm_message_restriction;
      TextView zmMessageRestriction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMessageRestriction == null) {
        break missingId;
      }

      return new AreaMessageViewBodyMessageLayoutPicSendBinding((LinearLayout) rootView, view, filePanel,
          fileUnavailableTextView, imgBackground, imgPic, panelProgress, progressBarDownload,
          stubFileDisplay, txtRatio, zmMessageRestriction);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
