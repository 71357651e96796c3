/*
 * Sends a click to one of two handlers, chosen by the selector given at construction. A selector
 * of 0 forwards to MainProfileFragment.onQrClick, and any other value toggles playback on the
 * MediaPlayerController returned by W() of the R2AudiobookActivity target. The toggle pauses a
 * playing player, resumes one that is paused and prepared, or else resets the player and prepares
 * the current item asynchronously. Every toggle path then calls a0() on the activity.
 */
package com.belrozo.videobox.fragment.profile;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import audio.MediaPlayerController;

import java.io.IOException;

import org.readium.r2.navigator.audiobook.R2AudiobookActivity;
import org.readium.r2.shared.publication.d_2;

public final class AudiobookPlayClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick. target must match the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int selector;
    public final Object target;

    public AudiobookPlayClickListener(Object obj, int i3) {
        this.selector = i3;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view5) {
        int i2 = this.selector;
        Object target = this.target;
        switch (i2) {
            case 0:
                MainProfileFragment.onQrClick((MainProfileFragment) target, view5);
                break;
            default:
                R2AudiobookActivity r2AudiobookActivity = (R2AudiobookActivity) target;
                int i = R2AudiobookActivity.w0;
                MediaPlayerController playerController = r2AudiobookActivity.W();
                MediaPlayer mediaPlayer = playerController.mediaPlayer;
                if (mediaPlayer.isPlaying()) {
                    playerController.pause();
                } else {
                    // A player that is paused but not yet prepared is left as it is. Playback only
                    // restarts from pause once prepared is set.
                    if (playerController.paused) {
                        if (playerController.prepared) {
                            mediaPlayer.start();
                            playerController.paused = false;
                        }
                    } else {
                        // The player is neither playing nor paused here, so it is reset and loaded
                        // from the p field of the item at currentIndex. The controller is
                        // registered as the prepared listener, so it gets the callback when
                        // prepareAsync completes.
                        mediaPlayer.reset();
                        try {
                            mediaPlayer.setDataSource(Uri.parse(((d_2) playerController.items.get(playerController.currentIndex)).p).toString());
                            mediaPlayer.setOnPreparedListener(playerController);
                            mediaPlayer.prepareAsync();
                            // Reached only if none of the calls above threw. Each caught exception
                            // prints its stack trace and skips this step.
                            playerController.setPreparing(true);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e2) {
                            e2.printStackTrace();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                    // Runs on both non-playing paths and posts v0 to the main looper 100 ms later.
                    // The pause path posts nothing.
                    new Handler(r2AudiobookActivity.getMainLooper()).postDelayed(r2AudiobookActivity.v0, 100L);
                }
                // Runs after every toggle path, including pause.
                r2AudiobookActivity.a0();
                break;
        }
    }
}
