/*
 * A dialog that lists breakout rooms so the user can pick one and join it, or close all rooms when
 * allowed. onCreateView builds the list and adapter, restores a saved selection by id, then calls
 * loadRooms, which rebuilds the list from the ZmNewBOMgr snapshot. While resumed, the fragment
 * observes five LiveData streams on a NewBOViewModel scoped to the host activity, and removes them
 * in onPause. Each update goes through a static notify helper that reloads the list, replaces one
 * row, toggles the close button, shows the limit warning or dismisses. Tapping a row selects it,
 * then either opens a confirmation through BORoomUtils.showBOAction or enables the join button.
 */
package us.zoom.feature.newbo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.feature.newbo.ZmNewBOMgr;
import us.zoom.feature.newbo.NewBOViewModel;
import us.zoom.feature.newbo.view.adapter.ZmNewBORoomListAdapter;
import us.zoom.proguard.BORoom;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.BOSessionMgr;
import us.zoom.proguard.BORoomUtils;
import us.zoom.proguard.BORoomItem;
import us.zoom.proguard.BOStateMgr;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.BOList;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmNewBORoomsFragment extends ZMDialogFragment
        implements View.OnClickListener, ZmNewBORoomListAdapter.OnItemClickListener {

    /**
     * Serves as the log tag and as the fragment tag passed to showNow and showBOAction.
     */
    private static final String TAG = "ZmNewBORoomsFragment";
    private AppCompatImageView backButton;
    private Button joinButton;
    /**
     * Bundle key for the selected room id, written in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String SELECT_ROOM_ID_KEY = "mSelectBORoomId";
    /**
     * Backing list handed to the adapter through setData, so its indexes are the positions used by
     * onItemClick and updateRoomsList; it is created lazily and cleared on every reload.
     */
    private ArrayList<BORoomItem> rooms;
    private Button closeButton;
    private RecyclerView roomRecyclerView;
    private ZmNewBORoomListAdapter roomListAdapter;
    /**
     * Set by onItemClick or by restoring saved state; it is not reset when loadRooms rebuilds the
     * list.
     */
    private BORoomItem selectedRoom;

    private View warningView;
    private NewBOViewModel viewModel;

    public ZmNewBORoomsFragment() {}

    /**
     * showNow adds the fragment synchronously; nothing is added when shouldShow returns false for
     * TAG.
     */
    public static void show(FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        ZmNewBORoomsFragment dialog = new ZmNewBORoomsFragment();
        dialog.showNow(fragmentManager, TAG);
    }

    /**
     * Boolean.TRUE.equals treats a null value as false, so null hides the warning.
     */
    private void updateReachParticipantLimits(Boolean isReach) {
        Logger4.log(TAG, " updateReachParticipantLimits == " + isReach);
        if (warningView != null) {
            warningView.setVisibility(Boolean.TRUE.equals(isReach) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only status values 3 and 0 dismiss the dialog; the Integer is unboxed here, so a null status
     * throws NullPointerException.
     */
    private void OnBOStatusChanged(Integer newBOStatus) {
        if (newBOStatus == 3 || newBOStatus == 0) {
            Logger4.log(TAG, "OnBOStatusChanged cloase select");
            dismiss();
        }
    }

    /**
     * Linear search for the row whose id equals data's id; that row is replaced by a fresh
     * BORoomItem and only that index is redrawn. Ids not in the list, such as the skipped self
     * room, are ignored.
     */
    private void updateRoomsList(BORoom data) {
        // Nothing to patch before onCreateView has created the adapter or while the list is empty.
        if (rooms == null || rooms.size() == 0 || roomListAdapter == null) {
            return;
        }
        Logger4.log(TAG, "updateRoomsList data==" + data);
        int index = -1;
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getId() == data.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            BORoomItem room = new BORoomItem(data);
            rooms.set(index, room);
            roomListAdapter.updateItem(index, room);
        }
    }

    private void updateCloseButton() {
        if (closeButton == null) {
            return;
        }
        if (BOSessionMgr.getInstance().canCloseBO()) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(this);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the list from the manager snapshot. Example: rooms 10, 11 and 12, with the user in
     * breakout room 11, give a list of 10 and 12; if the current room id is 12, that item is
     * marked as my room.
     */
    private void loadRooms() {
        BOList zmBOList = ZmNewBOMgr.getInstance().getBOList();
        if (zmBOList == null) {
            Logger4.log(TAG, "getRoomsInfo:zmBOList null ");
            return;
        }
        boolean isReachParticipantLimits = zmBOList.isReachParticipantLimits();
        Logger4.log(TAG, "getRoomsInfo:isReachParticipantLimits == " + isReachParticipantLimits + " zmBOList==" + zmBOList.toString());
        if (warningView != null) {
            warningView.setVisibility(isReachParticipantLimits ? View.VISIBLE : View.GONE);
        }
        // Cleared rather than reallocated, so a reload replaces the rows instead of appending to
        // them.
        if (rooms == null) {
            rooms = new ArrayList<>();
        }
        rooms.clear();
        List<BORoom> zmBORooms = zmBOList.getRooms();
        // With no rooms there is nothing to show, so the dialog closes; the list has already been
        // cleared.
        if (zmBORooms.isEmpty()) {
            Logger4.log(TAG, "getRoomsInfo:rooms null ");
            dismiss();
            return;
        }
        // -1 is used outside a breakout room, so no room is skipped unless its id is -1.
        long selfBoRoomId = -1L;
        if (BOStateMgr.isInBO()) {
            selfBoRoomId = ZmNewBOMgr.getInstance().getSelfRoomId();
        }
        long currentRoomId = BOSessionMgr.getInstance().getCurrentRoomId();
        for (BORoom zmBOData : zmBORooms) {
            if (selfBoRoomId == zmBOData.getId()) {
                continue;
            }
            BORoomItem room = new BORoomItem(zmBOData);
            room.setMyRoom(currentRoomId == zmBOData.getId());
            rooms.add(room);
        }
        // Before onCreateView the adapter is null, and only the list is filled.
        if (roomListAdapter != null) {
            roomListAdapter.setData(rooms);
        }
    }


    /**
     * The notify helpers forward observer callbacks to the instance methods; the fragment argument
     * must be non-null.
     */
    public static void notifyControlChanged(ZmNewBORoomsFragment fragment) {
            fragment.updateCloseButton();
    }

    public static void notifyRoomsUpdated(ZmNewBORoomsFragment fragment) {
            fragment.loadRooms();
    }

    public static void notifyReachLimitsChanged(ZmNewBORoomsFragment fragment, Boolean isReach) {
            fragment.updateReachParticipantLimits(isReach);
    }

    public static void notifyBOStatusChanged(ZmNewBORoomsFragment fragment, Integer newBOStatus) {
            fragment.OnBOStatusChanged(newBOStatus);
    }

    public static void notifyRoomAttrUpdated(ZmNewBORoomsFragment fragment, BORoom zmBOData) {
            fragment.updateRoomsList(zmBOData);
    }
    /**
     * Sets the accessibility text of the tapped row, only when accessibility is on. Example: a
     * room with 3 participants reads as its name, the plural participant label for 3, then the
     * selected label. In view-only main meetings the participant part is a single space. The long
     * count is cast to int for the plural lookup.
     */
    private void setRoomContentDescription(View viewItem) {
        if (viewItem != null && selectedRoom != null && AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            String selectedStr = getString(R.string.zm_accessibility_icon_item_selected_19247);
            String players = " ";
            if (!ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting()) {
                int count = (int) selectedRoom.getParticipantCount();
                players = getResources()
                        .getQuantityString(R.plurals.zm_lbl_participant_184616, count, count);
            }
            String participantDesc = players + " " + selectedStr;
            String desc = selectedRoom.getName() + " " + participantDesc;
            if (selectedRoom == null || StringUtils.isEmpty(desc)) {
                desc = selectedStr;
            } else {
                desc = StringUtils.safeString(desc);
            }
            viewItem.setContentDescription(desc);
        }
    }

    /**
     * The ViewModel comes from the activity's store, so its LiveData is shared with other
     * fragments of that activity. Observers use this fragment as lifecycle owner. Because LiveData
     * redelivers the latest value to a new observer, each resume can trigger an immediate reload
     * or status check.
     */
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(NewBOViewModel.class);
        // viewModel is assigned before this early return, so onPause can still remove observers.
        if (DisplayUtils.getHostActivity(this) == null) {
            return;
        }
        viewModel.getmOnBORoomUpdate().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ignored) {
                Logger4.log(TAG, "getmOnBORoomUpdate onChanged: ");
                // A null value is reported and skipped; any non-null value just triggers a full
                // reload.
                if (ignored == null) {
                    ErrorReporter.reportNull("getmOnBORoomUpdate");
                    return;
                }
                notifyRoomsUpdated(ZmNewBORoomsFragment.this);
            }
        });

        viewModel.getmOnBORoomAttrUpdate().observe(this, new Observer<BORoom>() {

            @Override
            public void onChanged(BORoom zmBOData) {
                Logger4.log(TAG, "getmOnBORoomAttrUpdate onChanged: ");
                if (zmBOData == null) {
                    ErrorReporter.reportNull("getmOnBORoomAttrUpdate");
                    return;
                }
                notifyRoomAttrUpdated(ZmNewBORoomsFragment.this, zmBOData);
            }
        });

        // The status is forwarded unchecked, including null.
        viewModel.getmOnBOStatusChanged().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer newBOStatus) {

                Logger4.log(TAG, "getmOnBOStatusChanged onChanged:newBOStatus== " + newBOStatus);
            notifyBOStatusChanged(ZmNewBORoomsFragment.this, newBOStatus);
            }
        });
        viewModel.getmOnControlChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ignored) {
                Logger4.log(TAG, "getmOnControlChanged");
                notifyControlChanged(ZmNewBORoomsFragment.this);
            }
        });
        viewModel.getmOnReachParticipantLimits().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReach) {
                notifyReachLimitsChanged(ZmNewBORoomsFragment.this, isReach);
            }
        });
    }
    /**
     * The dialog closes only if joinBO reports success; on failure the dialog and the selection
     * stay as they are.
     */
    private void joinSelectedRoom() {
        if (selectedRoom == null) {
            Logger4.log(TAG, "onClickJoinBO:mSelectBORoom null ");
            return;
        }
        boolean joinRet = BOSessionMgr.getInstance().joinBO(selectedRoom.getId());
        if (joinRet) {
            dismiss();
            Logger4.log(TAG, "onClickJoinBO:joinBO success ");
        } else {
            Logger4.log(TAG, "onClickJoinBO:joinBO failed ");
        }
    }

    private void closeBO() {
        BOStateMgr.closeBO();
    }
    /**
     * Routes clicks by view id; the close button only gets this listener when canCloseBO is true.
     */
    @Override
    public void onClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.btnBack) {
            dismiss();
        } else if (buttonId == R.id.btnJoinBO) {
            joinSelectedRoom();
        } else if (buttonId == R.id.btnCloseBO) {
            closeBO();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is not cancelable, so the back button view is the way the user closes it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.zm_join_newbo, null);
        backButton = view.findViewById(R.id.btnBack);
        joinButton = view.findViewById(R.id.btnJoinBO);
        closeButton = view.findViewById(R.id.btnCloseBO);
        warningView = view.findViewById(R.id.viewWarning);
        roomRecyclerView = view.findViewById(R.id.zmJoinBOlist);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        boolean isAccessibleEnabled = AccessibilityUtils.isAccessibilityEnabled(getContext());
        roomListAdapter = new ZmNewBORoomListAdapter(isAccessibleEnabled, getContext());
        // With accessibility on, row changes are not animated and items use stable ids.
        // setHasStableIds must run before setAdapter, because RecyclerView rejects the change once
        // the adapter has observers.
        if (isAccessibleEnabled) {
            roomRecyclerView.setItemAnimator(null);
            roomListAdapter.setHasStableIds(true);
        }
        roomRecyclerView.setAdapter(roomListAdapter);
        roomListAdapter.setmOnItemClickListener(this);

        // getLong returns 0 when the key is absent. The restored item is a new object and is not
        // marked selected in the rebuilt list.
        if (savedInstanceState != null) {
            long id = savedInstanceState.getLong(SELECT_ROOM_ID_KEY);
            BORoom room = BORoomUtils.getRoomById(id);
            if (room != null) {
                selectedRoom = new BORoomItem(room);
            }
        }
        // Runs after the adapter exists so setData reaches it; this call may dismiss the dialog
        // when there are no rooms.
        loadRooms();
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (joinButton != null) {
            joinButton.setOnClickListener(this);
        }
        updateCloseButton();
        return view;
    }

    /**
     * Selects exactly the tapped position and clears all others. Example: tapping position 1 of 3
     * clears items 0 and 2. A position outside the list clears every flag and keeps the previous
     * selectedRoom. The whole list is then resubmitted.
     */
    @Override
    public void onItemClick(View viewItem, int position) {
        Logger4.log(TAG, "onItemClick:position == " + position);
        if (rooms == null || rooms.size() == 0 || joinButton == null) {
            return;
        }
        for (int i = 0; i < rooms.size(); i++) {
            if (i != position) {
                rooms.get(i).setSelected(false);
            } else {
                rooms.get(i).setSelected(true);
                selectedRoom = rooms.get(i);
            }
        }
        if (roomListAdapter != null) {
            roomListAdapter.setData(rooms);
        }

        // Rooms that need confirmation go to showBOAction with action code 18 instead of enabling
        // the join button.
        if (selectedRoom != null && BORoomUtils.needsConfirmation(selectedRoom)) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null && selectedRoom != null) {
                BORoomUtils.showBOAction(18, selectedRoom.getId(), fragmentManager, ZmNewBORoomsFragment.TAG);
            }
        } else {
            // Otherwise the join button is enabled for the selection and the tapped row's
            // accessibility text is updated.
            if (selectedRoom != null && !joinButton.isEnabled()) {
                joinButton.setEnabled(true);
            }
            setRoomContentDescription(viewItem);
        }
    }


    /**
     * Pairs with observeViewModel in onResume, so observers do not stack across pause and resume
     * cycles.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger4.log(TAG, "onPause: ");
        if (viewModel != null) {
            viewModel.getmOnBORoomUpdate().removeObservers(this);
            viewModel.getmOnBORoomAttrUpdate().removeObservers(this);
            viewModel.getmOnBOStatusChanged().removeObservers(this);
            viewModel.getmOnControlChanged().removeObservers(this);
            viewModel.getmOnReachParticipantLimits().removeObservers(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.log(TAG, "onResume: ");
        // The state check runs after re-subscribing, so the dialog closes if the breakout state
        // changed while it was paused.
        observeViewModel();
        if (shouldDismiss()) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no selection the key is not written, and the restore path then looks up id 0.
        if (selectedRoom != null) {
            outState.putLong(SELECT_ROOM_ID_KEY, selectedRoom.getId());
        }

    }

    // The room list only stays open while the BO state is 1 or 2.
    public boolean shouldDismiss() {
        int boState = ConfContext.getInstance().confStatus().getBOState();
        if (boState != 2 && boState != 1) {
            return true;
        }
        return false;
    }

}
