/*
 * Hosts a floating action button whose reveal menu switches the dashboard's main content. After
 * the layout is inflated, onViewCreated makes the button the menu's open and close toggle, sets
 * the direction items are pushed, registers this fragment as the item listener and then hands the
 * menu to the base class. Item clicks come back through onMenuItemSelected, which puts a new
 * content fragment into the activity's container. onClick only shows a short toast.
 */
package com.velrino.aol.dashboard.home.FabReveal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.chant.view.fragment.ChantFragment;
import com.velrino.aol.dashboard.home.FabReveal.enums.Direction;
import com.velrino.aol.dashboard.home.FabReveal.listeners.OnFABMenuSelectedListener;
import com.velrino.aol.dashboard.home.FabReveal.view.FABRevealMenu;
import com.velrino.aol.dashboard.interfaces.UIinterface;
import com.velrino.aol.dashboard.listen.view.fragment.ListenFragment;
import com.velrino.aol.dashboard.meditate.meditate_new.MeditateFragment;
import com.velrino.aol.dashboard.onClickFragmentContainer;
import com.velrino.aol.dashboard.read.view.ui.fragment.ReadFragment;
import com.velrino.aol.dashboard.watch.view.ui.fragment.WatchFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DemoXmlFragment extends BaseFragment implements OnFABMenuSelectedListener, onClickFragmentContainer {
    /**
     * Simple class name, used as the tag for every fragment this class puts into the dashboard
     * container.
     */
    private static final String TAG = DemoXmlFragment.class.getSimpleName();

    /**
     * Direction the menu items are pushed; it is read only once, in onViewCreated, so changing it
     * afterwards does not affect a menu that is already bound.
     */
    private Direction currentDirection = Direction.LEFT;
    private UIinterface uIinterface;
    private Fragment fragment;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate this fragment
     * after a configuration change or process restart.
     */
    public DemoXmlFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uIinterface = (UIinterface) fragment;
        // Passing false leaves attaching to the framework, which adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_xml, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Find FABs from view
        FloatingActionButton uiFab = view.findViewById(R.id.fab);
        FABRevealMenu menu = view.findViewById(R.id.fabMenu);

        // If either view is missing from the layout, the menu is never bound or given a listener,
        // so item clicks never reach this fragment.
        if (uiFab != null && menu != null) {
            // Any exception during wiring is only printed, so the screen still appears but the
            // menu may be only partly set up.
            try {
                // Bind the AnchorView you'd like to use as toggle between menu expansion
                // and collapse.
                menu.bindAnchorView(uiFab);

                // Specify direction you'd like to push the menu items
                menu.setMenuDirection(currentDirection);

                // Register menu item click listener
                menu.setOnFABMenuSelectedListener(this);

                // Called last so the base class gets a menu that is already bound, directed and
                // listening.
                setFabMenu(menu);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMenuItemSelected(View view, int id) {
        // The first three ids are accepted but do nothing, and an id that matches no branch is
        // ignored as well.
        if (id == R.id.menu_fab_yoga) {
            // no action for this item
        } else if (id == R.id.menu_fab_think) {
            // no action for this item
        } else if (id == R.id.menu_fab_playlist) {
            // no action for this item
        } else if (id == R.id.menu_fab_chant) {
            //handle menu item click action
            FragmentManager manager = getFragmentManager();
            // Each content branch follows the same steps: replace whatever fills the dashboard
            // container with a new instance tagged with TAG, then commit; no back-stack entry is
            // added, so Back does not restore the previous content.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.dashboardactivity_frag_container, new ChantFragment(), TAG);
            fragmentTransaction.commit();
        } else if (id == R.id.menu_fab_listen) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.dashboardactivity_frag_container, new ListenFragment(), TAG);
            fragmentTransaction.commit();
        } else if (id == R.id.menu_fab_meditate) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.dashboardactivity_frag_container, new MeditateFragment(), TAG);
            fragmentTransaction.commit();
        } else if (id == R.id.menu_fab_watch) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.dashboardactivity_frag_container, new WatchFragment(), TAG);
            fragmentTransaction.commit();
        } else if (id == R.id.menu_fab_read) {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.dashboardactivity_frag_container, new ReadFragment(), TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * Container click callback; it only shows a toast and does not itself close the menu.
     */
    @Override
    public void onClick() {
        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
    }
}
