/*
 * For kind 0, takes a list of SpeedControlModel entries and finds the first whose title equals
 * SpeedAdapter.selectedSpeed. It then sets the shared player's playback parameters from that
 * entry. Other kinds delegate to a static helper. Kind 0 returns Unit whether or not a match or a
 * player exists.
 */
package app.details;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.bratemex.aol.model.controller.SpeedControlModel;
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;
import com.bratemex.aol.utils.AppUtils;

import app.player.PlayerManager;
import app.ui.settings.SpeedAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.cx3;
import us.zoom.proguard.zq3;

// Function1 whose behavior is selected by kind
public final class SpeedSelectionMapper implements Function1 {
    public final int kind;

    public SpeedSelectionMapper(int kind) {
        this.kind = kind;
    }

    // Applies the playback speed whose title matches the selected one
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return zq3.E1((cx3)object);
            }
            case 0: 
        }
        // The argument must be an ArrayList of SpeedControlModel. SpeedAdapter.selectedSpeed must
        // not be null, since equals is called on it.
        ArrayList arrayList = (ArrayList)object;
        boolean foreground = AudioDetailsActivity.isInForeground;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            // Example: with titles "1x", "1.5x" and "2x" and selectedSpeed "1.5x", index 1 matches
            // and its getSpeed value is applied. Later entries are not examined.
            if (SpeedAdapter.selectedSpeed.equals(((SpeedControlModel)arrayList.get(index)).getSpeedTitle())) {
                Object defaults = PlaybackParameters.DEFAULT;
                float speed = ((SpeedControlModel)arrayList.get(index)).getSpeed();
                AppUtils appUtils = AppUtils.INSTANCE;
                // Pitch is not fixed at 1; it is AppUtils.computeEasing applied to the same speed
                // value.
                float pitch = AppUtils.computeEasing(((SpeedControlModel)arrayList.get(index)).getSpeed());
                PlaybackParameters playbackParameters = new PlaybackParameters(speed, pitch);
                ExoPlayer exoPlayer = PlayerManager.player;
                Player player = PlayerManager.player;
                // Without a player the loop still ends here, so nothing is applied.
                if (player == null) break;
                player.setPlaybackParameters(playbackParameters);
                break;
            }
            ++index;
        }
        // If no title matches, the loop runs to size and the parameters stay unchanged.
        return Unit.INSTANCE;
    }
}
