/*
 * Shows the channel invitations the user has sent, in a list that is laid out inline rather than
 * as a dialog. The list is filled either from the messenger's cached pending list or from an
 * asynchronous fetch. A messenger UI listener is registered when the view is created and removed
 * when it is destroyed. onResume either starts a fetch and stores its request id, or loads the
 * cached list at once. The fetch callback applies results only when its id matches the stored one,
 * and the removal and status callbacks then edit the list entry by entry.
 */
package us.zoom.zimmsg.teamchat.external;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.proguard.FilterSortListener;
import us.zoom.proguard.ItemFilter;
import us.zoom.proguard.ItemSorter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMChannelRequestsRecyclerView;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ChannelRequestsFragment extends ZMDialogFragment implements FilterSortListener<String> {
    private static final String TAG = "ChannelRequestFragment";
    private MMChannelRequestsRecyclerView channelRequestsRecyclerView;
    private MMListEmptyView emptyView;
    /**
     * Id of the fetch started in onResume. It is null until a fetch starts and is cleared in
     * onDestroyView, so fetch callbacks carrying a different id are ignored.
     */
    private String fetchRequestId;

    /**
     * Static accessors let the anonymous listener read the enclosing fragment's private fields.
     */
    public static MMChannelRequestsRecyclerView getChannelRequestsRecyclerView(ChannelRequestsFragment channelRequestsFragment) {
        return channelRequestsFragment.channelRequestsRecyclerView;
    }

    public static String getFetchRequestId(ChannelRequestsFragment channelRequestsFragment) {
        return channelRequestsFragment.fetchRequestId;
    }

    /**
     * Its three callbacks change the recycler view in place instead of reloading the whole list.
     */
    private final IZoomMessengerUIListener messengerListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void OnFetchSentInvitationListForXMS(IMProtos.SentInvitationList sentInvitationList, String requestID, int result) {
            // Drops results from any fetch other than the one this fragment started, and results
            // that arrive after the recycler view was released.
            if (!StringUtils.isSame(requestID, ChannelRequestsFragment.getFetchRequestId(ChannelRequestsFragment.this)) || ChannelRequestsFragment.getChannelRequestsRecyclerView(ChannelRequestsFragment.this) == null) {
                return;
            }
            // On a nonzero result the list is left as it was, with no update and no message.
            if (result == 0) {
                Logger4.log(ChannelRequestsFragment.TAG, "OnFetchSentInvitationListForXMS: " + sentInvitationList);
                ChannelRequestsFragment.getChannelRequestsRecyclerView(ChannelRequestsFragment.this).setSentInvitations(sentInvitationList);
            }
        }

        @Override
        public void On_RemovedPendingContact(int responseCode, IMProtos.GroupPendingContactCallBackInfo pendingContactIfo, String requestId) {
            // Every exit path dismisses the waiting dialog, whether the removal failed, the view
            // is gone or no info arrived, so the dialog cannot stay open.
            if (responseCode != 0 || ChannelRequestsFragment.getChannelRequestsRecyclerView(ChannelRequestsFragment.this) == null || pendingContactIfo == null) {
                ChannelRequestsFragment.dismissWaitingDialogFor(ChannelRequestsFragment.this);
                return;
            }
            List<IMProtos.SentInvitation> invitationListList = pendingContactIfo.getInvitationListList();
            if (invitationListList == null) {
                ChannelRequestsFragment.dismissWaitingDialogFor(ChannelRequestsFragment.this);
                return;
            }
            // Removes each returned invitation by its user JID or email, then dismisses the dialog
            // once after the whole batch.
            for (IMProtos.SentInvitation channelPendingInfo : invitationListList) {
                ChannelRequestsFragment.getChannelRequestsRecyclerView(ChannelRequestsFragment.this).removeInvitation(channelPendingInfo.getUserJidOrEmail());
            }
            ChannelRequestsFragment.dismissWaitingDialogFor(ChannelRequestsFragment.this);
        }

        @Override
        public void On_UpdatedPendingContactStatus(int responseCode, IMProtos.GroupPendingContactCallBackInfo pendingContactIfo) {
            List<IMProtos.SentInvitation> invitationListList;
            // A nonzero code, null info or a null list is skipped without any feedback; otherwise
            // each returned invitation is updated in its existing row.
            if (responseCode == 0 && pendingContactIfo != null && (invitationListList = pendingContactIfo.getInvitationListList()) != null) {
                for (IMProtos.SentInvitation channelPendingInfo : invitationListList) {
                    ChannelRequestsFragment.getChannelRequestsRecyclerView(ChannelRequestsFragment.this).updateInvitation(channelPendingInfo);
                }
            }
        }
    };

    /**
     * Static bridge so the listener can reach the private dismissWaitingDialog.
     */
    public static void dismissWaitingDialogFor(ChannelRequestsFragment channelRequestsFragment) {
        channelRequestsFragment.dismissWaitingDialog();
    }

    @Override
    public void notifyScrollToTheTop() {
        // Does nothing while no view exists, for example before onCreateView or after
        // onDestroyView.
        MMChannelRequestsRecyclerView recyclerView = this.channelRequestsRecyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void dismissWaitingDialog() {
        Fragment waitingDialog;
        // Finds the waiting dialog by the fixed tag ChannelRequestsFragmentWaitingDialog, but only
        // when the fragment is hosted in a ZMActivity. dismissAllowingStateLoss lets the dismissal
        // go through even after the host has saved its state.
        if (getActivity() instanceof ZMActivity && (waitingDialog = getActivity().getSupportFragmentManager().findFragmentByTag("ChannelRequestsFragmentWaitingDialog")) != null && (waitingDialog instanceof ZMDialogFragment)) {
            ((ZMDialogFragment) waitingDialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stops this dialog fragment from showing as a dialog, so its view sits inside the parent
        // like an ordinary fragment.
        setShowsDialog(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.zm_channel_requests_v2, viewGroup, false);
        this.emptyView = view.findViewById(R.id.emptyView);
        int emptyIcon = R.drawable.zm_ic_contact_request_empty;
        int emptyTitle = R.string.zm_mm_invites_empty_tips_title_966808;
        int emptyDescription = R.string.zm_mm_invites_empty_tips_description_966808;
        MMListEmptyView listEmptyView = this.emptyView;
        if (listEmptyView != null) {
            // The empty view is primed with its icon, title and description here, before it is
            // handed to the recycler view below.
            listEmptyView.showEmpty(emptyIcon, emptyTitle, emptyDescription, 0, null);
        }
        MMChannelRequestsRecyclerView recyclerView = view.findViewById(R.id.channelRequestsRecyclerView);
        this.channelRequestsRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setEmptyView(this.emptyView);
        }
        // Registered here rather than in onCreate, so that it pairs with the removal in
        // onDestroyView.
        MessengerModule.getInstance().getMessengerUIListenerMgr().addListener(this.messengerListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(this.messengerListener);
        MMChannelRequestsRecyclerView recyclerView = this.channelRequestsRecyclerView;
        if (recyclerView != null) {
            // Detaching the adapter and the empty view and dropping the references lets the
            // destroyed views go while the fragment instance lives on. Clearing fetchRequestId
            // makes a late callback with the old id fail the match.
            recyclerView.setAdapter(null);
            this.channelRequestsRecyclerView.setEmptyView(null);
            this.channelRequestsRecyclerView = null;
        }
        this.emptyView = null;
        this.fetchRequestId = null;
    }

    @Override
    public void onFilterChanged(ItemFilter<String> filter) {
    }

    @Override
    public void onResume() {
        super.onResume();
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            // When a messenger exists, each resume either starts a fetch and returns early, so the
            // list fills only when OnFetchSentInvitationListForXMS arrives, or fills the list
            // straight from getChannelPendingList. With no messenger nothing happens.
            if (zoomMessenger.isNeedFetchSentInvitationList("")) {
                this.fetchRequestId = zoomMessenger.fetchSentInvitationListForXMS("");
                return;
            }
            MMChannelRequestsRecyclerView recyclerView = this.channelRequestsRecyclerView;
            if (recyclerView != null) {
                recyclerView.setSentInvitations(zoomMessenger.getChannelPendingList(""));
            }
        }
    }

    @Override
    public void onSortChanged(ItemSorter<String> sorter) {
    }
}
