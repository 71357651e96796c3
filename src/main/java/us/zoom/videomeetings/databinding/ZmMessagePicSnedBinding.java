/*
 * Exposes the views of the zm_message_pic_sned layout as typed final fields, so a caller can reach
 * them without repeated lookups. inflate() inflates that layout straight into a caller's parent
 * and then passes the parent, not a new view, to bind(), so the parent becomes the binding's root.
 * bind() searches for sixteen child ids in a fixed order and wraps the footer panel in its own
 * binding. It constructs the instance only when every lookup succeeds. The first id that cannot be
 * found stops the search and is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessagePicSnedBinding implements ViewBinding {
  /**
   * Holds the view bind() was given. When reached through inflate() this is the caller's parent
   * container, which is why it is typed as a plain View rather than a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Stores the binding built for the footer view with id extInfoPanel, not the view itself. The
   * footer's children are reached through that binding's own fields.
   */
  @NonNull
  public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

  @NonNull
  public final MaxWidthRelativeLayout filePanel;

  @NonNull
  public final TextView fileUnavailableTextView;

  @NonNull
  public final RelativeLayout imgBackground;

  @NonNull
  public final ZMGifView imgPic;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout panelMessageBody;

  @NonNull
  public final LinearLayout panelProgress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBarDownload;

  /**
   * Holds the stub as found when bind() ran. The lookup needs the stub to still be in the
   * hierarchy, so binding has to happen before the stub is inflated.
   */
  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView zmMessageRestriction;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Private so that instances come only from bind(), after every view has been found non-null.
   */
  private ZmMessagePicSnedBinding(@NonNull View rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull AreaMessageViewFooterExtInfoBinding extInfoPanel,
      @NonNull MaxWidthRelativeLayout filePanel, @NonNull TextView fileUnavailableTextView,
      @NonNull RelativeLayout imgBackground, @NonNull ZMGifView imgPic, @NonNull ImageView imgStatus,
      @NonNull LinearLayout panelMessageBody, @NonNull LinearLayout panelProgress,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBarDownload,
      @NonNull ViewStub stubFileDisplay, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull TextView txtRatio, @NonNull TextView zmMessageRestriction,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.extInfoPanel = extInfoPanel;
    this.filePanel = filePanel;
    this.fileUnavailableTextView = fileUnavailableTextView;
    this.imgBackground = imgBackground;
    this.imgPic = imgPic;
    this.imgStatus = imgStatus;
    this.panelMessageBody = panelMessageBody;
    this.panelProgress = panelProgress;
    this.progressBar1 = progressBar1;
    this.progressBarDownload = progressBarDownload;
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.txtRatio = txtRatio;
    this.zmMessageRestriction = zmMessageRestriction;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessagePicSnedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout is added straight into it and the parent then
    // serves as the binding root. A null parent fails at once with a NullPointerException whose
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind() is run on parent, so every lookup searches the parent's subtree.
    inflater.inflate(R.layout.zm_message_pic_sned, parent);
    return bind(parent);
  }

  /**
   * Each found view is cast to its concrete widget class. A view with the right id but another
   * class therefore ends in ClassCastException instead of the missing-view error. Lookups run in a
   * fixed order and stop at the first miss.
   */
  @NonNull
  public static ZmMessagePicSnedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Every break leaves id set to the lookup that just failed, and the error message after the
    // block reports that id.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.extInfoPanel;
      View extInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (extInfoPanel == null) {
        break missingId;
      }
      // The footer view is handed to its own binding's bind() at once, before file_panel is looked
      // up, so that nested binding step happens at this point in the order.
      AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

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

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.id.panelProgress;
      LinearLayout panelProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelProgress == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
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

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The constructor parameters are
      // positional, so this argument order must match them exactly.
      return new ZmMessagePicSnedBinding(rootView, avatarView, binding_extInfoPanel, filePanel,
          fileUnavailableTextView, imgBackground, imgPic, imgStatus, panelMessageBody,
          panelProgress, progressBar1, progressBarDownload, stubFileDisplay, subMsgMetaView,
          txtRatio, zmMessageRestriction, zmMmStarred);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry. For
    // example, if only imgPic were absent, id would equal R.id.imgPic and the message would end in
    // id/imgPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
