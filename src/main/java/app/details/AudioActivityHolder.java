/*
 * Keeps a final reference to one AudioDetailsActivity, set once by the constructor.
 */
package app.details;

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

public final class AudioActivityHolder {
    public final AudioDetailsActivity activity;

    public AudioActivityHolder(AudioDetailsActivity audioDetailsActivity) {
        this.activity = audioDetailsActivity;
    }
}
