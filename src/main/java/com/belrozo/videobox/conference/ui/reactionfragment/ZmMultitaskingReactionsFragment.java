/*
 * Runs the reactions sheet inside a multitasking container, where the user sends emoji reactions,
 * picks an image to make a custom emoji, and raises or lowers a hand. onViewCreated binds the
 * sending panel and the emoji panel, makes this fragment their listener, and subscribes observers
 * to conference, chat, annotation, user-command and Q&A events; those observers mostly call
 * refreshUI, refreshPanelStatus or refreshPanelButtons. Each send entry point tries three routes
 * in a fixed order: dynamic emojis when DynamicEmojiHelper asks for them, then bullet emojis when
 * enabled, then reactionHelper. In dynamic mode a custom emoji is first downloaded and then sent,
 * by file type, either as decoded GIF frames or as one Glide bitmap. onDestroy releases the
 * observers and the Q&A listener.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrozo.videobox.confapp.LiveStreamChannelItem;
import com.belrozo.videobox.confapp.UserSelectEmojiItem;
import com.belrozo.videobox.confapp.meeting.reaction.DynamicEmojiHelper;
import com.belrozo.videobox.confapp.meeting.reaction.GifDecodeResult;
import com.belrozo.videobox.confapp.meeting.reaction.ReactionHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ZmBaseEmojiReactionSendingPanel;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.reactionew.ZmMultitaskingEmojiReactionSendingPanel;
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.scrollable.ZmReactionsMultitaskingTopbar;
import com.belrozo.videobox.conference.ui.emojinew.ZmMeetingMultitaskEmojiPanelView;
import com.belrozo.videobox.conference.ui.reaction.ZmBaseClientReactionSheet;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.emoji.EmojiParseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.common.emoji.MeetEmojiManager;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.Emoji;
import us.zoom.proguard.EmojiData;
import us.zoom.proguard.EmojiSelectListener;
import us.zoom.proguard.EmojiDownloadCallback;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ImagePickerHelper;
import us.zoom.proguard.ImageLoader2;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.LocaleHelper;
import us.zoom.proguard.MeetingFeatureConfig;
import us.zoom.proguard.MeetingRestrictionMgr;
import us.zoom.proguard.MultitaskingContent;
import us.zoom.proguard.MultitaskingContentContainerCallback;
import us.zoom.proguard.ConfTranscriptionHelper;
import us.zoom.proguard.ConfUserHelper;
import us.zoom.proguard.MeetingActionHelper;
import us.zoom.proguard.EmojiTracker;
import us.zoom.proguard.RaiseHandTracker;
import us.zoom.proguard.TopBarView;
import us.zoom.proguard.ChatMessagesData;
import us.zoom.proguard.PollingStatusData;
import us.zoom.proguard.UserCmdData;
import us.zoom.proguard.VideoStatusData;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.MeetingCustomEmojiPreviewFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCustomEmojiSettingFragment;
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;

/**
 * Listens to the sending panel (OnSelectListener), to the emoji panel view (common and custom
 * emoji clicks) and to its container (MultitaskingContent). The container passes in its callback
 * through setCallback, and this fragment reports sent reactions and resume events back through it.
 */
