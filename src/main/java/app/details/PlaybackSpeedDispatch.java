/*
 * Single-argument callback that dispatches on an index fixed at construction. Case 0 takes a list
 * of speed options and finds the one whose title equals the static SpeedAdapter.selectedSpeed. It
 * applies that speed to the activity's player, with a pitch taken from AppUtils.computeEasing. Any
 * other index forwards the captured object and argument to a static helper and returns its result.
 */
package app.details;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.bratemex.aol.model.controller.SpeedControlModel;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.settings.SpeedAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.meeting_status.common.MeetingStatusControllerImpl;
import us.zoom.proguard.ca_2;
import us.zoom.proguard.cx3;
import us.zoom.proguard.nr0;
import us.zoom.proguard.zq3;
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallOutFragment;

public final class PlaybackSpeedDispatch implements Function1 {
    /**
     * 0 to 3 pick named branches, and any other value falls to the default.
     */
    public final int caseIndex;
    public final Object input;

    public PlaybackSpeedDispatch(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p0) {
        int $id = this.caseIndex;
        Object capturedClass = this.input;
        switch ($id) {
            case 0:
                VideoDetailsActivity activity = (VideoDetailsActivity) capturedClass;
                ArrayList<SpeedControlModel> speedList = (ArrayList) p0;
                // Size is read once, and the loop walks indices 0 to size-1, stopping at the first
                // match.
                int size = speedList.size();
                int i = 0;

                // Applies the first speed whose title matches the selected one.
                while (true) {
                    if (i >= size) break;

                    SpeedControlModel model = speedList.get(i);
                    // selectedSpeed must be non-null here because equals is called on it. A null
                    // model title simply fails to match.
                    if (SpeedAdapter.selectedSpeed.equals(model.getSpeedTitle())) {
                        // PlaybackParameters takes speed then pitch. For example, a stored speed
                        // of 1.5 gives speed 1.5f and pitch computeEasing(1.5f).
                        PlaybackParameters parameters = new PlaybackParameters((float) speedList.get(i).getSpeed(), AppUtils.computeEasing((float) speedList.get(i).getSpeed()));
                        Player player = activity.player;
                        // With no player yet, the match is found but nothing is applied.
                        if (player != null) {
                            player.setPlaybackParameters(parameters);
                        }
                        // Only the first matching title is applied, and later duplicates are
                        // ignored. If no title matches, the playback parameters stay as they were.
                        break;
                    }
                    ++i;
                }
                return Unit.INSTANCE;
            case 1:
                return MeetingStatusControllerImpl.b((MeetingStatusControllerImpl) capturedClass, (List) p0);
            case 2:
                return ca_2.k((ca_2) capturedClass, (Boolean) p0);
            case 3:
                return zq3.C2((us.zoom.zmsg.view.mm.message.a_2) capturedClass, (cx3) p0);
            default:
                return PhoneSettingCallOutFragment.V((PhoneSettingCallOutFragment) capturedClass, (nr0) p0);
        }
    }
}
