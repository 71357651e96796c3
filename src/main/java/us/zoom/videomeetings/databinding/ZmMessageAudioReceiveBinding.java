/*
 * Gives callers typed, non-null references to the views of the zm_message_audio_receive layout, so
 * they can reach them without repeated id lookups. The views include the avatar, the play and
 * pause images, the slider, text and progress views, two view stubs, several panels and a nested
 * footer binding. inflate adds the layout into a caller-supplied parent and then calls bind on
 * that parent, so the parent becomes the binding root. bind can also be called directly on an
 * existing view tree. bind checks every required id in a fixed order and builds the instance only
 * when all lookups succeed; after that, every field is final and stays fixed to the views found at
 * bind time.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.slider.ZMPrismSlider;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageAudioReceiveBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When the binding comes from inflate, it is the caller's
   * parent group, not a view created by inflation, and getRoot returns it.
   */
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

  /**
   * This field holds a nested binding, not a view. bind wraps the found extInfoPanel view with
   * AreaMessageViewFooterExtInfoBinding.bind, so the footer's children are reached through this
   * object.
   */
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

  /**
   * This reference is fixed at bind time. A ViewStub removes itself from its parent when inflated,
   * so after inflation this field no longer points at a view in the tree, and the inflated content
   * must be found another way.
   */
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
   * The constructor is private, so instances come only from bind. bind has already rejected every
   * null before calling it, so the constructor only stores the arguments.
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
   * The return type is plain View because, for inflate, the root is whatever ViewGroup the caller
   * passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no overload without a parent. The layout is always added
   * into parent, so parent must be non-null and ends up as the binding root.
   */
  @NonNull
  public static ZmMessageAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the annotation does not stop a null at runtime. Failing
    // here names the argument, instead of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored, because bind then searches parent for each id.
    inflater.inflate(R.layout.zm_message_audio_receive, parent);
    return bind(parent);
  }

  /**
   * Every id looked up below must exist under rootView, on a view assignable to its cast type. A
   * missing id throws NullPointerException naming the resource; a view of another type throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ZmMessageAudioReceiveBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with its id for the error message.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if both convertText and
    // time are absent, the exception names only convertText.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.convertText;
      ZMPrismTextView convertText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertText == null) {
        break missingId;
      }

      id = R.id.convertingProgress;
      ProgressBar convertingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (convertingProgress == null) {
        break missingId;
      }

      id = R.id.extInfoPanel;
      // This lookup keeps the plain View type with no cast, because the view is handed to the
      // nested binding rather than stored directly.
      View extInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (extInfoPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that failure appears
      // before any later missing id here is checked.
      AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

      id = R.id.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.imgAudioRedDot;
      ImageView imgAudioRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioRedDot == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.panelConvertText;
      AdaptWidthLinearLayout panelConvertText = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConvertText == null) {
        break missingId;
      }

      id = R.id.panelConverted;
      LinearLayout panelConverted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConverted == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.panelMessage2;
      AdaptWidthLinearLayout panelMessage2 = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage2 == null) {
        break missingId;
      }

      id = R.id.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.slider;
      ZMPrismSlider slider = (ZMPrismSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The field is named stubFileDisplay, but the resource id is stub_file_display. An error
      // message reports the resource name, not the field name.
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

      id = R.id.time;
      ZMPrismTextView time = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtVoicelength;
      TextView txtVoicelength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoicelength == null) {
        break missingId;
      }

      id = R.id.vsHeader;
      ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // This line is reached only when no lookup broke out of the block, so every argument is
      // non-null.
      return new ZmMessageAudioReceiveBinding(rootView, avatarView, barrierBottom, convertText,
          convertingProgress, binding_extInfoPanel, fileCardContainer, imgAudioRedDot, imgStatus,
          imgVoice, panelConvertText, panelConverted, panelMessage, panelMessage2, panelMessageBody,
          pause, play, slider, stubFileDisplay, subMsgMetaView, time, txtVoicelength, vsHeader,
          zmMmStarred);
    }
    // This runs only after a break. At that point id still holds the failed lookup's id, which
    // getResourceName turns into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause. A tree lacking any listed id
    // fails on every bind attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
