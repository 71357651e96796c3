package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.BindingRoot;
import binding.ViewFinder;

import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton;
import us.zoom.zphone.zpbx.ui.voicemail.prioritization.PBXVoicemailTopicFlowLayout;

/**
 * Typed holder for the views of the zm_pbx_voicemail_content_view layout. Instances come only from
 * bind, which throws before construction if any listed view is absent. Every public field is
 * therefore non-null for the life of the binding. The fields are final, so a newly inflated layout
 * needs a new binding.
 */
public final class ZmPbxVoicemailContentViewBinding implements BindingRoot {
  /**
   * This is the same object as svVoicemailExpandScroll. bind casts the inflated root to this type
   * and passes it for both parameters.
   */
  @NonNull
  private final ZMPrismScrollView rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * A ConstraintLayout Barrier has no content of its own. Its position follows the views it
   * references, so it is only a constraint anchor.
   */
  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final ImageView btnAudioShare;

  @NonNull
  public final ImageView btnCallback;

  @NonNull
  public final ImageView btnCloseTask;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDownVote;

  @NonNull
  public final TextView btnEditTask;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ZMPrismTextView btnOpenInTasks;

  @NonNull
  public final ZMPrismTextView btnShowOriginal;

  @NonNull
  public final AudioPlayerControllerButton btnToggle;

  @NonNull
  public final ImageView btnUpVote;

  @NonNull
  public final ZMCommonTextView btnViewTask;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final LinearLayout decryptPromptPanel;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final Barrier encryptionBarrier;

  @NonNull
  public final PBXVoicemailTopicFlowLayout flowTopics;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references.
   * Toggling this one shows or hides that set together, overriding visibility set on those views
   * individually.
   */
  @NonNull
  public final Group gpOtherInfo;

  @NonNull
  public final Group gpSharedBy;

  @NonNull
  public final Group gpSharing;

  @NonNull
  public final Group gpTo;

  @NonNull
  public final Group gpTranscription;

  @NonNull
  public final ImageView iconTaskIQ;

  @NonNull
  public final ImageView imgVoicemailState;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final LinearLayout llRestrictIp;

  @NonNull
  public final ZMSeekBar seekBar;

  /**
   * This view is not found by ID. It is the layout root itself, so it is always present and is
   * identical to what getRoot() returns.
   */
  @NonNull
  public final ZMPrismScrollView svVoicemailExpandScroll;

  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final View tagPlaceHolder;

  @NonNull
  public final TextView tvAsrEngine;

  @NonNull
  public final ZMSimpleEmojiTextView tvBuddyName;

  @NonNull
  public final ZMPrismTextView tvCallNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvDecryptPrompt;

  @NonNull
  public final ZMPrismTextView tvEncryption;

  @NonNull
  public final TextView tvEncryptionTag;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvOtherInfoTag;

  @NonNull
  public final TextView tvPriorityTopicsTag;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressTotal;

  @NonNull
  public final ZMPrismTextView tvRestrictReason;

  @NonNull
  public final TextView tvSharedBy;

  @NonNull
  public final TextView tvSharedByTag;

  @NonNull
  public final TextView tvSharing;

  @NonNull
  public final TextView tvSharingTag;

  @NonNull
  public final TextView tvSpeakerStatus;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTag;

  @NonNull
  public final TextView tvTranscription;

  @NonNull
  public final TextView tvTranscriptionTag;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationTag;

  @NonNull
  public final TextView tvViewDevices;

