/*
 * Tablet dialog variant of the scheduled member list. It shows in a dialog from
 * TabletDialogFactory, places the inherited view inside it and closes through finishFragment. It
 * also dismisses itself when an EventBus ContainerVisibilityEvent reports the container hidden.
 * The subscription runs from onCreateView to onDestroyView, so events reach it only while its view
 * exists.
 */
package us.zoom.zmsg.fragment.tablet.chats;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.proguard.ContainerVisibilityEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.MMScheduleMemberListFragment;

public abstract class MMScheduleMemberListDialogFragment extends MMScheduleMemberListFragment {
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // This registration pairs with the unregister in onDestroyView. Greenrobot EventBus throws
        // if the same subscriber registers twice while still registered, so the two calls must
        // stay balanced across view recreation.
        EventBus.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * With no thread mode given, this runs on the thread that posted the event. The isAdded check
     * avoids dismissing a detached fragment, and events whose isHidden is false are ignored.
     */
    @Subscribe
    public void onMessageEvent(ContainerVisibilityEvent event) {
        if (isAdded() && event.isHidden()) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
            Dialog dialog = getDialog();
            // Only an AlertDialog shown as a dialog takes the view. After that, every layout
            // change of the view calls adjustDialogSize with that dialog.
            if ((dialog instanceof AlertDialog) && getShowsDialog()) {
                ((AlertDialog) dialog).setView(view);
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                            int oldRight, int oldBottom) {
                        MMScheduleMemberListDialogFragment.this.adjustDialogSize(dialog);
                    }
                });
            }
        }
    }
}
