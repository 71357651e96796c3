/*
 * Keeps one final PlaylistFragment reference, set once in the constructor.
 */
package app.favourites;

import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment;

public final class PlaylistFragmentRefA {
    public final PlaylistFragment fragment;

    public PlaylistFragmentRefA(PlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
