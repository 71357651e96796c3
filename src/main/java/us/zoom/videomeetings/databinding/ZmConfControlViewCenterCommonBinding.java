/*
 * Gathers 56 views from one layout into typed, public final fields so callers can reach them
 * without their own lookups. inflate adds the layout's views into a parent the caller supplies,
 * then passes that parent to bind. bind searches beneath the view it is given for each id in one
 * fixed order and casts each match to the class its field declares. The private constructor runs
 * only if every lookup succeeds; the first lookup that fails stops the chain and throws a
 * NullPointerException naming that id. A binding holds nothing but these references, and getRoot
 * returns the view that bind received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusImageView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusLinearLayout;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusTextButton;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private and its one call, in bind, runs only after all 56 lookups return non-null, so every
 * public field of any instance refers to a real view and readers need no null checks. All fields
 * are final, so a binding stays tied to the views it was built with; after new views are inflated,
 * a new binding must be created to reach them.
 */
public final class ZmConfControlViewCenterCommonBinding implements ViewBinding {
    /**
     * Private, and read only through getRoot. It is exactly the view passed to bind, so when the
     * binding comes from inflate it is the caller's parent rather than a view created from the
     * layout file.
     */
    private final View rootView;
    /**
     * Typed as ZmMeetingStatusLinearLayout, and bind casts the match for this id to that class.
     * The view declared under this id in the layout must therefore be this class or a subclass;
     * otherwise bind fails with a ClassCastException instead of the missing-view exception.
     */
    public final ZmMeetingStatusLinearLayout backstageOnAir;
    /**
     * Many fields share ZmMeetingStatusImageView, so the compiler cannot tell them apart; each is
     * separated from the others only by the id constant used in its lookup in bind.
     */
    public final ZmMeetingStatusImageView backstagePropmt;
    public final ZMCommonTextView backstageText;
    /**
     * This field, btnEnhancedMultiShare, btnStopCameraControl and showSignInterpretationLanguage
     * are all cast to ZmMeetingStatusTextButton. Changing the widget class of any of them in the
     * layout means changing the field type, the constructor parameter and the cast in bind
     * together.
     */
    public final ZmMeetingStatusTextButton backstageWatchWebinar;
    public final ZMCommonTextView broadcastingVideoSignLanguageLabel;
    public final ZmMeetingStatusTextButton btnEnhancedMultiShare;
    public final ZmMeetingStatusTextButton btnStopCameraControl;
    /**
     * Declared as ZMCommonTextView, the same class as the text fields, and cast to it in bind;
     * code using it gets only what that class offers.
     */
    public final ZMCommonTextView btnSwitchToShare;
    /**
     * A ConstraintLayout container that is looked up like any other child. Because each search
     * starts again from the view given to bind, views inside this container are found without
     * going through it.
     */
    public final ConstraintLayout constraintLayoutLeftBar;
    /**
     * A plain LinearLayout, unlike most other containers here, so its cast in bind accepts any
     * LinearLayout declared under its id.
     */
    public final LinearLayout flAanRtmsApps;
    /**
     * A ConstraintLayout Flow helper, which lays out the views it references. It is itself a View,
     * which is why the same child-view search finds it. flowtopleft below is found in the same
     * way.
     */
    public final Flow flowtop;
    public final Flow flowtopleft;
    public final ZmMeetingStatusImageView imgAanRtmsApps;
    public final ZmMeetingStatusImageView imgArchive;
    public final ZmMeetingStatusImageView imgAudioBroadcasting;
    public final ZmMeetingStatusImageView imgAudioWatermark;
    public final ZmMeetingStatusImageView imgBandwidthLimit;
    public final ZmMeetingStatusImageView imgGov;
    /**
     * Typed as AppCompatImageView rather than the status image class used by its neighbours, so
     * its cast in bind needs only that class or a subclass.
     */
    public final AppCompatImageView imgLockAanRtmsApps;
    public final ZmMeetingStatusImageView imgNDI;
    public final ZmMeetingStatusImageView imgPersistentUnmute;
    public final ZmMeetingStatusImageView imgRecordAnim;
    /**
     * Despite the name, declared and cast as ZMCommonTextView; the field type, not the prefix,
     * decides what bind accepts. showLanguageImg is also a ZMCommonTextView.
     */
    public final ZMCommonTextView imgRecordText;
    public final ZmMeetingStatusImageView imgUnmuteBtn;
    public final ZmMeetingStatusImageView imgViewApps;
    /**
     * A plain ImageView, as is ivSimuliveCountTipClose, so these two lookups accept any ImageView
     * subclass that carries the matching id.
     */
    public final ImageView ivSimuliveCountTime;
    public final ImageView ivSimuliveCountTipClose;
    /**
     * A RelativeLayout; bind casts to that class, so the layout must declare a RelativeLayout or a
     * subclass under this id.
     */
    public final RelativeLayout llSimuliveCountDownTip;
    /**
     * A ComposeView, the AndroidX view that hosts Compose content. bind only finds the view and
     * sets no content; any composable UI must be supplied by other code through this field.
     */
    public final ComposeView meetingStatusComposeContainer;
    public final ZmMeetingStatusImageView pairedToRoomIndicator;
    public final ZmMeetingStatusLinearLayout panelBroadcastingVideo;
    public final ZmMeetingStatusLinearLayout panelCCLID;
    public final ZmMeetingStatusLinearLayout panelFocusMode;
    public final ZmMeetingStatusLinearLayout panelLiveStream;
    public final ZmMeetingStatusLinearLayout panelLobby;
    public final ZmMeetingStatusLinearLayout panelRecord;
    public final ZmMeetingStatusLinearLayout panelSimulive;
    /**
     * The one panel field typed as plain LinearLayout; the others are ZmMeetingStatusLinearLayout.
     * Only LinearLayout methods are reachable through it without a further cast.
     */
    public final LinearLayout panelSwitchShareSource;
    public final ZmMeetingStatusImageView pollIndicator;
    /**
     * presentingAvatar and shareUserAvatar share ZMPrismAvatarView, so they are distinguished only
     * by their ids, presentingAvatar and shareUserAvatar.
     */
    public final ZMPrismAvatarView presentingAvatar;
    public final ZmMeetingStatusLinearLayout presentingPropmt;
    public final ZMCommonTextView shareInfo;
    public final ZMPrismAvatarView shareUserAvatar;
    public final ZmMeetingStatusLinearLayout showInterpretationLanguage;
    public final ZMCommonTextView showLanguageImg;
    public final ZMCommonTextView showLanguageName;
    public final ZmMeetingStatusLinearLayout showMediaStreamContainer;
    public final ZmMeetingStatusImageView showMeetingAIInterpreterImg;
    public final ZmMeetingStatusTextButton showSignInterpretationLanguage;
    public final ZMCommonTextView simuliveInfo;
    public final ZmMeetingStatusImageView survivabilityMode;
    public final ZMCommonTextView textCCLid;
    public final ZMCommonTextView textLobby;
    public final ZmMeetingStatusImageView transcriptIndicator;
    /**
     * An AppCompatTextView, unlike most text fields, which are ZMCommonTextView; its cast in bind
     * follows this declared type.
     */
    public final AppCompatTextView txtReqsAanRtmsApps;
    /**
     * The last field, matching the last constructor parameter and the last, most deeply nested
     * lookup in bind.
     */
    public final ZMCommonTextView txtSimuliveCountDownContent;

