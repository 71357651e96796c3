/*
 * Binds the zm_pbx_message_pic_receive layout to typed references. inflate creates the tree from
 * R.layout.zm_pbx_message_pic_receive and passes its root to bind, and bind can also wrap a root
 * built elsewhere. bind resolves seven required descendants in a fixed order and aborts on the
 * first absent one with a NullPointerException naming its resource. Otherwise it stores them,
 * along with the root, in final fields that are set once.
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

public final class ZmPbxMessagePicReceiveBinding implements ViewBinding {
  /**
   * getRoot returns this field. When the binding comes from bind, it is the same LinearLayout as
   * panelMsgLayout.
   */
  private final LinearLayout rootView;

  public final ZMGifView imgPic;

  public final ImageView imgStatus;

  public final TextView newMessage;

  public final LinearLayout panelMsgLayout;

  public final LinearLayout panelProgress;

  public final ProgressBar progressBarDownload;

  public final ZMSimpleEmojiTextView txtScreenName;

  public final LinearLayout zmMessageListItemTitleLinear;

  /**
   * Only bind calls this, after every view argument has been checked for null.
   */
  private ZmPbxMessagePicReceiveBinding(LinearLayout rootView, ZMGifView imgPic,
      ImageView imgStatus, TextView newMessage,
      LinearLayout panelMsgLayout, LinearLayout panelProgress,
      ProgressBar progressBarDownload, ZMSimpleEmojiTextView txtScreenName,
      LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgStatus = imgStatus;
    this.newMessage = newMessage;
    this.panelMsgLayout = panelMsgLayout;
    this.panelProgress = panelProgress;
    this.progressBarDownload = progressBarDownload;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxMessagePicReceiveBinding inflate(LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessagePicReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the root is then added separately. This
    // way bind always receives the layout root, never parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.zm_pbx_message_pic_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessagePicReceiveBinding bind(View rootView) {
    // id is updated before each lookup so the shared throw below can report whichever one failed.
    // If imgPic and imgStatus are found but newMessage is not, id is left at R.id.newMessage.
    // Lookups after the first failure are never tried.
    int id;
    missingId: {
      id = R.id.imgPic;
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

      // The root fills this field directly, so it needs no lookup and no null check. A root that
      // is not a LinearLayout fails this cast with ClassCastException.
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

      // Only reached once all seven lookups succeed. The root appears here both as rootView and as
      // panelMsgLayout.
      return new ZmPbxMessagePicReceiveBinding((LinearLayout) rootView, imgPic, imgStatus,
          newMessage, panelMsgLayout, panelProgress, progressBarDownload, txtScreenName,
          zmMessageListItemTitleLinear);
    }
    // The resource name, rather than the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
