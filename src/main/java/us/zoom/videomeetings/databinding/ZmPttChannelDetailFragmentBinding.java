/*
 * Holds typed references to the zm_ptt_channel_detail_fragment layout: a ZMPrismConstraintLayout
 * root and twenty descendants. The descendants range from framework and ZMPrism views to
 * PttLiveCaptionsView, PttMicroPhoneView, PttOtherTalkingView and SipEmergencyTopView. inflate
 * builds the tree and calls bind, which walks the ids in the same order as the fields are
 * declared, nesting each lookup under the success of the previous one. The first null result stops
 * the walk and throws with that id's resource name. The private constructor runs only when all
 * twenty are found, and the public final fields let callers read the views directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipEmergencyTopView;
import us.zoom.zphone.zpbx.ui.p2t.PttLiveCaptionsView;
import us.zoom.zphone.zpbx.ui.p2t.PttMicroPhoneView;
import us.zoom.zphone.zpbx.ui.p2t.PttOtherTalkingView;

public final class ZmPttChannelDetailFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same reference that was passed to bind, only cast.
     */
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    /**
     * Shares the ZMPrismButton type with connectBtn, memberList and transcriptButton, so bind
     * tells these four apart only by id.
     */
    @NonNull
    public final ZMPrismButton audioSourceImage;

    @NonNull
    public final ZMPrismTextView broadcastNoSpeakingSubtitle;

    @NonNull
    public final ZMPrismTextView channelStateText;

    @NonNull
    public final ZMPrismButton connectBtn;

    @NonNull
    public final ZMPrismRelativeLayout detailStatusBar;

    /**
     * A ConstraintLayout Guideline, which has no visible content; bind still requires it, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline1;

    /**
     * Second Guideline, required by bind in the same way as guideline1.
     */
    @NonNull
    public final Guideline guideline2;

    /**
     * A custom view class, constructed while the layout is inflated, so an exception from its
     * constructor surfaces from inflate rather than from bind.
     */
    @NonNull
    public final PttLiveCaptionsView liveCaptionsView;

    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final ZMPrismButton memberList;

    /**
     * Declared as a framework FrameLayout rather than a ZMPrism type; the cast in bind accepts
     * FrameLayout or any subclass.
     */
    @NonNull
    public final FrameLayout micAndSpeakerAvatarLayout;

    /**
     * Filled from the id mic_layout, whose spelling differs from this field name.
     */
    @NonNull
    public final PttMicroPhoneView micLayout;

    /**
     * Filled from the id other_speaking_layout.
     */
    @NonNull
    public final PttOtherTalkingView otherSpeakingLayout;

    @NonNull
    public final ZMPrismDefaultTopBar panelTitleBar;

    /**
     * bind casts to SipEmergencyTopView, so the element with id pttTopView must be that class or a
     * subclass.
     */
    @NonNull
    public final SipEmergencyTopView pttTopView;

    @NonNull
    public final ZMPrismTextView selfSpeakingStatus;

    @NonNull
    public final ZMPrismFrameLayout topViewLayout;

    @NonNull
    public final ZMPrismButton transcriptButton;

    @NonNull
    public final View zmPttChannelCardsDivider;

    /**
     * Looked up last. If only this view is missing, every earlier lookup has already run and the
     * message names zm_ptt_channel_cards_list.
     */
    @NonNull
    public final ZMPrismRecyclerView zmPttChannelCardsList;

    @NonNull
    public static ZmPttChannelDetailFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the root gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelDetailFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup contributes only layout params. When attachToParent
        // is true, the view is added afterwards and viewGroup must be non-null, or addView throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_detail_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind after all twenty lookups have returned non-null views, so no field of
     * a built instance is null.
     */
    private ZmPttChannelDetailFragmentBinding(@NonNull ZMPrismConstraintLayout rootView, @NonNull ZMPrismButton audioSourceImage, @NonNull ZMPrismTextView broadcastNoSpeakingSubtitle, @NonNull ZMPrismTextView channelStateText, @NonNull ZMPrismButton connectBtn, @NonNull ZMPrismRelativeLayout detailStatusBar, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull PttLiveCaptionsView liveCaptionsView, @NonNull View mask, @NonNull ZMPrismButton memberList, @NonNull FrameLayout micAndSpeakerAvatarLayout, @NonNull PttMicroPhoneView micLayout, @NonNull PttOtherTalkingView otherSpeakingLayout, @NonNull ZMPrismDefaultTopBar panelTitleBar, @NonNull SipEmergencyTopView pttTopView, @NonNull ZMPrismTextView selfSpeakingStatus, @NonNull ZMPrismFrameLayout topViewLayout, @NonNull ZMPrismButton transcriptButton, @NonNull View zmPttChannelCardsDivider, @NonNull ZMPrismRecyclerView zmPttChannelCardsList) {
        this.rootView = rootView;
        this.audioSourceImage = audioSourceImage;
        this.broadcastNoSpeakingSubtitle = broadcastNoSpeakingSubtitle;
        this.channelStateText = channelStateText;
        this.connectBtn = connectBtn;
        this.detailStatusBar = detailStatusBar;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.liveCaptionsView = liveCaptionsView;
        this.mask = mask;
        this.memberList = memberList;
        this.micAndSpeakerAvatarLayout = micAndSpeakerAvatarLayout;
        this.micLayout = micLayout;
        this.otherSpeakingLayout = otherSpeakingLayout;
        this.panelTitleBar = panelTitleBar;
        this.pttTopView = pttTopView;
        this.selfSpeakingStatus = selfSpeakingStatus;
        this.topViewLayout = topViewLayout;
        this.transcriptButton = transcriptButton;
        this.zmPttChannelCardsDivider = zmPttChannelCardsDivider;
        this.zmPttChannelCardsList = zmPttChannelCardsList;
    }

    @NonNull
    public static ZmPttChannelDetailFragmentBinding bind(@NonNull View view) {
        // id is overwritten before each lookup and never after a failure, so at the throw it names
        // the first missing view; ids after it are never checked.
        int id = R.id.audioSourceImage;
        // The cast relies on the layout: if the view under this id is of another class, the result
        // is a ClassCastException, not the missing-view message.
        ZMPrismButton audioSourceImage = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (audioSourceImage != null) {
            id = R.id.broadcastNoSpeakingSubtitle;
            ZMPrismTextView broadcastNoSpeakingSubtitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (broadcastNoSpeakingSubtitle != null) {
                id = R.id.channelStateText;
                ZMPrismTextView channelStateText = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (channelStateText != null) {
                    id = R.id.connectBtn;
                    ZMPrismButton connectBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (connectBtn != null) {
                        id = R.id.detailStatusBar;
                        ZMPrismRelativeLayout detailStatusBar = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (detailStatusBar != null) {
                            id = R.id.guideline1;
                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline1 != null) {
                                id = R.id.guideline2;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline2 != null) {
                                    // Several ids are snake_case (live_captions_view, mic_layout,
                                    // other_speaking_layout, transcript_button) while their fields
                                    // are camelCase, so searching the layout by field name will
                                    // not find them.
                                    id = R.id.live_captions_view;
                                    PttLiveCaptionsView liveCaptionsView = (PttLiveCaptionsView) ViewBindings.findChildViewById(view, id);
                                    if (liveCaptionsView != null) {
                                        id = R.id.mask;
                                        View mask = ViewBindings.findChildViewById(view, id);
                                        if (mask != null) {
                                            id = R.id.memberList;
                                            ZMPrismButton memberList = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                            if (memberList != null) {
                                                id = R.id.micAndSpeakerAvatarLayout;
                                                FrameLayout micAndSpeakerAvatarLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (micAndSpeakerAvatarLayout != null) {
                                                    id = R.id.mic_layout;
                                                    PttMicroPhoneView micLayout = (PttMicroPhoneView) ViewBindings.findChildViewById(view, id);
                                                    if (micLayout != null) {
                                                        id = R.id.other_speaking_layout;
                                                        PttOtherTalkingView otherSpeakingLayout = (PttOtherTalkingView) ViewBindings.findChildViewById(view, id);
                                                        if (otherSpeakingLayout != null) {
                                                            id = R.id.panelTitleBar;
                                                            ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                                                            if (panelTitleBar != null) {
                                                                id = R.id.pttTopView;
                                                                SipEmergencyTopView pttTopView = (SipEmergencyTopView) ViewBindings.findChildViewById(view, id);
                                                                if (pttTopView != null) {
                                                                    id = R.id.selfSpeakingStatus;
                                                                    ZMPrismTextView selfSpeakingStatus = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (selfSpeakingStatus != null) {
                                                                        id = R.id.topViewLayout;
                                                                        ZMPrismFrameLayout topViewLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (topViewLayout != null) {
                                                                            id = R.id.transcript_button;
                                                                            ZMPrismButton transcriptButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                                                            if (transcriptButton != null) {
                                                                                id = R.id.zm_ptt_channel_cards_divider;
                                                                                View cardsDivider = ViewBindings.findChildViewById(view, id);
                                                                                if (cardsDivider != null) {
                                                                                    id = R.id.zm_ptt_channel_cards_list;
                                                                                    ZMPrismRecyclerView cardsList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                    if (cardsList != null) {
                                                                                        // The root is cast only here, after every child
                                                                                        // lookup, so a root of the wrong class surfaces as
                                                                                        // ClassCastException only when all twenty children
                                                                                        // exist. Arguments follow the constructor's
                                                                                        // parameter order. Swapping two of the same type,
                                                                                        // such as the guidelines or the ZMPrismButtons,
                                                                                        // would still build but bind the wrong views.
                                                                                        return new ZmPttChannelDetailFragmentBinding((ZMPrismConstraintLayout) view, audioSourceImage, broadcastNoSpeakingSubtitle, channelStateText, connectBtn, detailStatusBar, guideline1, guideline2, liveCaptionsView, mask, memberList, micAndSpeakerAvatarLayout, micLayout, otherSpeakingLayout, panelTitleBar, pttTopView, selfSpeakingStatus, topViewLayout, transcriptButton, cardsDivider, cardsList);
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
        // Example: if the layout has audioSourceImage through detailStatusBar but no guideline1,
        // the walk stops at the sixth lookup with id equal to R.id.guideline1. The message then
        // carries that id's full resource name ending in id/guideline1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
