/*
 * Callback whose role depends on the two captured objects. As an action sheet callback it forwards
 * the chosen item together with a chat mail group and a thread info fragment. As a consumer it
 * attaches a surface to the video player it receives, or detaches it.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import android.view.Surface;

import androidx.media3.session.z_2;

import java.util.Objects;

import us.zoom.proguard.ActionSheetItem;
import us.zoom.proguard.ChatMailCallbacks;

import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;

import w8.VideoPlayer;

import y6.ChipListCallback;

public final class ChatMailVideoSurfaceConsumer implements ChatMailCallbacks.ChatMailCallback, ChipListCallback {
    public final Object fragment;
    public final Object player;

    public ChatMailVideoSurfaceConsumer(Object obj, Object obj2) {
        // The first argument is stored in player and the second in fragment, and each method casts
        // the two fields to different types.
        this.player = obj;
        this.fragment = obj2;
    }

    @Override
    public void onItemSelected(ActionSheetItem actionSheetItem) {
        CmmChatMailThreadInfoFragment.onActionSheetItemSelected((ChatMailGroup) this.player, (CmmChatMailThreadInfoFragment) this.fragment, actionSheetItem);
    }

    @Override
    public void accept(Object obj) {
        z_2 sessionCallbacks = (z_2) this.player;
        Surface surface = (Surface) this.fragment;
        VideoPlayer videoPlayer = (VideoPlayer) obj;
        // The requireNonNull check throws NullPointerException before any surface change if the
        // fetched value is null.
        Objects.requireNonNull(sessionCallbacks.B.get());
        // A null surface detaches the player's holder and clears the stored reference, so no
        // wrapper for an old surface is kept.
        if (surface == null) {
            videoPlayer.setVideoSurfaceHolder(null);
            sessionCallbacks.K = null;
            return;
        }
        // The wrapper is stored before it is handed to the player, so the stored holder and the
        // attached holder are the same object.
        sessionCallbacks.K = new z_2.f_2(surface);
        videoPlayer.setVideoSurfaceHolder(sessionCallbacks.K);
    }
}
