package us.zoom.proguard;

import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiManager;

import us.zoom.zmsg.ptapp.MessengerUIListenerMgr;
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI;
import us.zoom.zmsg.ptapp.callback.ZmBaseMsgUI;
import us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI;
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the SDK's messenger instance type (the team chat module and the in-meeting chat each are one): hands
 * out the native messaging engine's fronts. The engine is not rebuilt, so there are none; its screens' listeners
 * are held by its own listener manager.
 */
public abstract class MessengerInstance {

    private final MessengerUIListenerMgr messengerUIListenerMgr = new MessengerUIListenerMgr();

    public MessengerUIListenerMgr getMessengerUIListenerMgr() {
        return messengerUIListenerMgr;
    }

    private final SharedSpaceHelperUI sharedSpaceHelper = new SharedSpaceHelperUI();

    /** The engine's shared spaces sink, which holds the screens' listeners. */
    public SharedSpaceHelperUI getSharedSpaceHelper() {
        return sharedSpaceHelper;
    }

    private final ZoomNormalMessageSinkUI normalMessageSinkUI = new ZoomNormalMessageSinkUI();

    public ZoomNormalMessageSinkUI getNormalMessageSinkUI() {
        return normalMessageSinkUI;
    }

    private final ZmBaseMsgUI zmBaseMsgUI = new ZmBaseMsgUI();

    /** The engine's base message sink, which holds the chat protocol listeners. */
    public ZmBaseMsgUI getZmBaseMsgUI() {
        return zmBaseMsgUI;
    }

    private final ZoomGroupInvitationUI zoomGroupInvitationUI = new ZoomGroupInvitationUI();

    /** The engine's group invitation sink, which holds the listeners waiting for a group's preview. */
    public ZoomGroupInvitationUI getZoomGroupInvitationUI() {
        return zoomGroupInvitationUI;
    }

    private final ZoomMessengerGroupUI zoomMessengerGroupUI = new ZoomMessengerGroupUI();

    /** The engine's group sink, which holds the group action listeners. */
    public ZoomMessengerGroupUI getZoomMessengerGroupUI() {
        return zoomMessengerGroupUI;
    }

    @Nullable
    public ZoomMessenger getZoomMessenger() {
        return null;
    }

    public boolean hasZoomMessenger() {
        return getZoomMessenger() != null;
    }

    @Nullable
    public ZoomMessageTemplate getZoomMessageTemplate() {
        return null;
    }

    /** The engine's emoji manager (pack, download, install state): no engine, so none. */
    @Nullable
    public EmojiManager getEmojiHelper() {
        return null;
    }

    @Nullable
    public CustomEmojiMgr getCustomEmojiMgr() {
        return null;
    }

    /** The engine's downloaded-file manager: no engine, so none. */
    @Nullable
    public MMFileContentMgr getMMFileContentMgr() {
        return null;
    }

    /** The My Notes helper (whether a message is in the user's own notes chat). */
    public NotesHelper getNotesHelper() {
        return notesHelper;
    }

    private final NotesHelper notesHelper = new NotesHelper();

    /** Whether a session is a persistent meeting chat (PMC) group: the engine holds no sessions, so none is. */
    public boolean isPMCGroup(@Nullable String sessionId) {
        return false;
    }

    /** Whether one may post in a persistent meeting chat: an engine permission, so not. */
    public boolean isPMCCanSendMessage(@Nullable String sessionId) {
        return false;
    }

    /** Whether a session is an announcement channel: the engine holds no sessions, so none is. */
    public boolean isAnnouncement(@Nullable String sessionId) {
        return false;
    }

    /** Whether the chat emoji option is on: an engine option, so off. */
    public boolean isChatEmojiEnabled() {
        return false;
    }

    /** Whether the GIF option is on: an engine option, so off. */
    public boolean isEnableGiphy() {
        return false;
    }

    /** Whether a session is end-to-end encrypted: the engine holds no sessions, so none is. */
    public boolean isE2EChat(@Nullable String sessionId) {
        return false;
    }

    private final ReactionPolicy reactionPolicy = new ReactionPolicy();

    public ReactionPolicy getReactionPolicy() {
        return reactionPolicy;
    }

    /** Whether a channel is a MIO (interop) channel: the engine holds no channels, so none is. */
    public boolean isMioChannel(@Nullable String sessionId) {
        return false;
    }

    /** Whether reactions are on in MIO channels: an engine option, so off. */
    public boolean isMioReactionEnabled() {
        return false;
    }
}
