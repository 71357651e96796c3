package us.zoom.zmsg.fragment;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.proguard.ActionSheetCallbacks;
import us.zoom.proguard.BaseContextMenuAdapter;
import us.zoom.proguard.ChatAppInfo2;
import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * Stand-in for the SDK's compose shortcuts screen (not in this tree): the screen where a chat's compose box
 * shortcuts (its chat apps) are arranged, which each chat host (the team chat's, the meeting's) binds to its
 * messenger instance, navigation context and option set and gives the menu adapter its rows are shown through.
 * Those are the members its subclasses override; the screen's own list, which the engine fills, is not in the tree.
 */
public abstract class MMCustomizeComposeShortcutsFragment extends ZMDialogFragment implements ActionSheetCallbacks {

    /** The adapter that shows the given shortcuts. */
    @NonNull
    public abstract BaseContextMenuAdapter<ChatAppInfo2> createAdapter(@NonNull List<? extends ChatAppInfo2> data);
}
