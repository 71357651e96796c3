/*
 * Builds the argument Bundle that opens a chat-thread page from a ChatNavParam, then hands it to a
 * caller-supplied consumer or to the host's navigation. navigate and navigateWithCallback follow
 * the same steps: they validate mParam and fill the bundle, either from anchor info (NavBundleUtil
 * plus fillAnchorExtras) or from the param's individual fields. They then attach and log the trace
 * id and dispatch. If any of these steps throws, navigateViaActivityFallback repackages the same
 * param into an ActivityFallbackRequest for a FallbackNavigator looked up through ServiceLocator2.
 * onNavFinished runs on both the success path and the failure path, and registerFicheReplacer
 * separately reroutes dialog-mode requests for the imThreads path.
 */
package us.zoom.zimmsg.navigation2.request;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_common.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.RouteManager;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.proguard.ActivityFallbackRequest;
import us.zoom.proguard.ChatNavParam;
import us.zoom.proguard.FallbackNavigator;
import us.zoom.proguard.FicheReplacer;
import us.zoom.proguard.IMChatRouter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.NavBundleUtil;
import us.zoom.proguard.NavParamWrapper;
import us.zoom.proguard.NavPendingRequest;
import us.zoom.proguard.NavRequestBase;
import us.zoom.proguard.NavResultCallback;
import us.zoom.proguard.NavTracker;
import us.zoom.proguard.ServiceLocator2;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Navigation request keyed to the IM_THREAD page; mParam is cast to ChatNavParam throughout, so
 * the navigation and callback paths rely on isValidParam or checkParam having accepted it first.
 */
public class IMThreadsChatNavRequest extends NavRequestBase<NavParamWrapper<ChatNavParam>, ChatNavParam> {

    public static final String TAG = "IMThreadsChatNavRequest";

    public IMThreadsChatNavRequest() {
        super(ExportablePageEnum.IM_THREAD.getUiVal());
    }

