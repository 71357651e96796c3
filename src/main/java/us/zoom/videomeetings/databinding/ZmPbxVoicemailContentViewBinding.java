/*
 * Binds the views of the voicemail content layout to typed final fields, so callers can reach each
 * child without their own lookups. inflate builds the view tree from
 * R.layout.zm_pbx_voicemail_content_view, optionally adds it to a parent, and hands the root to
 * bind. bind looks up every other child id under that root, casts each result to its field type,
 * and passes them all to the private constructor. The root itself must be a ZMPrismScrollView,
 * which is both getRoot's result and svVoicemailExpandScroll. A binding exists only once every
 * lookup has succeeded, so no field is ever null; the first absent id ends bind with a
 * NullPointerException naming that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
 * Instances only hold references: every field is final and set once by the private constructor, so
 * a binding stays tied to the one view tree it was built from. Inflating again yields a new
 * binding over new views.
 */
public final class ZmPbxVoicemailContentViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as svVoicemailExpandScroll,
   * because bind passes one reference for both constructor arguments.
   */
  @NonNull
  private final ZMPrismScrollView rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * A ConstraintLayout Barrier lines up with the outermost edge of the views it references and
   * shows nothing itself. It is still a required id, so removing it from the layout makes bind
   * fail.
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

  /**
   * Declared as plain View, so bind applies no cast to it: any view class carrying this id
   * satisfies the lookup, and only its absence can fail bind, unlike the typed fields.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final Barrier encryptionBarrier;

  /**
   * The layout must declare PBXVoicemailTopicFlowLayout or a subclass under this id, or the cast
   * in bind fails.
   */
  @NonNull
  public final PBXVoicemailTopicFlowLayout flowTopics;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so callers can show or hide a whole set of views through this one field.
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
   * Not found by id: bind takes this from the root view itself, so this field and getRoot always
   * return the same scroll view.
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

  /**
   * Fields, constructor parameters and lookups in bind all follow the same alphabetical order,
   * which makes it easier to check the constructor call against the parameter list.
   */
  @NonNull
  public final FrameLayout videoPlayerViewContainer;

  /**
   * Private, so bind is the only way to get an instance and the not-null guarantee cannot be
   * bypassed. Many parameters share the TextView or ImageView type, so the compiler cannot catch
   * swapped arguments; the call in bind must list them in exactly this order, or views land in the
   * wrong fields.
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
    // bind passes the same reference for rootView and svVoicemailExpandScroll; every other
    // assignment stores its argument in the field of the same name.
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

  /**
   * Narrows ViewBinding's return type from View to ZMPrismScrollView, so callers get the scroll
   * view without casting.
   */
  @Override
  @NonNull
  public ZMPrismScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to resolve against
   * and the root is not attached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ZmPbxVoicemailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxVoicemailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the layout's own root rather than parent,
    // which is what bind needs. Any attachment is done separately by addView below, and parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.zm_pbx_voicemail_content_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking one of the
    // ids makes inflate itself throw.
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated from the same layout elsewhere. For each
   * child it first stores the id in id and then looks it up. When a lookup returns null, break
   * missingId leaves the labeled block and skips the return, and id still holds the id that
   * failed.
   */
  @NonNull
  public static ZmPbxVoicemailContentViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after it, so no
    // lookup after the failing one runs.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself. That is why the root is taken by a cast further down instead of by id.
      id = R.id.avatarView;
      // The lookup does not check the type. If the view with this id is some other class, the cast
      // throws ClassCastException here instead of bind reaching the missing-view error.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so bind stops
      // at this first lookup and reports avatarView.
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrierHeaderBottom;
      Barrier barrierHeaderBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.btnAudioShare;
      ImageView btnAudioShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAudioShare == null) {
        break missingId;
      }

      id = R.id.btnCallback;
      ImageView btnCallback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCallback == null) {
        break missingId;
      }

      id = R.id.btnCloseTask;
      ImageView btnCloseTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTask == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownVote;
      ImageView btnDownVote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.id.btnEditTask;
      TextView btnEditTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditTask == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnOpenInTasks;
      ZMPrismTextView btnOpenInTasks = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInTasks == null) {
        break missingId;
      }

      id = R.id.btnShowOriginal;
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      AudioPlayerControllerButton btnToggle = (AudioPlayerControllerButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btnUpVote;
      ImageView btnUpVote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.id.btnViewTask;
      ZMCommonTextView btnViewTask = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewTask == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ConstraintLayout clContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.decryptPromptPanel;
      LinearLayout decryptPromptPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (decryptPromptPanel == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.encryptionBarrier;
      Barrier encryptionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (encryptionBarrier == null) {
        break missingId;
      }

      id = R.id.flowTopics;
      PBXVoicemailTopicFlowLayout flowTopics = (PBXVoicemailTopicFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowTopics == null) {
        break missingId;
      }

      // Groups and barriers are ConstraintLayout helpers, but they are views in the tree with
      // their own ids, so they are found the same way as visible views.
      id = R.id.gpOtherInfo;
      Group gpOtherInfo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpOtherInfo == null) {
        break missingId;
      }

      id = R.id.gpSharedBy;
      Group gpSharedBy = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpSharedBy == null) {
        break missingId;
      }

      id = R.id.gpSharing;
      Group gpSharing = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpSharing == null) {
        break missingId;
      }

      id = R.id.gpTo;
      Group gpTo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpTo == null) {
        break missingId;
      }

      id = R.id.gpTranscription;
      Group gpTranscription = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpTranscription == null) {
        break missingId;
      }

      id = R.id.iconTaskIQ;
      ImageView iconTaskIQ = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTaskIQ == null) {
        break missingId;
      }

      id = R.id.imgVoicemailState;
      ImageView imgVoicemailState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoicemailState == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      ConstraintLayout infoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      // The resource id is ll_restrict_ip while the field is llRestrictIp. The error message uses
      // the resource name, so a missing view here is reported as ll_restrict_ip.
      id = R.id.ll_restrict_ip;
      LinearLayout llRestrictIp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestrictIp == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ZMSeekBar seekBar = (ZMSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step never breaks to the error path. If rootView is not a
      // ZMPrismScrollView this throws ClassCastException, but only after every lookup from
      // avatarView through seekBar has succeeded.
      ZMPrismScrollView svVoicemailExpandScroll = (ZMPrismScrollView) rootView;

      id = R.id.tagBarrier;
      Barrier tagBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.tagPlaceHolder;
      View tagPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tagPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvAsrEngine;
      TextView tvAsrEngine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsrEngine == null) {
        break missingId;
      }

      // Needs a ZMSimpleEmojiTextView, while most text fields accept any TextView. A plain
      // TextView under this id passes the lookup but fails the cast.
      id = R.id.tvBuddyName;
      ZMSimpleEmojiTextView tvBuddyName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvCallNo;
      ZMPrismTextView tvCallNo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallNo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTag;
      TextView tvDateTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tvDecryptPrompt;
      TextView tvDecryptPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDecryptPrompt == null) {
        break missingId;
      }

      id = R.id.tvEncryption;
      ZMPrismTextView tvEncryption = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tvEncryptionTag;
      TextView tvEncryptionTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptionTag == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      TextView tvOtherInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherInfoTag;
      TextView tvOtherInfoTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfoTag == null) {
        break missingId;
      }

      id = R.id.tvPriorityTopicsTag;
      TextView tvPriorityTopicsTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTopicsTag == null) {
        break missingId;
      }

      id = R.id.tvProgressCurrent;
      TextView tvProgressCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tvProgressTotal;
      TextView tvProgressTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.id.tvRestrictReason;
      ZMPrismTextView tvRestrictReason = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictReason == null) {
        break missingId;
      }

      id = R.id.tvSharedBy;
      TextView tvSharedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSharedBy == null) {
        break missingId;
      }

      id = R.id.tvSharedByTag;
      TextView tvSharedByTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSharedByTag == null) {
        break missingId;
      }

      id = R.id.tvSharing;
      TextView tvSharing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSharing == null) {
        break missingId;
      }

      id = R.id.tvSharingTag;
      TextView tvSharingTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSharingTag == null) {
        break missingId;
      }

      id = R.id.tvSpeakerStatus;
      TextView tvSpeakerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTag;
      TextView tvToTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToTag == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.tvTranscriptionTag;
      TextView tvTranscriptionTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionTag == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tvVerificationTag;
      TextView tvVerificationTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTag == null) {
        break missingId;
      }

      id = R.id.tvViewDevices;
      TextView tvViewDevices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewDevices == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means every lookup has succeeded.
      id = R.id.videoPlayerViewContainer;
      FrameLayout videoPlayerViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerViewContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. svVoicemailExpandScroll appears twice,
      // first as the root and again in its own position.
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
    // Reached only through break missingId. getResourceName turns the stored id into a
    // package:type/entry string; for example, a missing btnDelete gives a message ending in
    // :id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate are not forced to handle
    // it, and it travels up to whatever code inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