  @NonNull
  public final FrameLayout videoPlayerViewContainer;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. The parameter
   * order is the contract with that call: rootView comes first, then the fields in declaration
   * order, with the root appearing again as svVoicemailExpandScroll. Swapping two adjacent
   * parameters of the same type would still compile but silently bind the wrong views.
   */
  private ZmPbxVoicemailContentViewBinding(@NonNull ZMPrismScrollView rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Barrier barrierHeaderBottom,
      @NonNull ImageView btnAudioShare, @NonNull ImageView btnCallback,
      @NonNull ImageView btnCloseTask, @NonNull ImageView btnDelete, @NonNull ImageView btnDownVote,
      @NonNull TextView btnEditTask, @NonNull ImageView btnMore,
      @NonNull ZMPrismTextView btnOpenInTasks, @NonNull ZMPrismTextView btnShowOriginal,
      @NonNull AudioPlayerControllerButton btnToggle, @NonNull ImageView btnUpVote,
      @NonNull ZMCommonTextView btnViewTask, @NonNull ConstraintLayout clContentView,
      @NonNull ConstraintLayout clTask, @NonNull LinearLayout decryptPromptPanel,
      @NonNull View divider0, @NonNull View divider1, @NonNull Barrier encryptionBarrier,
      @NonNull PBXVoicemailTopicFlowLayout flowTopics, @NonNull Group gpOtherInfo,
      @NonNull Group gpSharedBy, @NonNull Group gpSharing, @NonNull Group gpTo,
      @NonNull Group gpTranscription, @NonNull ImageView iconTaskIQ,
      @NonNull ImageView imgVoicemailState, @NonNull ConstraintLayout infoPanel,
      @NonNull LinearLayout llRestrictIp, @NonNull ZMSeekBar seekBar,
      @NonNull ZMPrismScrollView svVoicemailExpandScroll, @NonNull Barrier tagBarrier,
      @NonNull View tagPlaceHolder, @NonNull TextView tvAsrEngine,
      @NonNull ZMSimpleEmojiTextView tvBuddyName, @NonNull ZMPrismTextView tvCallNo,
      @NonNull TextView tvDate, @NonNull TextView tvDateTag, @NonNull TextView tvDecryptPrompt,
      @NonNull ZMPrismTextView tvEncryption, @NonNull TextView tvEncryptionTag,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvOtherInfoTag,
      @NonNull TextView tvPriorityTopicsTag, @NonNull TextView tvProgressCurrent,
      @NonNull TextView tvProgressTotal, @NonNull ZMPrismTextView tvRestrictReason,
      @NonNull TextView tvSharedBy, @NonNull TextView tvSharedByTag, @NonNull TextView tvSharing,
      @NonNull TextView tvSharingTag, @NonNull TextView tvSpeakerStatus,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle, @NonNull TextView tvTo,
      @NonNull TextView tvToTag, @NonNull TextView tvTranscription,
      @NonNull TextView tvTranscriptionTag, @NonNull TextView tvVerification,
      @NonNull TextView tvVerificationTag, @NonNull TextView tvViewDevices,
      @NonNull FrameLayout videoPlayerViewContainer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.btnAudioShare = btnAudioShare;
    this.btnCallback = btnCallback;
    this.btnCloseTask = btnCloseTask;
    this.btnDelete = btnDelete;
    this.btnDownVote = btnDownVote;
    this.btnEditTask = btnEditTask;
    this.btnMore = btnMore;
    this.btnOpenInTasks = btnOpenInTasks;
    this.btnShowOriginal = btnShowOriginal;
    this.btnToggle = btnToggle;
    this.btnUpVote = btnUpVote;
    this.btnViewTask = btnViewTask;
    this.clContentView = clContentView;
    this.clTask = clTask;
    this.decryptPromptPanel = decryptPromptPanel;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.encryptionBarrier = encryptionBarrier;
    this.flowTopics = flowTopics;
    this.gpOtherInfo = gpOtherInfo;
    this.gpSharedBy = gpSharedBy;
    this.gpSharing = gpSharing;
    this.gpTo = gpTo;
    this.gpTranscription = gpTranscription;
    this.iconTaskIQ = iconTaskIQ;
    this.imgVoicemailState = imgVoicemailState;
    this.infoPanel = infoPanel;
    this.llRestrictIp = llRestrictIp;
    this.seekBar = seekBar;
    this.svVoicemailExpandScroll = svVoicemailExpandScroll;
    this.tagBarrier = tagBarrier;
    this.tagPlaceHolder = tagPlaceHolder;
    this.tvAsrEngine = tvAsrEngine;
    this.tvBuddyName = tvBuddyName;
    this.tvCallNo = tvCallNo;
    this.tvDate = tvDate;
    this.tvDateTag = tvDateTag;
    this.tvDecryptPrompt = tvDecryptPrompt;
    this.tvEncryption = tvEncryption;
    this.tvEncryptionTag = tvEncryptionTag;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoTag = tvOtherInfoTag;
    this.tvPriorityTopicsTag = tvPriorityTopicsTag;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressTotal = tvProgressTotal;
    this.tvRestrictReason = tvRestrictReason;
    this.tvSharedBy = tvSharedBy;
    this.tvSharedByTag = tvSharedByTag;
    this.tvSharing = tvSharing;
    this.tvSharingTag = tvSharingTag;
    this.tvSpeakerStatus = tvSpeakerStatus;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTo = tvTo;
    this.tvToTag = tvToTag;
    this.tvTranscription = tvTranscription;
    this.tvTranscriptionTag = tvTranscriptionTag;
    this.tvVerification = tvVerification;
    this.tvVerificationTag = tvVerificationTag;
    this.tvViewDevices = tvViewDevices;
    this.videoPlayerViewContainer = videoPlayerViewContainer;
  }

