package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the meeting SDK's host of a Compose page (not in this tree): the activity the page
 * is attached to, and the request to close the page with a result.
 */
public interface ZmPageHost {
    FragmentActivity getAttachedActivity();

    void requestClosePage(Object result);
}
