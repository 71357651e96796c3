/*
 * Wraps the zm_plist_item layout in one object that holds a typed reference to each of its views.
 * inflate builds the view tree from that layout resource and passes the root to bind. bind finds
 * thirty-five descendant views by id, casts each one to its declared class and hands them, with
 * the root, to the private constructor. Callers that already have an inflated tree can call bind
 * directly. The instance keeps only these final references and shares no state with other
 * bindings. A missing view stops construction with a NullPointerException naming the first absent
 * id, so a partly filled binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.plist.view.ZmLocalTimeView;
import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and each instance
 * stays tied to the one view tree it was bound from.
 */
public final class ZmPlistItemBinding implements ViewBinding {
  /**
   * The root that bind received, narrowed to LinearLayout. That cast runs only after every child
   * lookup succeeds, so a root of another class with all children present fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionStatuspanel;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView customEmojiInPlistItem;

  /**
   * Typed as plain View because bind stores the found view without a cast, so the layout may use
   * any view class under this id.
   */
  @NonNull
  public final View expandAxView;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudioOnlyHint;

  @NonNull
  public final ImageView imgCMRRecording;

  @NonNull
  public final ImageView imgCc;

  /**
   * Found under the resource id img_deepfake_status, so a missing-view message shows that name,
   * not this field name. imgVoiceNotes and zeSwitchCompanionModeImg likewise map to
   * img_voice_notes and ze_switch_companion_mode_img.
   */
  @NonNull
  public final AppCompatImageView imgDeepfakeStatus;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgIdp;

  /**
   * Despite its img prefix this field holds a ZMCommonTextView, and bind casts the found view to
   * that class, so the layout must use that class or a subclass here.
   */
  @NonNull
  public final ZMCommonTextView imgLan;

  @NonNull
  public final AppCompatImageView imgLocalLive;

  @NonNull
  public final ImageView imgNVF;

  @NonNull
  public final ImageView imgPureAudio;

  @NonNull
  public final ImageView imgRecording;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgSimuliveVolume;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final AppCompatImageView imgVoiceNotes;

  @NonNull
  public final AppCompatImageView imgpair;

  @NonNull
  public final PListNameRoleLayout llExpand;

  @NonNull
  public final ZmLocalTimeView localTimeView;

  @NonNull
  public final ZMCommonTextView txtAudioOnlyHint;

  @NonNull
  public final CommonEmojiTextView txtEmoji;

  @NonNull
  public final ZMTextView txtInBo;

  @NonNull
  public final ZMCommonTextView txtLeftCount;

  @NonNull
  public final ZMCommonTextView txtPronouns;

  @NonNull
  public final ZMCommonTextView txtRole;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public final ZMCommonTextView txtUnreadMessageCount;

  @NonNull
  public final LinearLayout vUserItemLeftSpace;

  @NonNull
  public final AppCompatImageView zeSwitchCompanionModeImg;

