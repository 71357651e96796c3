package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

/**
 * Stand-in for the chat's custom emoji manager (not in this tree), a front of the native messaging engine. The engine
 * is not rebuilt, so no messenger instance hands one out; were one asked, it holds no emoji and sends no request.
 */
public class CustomEmojiMgr {

    /** Asks the engine to make a file record for a custom emoji's file id; there is no engine, so none is made. */
    public boolean createCustomEmojiFileInfoByFileID(@Nullable String fileId) {
        return false;
    }

    /** Asks the engine to delete the user's custom emoji; nothing is sent, so there is no request id. */
    @Nullable
    public String deleteCustomEmojiByUser(@Nullable String fileId) {
        return null;
    }
}