public class ZmMultitaskingReactionsFragment extends ZmBaseClientReactionSheet implements ZmBaseEmojiReactionSendingPanel.OnSelectListener,
        EmojiSelectListener, MultitaskingContent, ZmMeetingMultitaskEmojiPanelView.ICustomEmojiClickEvent {

    /**
     * Logger4 tag used by the download failure, GIF decoding and stream closing paths.
     */
    private static final String LOG_TAG = "ZmMultitaskingReactionsFragment";

    /**
     * Created in onGetTopbarView and set to null in onDestroyView, so setTopbarVisible does
     * nothing while no topbar exists.
     */
    private ZmReactionsMultitaskingTopbar topbar;

    /**
     * Found in onViewCreated and null before that, so every helper that touches it checks for null
     * first. It gets this fragment as its listener only if reactions were allowed when the view
     * was created.
     */
    private ZmMultitaskingEmojiReactionSendingPanel emojiSendingPanel;

    /**
     * Holds the full emoji panel. updateEmojiViewVisibility decides whether it is shown, and
     * hideEmojiViewParent hides it when the container goes to half screen.
     */
    private View emojiViewParent;

    /**
     * Sends common emoji clicks and custom emoji panel events to this fragment; it is wired up in
     * onViewCreated.
     */
    private ZmMeetingMultitaskEmojiPanelView emojiPanelView;

    /**
     * Set by the container and possibly null, so every use is guarded. It receives reaction-sent
     * and resume notices, and onMoreEmojiClick reads and changes the container state through it.
     */
    @Nullable
    private MultitaskingContentContainerCallback callback;

    /**
     * Kept in a field so the old instance can be removed from the ZoomQAUI singleton when it is
     * registered again and in onDestroy.
     */
    private ZmAbsQAUI.IZoomQAUIListener qaListener;

    /**
     * Holds the conference-command, live-data, UI-command and user-command observers registered
     * below; removeObservers in onDestroy detaches them all.
     */
    private final AddOrRemoveConfLiveData liveDataHub = new AddOrRemoveConfLiveData();

    /**
     * Holds the annotation observer and is released in onDestroy.
     */
    private AnnotationViewModel annotationLiveDataHub = new AnnotationViewModel();

    private List<LiveStreamChannelItem> channelItems;

    /**
     * Used only on the route where neither dynamic nor bullet emojis apply.
     */
    @NonNull
    private final ReactionHelper reactionHelper = new ReactionHelper();

    /**
     * This and the next two visibility helpers accept a missing view, so they are safe to call
     * before onViewCreated or after onDestroyView.
     */
    private void setDynamicEmojiPanelVisible(boolean visible) {
        if (emojiSendingPanel != null) {
            emojiSendingPanel.setDynamicEmojiPanelVisibility(visible);
        }
    }

    private void setTopbarVisible(boolean visible) {
        if (topbar != null) {
            topbar.setVisible(visible);
        }
    }

    private void setNormalEmojiPanelVisible(boolean visible) {
        if (emojiSendingPanel != null) {
            emojiSendingPanel.setNormalEmojiPanelVisibility(visible);
        }
    }

    /**
     * Changes nothing unless the parent is VISIBLE, so an INVISIBLE parent stays INVISIBLE.
     */
    private void hideEmojiViewParent() {
        if (emojiViewParent != null && emojiViewParent.getVisibility() == View.VISIBLE) {
            emojiViewParent.setVisibility(View.GONE);
        }
    }

    /**
     * A change in annotation status triggers a full refreshUI. The observers are tied to the view
     * lifecycle owner, so they stop when the view is destroyed.
     */
    private void registerAnnotationObservers() {
        HashMap<ZmAnnotationLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null payload is reported with the event label and then ignored; most observers
                // below follow the same pattern.
                if (aBoolean == null) {
                    ErrorReporter.reportError("ANNOTATE_STATUS_CHANGED");
                    return;
                }
                refreshUI();
            }
        });
        // Needs the activity and the view lifecycle owner, which is why registration happens from
        // onViewCreated.
        annotationLiveDataHub.observe(getActivity(), DisplayUtils.getViewLifecycleOwner(this), map);
    }

    /**
     * Maps integer command keys to handlers: 121 refreshes the panel status, 178 refreshes the UI
     * only while live transcription is on, 60 only reports a null payload, 35 refreshes the panel
     * buttons, and 248 refreshes the whole UI.
     */
    private void registerConfCmdObservers() {
        SparseArray<Observer> map = new SparseArray<>();
        map.put(121, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportError("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                    return;
                }
                refreshPanelStatus();
            }
        });
        map.put(178, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportError("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                // A change that leaves live transcription off does not refresh the UI.
                if (ConfTranscriptionHelper.isLiveTranscriptionEnabled()) {
                    refreshUI();
                }
            }
        });
        // Only a null payload is acted on (by reporting it); a non-null value changes nothing in
        // the UI.
        map.put(60, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportError("CMD_CONF_LOBBY_STATUS_CHANGED");
                }
            }
        });
        map.put(35, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportError("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
                    return;
                }
                refreshPanelButtons();
            }
        });
        map.put(248, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportError("CMD_CONF_ALLOW_WEBINAR_REACTION_STATUS_CHANGED");
                    return;
                }
                refreshUI();
            }
        });
        liveDataHub.addConfCmdObservers(getActivity(), DisplayUtils.getViewLifecycleOwner(this), map);
    }

    /**
     * A polling status change and a batch of received chat messages both trigger a full refreshUI.
     */
    private void registerConfLiveDataObservers() {
        HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatusData>() {
            @Override
            public void onChanged(PollingStatusData pollingStatusData) {
                if (pollingStatusData == null) {
                    ErrorReporter.reportError("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                refreshUI();
            }
        });
        map.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ChatMessagesData>() {
            @Override
            public void onChanged(ChatMessagesData chatMessagesData) {
                if (chatMessagesData == null) {
                    ErrorReporter.reportError("CHAT_MESSAGES_RECEIVED");
                    return;
                }
                refreshUI();
            }
        });
        liveDataHub.addConfLiveDataObservers(getActivity(), DisplayUtils.getViewLifecycleOwner(this), map);
    }

    /**
     * Has no null check, so a deletion with a null payload still refreshes the UI.
     */
    private void registerChatMessageObservers() {
        HashMap<ZmConfUICmdType, Observer> uiCmdObservers = new HashMap<>();
        uiCmdObservers.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshUI();
            }
        });
        liveDataHub.addConfUICmdObservers(getActivity(), DisplayUtils.getViewLifecycleOwner(this), uiCmdObservers);
    }

    /**
     * Every registration here needs the activity and the view lifecycle owner, so this runs after
     * super.onViewCreated.
     */
    private void registerAllObservers() {
        registerConfCmdObservers();
        registerConfLiveDataObservers();
        registerChatMessageObservers();
        registerHostCmdObservers();
        registerAnnotationObservers();
        registerQAListener();
    }

    /**
     * Removes the previous listener first, so a recreated view does not stack several listeners on
     * the singleton. Webinar raise-hand and lower-hand events both refresh the panel status.
     */
    private void registerQAListener() {
        if (qaListener != null) {
            ZoomQAUI.getInstance().removeListener(qaListener);
        }
        qaListener = new ZmAbsQAUI.SimpleZoomQAUIListener() {

            @Override
            public void onWebinarAttendeeRaisedHand(long attendeeId) {
                refreshPanelStatus();
            }

            @Override
            public void onWebinarAttendeeLowerHand(long attendeeId) {
                refreshPanelStatus();
            }

        };
        ZoomQAUI.getInstance().addListener(qaListener);
    }

    /**
     * Maps user-command keys to handlers: 1, 30 and 54 refresh the whole UI; 44, 45 and 49 refresh
     * the panel status; 13 and 5 revalidate the dynamic emojis. Key 13 drops a null payload
     * without reporting it, while the others report it.
     */
    private void registerHostCmdObservers() {
        SparseArray<Observer> map = new SparseArray<>();

        map.put(1, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_HOST_CHANGED");
                    return;
                }
                refreshUI();
            }
        });

        map.put(30, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                refreshUI();
            }
        });

        map.put(54, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                refreshUI();
            }
        });

        map.put(44, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_USER_RAISE_HAND");
                    return;
                }
                refreshPanelStatus();
            }
        });

        map.put(45, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_USER_LOWER_HAND");
                    return;
                }
                refreshPanelStatus();
            }
        });

        map.put(49, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData == null) {
                    ErrorReporter.reportError("CMD_USER_FEEDBACK_CHANGED");
                    return;
                }
                refreshPanelStatus();
            }
        });

        map.put(13, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData userCmdData) {
                if (userCmdData != null) {
                    // This local variable shadows the field but refers to the same panel, because
                    // the getter returns the field.
                    ZmBaseEmojiReactionSendingPanel emojiSendingPanel = getEmojiSendingPanel();
                    if (emojiSendingPanel != null) {
                        emojiSendingPanel.refreshDynamicEmojisValidation();
                    }
                }
            }
        });

        map.put(5, new Observer<VideoStatusData>() {
            @Override
            public void onChanged(VideoStatusData videoStatusData) {
                if (videoStatusData == null) {
                    ErrorReporter.reportError("CMD_VIDEO_STATUS");
                    return;
                }
                ZmBaseEmojiReactionSendingPanel emojiSendingPanel = getEmojiSendingPanel();
                if (emojiSendingPanel != null) {
                    emojiSendingPanel.refreshDynamicEmojisValidation();
                }
            }
        });

        liveDataHub.addUserCmdObservers(getActivity(), DisplayUtils.getViewLifecycleOwner(this), map);
    }

    /**
     * Returns the field itself, which may be null before the view exists.
     */
    private ZmMultitaskingEmojiReactionSendingPanel getEmojiSendingPanel() {
        return emojiSendingPanel;
    }

    /**
     * Makes two separate checks. When video emoji is off, the parent is hidden first, but the
     * branch after that can set it back to VISIBLE. When bullet emoji is on, the parent is shown
     * only if bullets are allowed now and either all emojis are in use or the user has selected at
     * least one. For example, bullets allowed, useAll false and an empty selection gives GONE.
     * Otherwise the normal video emoji reaction must be enabled under the same emoji condition; a
     * missing conf context or manager leaves visibility unchanged.
     */
    private void updateEmojiViewVisibility() {
        if (!CaptionUtils2.isVideoEmojiEnabled()) {
            if (emojiViewParent != null) {
                emojiViewParent.setVisibility(View.GONE);
            }
        }
        if (CaptionUtils2.isBulletEmojiEnabled()) {
            if (emojiViewParent != null) {
                IDefaultConfContext confContext = ConfContext.getInstance().getConfContext();
                boolean isBulletAllowdNow = ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl()
                    .isBulletEmojiAllowdNow();

                // A missing conf context counts as neither all emojis nor any selection, so the
                // parent is hidden.
                boolean isUseAllEmoji = confContext != null && confContext.isUseAllEmojis();
                List<UserSelectEmojiItem> userSelectEmojiItems =
                    confContext == null ? null : confContext.getSelectedEmojis();
                boolean hasUserSelectedEmoji =
                    userSelectEmojiItems != null && !userSelectEmojiItems.isEmpty();
                emojiViewParent
                    .setVisibility(isBulletAllowdNow && (isUseAllEmoji || hasUserSelectedEmoji) ? View.VISIBLE
                        : View.GONE);
            }
        } else {
            IDefaultConfContext confContext = ConfContext.getInstance().getConfContext();
            ZmEmojiReactionMgr emojiReactionMgr = ZmEmojiReactionMgr.getInstance();
            if (emojiViewParent != null && confContext != null && emojiReactionMgr != null) {
                List<UserSelectEmojiItem> userSelectEmojiItems =
                    confContext.getSelectedEmojis();
                boolean hasUserSelectedEmoji =
                    userSelectEmojiItems != null && !userSelectEmojiItems.isEmpty();
                emojiViewParent.setVisibility(emojiReactionMgr.getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled()
                    && (confContext.isUseAllEmojis() || hasUserSelectedEmoji) ? View.VISIBLE : View.GONE);
            }


        }
    }

    /**
     * A meeting restriction always wins. Without bullet emojis reactions are allowed. With bullet
     * emojis the answer depends on whether bullets are allowed at this moment. Only onViewCreated
     * calls this, once.
     */
    private boolean isEmojiReactionAllowed() {
        if (MeetingRestrictionMgr.getInstance().isRestricted()) {
            return false;
        } else {
            if (!ZmVideoMultiInstHelper.shouldUseBulletEmoji()) {
                return true;
            } else {
                return ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl()
                    .isBulletEmojiAllowdNow();
            }
        }
    }

    /**
     * Recomputes the parent's visibility, collapses both sub-panels and shows the topbar. This is
     * the state the user gets after asking for more emojis.
     */
    private void resetEmojiPanels() {
        updateEmojiViewVisibility();
        setDynamicEmojiPanelVisible(false);
        setNormalEmojiPanelVisible(false);
        setTopbarVisible(true);
    }

    /**
     * Attaching needs no work, because all views and observers are set up in onViewCreated.
     */
    @Override
    public void onAttachedToContainer(Context context) {

    }

    /**
     * Hiding the content keeps panels and observers as they are.
     */
    @Override
    public void onContentHide() {

    }

    /**
     * Tries the routes in order: dynamic emoji, then bullet emoji, then reactionHelper. For
     * example, with dynamic and bullet both off and nonVerbalFeedback true, only
     * sendNonVerbalFeedback(resID) runs and the skin color is not used. The callback is notified
     * on every route.
     */
    @Override
    public void onSelectVideoEmojiReaction(int resID, int skinColorID, boolean nonVerbalFeedback) {
        if (DynamicEmojiHelper.INSTANCE.getShouldSendDynamicEmojis()) {
            DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(resID, skinColorID);
        } else if (CaptionUtils2.isBulletEmojiEnabled()) {
            ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(resID, skinColorID);
        } else {
            if (nonVerbalFeedback) {
                reactionHelper.sendNonVerbalFeedback(resID);
            } else {
                reactionHelper.sendEmojiReaction(resID, skinColorID);
            }
        }
        if (callback != null) {
            callback.notifyReactionSent();
        }
    }

    /**
     * Consumes no container event; returning false leaves each event to other handlers.
     */
    @Override
    public boolean handleEvent(Object event) {
        return false;
    }

    private void toggleBulletEmojiView2(ZMActivity activity) {
        ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().toggleBulletEmojiView(activity);
    }

    /**
     * Ignores a disabled emoji, and a restricted one when the locale is the default or the emoji
     * feature is off; neither case tracks or notifies. Whether an emoji is custom comes from its
     * category name, not from its file id. Dynamic mode sends a custom emoji through an async
     * download and sends any other emoji by key. Otherwise bullet or reactionHelper gets kind 2
     * with the file id for custom emojis and kind 1 with the key for the rest.
     */
    @Override
    public void onCommonEmojiClick(EmojiData emojiData) {
        Logger4.i("TAG", "onCommonEmojiClick 1 : " + emojiData.getDisplayText() + ", " + emojiData.getName() + ", " + emojiData.getKey() + ", " + emojiData.getDisplayText());
        if (emojiData.isDisabled()) {
            return;
        }
        if (emojiData.isRestricted() && (LocaleHelper.isDefaultLocale() || !MeetingFeatureConfig.isEmojiFeatureEnabled())) {
            return;
        }
        // String.valueOf turns a null key or display text into the text "null" instead of
        // throwing.
        String emojiKey = String.valueOf(emojiData.getKey());
        String displayText = String.valueOf(emojiData.getDisplayText());
        boolean customEmoji = StringUtils.isSameText(emojiData.getCategory(), EmojiParseHandler.SpecialCategory.CustomEmoji.name());

        if (DynamicEmojiHelper.INSTANCE.getShouldSendDynamicEmojis()) {
            final CustomEmojiMgr customEmojiMgr = MeetingMessenger.getInstance().getCustomEmojiMgr();
            if (customEmoji) {
                String webFileID = emojiData.getFileId();
                // If the manager or the file id is missing, nothing is sent, but tracking and the
                // callback notice below still run.
                if (customEmojiMgr != null && webFileID != null) {
                    customEmojiMgr.createCustomEmojiFileInfoByFileID(emojiKey);
                    // The download is async: onResult comes later, while tracking and callback
                    // notification below run at once without waiting for it.
                    ImageLoader2.loadCustomEmoji(MeetingMessenger.getInstance(), this, webFileID, new EmojiDownloadCallback() {
                        @Override
                        public void onLoadStarted(String s) {
                        }

                        @Override
                        public void onResult(String s, String path) {
                            MMFileContentMgr fileContentMgr = MeetingMessenger.getInstance().getFileContentMgr();
                            if (fileContentMgr != null) {
                                // The file object is looked up only to read its type and is
                                // destroyed before the path is used. Type 5 goes to GIF frame
                                // decoding, types 1 and 4 to a single Glide bitmap, and any other
                                // type is dropped.
                                ZoomFile zoomFile = fileContentMgr.getFileWithWebFileID(s);
                                if (zoomFile != null) {
                                    int type = zoomFile.getFileType();
                                    fileContentMgr.destroyFileObject(zoomFile);
                                    if (type == 5) {
                                        // Goes through the static forwarders with the outer
                                        // instance, because this code runs inside the anonymous
                                        // callback.
                                        forwardGifEmojiReaction(ZmMultitaskingReactionsFragment.this, path);
                                    } else if (type == 1 || type == 4) {
                                        forwardUrlEmojiReaction(ZmMultitaskingReactionsFragment.this, path);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDestroy() {
                        }

                        @Override
                        public void onError(String s, int resultCode) {
                            // A failed download is only logged; no reaction is sent and nothing is
                            // retried.
                            Logger4.i(LOG_TAG, "[onCommonEmojiClick], requestLocalPathAndFileTypeOfCustomEmoji failed, resultCode = " + resultCode);
                        }
                    });
                }
            } else {
                DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(emojiKey);
            }
            // Tracked once per click in dynamic mode, even when the custom download is still
            // pending or was skipped.
            EmojiTracker.trackDynamicEmojiSent();
        } else {
            if (CaptionUtils2.isBulletEmojiEnabled()) {
                // Both routes use the same convention: a custom emoji goes by file id with kind 2,
                // any other emoji by key with kind 1.
                if (customEmoji) {
                    String webFileID = String.valueOf(emojiData.getFileId());
                    ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(webFileID, displayText, 2);
                } else {
                    emojiKey = String.valueOf(emojiData.getKey());
                    ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(emojiKey, displayText, 1);
                }
            } else {
                if (customEmoji) {
                    String webFileID = String.valueOf(emojiData.getFileId());
                    reactionHelper.sendEmojiReaction(webFileID, 2);
                } else {
                    String unicode = String.valueOf(emojiData.getKey());
                    reactionHelper.sendEmojiReaction(unicode, 1);
                }
            }
            EmojiTracker.trackNormalEmojiSent();
        }
        if (callback != null) {
            callback.notifyReactionSent();
        }
    }

    /**
     * Returns 0 before the view exists. Otherwise it measures with an effectively unbounded
     * AT_MOST spec in both directions, so the panel reports its natural height, and then adds the
     * vertical margins. For example, a measured height of 200 with margins of 8 and 12 gives 220.
     * The cast assumes the panel's layout params are MarginLayoutParams.
     */
    @Override
    public int getContentHeight() {
        if (emojiSendingPanel == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) emojiSendingPanel.getLayoutParams();
        emojiSendingPanel.measure(View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST));
        return emojiSendingPanel.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Static entry point used by the download callback to reach the private GIF sender.
     */
    public static void forwardGifEmojiReaction(ZmMultitaskingReactionsFragment zmMultitaskingReactionsFragment, String gifPath) {
        zmMultitaskingReactionsFragment.sendGifEmojiReaction(gifPath);
    }

    /**
     * Static entry point used by the download callback to reach the private single-bitmap sender.
     */
    public static void forwardUrlEmojiReaction(ZmMultitaskingReactionsFragment zmMultitaskingReactionsFragment, String url) {
        zmMultitaskingReactionsFragment.sendEmojiFromUrl(url);
    }

    /**
     * Does nothing without a context. Glide loads the image asynchronously, and the result is sent
     * as a dynamic emoji with one frame.
     */
    private void sendEmojiFromUrl(String url) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                    @Nullable Transition<? super Bitmap> transition) {
                    // Sends a mutable ARGB_8888 copy that this code owns, instead of the
                    // Glide-managed resource that Glide may recycle once the target is cleared.
                    Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                    List<Bitmap> bitmaps = new ArrayList<>();
                    bitmaps.add(bitmap);
                    // One frame needs one delay; the array holds a single default 0, and the frame
                    // count 1 passed below matches its length.
                    int[] delays = new int[1];
                    DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(bitmaps, delays, 1);
                }

                // Nothing to release here, because only the independent copy was handed on.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
    }

    /**
     * Opens the custom emoji settings screen, but only when the host activity is a ZMActivity; any
     * other host is ignored.
     */
    @Override
    public void onEmojiPanelClosed() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            MeetingCustomEmojiSettingFragment.show((ZMActivity) activity);
        }
    }

    /**
     * Treats the unicode as a non-custom emoji.
     */
    @Override
    public void onSelectVideoEmojiReaction(String unicode) {
        onSelectVideoEmojiReaction(unicode, false);
    }

    /**
     * Dynamic mode ignores isCustomEmoji and sends the unicode as it is. Otherwise the kind is 2
     * for custom and 1 for standard, and in bullet mode the display text is looked up from
     * MeetEmojiManager only for custom emojis.
     */
    @Override
    public void onSelectVideoEmojiReaction(String unicode, boolean isCustomEmoji) {
        if (DynamicEmojiHelper.INSTANCE.getShouldSendDynamicEmojis()) {
            DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(unicode);
        } else {
            int emojiReactionKind = isCustomEmoji ? 2 : 1;
            if (CaptionUtils2.isBulletEmojiEnabled()) {
                String displayText = isCustomEmoji ? MeetEmojiManager.getInstance().getEmojiDisplayText(unicode) : "";
                ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(unicode, displayText, emojiReactionKind);
            } else {
                reactionHelper.sendEmojiReaction(unicode, emojiReactionKind);
            }
        }
        if (callback != null) {
            callback.notifyReactionSent();
        }
    }

    /**
     * A failure to open the file is logged, and nothing is sent. Otherwise the whole file is read
     * into memory, decoded into bitmaps, reduced through extractFrames(100), and sent with one
     * delay per frame. The finally block recycles both results and closes the stream whether or
     * not sending happened.
     */
    private void sendGifEmojiReaction(String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = Files.newInputStream(Paths.get(filePath));
        } catch (Exception e) {
            Logger4.e(LOG_TAG,
                "[sendEmojiReactionWithGif], e=" + e);
        }
        if (inputStream != null && getContext() != null) {
            GifDecodeResult gifDecodeResult = null;
            GifDecodeResult extractResult = null;
            try {
                byte[] bytes = readStreamBytes(inputStream);
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                gifDecodeResult = DynamicEmojiHelper.INSTANCE.decodeGifToBitmapLists(getContext(), buffer);
                extractResult = gifDecodeResult.extractFrames(100);
                List<Bitmap> bitmaps = extractResult.getBitmapList();
                int[] delays = extractResult.getDelays();
                // Null delays mean nothing is sent, though the cleanup in finally still runs.
                if (delays != null) {
                    DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(bitmaps, delays, delays.length);
                }
            } catch (IOException e) {
                Logger4.e(LOG_TAG,
                    "[sendEmojiReactionWithGif], e=" + e);
            } finally {
                if (gifDecodeResult != null) {
                    gifDecodeResult.recycleBitmaps();
                }
                if (extractResult != null) {
                    extractResult.recycleBitmaps();
                }
                closeStream(inputStream);
            }
        } else if (inputStream != null) {
            closeStream(inputStream);
        }
    }

    /**
     * A failure to close is logged and not rethrown, so it cannot break the caller's cleanup.
     */
    private void closeStream(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            Logger4.e(LOG_TAG, "[closeStream], e=" + e);
        }
    }

    /**
     * Reads in 1024-byte chunks until read returns -1 and writes only bytesRead each time. For
     * example, 2500 bytes arrive as 1024, 1024 and 452, and an empty file gives a zero-length
     * array. The stream is not closed here; the caller closes it.
     */
    private byte[] readStreamBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Only logs the click; no reaction is sent on this path.
     */
    @Override
    public void onZoomEmojiClick(Emoji zoomEmoji) {
        Logger4.i("TAG", "onZoomEmojiClick");
    }

    /**
     * Request codes must match the other handlers: 149 is checked in onRequestPermissionsResult
     * and 150 in onActivityResult. If permission is already granted, the picker opens at once;
     * otherwise the permission result callback continues the flow.
     */
    @Override
    public void onEmojiPanelOpened() {
        if (ZmPermissionUIUtils.checkAndRequestImagePermission(this, 149)) {
            ImagePickerHelper.pickImage(this, R.string.zm_select_a_image, 150);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_reaction_action_fragment_sheet;
    }

    /**
     * The base refresh runs first, then the sending panel recomputes which buttons are visible.
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
        if (emojiSendingPanel != null) {
            emojiSendingPanel.refreshBtnVisibility();
        }
    }

    /**
     * Only HALF_SCREEN is handled: the UI is refreshed and both the emoji parent and the topbar
     * are hidden. Other states leave the views as they are, and onMoreEmojiClick restores them.
     */
    @Override
    public void notifyContainerStateChanged(@NonNull ZmMultitaskingContainerStateEnum state) {
        if (state == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
            refreshUI();
            hideEmojiViewParent();
            setTopbarVisible(false);
        }
    }

    /**
     * Acts only on a successful result for the picker request 150 that carries data, and only in a
     * ZMActivity. The picked image uri is passed to MeetingCustomEmojiPreviewFragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 150
            && data != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ZMActivity) {
                Uri uri = data.getData();
                if (uri != null) {
                    MeetingCustomEmojiPreviewFragment.show((ZMActivity) activity, uri);
                }
            }
        }
    }

    /**
     * Configuration changes cause no work here; super is not called, and the matching lint check
     * is suppressed.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * The anonymous Q&A listener holds a reference to this fragment, so it is removed from the
     * singleton here. Then every hub observer is detached and the annotation model is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qaListener != null) {
            ZoomQAUI.getInstance().removeListener(qaListener);
        }
        liveDataHub.removeObservers();
        annotationLiveDataHub.release();
    }

    /**
     * Clears the panel's listener and the topbar before the view goes away, so the panel no longer
     * calls back into this fragment.
     */
    @Override
    public void onDestroyView() {
        if (emojiSendingPanel != null) {
            emojiSendingPanel.setListener(null);
        }
        topbar = null;
        super.onDestroyView();
    }

    /**
     * Builds a new topbar on every call and replaces the field, so the visibility helpers act on
     * the latest one.
     */
    @Override
    public TopBarView onGetTopbarView(Context activity) {
        topbar = new ZmReactionsMultitaskingTopbar(activity);
        return topbar;
    }

    /**
     * Expands the container from half screen to full screen, then resets the panels. An already
     * full-screen container keeps its state but still gets the reset.
     */
    @Override
    public void onMoreEmojiClick() {
        if (callback != null && callback.getContainerState() == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
            callback.setContainerState(ZmMultitaskingContainerStateEnum.FULL_SCREEN);
        }
        resetEmojiPanels();
    }

    /**
     * Dismisses the sheet and returns false when there is no own user or no activity, or when the
     * activity is not a ZMActivity (that case is also reported). A raise asks the action
     * controller with code 1 and is tracked only when that check returns false; a lower is always
     * tracked. The callback is notified, and the method returns true.
     */
    @Override
    public boolean onRaiseHand(boolean isRaiseHand) {
        if (ConfUserHelper.getInstance().getMyself() == null || getActivity() == null) {
            dismiss();
            return false;
        } else {
            if (!(getActivity() instanceof ZMActivity)) {
                ErrorReporter.reportException(new ClassCastException("ZmBaseMoreActionSheet-> onRaiseHand: " + getActivity()));
                dismiss();
                return false;
            }

            ZMActivity zmActivity = (ZMActivity) getActivity();
            boolean action;
            if (isRaiseHand) {
                action = MeetingActionHelper.getInstance().getController().isActionAllowed(1, zmActivity);
                if (!action) {
                    RaiseHandTracker.trackRaiseHand();
                }
            } else {
                RaiseHandTracker.trackLowerHand();
            }
            if (callback != null) {
                callback.notifyReactionSent();
            }
        }
        return true;
    }

    /**
     * For request 149, the grant is checked again before the picker opens with 150; if permission
     * was denied, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 149) {
            if (ZmPermissionUIUtils.isImagePermissionGranted(this)) {
                ImagePickerHelper.pickImage(this, R.string.zm_select_a_image, 150);
            }
        }
    }

    /**
     * Tells the container that the content has resumed, after the fragment itself has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) {
            callback.onResumed();
        }
    }

    /**
     * The soft keyboard opening and closing needs no layout change in this sheet.
     */
    @Override
    public void onSofKeyboardOpen() {
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    /**
     * Binds the three views, then decides only once whether the sending panel is shown and
     * listened to; a later change in restrictions is not checked here. Observers are registered
     * last, after super, so the view lifecycle owner they rely on exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emojiSendingPanel =
            view.findViewById(R.id.reaction_emoji_sample_view);
        emojiViewParent = view.findViewById(R.id.emoji_view_parent);
        emojiPanelView = view.findViewById(R.id.emojiView);
        if (emojiSendingPanel != null) {
            if (isEmojiReactionAllowed()) {
                emojiSendingPanel.setVisibility(View.VISIBLE);
                emojiSendingPanel.setListener(this);
            } else {
                emojiSendingPanel.setVisibility(View.GONE);
            }
        }
        if (emojiPanelView != null) {
            emojiPanelView.setOnCommonEmojiClickListener(this);
            emojiPanelView.setICustomEmojiClickEvent(this);
        }
        registerAllObservers();
    }

    /**
     * May be called at any time; passing null stops all container notices.
     */
    @Override
    public void setCallback(MultitaskingContentContainerCallback callback) {
        this.callback = callback;
    }

    /**
     * Called from the raise-hand, lower-hand and several command observers to update the panel's
     * current status.
     */
    public void refreshPanelStatus() {
        if (emojiSendingPanel != null) {
            emojiSendingPanel.updateCurrentStatus();
        }
    }

    /**
     * Recomputes button visibility first and then button state, for the observer keyed 35.
     */
    public void refreshPanelButtons() {
        if (emojiSendingPanel != null) {
            emojiSendingPanel.refreshBtnVisibility();
            emojiSendingPanel.refreshBtnState();
        }
    }

}
