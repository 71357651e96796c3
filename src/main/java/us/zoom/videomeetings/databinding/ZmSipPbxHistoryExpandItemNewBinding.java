/*
 * Binds the expanded call history item layout, rooted in a ConstraintLayout, and holds a typed,
 * non-null reference to each of its 37 named parts. These include avatar and name views, call and
 * tag texts, billing and spam views, an audio player button with a seek bar and time texts, and a
 * tab strip with summary and transcription views. inflate creates the tree and passes it to bind,
 * which looks up 36 children by ID in a fixed order and gives up at the first one absent. The
 * remaining part is the root itself. An instance holds nothing but these final references, which
 * never change after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton;
import us.zoom.zphone.zpbx.ui.coverview.PhonePBXListCoverTranscriptionView;
import us.zoom.zphone.zpbx.ui.coverview.summary.PhonePBXListCoverSummaryView;

public final class ZmSipPbxHistoryExpandItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references at once, so those views are shown or hidden as one unit.
   */
  @NonNull
  public final Group audioController;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Button btViewBillingDetails;

  @NonNull
  public final AudioPlayerControllerButton btnAudioPlayer;

  @NonNull
  public final ImageView btnMore;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the outer edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier buddyInfoBarrier;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  /**
   * Like audioController, groupZccAccepted and groupZccTo each toggle their own referenced views
   * together, independently of one another.
   */
  @NonNull
  public final Group groupZccAccepted;

  @NonNull
  public final Group groupZccTo;

  @NonNull
  public final ImageView icBillingAlert;

  @NonNull
  public final ImageView imgOutCall;

  @NonNull
  public final LinearLayout layoutViewBillingDetails;

  @NonNull
  public final ZMSeekBar seekAudioPlayer;

  /**
   * Not a separate child: bind assigns the root itself, so this field and rootView are the same
   * object, and a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout sipExpandCoverContent;

  @NonNull
  public final TabLayout tabExpand;

  @NonNull
  public final TabItem tabSummary;

  @NonNull
  public final TabItem tabTranscription;

  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final View tagPlaceHolder;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvAcceptedTag;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvRecordingIssue;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTag;

  @NonNull
  public final TextView txtAudioPlayerCurrent;

  @NonNull
  public final TextView txtAudioPlayerTotal;

  @NonNull
  public final ZMSimpleEmojiTextView txtBuddyName;

  @NonNull
  public final TextView txtCallNo;

  @NonNull
  public final TextView txtCallback;

  @NonNull
  public final ImageView txtDelete;

  @NonNull
  public final TextView txtRecordStartTime;

  @NonNull
  public final TextView txtSpamInfo;

  @NonNull
  public final TextView txtSpeakerStatus;

  /**
   * For viewSummary and viewTranscription, bind checks only that a view with each ID exists and
   * has the cast class, not anything about its content.
   */
  @NonNull
  public final PhonePBXListCoverSummaryView viewSummary;

  @NonNull
  public final PhonePBXListCoverTranscriptionView viewTranscription;

  /**
   * With no parent the root's own layout_ attributes from the layout file have no container to
   * apply to; they take effect only once the caller adds getRoot to a parent.
   */
  @NonNull
  public static ZmSipPbxHistoryExpandItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipPbxHistoryExpandItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root even when a parent is given, while
    // the parent still supplies layout params; attaching is done afterwards so bind never receives
    // the parent.
    View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_new, parent, false);
    // With attachToParent true the root is appended as the parent's last child; the returned
    // binding still wraps the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object bind received, typed as the layout's root class; it never returns the
   * parent given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling here.
   */
  private ZmSipPbxHistoryExpandItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group audioController, @NonNull ZMPrismAvatarView avatarView,
      @NonNull Button btViewBillingDetails, @NonNull AudioPlayerControllerButton btnAudioPlayer,
      @NonNull ImageView btnMore, @NonNull Barrier buddyInfoBarrier, @NonNull View divider0,
      @NonNull View divider1, @NonNull Group groupZccAccepted, @NonNull Group groupZccTo,
      @NonNull ImageView icBillingAlert, @NonNull ImageView imgOutCall,
      @NonNull LinearLayout layoutViewBillingDetails, @NonNull ZMSeekBar seekAudioPlayer,
      @NonNull ConstraintLayout sipExpandCoverContent, @NonNull TabLayout tabExpand,
      @NonNull TabItem tabSummary, @NonNull TabItem tabTranscription, @NonNull Barrier tagBarrier,
      @NonNull View tagPlaceHolder, @NonNull TextView tvAccepted, @NonNull TextView tvAcceptedTag,
      @NonNull TextView tvDateTag, @NonNull TextView tvRecordingIssue, @NonNull TextView tvTo,
      @NonNull TextView tvToTag, @NonNull TextView txtAudioPlayerCurrent,
      @NonNull TextView txtAudioPlayerTotal, @NonNull ZMSimpleEmojiTextView txtBuddyName,
      @NonNull TextView txtCallNo, @NonNull TextView txtCallback, @NonNull ImageView txtDelete,
      @NonNull TextView txtRecordStartTime, @NonNull TextView txtSpamInfo,
      @NonNull TextView txtSpeakerStatus, @NonNull PhonePBXListCoverSummaryView viewSummary,
      @NonNull PhonePBXListCoverTranscriptionView viewTranscription) {
    this.rootView = rootView;
    this.audioController = audioController;
    this.avatarView = avatarView;
    this.btViewBillingDetails = btViewBillingDetails;
    this.btnAudioPlayer = btnAudioPlayer;
    this.btnMore = btnMore;
    this.buddyInfoBarrier = buddyInfoBarrier;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.groupZccAccepted = groupZccAccepted;
    this.groupZccTo = groupZccTo;
    this.icBillingAlert = icBillingAlert;
    this.imgOutCall = imgOutCall;
    this.layoutViewBillingDetails = layoutViewBillingDetails;
    this.seekAudioPlayer = seekAudioPlayer;
    this.sipExpandCoverContent = sipExpandCoverContent;
    this.tabExpand = tabExpand;
    this.tabSummary = tabSummary;
    this.tabTranscription = tabTranscription;
    this.tagBarrier = tagBarrier;
    this.tagPlaceHolder = tagPlaceHolder;
    this.tvAccepted = tvAccepted;
    this.tvAcceptedTag = tvAcceptedTag;
    this.tvDateTag = tvDateTag;
    this.tvRecordingIssue = tvRecordingIssue;
    this.tvTo = tvTo;
    this.tvToTag = tvToTag;
    this.txtAudioPlayerCurrent = txtAudioPlayerCurrent;
    this.txtAudioPlayerTotal = txtAudioPlayerTotal;
    this.txtBuddyName = txtBuddyName;
    this.txtCallNo = txtCallNo;
    this.txtCallback = txtCallback;
    this.txtDelete = txtDelete;
    this.txtRecordStartTime = txtRecordStartTime;
    this.txtSpamInfo = txtSpamInfo;
    this.txtSpeakerStatus = txtSpeakerStatus;
    this.viewSummary = viewSummary;
    this.viewTranscription = viewTranscription;
  }

  @NonNull
  public static ZmSipPbxHistoryExpandItemNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; when a lookup returns null the break leaves the block
    // with id still set to that lookup's ID, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself. Each cast throws ClassCastException if the view found for that ID has a different
      // class.
      id = R.id.audioController;
      Group audioController = (Group) ViewBindings.findChildViewById(rootView, id);
      if (audioController == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bt_view_billing_details;
      Button btViewBillingDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btViewBillingDetails == null) {
        break missingId;
      }

      id = R.id.btnAudioPlayer;
      AudioPlayerControllerButton btnAudioPlayer = (AudioPlayerControllerButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPlayer == null) {
        break missingId;
      }

      // Lookups follow the field order, so the first absent ID in that order is the one reported;
      // for example, a layout lacking both btnMore and tvTo reports btnMore.
      id = R.id.btnMore;
      ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.buddyInfoBarrier;
      Barrier buddyInfoBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buddyInfoBarrier == null) {
        break missingId;
      }

      id = R.id.divider0;
      // No cast is needed because the field is a plain View, so any view class at divider0
      // satisfies it; divider1 and tagPlaceHolder work the same way.
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.groupZccAccepted;
      Group groupZccAccepted = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupZccAccepted == null) {
        break missingId;
      }

      id = R.id.groupZccTo;
      Group groupZccTo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupZccTo == null) {
        break missingId;
      }

      id = R.id.ic_billing_alert;
      ImageView icBillingAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBillingAlert == null) {
        break missingId;
      }

      id = R.id.imgOutCall;
      ImageView imgOutCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOutCall == null) {
        break missingId;
      }

      id = R.id.layout_view_billing_details;
      LinearLayout layoutViewBillingDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBillingDetails == null) {
        break missingId;
      }

      id = R.id.seekAudioPlayer;
      ZMSeekBar seekAudioPlayer = (ZMSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekAudioPlayer == null) {
        break missingId;
      }

      // The root view itself is the cover content container.
      ConstraintLayout sipExpandCoverContent = (ConstraintLayout) rootView;

      // The root cast just above runs after the first 14 lookups and before the rest. A
      // non-ConstraintLayout root therefore fails with ClassCastException once those 14 succeed,
      // even if a later ID is also missing. If one of the first 14 is missing, the failure is a
      // NullPointerException instead.
      id = R.id.tabExpand;
      TabLayout tabExpand = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabExpand == null) {
        break missingId;
      }

      id = R.id.tabSummary;
      TabItem tabSummary = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (tabSummary == null) {
        break missingId;
      }

      id = R.id.tabTranscription;
      TabItem tabTranscription = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (tabTranscription == null) {
        break missingId;
      }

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

      id = R.id.tvAccepted;
      TextView tvAccepted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvAcceptedTag;
      TextView tvAcceptedTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedTag == null) {
        break missingId;
      }

      id = R.id.tvDateTag;
      TextView tvDateTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tvRecordingIssue;
      TextView tvRecordingIssue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingIssue == null) {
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

      id = R.id.txtAudioPlayerCurrent;
      TextView txtAudioPlayerCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPlayerCurrent == null) {
        break missingId;
      }

      id = R.id.txtAudioPlayerTotal;
      TextView txtAudioPlayerTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPlayerTotal == null) {
        break missingId;
      }

      // This cast requires the view at txtBuddyName to be a ZMSimpleEmojiTextView or a subclass; a
      // plain TextView at that ID would fail with ClassCastException.
      id = R.id.txtBuddyName;
      ZMSimpleEmojiTextView txtBuddyName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuddyName == null) {
        break missingId;
      }

      id = R.id.txtCallNo;
      TextView txtCallNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallNo == null) {
        break missingId;
      }

      id = R.id.txtCallback;
      TextView txtCallback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallback == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      ImageView txtDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtRecordStartTime;
      TextView txtRecordStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecordStartTime == null) {
        break missingId;
      }

      id = R.id.txtSpamInfo;
      TextView txtSpamInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpamInfo == null) {
        break missingId;
      }

      id = R.id.txtSpeakerStatus;
      TextView txtSpeakerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakerStatus == null) {
        break missingId;
      }

      id = R.id.viewSummary;
      PhonePBXListCoverSummaryView viewSummary = (PhonePBXListCoverSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      id = R.id.viewTranscription;
      // This is the last of the 36 lookups, so reaching the return below means every required ID
      // resolved.
      PhonePBXListCoverTranscriptionView viewTranscription =
          (PhonePBXListCoverTranscriptionView) ViewBindings.findChildViewById(rootView, id);
      if (viewTranscription == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two TextViews, would still compile but would attach the wrong views to the fields.
      return new ZmSipPbxHistoryExpandItemNewBinding((ConstraintLayout) rootView, audioController,
          avatarView, btViewBillingDetails, btnAudioPlayer, btnMore, buddyInfoBarrier, divider0,
          divider1, groupZccAccepted, groupZccTo, icBillingAlert, imgOutCall,
          layoutViewBillingDetails, seekAudioPlayer, sipExpandCoverContent, tabExpand, tabSummary,
          tabTranscription, tagBarrier, tagPlaceHolder, tvAccepted, tvAcceptedTag, tvDateTag,
          tvRecordingIssue, tvTo, tvToTag, txtAudioPlayerCurrent, txtAudioPlayerTotal, txtBuddyName,
          txtCallNo, txtCallback, txtDelete, txtRecordStartTime, txtSpamInfo, txtSpeakerStatus,
          viewSummary, viewTranscription);
    }
    // getResourceName gives the full name of the one absent ID, such as package:id/txtCallNo;
    // later IDs are never checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
