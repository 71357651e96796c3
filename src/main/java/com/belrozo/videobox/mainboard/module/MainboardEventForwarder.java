/*
 * Forwards each page-track event it receives to the static ZmMainBoard.handlePageTrack.
 */
package com.belrozo.videobox.mainboard.module;

import us.zoom.proguard.PageTrackProvider;

public final class MainboardEventForwarder implements PageTrackProvider.PageTrackListener {
    @Override
    public final void onPageTrack(PageTrackProvider.PageTrack pageTrack) {
        ZmMainBoard.handlePageTrack(pageTrack);
    }
}