  private ZmPlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionStatuspanel, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ImageView customEmojiInPlistItem, @NonNull View expandAxView,
      @NonNull ImageView imgArchive, @NonNull ImageView imgAudio,
      @NonNull ImageView imgAudioOnlyHint, @NonNull ImageView imgCMRRecording,
      @NonNull ImageView imgCc, @NonNull AppCompatImageView imgDeepfakeStatus,
      @NonNull ImageView imgEmoji, @NonNull ImageView imgExpand, @NonNull ImageView imgIdp,
      @NonNull ZMCommonTextView imgLan, @NonNull AppCompatImageView imgLocalLive,
      @NonNull ImageView imgNVF, @NonNull ImageView imgPureAudio, @NonNull ImageView imgRecording,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgSimuliveVolume,
      @NonNull ImageView imgVideo, @NonNull AppCompatImageView imgVoiceNotes,
      @NonNull AppCompatImageView imgpair, @NonNull PListNameRoleLayout llExpand,
      @NonNull ZmLocalTimeView localTimeView, @NonNull ZMCommonTextView txtAudioOnlyHint,
      @NonNull CommonEmojiTextView txtEmoji, @NonNull ZMTextView txtInBo,
      @NonNull ZMCommonTextView txtLeftCount, @NonNull ZMCommonTextView txtPronouns,
      @NonNull ZMCommonTextView txtRole, @NonNull ZMCommonTextView txtScreenName,
      @NonNull ZMCommonTextView txtUnreadMessageCount, @NonNull LinearLayout vUserItemLeftSpace,
      @NonNull AppCompatImageView zeSwitchCompanionModeImg) {
    this.rootView = rootView;
    this.actionStatuspanel = actionStatuspanel;
    this.avatarView = avatarView;
    this.customEmojiInPlistItem = customEmojiInPlistItem;
    this.expandAxView = expandAxView;
    this.imgArchive = imgArchive;
    this.imgAudio = imgAudio;
    this.imgAudioOnlyHint = imgAudioOnlyHint;
    this.imgCMRRecording = imgCMRRecording;
    this.imgCc = imgCc;
    this.imgDeepfakeStatus = imgDeepfakeStatus;
    this.imgEmoji = imgEmoji;
    this.imgExpand = imgExpand;
    this.imgIdp = imgIdp;
    this.imgLan = imgLan;
    this.imgLocalLive = imgLocalLive;
    this.imgNVF = imgNVF;
    this.imgPureAudio = imgPureAudio;
    this.imgRecording = imgRecording;
    this.imgShare = imgShare;
    this.imgSimuliveVolume = imgSimuliveVolume;
    this.imgVideo = imgVideo;
    this.imgVoiceNotes = imgVoiceNotes;
    this.imgpair = imgpair;
    this.llExpand = llExpand;
    this.localTimeView = localTimeView;
    this.txtAudioOnlyHint = txtAudioOnlyHint;
    this.txtEmoji = txtEmoji;
    this.txtInBo = txtInBo;
    this.txtLeftCount = txtLeftCount;
    this.txtPronouns = txtPronouns;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
    this.txtUnreadMessageCount = txtUnreadMessageCount;
    this.vUserItemLeftSpace = vUserItemLeftSpace;
    this.zeSwitchCompanionModeImg = zeSwitchCompanionModeImg;
  }

  /**
   * Returns the root bind received. The covariant LinearLayout return type lets direct callers use
   * layout methods without casting, while callers holding only the ViewBinding interface see it as
   * a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the width
    // and height set on the layout's root are not applied until a container assigns params when
    // the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes parent, so LayoutInflater can derive
    // layout params from it while bind works on a tree not yet in the hierarchy. Attaching, if
    // asked for, happens next and separately.
    View root = inflater.inflate(R.layout.zm_plist_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With no index given, the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same binding is returned whether or not the root was attached; getRoot() then gives the
    // attached view.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id not found, which is the one reported.
   * For example, if imgCc and txtRole were both absent, the exception names imgCc because its
   * lookup comes first. Views already found are dropped, and nothing is cached between calls.
   */
  @NonNull
  public static ZmPlistItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A labelled block serves as a forward jump: any break skips the constructor call and falls to
    // the error path below. There, id still holds the value assigned just before the failed
    // lookup.
    missingId: {
      id = R.id.actionStatuspanel;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches. Casting null succeeds, so the null check after the cast still catches an
      // absent view, while a present view of the wrong class throws ClassCastException instead.
      LinearLayout actionStatuspanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionStatuspanel == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.customEmojiInPlistItem;
      ImageView customEmojiInPlistItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customEmojiInPlistItem == null) {
        break missingId;
      }

      id = R.id.expandAxView;
      View expandAxView = ViewBindings.findChildViewById(rootView, id);
      if (expandAxView == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ImageView imgArchive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgAudioOnlyHint;
      ImageView imgAudioOnlyHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioOnlyHint == null) {
        break missingId;
      }

      id = R.id.imgCMRRecording;
      ImageView imgCMRRecording = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCMRRecording == null) {
        break missingId;
      }

      id = R.id.imgCc;
      ImageView imgCc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCc == null) {
        break missingId;
      }

      id = R.id.img_deepfake_status;
      AppCompatImageView imgDeepfakeStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeepfakeStatus == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgIdp;
      ImageView imgIdp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIdp == null) {
        break missingId;
      }

      id = R.id.imgLan;
      ZMCommonTextView imgLan = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgLan == null) {
        break missingId;
      }

      id = R.id.imgLocalLive;
      AppCompatImageView imgLocalLive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocalLive == null) {
        break missingId;
      }

      id = R.id.imgNVF;
      ImageView imgNVF = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNVF == null) {
        break missingId;
      }

      id = R.id.imgPureAudio;
      ImageView imgPureAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPureAudio == null) {
        break missingId;
      }

      id = R.id.imgRecording;
      ImageView imgRecording = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSimuliveVolume;
      AppCompatImageView imgSimuliveVolume = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSimuliveVolume == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_voice_notes;
      AppCompatImageView imgVoiceNotes = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceNotes == null) {
        break missingId;
      }

      id = R.id.imgpair;
      AppCompatImageView imgpair = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgpair == null) {
        break missingId;
      }

      id = R.id.llExpand;
      PListNameRoleLayout llExpand = (PListNameRoleLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.localTimeView;
      ZmLocalTimeView localTimeView = (ZmLocalTimeView) ViewBindings.findChildViewById(rootView, id);
      if (localTimeView == null) {
        break missingId;
      }

      id = R.id.txtAudioOnlyHint;
      ZMCommonTextView txtAudioOnlyHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioOnlyHint == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      CommonEmojiTextView txtEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txtInBo;
      ZMTextView txtInBo = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInBo == null) {
        break missingId;
      }

      id = R.id.txtLeftCount;
      ZMCommonTextView txtLeftCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCount == null) {
        break missingId;
      }

      id = R.id.txtPronouns;
      ZMCommonTextView txtPronouns = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPronouns == null) {
        break missingId;
      }

      id = R.id.txtRole;
      ZMCommonTextView txtRole = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtUnreadMessageCount;
      ZMCommonTextView txtUnreadMessageCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.vUserItemLeftSpace;
      LinearLayout vUserItemLeftSpace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vUserItemLeftSpace == null) {
        break missingId;
      }

      id = R.id.ze_switch_companion_mode_img;
      AppCompatImageView zeSwitchCompanionModeImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (zeSwitchCompanionModeImg == null) {
        break missingId;
      }

      // All thirty-five children were found, and only now is the root cast. Arguments must follow
      // the constructor's parameter order; many share a type such as ImageView, so a swap would
      // still compile and silently bind the wrong view.
      return new ZmPlistItemBinding((LinearLayout) rootView, actionStatuspanel, avatarView,
          customEmojiInPlistItem, expandAxView, imgArchive, imgAudio, imgAudioOnlyHint,
          imgCMRRecording, imgCc, imgDeepfakeStatus, imgEmoji, imgExpand, imgIdp, imgLan,
          imgLocalLive, imgNVF, imgPureAudio, imgRecording, imgShare, imgSimuliveVolume, imgVideo,
          imgVoiceNotes, imgpair, llExpand, localTimeView, txtAudioOnlyHint, txtEmoji, txtInBo,
          txtLeftCount, txtPronouns, txtRole, txtScreenName, txtUnreadMessageCount,
          vUserItemLeftSpace, zeSwitchCompanionModeImg);
    }
    // getResourceName returns the full name in package:type/entry form, e.g. <package>:id/imgCc
    // when that lookup failed. An id these resources do not know would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so both inflate overloads pass it on. A layout change that drops
    // any of these ids makes every bind of this layout fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
