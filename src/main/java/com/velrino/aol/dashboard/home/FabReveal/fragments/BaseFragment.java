package com.velrino.aol.dashboard.home.FabReveal.fragments;

import androidx.fragment.app.Fragment;

import com.velrino.aol.dashboard.home.FabReveal.view.FABRevealMenu;

/**
 * Base of the reveal-menu screens: keeps the menu that the screen set up.
 */
public class BaseFragment extends Fragment {
    protected FABRevealMenu fabMenu;

    public void setFabMenu(FABRevealMenu fabMenu) {
        this.fabMenu = fabMenu;
    }
}
