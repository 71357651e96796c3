// Stand-in for the meeting SDK's meeting service (us.zoom.sdk.MeetingService); see ZoomSDK, which
// hands none out while no meeting engine is set up.
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {
    int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options);
}
