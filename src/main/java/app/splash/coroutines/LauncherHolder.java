/*
 * Holds a final reference to one LauncherActivity, set once in the constructor and never
 * reassigned.
 */
package app.splash.coroutines;

import com.bratemex.aol.ui.splash.LauncherActivity;

public final class LauncherHolder {

    public final LauncherActivity activity;

    public LauncherHolder(LauncherActivity activity) {
        this.activity = activity;
    }
}