    @Override
    public Bundle navigate(@Nullable Function1<? super Bundle, Unit> invoke) {
        if (!isValidParam(this.mParam)) {
            Logger4.error(TAG, "Invalid mParam.");
            return null;
        }
        try {
            String trackingId = ((ChatNavParam)this.mParam).getTraceId();

            NavTracker.log(TAG, trackingId, "doNav_enter",
                "session=" + ((ChatNavParam)this.mParam).getKey().getSessionId() +
                    " message=" + ((ChatNavParam)this.mParam).getMessageId() +
                    " isGroup=" + ((ChatNavParam)this.mParam).isGroup() +
                    " fromPush=" + ((ChatNavParam)this.mParam).isFromPush() +
                    " justOpenFragment=" + ((ChatNavParam)this.mParam).isJustOpenFragment());

            // When anchor info is present, the bundle comes from buildAnchorArgs and only the
            // request code and show_from_chat are added, so messageID, contact, sendIntent and the
            // other per-field keys of the else branch are not written.
            MMContentMessageAnchorInfo param = ((ChatNavParam)this.mParam).getAnchorInfo();
            Bundle imThreadsArgs = new Bundle();
            if (param != null) {
                // This replaces the empty bundle created above, so the bundle initializer is
                // applied only in the non-anchor branch.
                imThreadsArgs = NavBundleUtil.buildAnchorArgs(this.getMessengerInst(), param);
                fillAnchorExtras(imThreadsArgs, param);
                imThreadsArgs.putInt("fragment_result_request_code", ((ChatNavParam)this.mParam).getKey().getHost().getRequestCode());
                imThreadsArgs.putBoolean("show_from_chat", ((ChatNavParam)this.mParam).isShowFromChat());
            } else {
                // The initializer runs before the fields below are written, so any key it sets
                // that is also written later (for example sessionID or isGroup) ends up holding
                // the param's value.
                Function1<? super Bundle, Unit> initializer = this.mBundleInitializer;
                if (initializer != null) {
                    initializer.invoke(imThreadsArgs);
                }

                imThreadsArgs.putString("messageID", ((ChatNavParam)this.mParam).getMessageId());
                String sessionId = ((ChatNavParam)this.mParam).getKey().getSessionId();
                boolean isGroup = ((ChatNavParam)this.mParam).isGroup();
                imThreadsArgs.putString("sessionID", sessionId);
                imThreadsArgs.putString("arg_scheduled_draft_id", ((ChatNavParam)this.mParam).getScheduledDraftId());
                ZoomMessenger zoomMessenger = this.getMessengerInst().getZoomMessenger();
                // A true isGroup from the param is kept; only a false one is checked against the
                // live session, e.g. param false but the session reports a group, so the bundle
                // gets isGroup true.
                if (sessionId != null && !isGroup && zoomMessenger != null) {
                    ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionId);
                    if (zoomChatSession != null) {
                        isGroup = zoomChatSession.isGroup();
                    }
                }

                imThreadsArgs.putBoolean("isGroup", isGroup);
                if (((ChatNavParam)this.mParam).getContact() != null) {
                    imThreadsArgs.putSerializable("contact", ((ChatNavParam)this.mParam).getContact());
                }

                if (((ChatNavParam)this.mParam).getSendIntent() != null) {
                    imThreadsArgs.putParcelable("sendIntent", ((ChatNavParam)this.mParam).getSendIntent());
                }

                // For a push, the jump flag is forced true and the param is marked consumed, which
                // changes mParam for anyone reading it afterwards.
                if (((ChatNavParam)this.mParam).isFromPush()) {
                    imThreadsArgs.putBoolean("jumpToTheSpecifiedMessage", ((ChatNavParam)this.mParam).isFromPush());
                    ((ChatNavParam)this.mParam).setPushConsumed(true);
                    imThreadsArgs.putBoolean("pushNotification", true);
                } else {
                    imThreadsArgs.putBoolean("jumpToTheSpecifiedMessage", ((ChatNavParam)this.mParam).isJumpToMessage());
                }

                imThreadsArgs.putBoolean("jump_to_chat_thread", ((ChatNavParam)this.mParam).isJumpToChatThread());
                imThreadsArgs.putBoolean("saveOpenTime", ((ChatNavParam)this.mParam).isSaveOpenTime());
                imThreadsArgs.putLong("messageTime", ((ChatNavParam)this.mParam).getMessageTime());
            }

            // The trace id is attached after every key is written, so the logged bundle matches
            // what is dispatched.
            NavTracker.attachTraceId(imThreadsArgs, trackingId);
            NavTracker.logBundle(TAG, trackingId, "nav_request_bundle", "ready", "chat", ((ChatNavParam)this.mParam).isFromPush() ? "from_push" : "", imThreadsArgs, 0L);
            NavTracker.log(TAG, trackingId, "doNav_bundle_ready", NavTracker.describe(imThreadsArgs));
            if (invoke != null) {
                invoke.invoke(imThreadsArgs);
            } else {
                this.navigateTo(((ChatNavParam)this.mParam).getKey().getHost(), imThreadsArgs);
            }

            // The session callback is created once and reused; it runs after dispatch and before
            // onNavFinished.
            if (this.mSessionCallback == null) {
                mSessionCallback = createSessionCallback();
            }

            this.mSessionCallback.invoke(this);
            this.onNavFinished();
            return imThreadsArgs;
        } catch (Exception ex) {
            // A failure while building or dispatching falls back to the activity route, and the
            // method still returns null.
            Logger4.errorWithThrowable(TAG, ex, "[doNav] failed");
            navigateViaActivityFallback();
            this.onNavFinished();
            return null;
        }
    }

    @NonNull
    @Override
    public Function1<NavPendingRequest<?, ?>, Unit> createSessionCallback() {
        // Reads this request's own mParam rather than the argument it receives: it reports the
        // opened session to IMChatRouter and records a session open only for non-group chats.
        return new Function1<NavPendingRequest<?, ?>, Unit>() {
            @Override
            public Unit invoke(NavPendingRequest<?, ?> navPendingRequest) {
                if (IMThreadsChatNavRequest.this.isValidParam(IMThreadsChatNavRequest.this.mParam) && ((ChatNavParam)IMThreadsChatNavRequest.this.mParam).getKey().getSessionId() != null) {
                    String sessionId = ((ChatNavParam)IMThreadsChatNavRequest.this.mParam).getKey().getSessionId();
                    IMChatRouter.onChatOpened(sessionId);
                    if (!((ChatNavParam)IMThreadsChatNavRequest.this.mParam).isGroup()) {
                        NavBundleUtil.recordSessionOpen(IMThreadsChatNavRequest.this.getMessengerInst(), sessionId);
                    }
                }

                return null;
            }
        };
    }

    @Nullable
    private ZmBuddyMetaInfo resolveBuddyInfo(@Nullable String sessionId, @Nullable ZmBuddyMetaInfo contact) {
        if (contact == null) {
            if (sessionId == null) {
                return contact;
            } else {
                ZoomMessenger zoomMessenger = this.getMessengerInst().getZoomMessenger();
                if (zoomMessenger == null) {
                    return null;
                } else {
                    ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(sessionId);
                    if (zoomBuddy == null) {
                        return null;
                    } else {
                        return ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, this.getMessengerInst());
                    }
                }
            }
        } else {
            return contact;
        }
    }

    @Override
    public Bundle navigateWithCallback(@Nullable Function1<? super Bundle, Unit> invoke, @NonNull NavResultCallback callback) {
        if (!this.checkParam(this.mParam)) {
            return null;
        } else {
            try {
                String trackingId = ((ChatNavParam)this.mParam).getTraceId();
                Bundle imThreadsArgs = new Bundle();
                if (((ChatNavParam)this.mParam).getAnchorInfo() != null) {
                    imThreadsArgs = NavBundleUtil.buildAnchorArgs(this.getMessengerInst(), ((ChatNavParam)this.mParam).getAnchorInfo());
                    this.fillAnchorExtras(imThreadsArgs, ((ChatNavParam)this.mParam).getAnchorInfo());
                } else {
                    Function1<? super Bundle, Unit> initializer = this.mBundleInitializer;
                    if (initializer != null) {
                        initializer.invoke(imThreadsArgs);
                    }

                    imThreadsArgs.putString("sessionID", ((ChatNavParam)this.mParam).getKey().getSessionId());
                    imThreadsArgs.putBoolean("isGroup", ((ChatNavParam)this.mParam).isGroup());
                    imThreadsArgs.putString("messageID", ((ChatNavParam)this.mParam).getMessageId());
                    if (((ChatNavParam)this.mParam).isFromPush()) {
                        imThreadsArgs.putBoolean("jumpToTheSpecifiedMessage", ((ChatNavParam)this.mParam).isFromPush());
                        ((ChatNavParam)this.mParam).setPushConsumed(true);
                        imThreadsArgs.putBoolean("pushNotification", true);
                    } else {
                        imThreadsArgs.putBoolean("jumpToTheSpecifiedMessage", ((ChatNavParam)this.mParam).isJumpToMessage());
                    }

                    imThreadsArgs.putBoolean("jump_to_chat_thread", ((ChatNavParam)this.mParam).isJumpToChatThread());
                    imThreadsArgs.putBoolean("saveOpenTime", ((ChatNavParam)this.mParam).isSaveOpenTime());
                }

                if (((ChatNavParam)this.mParam).getContact() != null) {
                    imThreadsArgs.putSerializable("contact", ((ChatNavParam)this.mParam).getContact());
                }

                if (((ChatNavParam)this.mParam).getSendIntent() != null) {
                    imThreadsArgs.putParcelable("sendIntent", ((ChatNavParam)this.mParam).getSendIntent());
                }

                NavTracker.attachTraceId(imThreadsArgs, trackingId);
                NavTracker.logBundle(TAG, trackingId, "nav_request_bundle", "ready", "chat", ((ChatNavParam)this.mParam).isFromPush() ? "from_push" : "", imThreadsArgs, 0L);
                NavTracker.log(TAG, trackingId, "doNav_with_callback_bundle_ready", NavTracker.describe(imThreadsArgs));
                this.navigateWithResult(this.mParam, imThreadsArgs, invoke, callback);
                this.onNavFinished();
                return imThreadsArgs;
            } catch (Exception ex) {
                Logger4.errorWithThrowable(TAG, ex, "[doNavWithCallback] failed");
                navigateViaActivityFallback();
                this.onNavFinished();
                return null;
            }
        }
    }

    private void fillAnchorExtras(@NonNull Bundle args, @NonNull MMContentMessageAnchorInfo anchorInfo) {
        // Only pinned anchors change the bundle: the session id is overwritten, and the message id
        // is overwritten only when the guid is non-null.
        if (anchorInfo.isFromPin()) {
            args.putString("sessionID", anchorInfo.getSessionId());
            if (anchorInfo.getMsgGuid() != null) {
                args.putString("messageID", anchorInfo.getMsgGuid());
            }

            // Uses sendTime unless it is zero, then serverTime; e.g. sendTime 0 and serverTime
            // 1700 gives 1700, while both zero gives 0 and the key below is not written.
            long time = anchorInfo.getSendTime() == 0L ? anchorInfo.getServerTime() : anchorInfo.getSendTime();
            if (time > 0L) {
                args.putLong("messageTime", time);
            }

            args.putBoolean("jumpToTheSpecifiedMessage", true);
        }
    }

    private void navigateViaActivityFallback() {
        // Does nothing when the param is invalid or no FallbackNavigator is registered.
        if (this.isValidParam(this.mParam)) {
            String trackingId = ((ChatNavParam)this.mParam).getTraceId();
            String sessionId = ((ChatNavParam)this.mParam).getKey().getSessionId();
            boolean hasAnchor = ((ChatNavParam)this.mParam).getAnchorInfo() != null;
            boolean isGroup = ((ChatNavParam)this.mParam).isGroup();
            NavTracker.log(TAG, trackingId, "activity_fallback_enter", a_2.b("session=", sessionId, " hasAnchor=", " isGroup=", hasAnchor).append(isGroup).toString());
            FallbackNavigator fallback2 = (FallbackNavigator)ServiceLocator2.get(FallbackNavigator.class);
            if (fallback2 != null) {
                long time = ((ChatNavParam)this.mParam).getMessageTime();
                String message_id = ((ChatNavParam)this.mParam).getMessageId();
                // An anchor replaces the message id and time, using the same
                // sendTime-then-serverTime rule; the id is replaced even when the anchor's guid is
                // null.
                if (((ChatNavParam)this.mParam).getAnchorInfo() != null) {
                    message_id = ((ChatNavParam)this.mParam).getAnchorInfo().getMsgGuid();
                    time = ((ChatNavParam)this.mParam).getAnchorInfo().getSendTime() == 0L ? ((ChatNavParam)this.mParam).getAnchorInfo().getServerTime() : ((ChatNavParam)this.mParam).getAnchorInfo().getSendTime();
                }

                // The jump flag is set when jumpToMessage, fromPush or a pinned anchor holds, and
                // the contact is filled in through resolveBuddyInfo when the param has none.
                ActivityFallbackRequest request = new ActivityFallbackRequest(((ChatNavParam)this.mParam).getKey(), ((ChatNavParam)this.mParam).isGroup(), message_id, time, ((ChatNavParam)this.mParam).getSendIntent(), ((ChatNavParam)this.mParam).isFromPush(), ((ChatNavParam)this.mParam).isJumpToChatThread(), ((ChatNavParam)this.mParam).isJumpToMessage() || ((ChatNavParam)this.mParam).isFromPush() || ((ChatNavParam)this.mParam).getAnchorInfo() != null && ((ChatNavParam)this.mParam).getAnchorInfo().isFromPin(), this.resolveBuddyInfo(((ChatNavParam)this.mParam).getKey().getSessionId(), ((ChatNavParam)this.mParam).getContact()), ((ChatNavParam)this.mParam).isSaveOpenTime(), ((ChatNavParam)this.mParam).getScheduledDraftId());
                fallback2.withParam(request.withTraceId(((ChatNavParam)this.mParam).getTraceId())).navigate(null);
            }

        }
    }

    public static void registerFicheReplacer() {
        // watch selects fiches whose origin path is imThreads; replace rewrites only those in
        // dialog mode, pointing them at the thread-dialog path and asking for a rescan. Other
        // fiches are returned unchanged.
        RouteManager.registerReplacer(new FicheReplacer() {
            @Override
            public Fiche replace(Fiche fiche) {
                if (fiche.isUsingDialog() && "imThreads".equals(fiche.getOriginPath())) {
                    fiche.setPath("/zmsg/fragment/threadDialogInIm");
                    fiche.setNeedReScan(true);
                }

                return fiche;
            }

            @Override
            public boolean watch(Fiche fiche) {
                return "imThreads".equals(fiche.getOriginPath());
            }
        });
    }
}
