/*
 * Maps the zm_pbx_message_pic_send layout onto typed, final references to its eight required
 * descendants and its root, the root being reused as panelMsgLayout. inflate builds the tree from
 * R.layout.zm_pbx_message_pic_send and always finishes by calling bind, which can also be used
 * alone on an existing root. bind checks the views one by one in a fixed order and fails fast with
 * a NullPointerException naming the first absent resource. No field changes after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxMessagePicSendBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object as panelMsgLayout; getRoot is its only public
   * accessor.
   */
  private final LinearLayout rootView;

  public final ZMGifView imgPic;

  public final ImageView imgStatus;

  public final TextView newMessage;

  public final LinearLayout panelMsgLayout;

  public final LinearLayout panelProgress;

  public final ProgressBar progressBarDownload;

  public final TextView txtRatio;

  public final ZMSimpleEmojiTextView txtScreenName;

  public final LinearLayout zmMessageListItemTitleLinear;

  /**
   * Private, so instances come only from bind, with every view argument non-null.
   */
  private ZmPbxMessagePicSendBinding(LinearLayout rootView, ZMGifView imgPic,
      ImageView imgStatus, TextView newMessage,
      LinearLayout panelMsgLayout, LinearLayout panelProgress,
      ProgressBar progressBarDownload, TextView txtRatio,
      ZMSimpleEmojiTextView txtScreenName,
      LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgStatus = imgStatus;
    this.newMessage = newMessage;
    this.panelMsgLayout = panelMsgLayout;
    this.panelProgress = panelProgress;
    this.progressBarDownload = progressBarDownload;
    this.txtRatio = txtRatio;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessagePicSendBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessagePicSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root even when parent is given, and
    // parent still supplies layout params. Attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_message_pic_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessagePicSendBinding bind(View rootView) {
    // The id of the current lookup is kept outside the labeled block so the code after it can name
    // the failing view. Example: if everything up to progressBarDownload resolves but txtRatio
    // does not, the break leaves id equal to R.id.txtRatio.
    int id;
    missingId: {
      id = R.id.imgPic;
      // findChildViewById looks only below the root, at its children and their subtrees, and
      // returns the first match. A view of the wrong class throws ClassCastException at the cast
      // rather than being reported as missing.
      ZMGifView imgPic = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // The root is used here with no lookup. A non-LinearLayout root throws ClassCastException
      // before the remaining views are checked.
      LinearLayout panelMsgLayout = (LinearLayout) rootView;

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

      id = R.id.txtRatio;
      TextView txtRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. rootView is cast again and passed both as the
      // root and as panelMsgLayout.
      return new ZmPbxMessagePicSendBinding((LinearLayout) rootView, imgPic, imgStatus, newMessage,
          panelMsgLayout, panelProgress, progressBarDownload, txtRatio, txtScreenName,
          zmMessageListItemTitleLinear);
    }
    // getResourceName gives the readable entry name for the failing id, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
