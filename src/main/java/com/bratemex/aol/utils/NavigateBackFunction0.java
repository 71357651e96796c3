/*
 * Acts as a back action for a fragment: it pops the navigation stack when it can, and otherwise
 * either finishes the host activity or starts the dashboard. The captured route string and whether
 * the host activity is the task root decide which of these happens.
 */
package com.bratemex.aol.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bratemex.aol.ui.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action. When navController.getPreviousBackStackEntry() returns non-null, navigateUp() is called. Otherwise the host activity
 * is finished or DashboardActivity is opened.
 */
public final class NavigateBackFunction0 implements Function0 {
    /**
     * Route string that is compared against "account" and "radio".
     */
    public final String fragment;
    /**
     * Fragment whose NavController and host activity are used.
     */
    public final Fragment flags;

    public NavigateBackFunction0(Fragment flags, String fragment) {
        this.flags = flags;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.flags;

        // Throws IllegalStateException if the fragment is not inside a navigation host.
        final NavController navController = NavHostFragment.Companion.findNavController(fragment);

        // Null means this controller has no earlier destination to return to.
        final Object value = navController.getPreviousBackStackEntry();

        if (value == null) {
            final String routeObject = this.fragment;
            Activity fragmentActivity;
            Activity radioActivity;

            // For "account" or "radio" with a non-root host activity, the dashboard is started on
            // top and the current activity is not finished.
            if ( routeObject != null && !routeObject.equals("") && routeObject.equals("account")
                    && (fragmentActivity = fragment.getActivity()) != null && !fragmentActivity.isTaskRoot() ) {
                fragment.startActivity( new Intent(fragment.getActivity(), DashboardActivity.class ) );
            }
            else if ( routeObject != null && !routeObject.equals("") && routeObject.equals("radio")
                    && (radioActivity = fragment.getActivity()) != null && !radioActivity.isTaskRoot() ) {
                fragment.startActivity( new Intent(fragment.getActivity(), DashboardActivity.class ) );
            }
            else {
                // Reached for any other route, or for "account" or "radio" when the activity is
                // null or the task root.
                final Activity parentActivity = fragment.getActivity();

                if ( parentActivity != null && !parentActivity.isTaskRoot() ) {
                    // The activity is read again before finishing; only a non-root activity is
                    // closed, which returns the user to the activity below it.
                    final Activity finishingActivity = fragment.getActivity();

                    if ( finishingActivity != null ) {
                        finishingActivity.finish();
                    }
                }
                else {
                    // A task-root activity is not finished here; the dashboard is started from it
                    // instead.
                    fragment.startActivity( new Intent(fragment.getActivity(), DashboardActivity.class ) );
                }
            }
        }
        else {
            // Pops back to the previous destination in the navigation graph.
            navController.navigateUp();
        }

        return Unit.INSTANCE;
    }
}