  @Override
  @NonNull
  public ZMPrismScrollView getRoot() {
    // Returns the scroll view that is also exposed as svVoicemailExpandScroll.
    return rootView;
  }

  @NonNull
  public static ZmPbxVoicemailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, because it needs a
    // parent to build LayoutParams. The caller must supply params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxVoicemailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the parent. Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.zm_pbx_voicemail_content_view, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxVoicemailContentViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out to the code after the
    // block, with id still holding the ID that was not found. Control cannot fall off the end of
    // the block, because its last statement returns.
    missingId: {
      // id is set before each lookup so the error message names the right view. A lookup added
      // without setting id first would report the previous view's name instead.
      id = R.ViewIds.avatarView;
      // The cast applies to whatever view is found. A view with this ID but a different class
      // throws ClassCastException, not the missing-view error.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewFinder.find(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.barrierHeaderBottom;
      Barrier barrierHeaderBottom = (Barrier) ViewFinder.find(id, rootView);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.ViewIds.btnAudioShare;
      ImageView btnAudioShare = (ImageView) ViewFinder.find(id, rootView);
      if (btnAudioShare == null) {
        break missingId;
      }

      id = R.ViewIds.btnCallback;
      ImageView btnCallback = (ImageView) ViewFinder.find(id, rootView);
      if (btnCallback == null) {
        break missingId;
      }

      id = R.ViewIds.btnCloseTask;
      ImageView btnCloseTask = (ImageView) ViewFinder.find(id, rootView);
      if (btnCloseTask == null) {
        break missingId;
      }

      id = R.ViewIds.btnDelete;
      ImageView btnDelete = (ImageView) ViewFinder.find(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.ViewIds.btnDownVote;
      ImageView btnDownVote = (ImageView) ViewFinder.find(id, rootView);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.ViewIds.btnEditTask;
      TextView btnEditTask = (TextView) ViewFinder.find(id, rootView);
      if (btnEditTask == null) {
        break missingId;
      }

      id = R.ViewIds.btnMore;
      ImageView btnMore = (ImageView) ViewFinder.find(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.btnOpenInTasks;
      ZMPrismTextView btnOpenInTasks = (ZMPrismTextView) ViewFinder.find(id, rootView);
      if (btnOpenInTasks == null) {
        break missingId;
      }

      id = R.ViewIds.btnShowOriginal;
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewFinder.find(id, rootView);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.ViewIds.btnToggle;
      AudioPlayerControllerButton btnToggle = (AudioPlayerControllerButton) ViewFinder.find(id, rootView);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.ViewIds.btnUpVote;
      ImageView btnUpVote = (ImageView) ViewFinder.find(id, rootView);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.ViewIds.btnViewTask;
      ZMCommonTextView btnViewTask = (ZMCommonTextView) ViewFinder.find(id, rootView);
      if (btnViewTask == null) {
        break missingId;
      }

      id = R.ViewIds.clContentView;
      ConstraintLayout clContentView = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clContentView == null) {
        break missingId;
      }

      id = R.ViewIds.clTask;
      ConstraintLayout clTask = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clTask == null) {
        break missingId;
      }

      id = R.ViewIds.decryptPromptPanel;
      LinearLayout decryptPromptPanel = (LinearLayout) ViewFinder.find(id, rootView);
      if (decryptPromptPanel == null) {
        break missingId;
      }

      // This view is taken as a plain View, so any widget class with this ID is accepted and no
      // cast can fail.
      id = R.ViewIds.divider0;
      View divider0 = ViewFinder.find(id, rootView);
      if (divider0 == null) {
        break missingId;
      }

      id = R.ViewIds.divider1;
      View divider1 = ViewFinder.find(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewIds.encryptionBarrier;
      Barrier encryptionBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (encryptionBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.flowTopics;
      PBXVoicemailTopicFlowLayout flowTopics = (PBXVoicemailTopicFlowLayout) ViewFinder.find(id, rootView);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.ViewIds.gpOtherInfo;
      Group gpOtherInfo = (Group) ViewFinder.find(id, rootView);
      if (gpOtherInfo == null) {
        break missingId;
      }

      id = R.ViewIds.gpSharedBy;
      Group gpSharedBy = (Group) ViewFinder.find(id, rootView);
      if (gpSharedBy == null) {
        break missingId;
      }

      id = R.ViewIds.gpSharing;
      Group gpSharing = (Group) ViewFinder.find(id, rootView);
      if (gpSharing == null) {
        break missingId;
      }

      id = R.ViewIds.gpTo;
      Group gpTo = (Group) ViewFinder.find(id, rootView);
      if (gpTo == null) {
        break missingId;
      }

      id = R.ViewIds.gpTranscription;
      Group gpTranscription = (Group) ViewFinder.find(id, rootView);
      if (gpTranscription == null) {
        break missingId;
      }

      id = R.ViewIds.iconTaskIQ;
      ImageView iconTaskIQ = (ImageView) ViewFinder.find(id, rootView);
      if (iconTaskIQ == null) {
        break missingId;
      }

      id = R.ViewIds.imgVoicemailState;
      ImageView imgVoicemailState = (ImageView) ViewFinder.find(id, rootView);
      if (imgVoicemailState == null) {
        break missingId;
      }

      id = R.ViewIds.infoPanel;
      ConstraintLayout infoPanel = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (infoPanel == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field does not. Renaming the ID in the layout
      // means changing this reference, not the field name.
      id = R.ViewIds.ll_restrict_ip;
      LinearLayout llRestrictIp = (LinearLayout) ViewFinder.find(id, rootView);
      if (llRestrictIp == null) {
        break missingId;
      }

      id = R.ViewIds.seekBar;
      ZMSeekBar seekBar = (ZMSeekBar) ViewFinder.find(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      // There is no lookup and no id update here; the root is cast directly. If the layout's root
      // element is not a ZMPrismScrollView, this throws ClassCastException, and only once all
      // earlier lookups have succeeded.
      ZMPrismScrollView svVoicemailExpandScroll = (ZMPrismScrollView) rootView;

      id = R.ViewIds.tagBarrier;
      Barrier tagBarrier = (Barrier) ViewFinder.find(id, rootView);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.tagPlaceHolder;
      View tagPlaceHolder = ViewFinder.find(id, rootView);
      if (tagPlaceHolder == null) {
        break missingId;
      }

      id = R.ViewIds.tvAsrEngine;
      TextView tvAsrEngine = (TextView) ViewFinder.find(id, rootView);
      if (tvAsrEngine == null) {
        break missingId;
      }

      id = R.ViewIds.tvBuddyName;
      ZMSimpleEmojiTextView tvBuddyName = (ZMSimpleEmojiTextView) ViewFinder.find(id, rootView);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.ViewIds.tvCallNo;
      ZMPrismTextView tvCallNo = (ZMPrismTextView) ViewFinder.find(id, rootView);
      if (tvCallNo == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate;
      TextView tvDate = (TextView) ViewFinder.find(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tvDateTag;
      TextView tvDateTag = (TextView) ViewFinder.find(id, rootView);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvDecryptPrompt;
      TextView tvDecryptPrompt = (TextView) ViewFinder.find(id, rootView);
      if (tvDecryptPrompt == null) {
        break missingId;
      }

      id = R.ViewIds.tvEncryption;
      ZMPrismTextView tvEncryption = (ZMPrismTextView) ViewFinder.find(id, rootView);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.ViewIds.tvEncryptionTag;
      TextView tvEncryptionTag = (TextView) ViewFinder.find(id, rootView);
      if (tvEncryptionTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvOtherInfo;
      TextView tvOtherInfo = (TextView) ViewFinder.find(id, rootView);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tvOtherInfoTag;
      TextView tvOtherInfoTag = (TextView) ViewFinder.find(id, rootView);
      if (tvOtherInfoTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvPriorityTopicsTag;
      TextView tvPriorityTopicsTag = (TextView) ViewFinder.find(id, rootView);
      if (tvPriorityTopicsTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvProgressCurrent;
      TextView tvProgressCurrent = (TextView) ViewFinder.find(id, rootView);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.ViewIds.tvProgressTotal;
      TextView tvProgressTotal = (TextView) ViewFinder.find(id, rootView);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvRestrictReason;
      ZMPrismTextView tvRestrictReason = (ZMPrismTextView) ViewFinder.find(id, rootView);
      if (tvRestrictReason == null) {
        break missingId;
      }

      id = R.ViewIds.tvSharedBy;
      TextView tvSharedBy = (TextView) ViewFinder.find(id, rootView);
      if (tvSharedBy == null) {
        break missingId;
      }

      id = R.ViewIds.tvSharedByTag;
      TextView tvSharedByTag = (TextView) ViewFinder.find(id, rootView);
      if (tvSharedByTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvSharing;
      TextView tvSharing = (TextView) ViewFinder.find(id, rootView);
      if (tvSharing == null) {
        break missingId;
      }

      id = R.ViewIds.tvSharingTag;
      TextView tvSharingTag = (TextView) ViewFinder.find(id, rootView);
      if (tvSharingTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpeakerStatus;
      TextView tvSpeakerStatus = (TextView) ViewFinder.find(id, rootView);
      if (tvSpeakerStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvTaskContent;
      TextView tvTaskContent = (TextView) ViewFinder.find(id, rootView);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvTaskTitle;
      TextView tvTaskTitle = (TextView) ViewFinder.find(id, rootView);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTo;
      TextView tvTo = (TextView) ViewFinder.find(id, rootView);
      if (tvTo == null) {
        break missingId;
      }

      id = R.ViewIds.tvToTag;
      TextView tvToTag = (TextView) ViewFinder.find(id, rootView);
      if (tvToTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvTranscription;
      TextView tvTranscription = (TextView) ViewFinder.find(id, rootView);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.ViewIds.tvTranscriptionTag;
      TextView tvTranscriptionTag = (TextView) ViewFinder.find(id, rootView);
      if (tvTranscriptionTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvVerification;
      TextView tvVerification = (TextView) ViewFinder.find(id, rootView);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.ViewIds.tvVerificationTag;
      TextView tvVerificationTag = (TextView) ViewFinder.find(id, rootView);
      if (tvVerificationTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvViewDevices;
      TextView tvViewDevices = (TextView) ViewFinder.find(id, rootView);
      if (tvViewDevices == null) {
        break missingId;
      }

      id = R.ViewIds.videoPlayerViewContainer;
      FrameLayout videoPlayerViewContainer = (FrameLayout) ViewFinder.find(id, rootView);
      if (videoPlayerViewContainer == null) {
        break missingId;
      }

      // rootView and svVoicemailExpandScroll receive the same object. The arguments must stay in
      // the constructor's parameter order.
      return new ZmPbxVoicemailContentViewBinding(svVoicemailExpandScroll, avatarView,
          barrierHeaderBottom, btnAudioShare, btnCallback, btnCloseTask, btnDelete, btnDownVote,
          btnEditTask, btnMore, btnOpenInTasks, btnShowOriginal, btnToggle, btnUpVote, btnViewTask,
          clContentView, clTask, decryptPromptPanel, divider0, divider1, encryptionBarrier,
          flowTopics, gpOtherInfo, gpSharedBy, gpSharing, gpTo, gpTranscription, iconTaskIQ,
          imgVoicemailState, infoPanel, llRestrictIp, seekBar, svVoicemailExpandScroll, tagBarrier,
          tagPlaceHolder, tvAsrEngine, tvBuddyName, tvCallNo, tvDate, tvDateTag, tvDecryptPrompt,
          tvEncryption, tvEncryptionTag, tvOtherInfo, tvOtherInfoTag, tvPriorityTopicsTag,
          tvProgressCurrent, tvProgressTotal, tvRestrictReason, tvSharedBy, tvSharedByTag,
          tvSharing, tvSharingTag, tvSpeakerStatus, tvTaskContent, tvTaskTitle, tvTo, tvToTag,
          tvTranscription, tvTranscriptionTag, tvVerification, tvVerificationTag, tvViewDevices,
          videoPlayerViewContainer);
    }
    // This code is reached only through a break. id holds the first absent view in lookup order,
    // so when several views are absent only the earliest one is reported. getResourceName returns
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. The absence of any listed view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
