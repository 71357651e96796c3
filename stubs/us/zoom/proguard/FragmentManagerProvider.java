package us.zoom.proguard;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the meeting SDK's fragment manager provider type (not in this tree): a screen that hands out the
 * manager a dialog it opens goes to, by type (1 the manager holding it, 2 its children's).
 */
public interface FragmentManagerProvider {
    @Nullable
    FragmentManager getFragmentManagerByType(int type);
}
