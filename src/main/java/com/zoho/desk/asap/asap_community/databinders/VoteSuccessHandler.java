/*
 * Seven zero-argument callbacks share this Function0, picked by the case number stored with a
 * sponsor object. Most branches cast the sponsor and return a static call's result. Case 3 instead
 * tears down a media notification controller in place and returns Unit.
 */
package com.zoho.desk.asap.asap_community.databinders;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.belrozo.videobox.confapp.joinflow.videopreview.ZmVideoPreviewApiImplOld;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState2;
import us.zoom.prism.compose.widgets.bottomsheet.ZMPrismBottomSheetKt;
import us.zoom.proguard.ScopedOwner;
import us.zoom.unite.navigation.DefaultNavigationSearchHandler;
import us.zoom.zimmsg.teamchat.chatlist.dm.CLDMsFragment;

public final class VoteSuccessHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public VoteSuccessHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 each name a sponsor type; 6 and any other value treat the sponsor as a
        // CharSequence for getSearchTextChangedJs.
        switch ($id) {
            case 0:
                return TopicDetailsBinder.onTopicLikeSuccess((TopicDetailsBinder) this.$sponsor);
            case 1:
                return ZmVideoPreviewApiImplOld.createAvPreviewDataSource((ZmVideoPreviewApiImplOld) this.$sponsor);
            case 2:
                return CLDMsFragment.createFilterViewModel((CLDMsFragment) this.$sponsor);
            case 3:
                // Detach the player and release the media session
                media.MediaNotificationController controller = (media.MediaNotificationController) this.$sponsor;
                // Each of the three controller fields is detached only if present and then set to
                // null, so a second run finds nothing to detach.
                PlayerNotificationManager playerNotificationManager = controller.playerNotificationManager;
                if (playerNotificationManager != null) {
                    // Passing null unlinks the notification manager from its player before the
                    // reference is dropped.
                    playerNotificationManager.setPlayer(null);
                }
                controller.playerNotificationManager = null;
                MediaSessionConnector mediaSessionConnector = controller.mediaSessionConnector;
                if (mediaSessionConnector != null) {
                    // The connector is unbound from its player the same way before its field is
                    // cleared.
                    mediaSessionConnector.setPlayer(null);
                }
                controller.mediaSessionConnector = null;
                // The session is handled last, after the notification manager and the connector
                // have both been detached.
                MediaSessionCompat mediaSessionCompat = controller.mediaSession;
                if (mediaSessionCompat != null) {
                    mediaSessionCompat.c(false);
                    mediaSessionCompat.b();
                }
                controller.mediaSession = null;
                return Unit.INSTANCE;
            case 4:
                return ZMPrismBottomSheetKt.onToggleTopBar((MutableState2) this.$sponsor);
            case 5:
                return ScopedOwner.provideScoped((ScopedOwner) this.$sponsor);
            default:
                return DefaultNavigationSearchHandler.getSearchTextChangedJs((CharSequence) this.$sponsor);
        }
    }
}