    /**
     * Takes the root first, then the 56 views in the same order as the field declarations and the
     * lookups in bind. Many parameters share a type, so swapping two of the same type would still
     * compile but point a field at the wrong view. When a view is added or removed, the parameter
     * list, the assignments and the call in bind must change in step.
     */
    private ZmConfControlViewCenterCommonBinding(View rootView, ZmMeetingStatusLinearLayout backstageOnAir, ZmMeetingStatusImageView backstagePropmt, ZMCommonTextView backstageText, ZmMeetingStatusTextButton backstageWatchWebinar, ZMCommonTextView broadcastingVideoSignLanguageLabel, ZmMeetingStatusTextButton btnEnhancedMultiShare, ZmMeetingStatusTextButton btnStopCameraControl, ZMCommonTextView btnSwitchToShare, ConstraintLayout constraintLayoutLeftBar, LinearLayout flAanRtmsApps, Flow flowtop, Flow flowtopleft, ZmMeetingStatusImageView imgAanRtmsApps, ZmMeetingStatusImageView imgArchive, ZmMeetingStatusImageView imgAudioBroadcasting, ZmMeetingStatusImageView imgAudioWatermark, ZmMeetingStatusImageView imgBandwidthLimit, ZmMeetingStatusImageView imgGov, AppCompatImageView imgLockAanRtmsApps, ZmMeetingStatusImageView imgNDI, ZmMeetingStatusImageView imgPersistentUnmute, ZmMeetingStatusImageView imgRecordAnim, ZMCommonTextView imgRecordText, ZmMeetingStatusImageView imgUnmuteBtn, ZmMeetingStatusImageView imgViewApps, ImageView ivSimuliveCountTime, ImageView ivSimuliveCountTipClose, RelativeLayout llSimuliveCountDownTip, ComposeView meetingStatusComposeContainer, ZmMeetingStatusImageView pairedToRoomIndicator, ZmMeetingStatusLinearLayout panelBroadcastingVideo, ZmMeetingStatusLinearLayout panelCCLID, ZmMeetingStatusLinearLayout panelFocusMode, ZmMeetingStatusLinearLayout panelLiveStream, ZmMeetingStatusLinearLayout panelLobby, ZmMeetingStatusLinearLayout panelRecord, ZmMeetingStatusLinearLayout panelSimulive, LinearLayout panelSwitchShareSource, ZmMeetingStatusImageView pollIndicator, ZMPrismAvatarView presentingAvatar, ZmMeetingStatusLinearLayout presentingPropmt, ZMCommonTextView shareInfo, ZMPrismAvatarView shareUserAvatar, ZmMeetingStatusLinearLayout showInterpretationLanguage, ZMCommonTextView showLanguageImg, ZMCommonTextView showLanguageName, ZmMeetingStatusLinearLayout showMediaStreamContainer, ZmMeetingStatusImageView showMeetingAIInterpreterImg, ZmMeetingStatusTextButton showSignInterpretationLanguage, ZMCommonTextView simuliveInfo, ZmMeetingStatusImageView survivabilityMode, ZMCommonTextView textCCLid, ZMCommonTextView textLobby, ZmMeetingStatusImageView transcriptIndicator, AppCompatTextView txtReqsAanRtmsApps, ZMCommonTextView txtSimuliveCountDownContent) {
        // Stored without a check, because the only caller has already tested every view. This root
        // is whatever view bind was handed.
        this.rootView = rootView;
        this.backstageOnAir = backstageOnAir;
        this.backstagePropmt = backstagePropmt;
        this.backstageText = backstageText;
        this.backstageWatchWebinar = backstageWatchWebinar;
        this.broadcastingVideoSignLanguageLabel = broadcastingVideoSignLanguageLabel;
        this.btnEnhancedMultiShare = btnEnhancedMultiShare;
        this.btnStopCameraControl = btnStopCameraControl;
        this.btnSwitchToShare = btnSwitchToShare;
        this.constraintLayoutLeftBar = constraintLayoutLeftBar;
        this.flAanRtmsApps = flAanRtmsApps;
        this.flowtop = flowtop;
        this.flowtopleft = flowtopleft;
        this.imgAanRtmsApps = imgAanRtmsApps;
        this.imgArchive = imgArchive;
        this.imgAudioBroadcasting = imgAudioBroadcasting;
        this.imgAudioWatermark = imgAudioWatermark;
        this.imgBandwidthLimit = imgBandwidthLimit;
        this.imgGov = imgGov;
        this.imgLockAanRtmsApps = imgLockAanRtmsApps;
        this.imgNDI = imgNDI;
        this.imgPersistentUnmute = imgPersistentUnmute;
        this.imgRecordAnim = imgRecordAnim;
        this.imgRecordText = imgRecordText;
        this.imgUnmuteBtn = imgUnmuteBtn;
        this.imgViewApps = imgViewApps;
        this.ivSimuliveCountTime = ivSimuliveCountTime;
        this.ivSimuliveCountTipClose = ivSimuliveCountTipClose;
        this.llSimuliveCountDownTip = llSimuliveCountDownTip;
        this.meetingStatusComposeContainer = meetingStatusComposeContainer;
        this.pairedToRoomIndicator = pairedToRoomIndicator;
        this.panelBroadcastingVideo = panelBroadcastingVideo;
        this.panelCCLID = panelCCLID;
        this.panelFocusMode = panelFocusMode;
        this.panelLiveStream = panelLiveStream;
        this.panelLobby = panelLobby;
        this.panelRecord = panelRecord;
        this.panelSimulive = panelSimulive;
        this.panelSwitchShareSource = panelSwitchShareSource;
        this.pollIndicator = pollIndicator;
        this.presentingAvatar = presentingAvatar;
        this.presentingPropmt = presentingPropmt;
        this.shareInfo = shareInfo;
        this.shareUserAvatar = shareUserAvatar;
        this.showInterpretationLanguage = showInterpretationLanguage;
        this.showLanguageImg = showLanguageImg;
        this.showLanguageName = showLanguageName;
        this.showMediaStreamContainer = showMediaStreamContainer;
        this.showMeetingAIInterpreterImg = showMeetingAIInterpreterImg;
        this.showSignInterpretationLanguage = showSignInterpretationLanguage;
        this.simuliveInfo = simuliveInfo;
        this.survivabilityMode = survivabilityMode;
        this.textCCLid = textCCLid;
        this.textLobby = textLobby;
        this.transcriptIndicator = transcriptIndicator;
        this.txtReqsAanRtmsApps = txtReqsAanRtmsApps;
        // The last assignment. From here on, no field can change, because every field is final.
        this.txtSimuliveCountDownContent = txtSimuliveCountDownContent;
    }

