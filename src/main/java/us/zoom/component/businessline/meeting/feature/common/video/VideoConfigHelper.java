package us.zoom.component.businessline.meeting.feature.common.video;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.VideoConfig;

public final class VideoConfigHelper {
    /**
     * There are no null checks along the chain, so a null video module throws.
     */
    public static VideoConfig resolveVideoConfig(ZmMeetingSDKMgr receiver) {
        return receiver.getVideoModule().getVideoConfig();
    }
}
