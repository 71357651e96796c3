package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.slider.ZMPrismSlider;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * Holds a direct reference to every required view of the zm_message_audio_receive layout, so
 * callers never search the hierarchy again. Instances come only from bind, which rejects a
 * hierarchy that lacks any of these views.
 */
public final class ZmMessageAudioReceiveBinding implements a_2 {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ZMPrismTextView convertText;

  @NonNull
  public final ProgressBar convertingProgress;

  @NonNull
  public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

  @NonNull
  public final MaxWidthRelativeLayout fileCardContainer;

  @NonNull
  public final ImageView imgAudioRedDot;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final AdaptWidthLinearLayout panelConvertText;

  @NonNull
  public final LinearLayout panelConverted;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final AdaptWidthLinearLayout panelMessage2;

  @NonNull
  public final LinearLayout panelMessageBody;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ZMPrismSlider slider;

  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ZMPrismTextView time;

  @NonNull
  public final TextView txtVoicelength;

  @NonNull
  public final ViewStub vsHeader;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Private, so every instance goes through bind and every field is non-null. The argument order
   * must match the call in bind. Several neighbours share a type, such as the ImageViews and the
   * LinearLayouts, so a swap would still compile and bind the wrong view.
   */
  private ZmMessageAudioReceiveBinding(@NonNull View rootView, @NonNull ZMPrismAvatarView avatarView,
      @NonNull Barrier barrierBottom, @NonNull ZMPrismTextView convertText,
      @NonNull ProgressBar convertingProgress, @NonNull AreaMessageViewFooterExtInfoBinding extInfoPanel,
      @NonNull MaxWidthRelativeLayout fileCardContainer, @NonNull ImageView imgAudioRedDot,
      @NonNull ImageView imgStatus, @NonNull ImageView imgVoice,
      @NonNull AdaptWidthLinearLayout panelConvertText, @NonNull LinearLayout panelConverted,
      @NonNull LinearLayout panelMessage, @NonNull AdaptWidthLinearLayout panelMessage2,
      @NonNull LinearLayout panelMessageBody, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull ZMPrismSlider slider, @NonNull ViewStub stubFileDisplay,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ZMPrismTextView time,
      @NonNull TextView txtVoicelength, @NonNull ViewStub vsHeader, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierBottom = barrierBottom;
    this.convertText = convertText;
    this.convertingProgress = convertingProgress;
    this.extInfoPanel = extInfoPanel;
    this.fileCardContainer = fileCardContainer;
    this.imgAudioRedDot = imgAudioRedDot;
    this.imgStatus = imgStatus;
    this.imgVoice = imgVoice;
    this.panelConvertText = panelConvertText;
    this.panelConverted = panelConverted;
    this.panelMessage = panelMessage;
    this.panelMessage2 = panelMessage2;
    this.panelMessageBody = panelMessageBody;
    this.pause = pause;
    this.play = play;
    this.slider = slider;
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.time = time;
    this.txtVoicelength = txtVoicelength;
    this.vsHeader = vsHeader;
    this.zmMmStarred = zmMmStarred;
  }

  /**
   * This is the view given to bind. When the binding comes from inflate, it is the caller's
   * parent, not a newly created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. Failing here names the argument instead of
    // failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into parent and the returned view is ignored, so
    // parent itself becomes the root handed to bind. Calling this twice on the same parent adds a
    // second full set of views.
    inflater.inflate(R.layout.zm_message_audio_receive, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmMessageAudioReceiveBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.avatarView;
      // Each cast assumes the view with this id has exactly this class. A different class in the
      // layout gives a ClassCastException, not the missing-view error below.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.barrierBottom;
      Barrier barrierBottom = (Barrier) b_2.a(id, rootView);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.ViewIds.convertText;
      ZMPrismTextView convertText = (ZMPrismTextView) b_2.a(id, rootView);
      if (convertText == null) {
        break missingId;
      }

      id = R.ViewIds.convertingProgress;
      ProgressBar convertingProgress = (ProgressBar) b_2.a(id, rootView);
      if (convertingProgress == null) {
        break missingId;
      }

      id = R.ViewIds.extInfoPanel;
      View extInfoPanel = b_2.a(id, rootView);
      if (extInfoPanel == null) {
        break missingId;
      }
      // The panel is found as a plain View and wrapped in its own binding, which checks the
      // panel's children. A missing child fails inside that call, not through this block.
      AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

      id = R.ViewIds.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) b_2.a(id, rootView);
      if (fileCardContainer == null) {
        break missingId;
      }

      // Only the receive layout has this view. The send binding has no such field.
      id = R.ViewIds.imgAudioRedDot;
      ImageView imgAudioRedDot = (ImageView) b_2.a(id, rootView);
      if (imgAudioRedDot == null) {
        break missingId;
      }

      id = R.ViewIds.imgStatus;
      ImageView imgStatus = (ImageView) b_2.a(id, rootView);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.ViewIds.imgVoice;
      ImageView imgVoice = (ImageView) b_2.a(id, rootView);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.ViewIds.panelConvertText;
      AdaptWidthLinearLayout panelConvertText = (AdaptWidthLinearLayout) b_2.a(id, rootView);
      if (panelConvertText == null) {
        break missingId;
      }

      id = R.ViewIds.panelConverted;
      LinearLayout panelConverted = (LinearLayout) b_2.a(id, rootView);
      if (panelConverted == null) {
        break missingId;
      }

      id = R.ViewIds.panelMessage;
      LinearLayout panelMessage = (LinearLayout) b_2.a(id, rootView);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.ViewIds.panelMessage2;
      AdaptWidthLinearLayout panelMessage2 = (AdaptWidthLinearLayout) b_2.a(id, rootView);
      if (panelMessage2 == null) {
        break missingId;
      }

      id = R.ViewIds.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) b_2.a(id, rootView);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.ViewIds.pause;
      ImageView pause = (ImageView) b_2.a(id, rootView);
      if (pause == null) {
        break missingId;
      }

      id = R.ViewIds.play;
      ImageView play = (ImageView) b_2.a(id, rootView);
      if (play == null) {
        break missingId;
      }

      id = R.ViewIds.slider;
      ZMPrismSlider slider = (ZMPrismSlider) b_2.a(id, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.ViewIds.stub_file_display;
      ViewStub stubFileDisplay = (ViewStub) b_2.a(id, rootView);
      if (stubFileDisplay == null) {
        break missingId;
      }

      id = R.ViewIds.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) b_2.a(id, rootView);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      ZMPrismTextView time = (ZMPrismTextView) b_2.a(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.ViewIds.txtVoicelength;
      TextView txtVoicelength = (TextView) b_2.a(id, rootView);
      if (txtVoicelength == null) {
        break missingId;
      }

      id = R.ViewIds.vsHeader;
      ViewStub vsHeader = (ViewStub) b_2.a(id, rootView);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.ViewIds.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) b_2.a(id, rootView);
      if (zmMmStarred == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ZmMessageAudioReceiveBinding(rootView, avatarView, barrierBottom, convertText,
          convertingProgress, binding_extInfoPanel, fileCardContainer, imgAudioRedDot, imgStatus,
          imgVoice, panelConvertText, panelConverted, panelMessage, panelMessage2, panelMessageBody,
          pause, play, slider, stubFileDisplay, subMsgMetaView, time, txtVoicelength, vsHeader,
          zmMmStarred);
    }
    // id still holds the last id tried, which is the first missing one, because the lookups stop
    // at the first null. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