    /**
     * Builds a binding over views that already exist. Each step calls
     * ViewBindings.findChildViewById on the given view, which searches the views beneath it and
     * returns null when none has the id. Each lookup is nested inside the previous one's success
     * check, so when several views are absent only the first in this sequence is reported.
     */
    public static ZmConfControlViewCenterCommonBinding bind(View view) {
        // Holds the id being looked up, so a missing view can be reported by name.
        int id = R.id.backstageOnAir;
        // The cast comes before the null test. A null result casts without error, but a match of
        // another class throws ClassCastException at this point, before the missing-view path is
        // reached.
        ZmMeetingStatusLinearLayout backstageOnAir = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
        // When this test fails, every later lookup is skipped and control falls through all the
        // closing braces to the error code at the end of the method.
        if (backstageOnAir != null) {
            // id is updated before each lookup, never after, so when a test fails it still holds
            // the id whose lookup returned null. Moving an assignment below its lookup would make
            // the error name the view before the one that is missing.
            id = R.id.backstagePropmt;
            ZmMeetingStatusImageView backstagePropmt = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
            if (backstagePropmt != null) {
                id = R.id.backstageText;
                ZMCommonTextView backstageText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (backstageText != null) {
                    id = R.id.backstageWatchWebinar;
                    ZmMeetingStatusTextButton backstageWatchWebinar = (ZmMeetingStatusTextButton) ViewBindings.findChildViewById(view, id);
                    if (backstageWatchWebinar != null) {
                        // The lookup uses the underscore form
                        // broadcastingVideo_sign_language_label, while the field and local are
                        // camel case. A text search of the layout for the field name will not find
                        // this view.
                        id = R.id.broadcastingVideo_sign_language_label;
                        ZMCommonTextView broadcastingVideoSignLanguageLabel = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                        if (broadcastingVideoSignLanguageLabel != null) {
                            id = R.id.btnEnhancedMultiShare;
                            ZmMeetingStatusTextButton btnEnhancedMultiShare = (ZmMeetingStatusTextButton) ViewBindings.findChildViewById(view, id);
                            if (btnEnhancedMultiShare != null) {
                                id = R.id.btnStopCameraControl;
                                ZmMeetingStatusTextButton btnStopCameraControl = (ZmMeetingStatusTextButton) ViewBindings.findChildViewById(view, id);
                                if (btnStopCameraControl != null) {
                                    id = R.id.btnSwitchToShare;
                                    ZMCommonTextView btnSwitchToShare = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                    if (btnSwitchToShare != null) {
                                        id = R.id.constraintLayoutLeftBar;
                                        // Finding this container does not narrow later searches;
                                        // every call still starts from view, so views nested
                                        // inside it are found the same way as direct children.
                                        ConstraintLayout constraintLayoutLeftBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayoutLeftBar != null) {
                                            // The id is spelled fl_aan_rtms_apps, so the layout
                                            // entry is under that name and not under
                                            // flAanRtmsApps.
                                            id = R.id.fl_aan_rtms_apps;
                                            LinearLayout flAanRtmsApps = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (flAanRtmsApps != null) {
                                                id = R.id.flowtop;
                                                Flow flowtop = (Flow) ViewBindings.findChildViewById(view, id);
                                                if (flowtop != null) {
                                                    id = R.id.flowtopleft;
                                                    Flow flowtopleft = (Flow) ViewBindings.findChildViewById(view, id);
                                                    if (flowtopleft != null) {
                                                        // The id here is img_aan_rtms_apps, and the one for
                                                        // the lock image further on is
                                                        // img_lock_aan_rtms_apps; both differ from their
                                                        // field names.
                                                        id = R.id.img_aan_rtms_apps;
                                                        ZmMeetingStatusImageView imgAanRtmsApps = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imgAanRtmsApps != null) {
                                                            id = R.id.imgArchive;
                                                            ZmMeetingStatusImageView imgArchive = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imgArchive != null) {
                                                                id = R.id.imgAudioBroadcasting;
                                                                ZmMeetingStatusImageView imgAudioBroadcasting = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imgAudioBroadcasting != null) {
                                                                    id = R.id.imgAudioWatermark;
                                                                    ZmMeetingStatusImageView imgAudioWatermark = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imgAudioWatermark != null) {
                                                                        id = R.id.imgBandwidthLimit;
                                                                        ZmMeetingStatusImageView imgBandwidthLimit = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imgBandwidthLimit != null) {
                                                                            id = R.id.imgGov;
                                                                            ZmMeetingStatusImageView imgGov = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (imgGov != null) {
                                                                                // If only this AppCompatImageView were absent, the
                                                                                // sixteen views found before it would be discarded
                                                                                // and the exception would name
                                                                                // img_lock_aan_rtms_apps.
                                                                                id = R.id.img_lock_aan_rtms_apps;
                                                                                AppCompatImageView imgLockAanRtmsApps = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (imgLockAanRtmsApps != null) {
                                                                                    id = R.id.imgNDI;
                                                                                    ZmMeetingStatusImageView imgNDI = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (imgNDI != null) {
                                                                                        id = R.id.imgPersistentUnmute;
                                                                                        ZmMeetingStatusImageView imgPersistentUnmute = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (imgPersistentUnmute != null) {
                                                                                            id = R.id.imgRecordAnim;
                                                                                            ZmMeetingStatusImageView imgRecordAnim = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (imgRecordAnim != null) {
                                                                                                id = R.id.imgRecordText;
                                                                                                ZMCommonTextView imgRecordText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (imgRecordText != null) {
                                                                                                    id = R.id.imgUnmuteBtn;
                                                                                                    ZmMeetingStatusImageView imgUnmuteBtn = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (imgUnmuteBtn != null) {
                                                                                                        id = R.id.imgViewApps;
                                                                                                        ZmMeetingStatusImageView imgViewApps = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (imgViewApps != null) {
                                                                                                            // This id mixes styles as iv_simuliveCountTime,
                                                                                                            // while the next one, ivSimuliveCountTipClose, has
                                                                                                            // no underscore. Ids must be written exactly as
                                                                                                            // declared, because the lookup matches on that exact
                                                                                                            // spelling.
                                                                                                            id = R.id.iv_simuliveCountTime;
                                                                                                            ImageView ivSimuliveCountTime = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (ivSimuliveCountTime != null) {
                                                                                                                id = R.id.ivSimuliveCountTipClose;
                                                                                                                ImageView ivSimuliveCountTipClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (ivSimuliveCountTipClose != null) {
                                                                                                                    id = R.id.llSimuliveCountDownTip;
                                                                                                                    RelativeLayout llSimuliveCountDownTip = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (llSimuliveCountDownTip != null) {
                                                                                                                        id = R.id.meetingStatusComposeContainer;
                                                                                                                        // Succeeds as soon as a ComposeView with this id
                                                                                                                        // exists; whether it has content yet does not matter
                                                                                                                        // to the lookup.
                                                                                                                        ComposeView meetingStatusComposeContainer = (ComposeView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (meetingStatusComposeContainer != null) {
                                                                                                                            id = R.id.pairedToRoomIndicator;
                                                                                                                            ZmMeetingStatusImageView pairedToRoomIndicator = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (pairedToRoomIndicator != null) {
                                                                                                                                id = R.id.panelBroadcastingVideo;
                                                                                                                                ZmMeetingStatusLinearLayout panelBroadcastingVideo = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (panelBroadcastingVideo != null) {
                                                                                                                                    id = R.id.panelCCLID;
                                                                                                                                    // Ids are case sensitive: this one is panelCCLID,
                                                                                                                                    // while the text view further on is textCCLid.
                                                                                                                                    // Copying one casing into the other would point at a
                                                                                                                                    // constant that does not exist.
                                                                                                                                    ZmMeetingStatusLinearLayout panelCCLID = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (panelCCLID != null) {
                                                                                                                                        id = R.id.panelFocusMode;
                                                                                                                                        ZmMeetingStatusLinearLayout panelFocusMode = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (panelFocusMode != null) {
                                                                                                                                            id = R.id.panelLiveStream;
                                                                                                                                            ZmMeetingStatusLinearLayout panelLiveStream = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (panelLiveStream != null) {
                                                                                                                                                id = R.id.panelLobby;
                                                                                                                                                ZmMeetingStatusLinearLayout panelLobby = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (panelLobby != null) {
                                                                                                                                                    id = R.id.panelRecord;
                                                                                                                                                    ZmMeetingStatusLinearLayout panelRecord = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (panelRecord != null) {
                                                                                                                                                        id = R.id.panelSimulive;
                                                                                                                                                        ZmMeetingStatusLinearLayout panelSimulive = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (panelSimulive != null) {
                                                                                                                                                            id = R.id.panelSwitchShareSource;
                                                                                                                                                            // Cast to plain LinearLayout, so a declared subclass
                                                                                                                                                            // of LinearLayout is accepted here, though only as a
                                                                                                                                                            // LinearLayout.
                                                                                                                                                            LinearLayout panelSwitchShareSource = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (panelSwitchShareSource != null) {
                                                                                                                                                                id = R.id.pollIndicator;
                                                                                                                                                                ZmMeetingStatusImageView pollIndicator = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (pollIndicator != null) {
                                                                                                                                                                    id = R.id.presentingAvatar;
                                                                                                                                                                    ZMPrismAvatarView presentingAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (presentingAvatar != null) {
                                                                                                                                                                        id = R.id.presentingPropmt;
                                                                                                                                                                        ZmMeetingStatusLinearLayout presentingPropmt = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (presentingPropmt != null) {
                                                                                                                                                                            id = R.id.shareInfo;
                                                                                                                                                                            ZMCommonTextView shareInfo = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (shareInfo != null) {
                                                                                                                                                                                id = R.id.shareUserAvatar;
                                                                                                                                                                                ZMPrismAvatarView shareUserAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (shareUserAvatar != null) {
                                                                                                                                                                                    id = R.id.showInterpretationLanguage;
                                                                                                                                                                                    ZmMeetingStatusLinearLayout showInterpretationLanguage = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (showInterpretationLanguage != null) {
                                                                                                                                                                                        id = R.id.showLanguageImg;
                                                                                                                                                                                        ZMCommonTextView showLanguageImg = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (showLanguageImg != null) {
                                                                                                                                                                                            id = R.id.showLanguageName;
                                                                                                                                                                                            ZMCommonTextView showLanguageName = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (showLanguageName != null) {
                                                                                                                                                                                                id = R.id.showMediaStreamContainer;
                                                                                                                                                                                                ZmMeetingStatusLinearLayout showMediaStreamContainer = (ZmMeetingStatusLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (showMediaStreamContainer != null) {
                                                                                                                                                                                                    id = R.id.showMeetingAIInterpreterImg;
                                                                                                                                                                                                    ZmMeetingStatusImageView showMeetingAIInterpreterImg = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (showMeetingAIInterpreterImg != null) {
                                                                                                                                                                                                        id = R.id.showSignInterpretationLanguage;
                                                                                                                                                                                                        ZmMeetingStatusTextButton showSignInterpretationLanguage = (ZmMeetingStatusTextButton) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (showSignInterpretationLanguage != null) {
                                                                                                                                                                                                            id = R.id.simuliveInfo;
                                                                                                                                                                                                            ZMCommonTextView simuliveInfo = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (simuliveInfo != null) {
                                                                                                                                                                                                                id = R.id.survivabilityMode;
                                                                                                                                                                                                                ZmMeetingStatusImageView survivabilityMode = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (survivabilityMode != null) {
                                                                                                                                                                                                                    // The lowercase "id" ending of textCCLid is part of
                                                                                                                                                                                                                    // the id itself, as the differing panelCCLID above
                                                                                                                                                                                                                    // shows.
                                                                                                                                                                                                                    id = R.id.textCCLid;
                                                                                                                                                                                                                    ZMCommonTextView textCCLid = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (textCCLid != null) {
                                                                                                                                                                                                                        id = R.id.textLobby;
                                                                                                                                                                                                                        ZMCommonTextView textLobby = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (textLobby != null) {
                                                                                                                                                                                                                            id = R.id.transcriptIndicator;
                                                                                                                                                                                                                            ZmMeetingStatusImageView transcriptIndicator = (ZmMeetingStatusImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (transcriptIndicator != null) {
                                                                                                                                                                                                                                // This id, txt_reqs_aan_rtms_apps, is the last
                                                                                                                                                                                                                                // underscore-style id in the chain.
                                                                                                                                                                                                                                id = R.id.txt_reqs_aan_rtms_apps;
                                                                                                                                                                                                                                AppCompatTextView txtReqsAanRtmsApps = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (txtReqsAanRtmsApps != null) {
                                                                                                                                                                                                                                    // The 56th and innermost lookup. If it alone fails,
                                                                                                                                                                                                                                    // 55 views were found and then discarded, and the
                                                                                                                                                                                                                                    // error names txtSimuliveCountDownContent.
                                                                                                                                                                                                                                    id = R.id.txtSimuliveCountDownContent;
                                                                                                                                                                                                                                    ZMCommonTextView txtSimuliveCountDownContent = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    // Passing this test means all 56 lookups returned a
                                                                                                                                                                                                                                    // view of the expected class.
                                                                                                                                                                                                                                    if (txtSimuliveCountDownContent != null) {
                                                                                                                                                                                                                                        // The view argument itself becomes rootView, so the
                                                                                                                                                                                                                                        // root is the parent when called from inflate and
                                                                                                                                                                                                                                        // the caller's view when bind is used directly. The
                                                                                                                                                                                                                                        // argument order must match the constructor's
                                                                                                                                                                                                                                        // parameter order one for one.
                                                                                                                                                                                                                                        return new ZmConfControlViewCenterCommonBinding(view, backstageOnAir, backstagePropmt, backstageText, backstageWatchWebinar, broadcastingVideoSignLanguageLabel, btnEnhancedMultiShare, btnStopCameraControl, btnSwitchToShare, constraintLayoutLeftBar, flAanRtmsApps, flowtop, flowtopleft, imgAanRtmsApps, imgArchive, imgAudioBroadcasting, imgAudioWatermark, imgBandwidthLimit, imgGov, imgLockAanRtmsApps, imgNDI, imgPersistentUnmute, imgRecordAnim, imgRecordText, imgUnmuteBtn, imgViewApps, ivSimuliveCountTime, ivSimuliveCountTipClose, llSimuliveCountDownTip, meetingStatusComposeContainer, pairedToRoomIndicator, panelBroadcastingVideo, panelCCLID, panelFocusMode, panelLiveStream, panelLobby, panelRecord, panelSimulive, panelSwitchShareSource, pollIndicator, presentingAvatar, presentingPropmt, shareInfo, shareUserAvatar, showInterpretationLanguage, showLanguageImg, showLanguageName, showMediaStreamContainer, showMeetingAIInterpreterImg, showSignInterpretationLanguage, simuliveInfo, survivabilityMode, textCCLid, textLobby, transcriptIndicator, txtReqsAanRtmsApps, txtSimuliveCountDownContent);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the first failed test. For example, if the first three
        // lookups succeed and the fourth returns null, id still equals R.id.backstageWatchWebinar,
        // and getResourceName turns it into the full package:type/entry name, ending in
        // id/backstageWatchWebinar.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly filled
        // binding. NullPointerException is unchecked, so callers of bind and inflate need not
        // declare it. The message is the fixed prefix followed by the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the layout's views inside parent and binds them in one step. The returned binding's
     * root is parent, not a view from the layout, so getRoot hands back the caller's own
     * container.
     */
    public static ZmConfControlViewCenterCommonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before anything is inflated, because the views must be
        // attached to parent for bind to find them.
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the new views to a non-null root
            // and returns that root. The return value is ignored because it would be parent
            // anyway.
            inflater.inflate(R.layout.zm_conf_control_view_center_common, parent);
            // bind searches all of parent's descendants. If parent already held a view with one of
            // these ids in an earlier child, the search would reach that view first, and the field
            // would refer to it rather than to the newly inflated one.
            return bind(parent);
        }
        // Taken only when parent is null, before any inflation, so nothing has been added anywhere
        // when it throws. The message is just the word parent.
        throw new NullPointerException("parent");
    }

    /**
     * Satisfies ViewBinding, so code that holds the binding only through that interface can still
     * reach the view hierarchy.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the same object on every call: the view bind received, which via inflate is the
        // caller's parent, together with whatever it held before inflation.
        return this.rootView;
    }
}
