/*
 * Holds a Fragment and a caseId. Case 0 forwards the click to ZmPasswordLoginFragment. Every other
 * caseId treats the fragment as a PlaylistFragment, closes its popup, and navigates to the
 * add-to-playlist screen with the playlist name as an argument.
 */
package com.belrozo.videobox.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment;

// Shared click listener; caseId selects which handler runs.
public final class PasswordOrPlaylistClickListener implements View.OnClickListener {
    public final int caseId;
    public final Fragment target;

    public PasswordOrPlaylistClickListener(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZmPasswordLoginFragment.V((ZmPasswordLoginFragment) this.target, view);
                return;
            default:
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                PopupWindow popupWindow = playlistFragment.popupWindow;
                // The popup field can be null, so it is dismissed only when it is set.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Bundle bundle = new Bundle();
                // The destination receives the fragment's playlistName under this key.
                bundle.putString("playlist_id", playlistFragment.playlistName);
                View view2 = playlistFragment.getView();
                // If the fragment has no view, no NavController is looked up and the click ends
                // without navigating.
                NavController navController = view2 != null ? Navigation.findNavController(view2) : null;
                if (navController != null) {
                    navController.navigate(R.id.action_playlistFragment_to_addToPlayList, bundle, null);
                    return;
                }
                return;
        }
    }
}
