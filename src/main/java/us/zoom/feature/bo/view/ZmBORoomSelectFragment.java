/*
 * Non-cancelable dialog that lists the breakout rooms a participant may join, lets one be picked
 * and joined, and shows a close action when allowed. refreshBOList rebuilds the item list from
 * BOHelper, leaves out the room found as joined, and restores the selection from the saved room
 * id. Item clicks update that id, and it is kept across recreation through the saved instance
 * state. On first resume the fragment observes an activity-scoped BoViewModel. Its events refresh
 * the list, the limit warning and the close button, or dismiss the dialog once shouldDismiss
 * reports that joining is no longer possible.
 */
package us.zoom.feature.bo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import app.launcher.ViewModelExtras;

import us.zoom.feature.bo.BOObject;
import us.zoom.feature.bo.BoViewModel;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.BOControlHelper;
import us.zoom.proguard.BOHelper;
import us.zoom.proguard.BOSelectAdapter;
import us.zoom.proguard.BOSelectItem;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmBORoomSelectFragment extends ZMDialogFragment implements View.OnClickListener, BOSelectAdapter.OnItemClickListener {
    private static final String TAG = "ZmBORoomSelectFragment";
    private BOSelectAdapter adapter;
    private Button closeButton;
    /**
     * Rebuilt on every refreshBOList and handed to the adapter, so onItemClick can use adapter
     * positions as direct indexes into it.
     */
    private List<BOSelectItem> boItems;
    private AppCompatImageView backButton;
    private Button joinButton;
    private RecyclerView roomList;
    private BoViewModel viewModel;
    /**
     * The room currently marked as selected, or null. It is re-derived from selectedBOId on every
     * list refresh.
     */
    private BOObject selectedBO;
    /**
     * Id of the picked room. It outlives list refreshes and is saved under "mSelectBOObjectBID".
     */
    private String selectedBOId;
    private View warningView;

    /**
     * Does nothing when shouldShow rejects TAG for this manager. Otherwise showNow commits
     * synchronously, so the dialog is attached when this returns.
     */
    public static void showIfNeeded(FragmentManager fragmentManager) {
        if (!ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new ZmBORoomSelectFragment().showNow(fragmentManager, TAG);
    }

    /**
     * Static entry that the limit observer calls to redraw the warning and the join button.
     */
    public static void refreshLimitsView(ZmBORoomSelectFragment fragment) {
        fragment.updateLimitsView();
    }

    /**
     * Static entry that the host and moderator observers call to redraw the close button.
     */
    public static void refreshCloseButton(ZmBORoomSelectFragment fragment) {
        fragment.updateCloseButton();
    }

    /**
     * Returns false only inside a breakout room, and only when boObject's id equals the id of the
     * room findBO returns for code 2 (host) or 3 (others). A missing room or empty id makes every
     * room count as different.
     */
    private boolean isDifferentFromJoined(BOObject boObject) {
        if (!CaptionUtils2.isInBreakoutRoom()) {
            return true;
        }
        BOObject joinedBO = BOHelper.findBO(CaptionUtils2.isBOHost() ? 2 : 3);
        if (joinedBO == null || StringUtils.isEmptyOrNull(joinedBO.getBid())) {
            return true;
        }
        // XOR with true is negation: matching ids give false, so refreshBOList leaves that room
        // out.
        return true ^ joinedBO.getBid().equals(boObject.getBid());
    }

    private void updateLimitsView() {
        // Limits count only when findBO(1) finds no room, so once it returns one the warning hides
        // and joining is re-enabled even at the limit.
        boolean reachedLimits = BOHelper.findBO(1) == null && BOHelper.isReachedLimits();
        Logger4.log(TAG, ",refreshBOLimitsView isReachedLimits=" + reachedLimits);
        View view = this.warningView;
        if (view != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            view.setVisibility(reachedLimits ? 0 : 8);
        }
        Button button = this.joinButton;
        if (button != null) {
            // This ignores whether a room is selected and overwrites whatever updateJoinButton set
            // last.
            button.setEnabled(true ^ reachedLimits);
        }
    }

    /**
     * Hides the button when canCloseBO is false. Otherwise it shows the button and routes its
     * clicks to onClick. Repeat calls from observers only replace the same listener.
     */
    private void updateCloseButton() {
        Button button = this.closeButton;
        if (button == null) {
            return;
        }
        if (!BOControlHelper.canCloseBO()) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(this);
    }

    /**
     * Enables joining only if the caller allows it and the limit is not reached. Unlike
     * updateLimitsView, it does not consult findBO(1).
     */
    private void updateJoinButton(boolean canJoin) {
        boolean reachedLimits = BOHelper.isReachedLimits();
        Logger4.log(TAG, ",updateJoinBtn isReachedLimits=" + reachedLimits);
        Button button = this.joinButton;
        if (button != null) {
            button.setEnabled(canJoin && !reachedLimits);
        }
    }

    // Obtains the activity-scoped view model and follows its events while this fragment is alive.
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras defaultCreationExtras = ViewModelExtras.createExtras(activity, store, "store", factory, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);
        KClass modelClass = JvmClassMappingKt.getKotlinClass(BoViewModel.class);
        String className = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, and they get the same rejection that
        // ViewModelProvider itself uses.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key equals the default that ViewModelProvider.get(Class) builds, so this returns the
        // same instance that other code in the activity gets that way.
        this.viewModel = (BoViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
        // The view model is already stored when this returns early, so onResume will not try to
        // observe again.
        LifecycleOwner lifecycleOwner = DisplayUtils.getLifecycleOwner(this);
        if (lifecycleOwner == null) {
            return;
        }
        // This and the next two Boolean events react the same way: redraw the close button, then
        // dismiss if joining is no longer possible. The Boolean value itself is ignored.
        this.viewModel.getBORoomSelected().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getBORoomSelected onChanged: ");
                ZmBORoomSelectFragment.refreshCloseButton(ZmBORoomSelectFragment.this);
                if (ZmBORoomSelectFragment.this.shouldDismiss()) {
                    ZmBORoomSelectFragment.this.dismiss();
                }
            }
        });
        this.viewModel.getAssignCoHost().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getAssignCoHost onChanged: ");
                ZmBORoomSelectFragment.refreshCloseButton(ZmBORoomSelectFragment.this);
                if (ZmBORoomSelectFragment.this.shouldDismiss()) {
                    ZmBORoomSelectFragment.this.dismiss();
                }
            }
        });
        this.viewModel.getModeratorChanged().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getModeratorChanged onChanged: ");
                ZmBORoomSelectFragment.refreshCloseButton(ZmBORoomSelectFragment.this);
                if (ZmBORoomSelectFragment.this.shouldDismiss()) {
                    ZmBORoomSelectFragment.this.dismiss();
                }
            }
        });
        // Room updates and list changes both rebuild the whole list. A null list is reported
        // instead of rendered, and the current list stays as it is.
        this.viewModel.getBORoomUpdated().observe(lifecycleOwner, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getBORoomUpdated onChanged: ");
                if (list == null) {
                    ErrorReporter.report("BO_ROOM_TITLE_UPDATE");
                } else {
                    ZmBORoomSelectFragment.this.refreshBOList();
                }
            }
        });
        this.viewModel.getBoListLiveData().observe(lifecycleOwner, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getBoRoomChange onChanged: ");
                if (list == null) {
                    ErrorReporter.report("BO_ROOM_TITLE_UPDATE");
                } else {
                    ZmBORoomSelectFragment.this.refreshBOList();
                }
            }
        });
        // Config changes only re-check dismissal and do not refresh the list or the buttons.
        this.viewModel.getOnConfigDataChanged().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getmOnConfigDataChanged onChanged: ");
                if (ZmBORoomSelectFragment.this.shouldDismiss()) {
                    ZmBORoomSelectFragment.this.dismiss();
                }
            }
        });
        // Redrawing limits can also re-enable the join button through updateLimitsView.
        this.viewModel.getOnReachedLimitsChanged().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                Logger4.log(ZmBORoomSelectFragment.TAG, "getmOnReachedLimitsChanged onChanged: ");
                ZmBORoomSelectFragment.refreshLimitsView(ZmBORoomSelectFragment.this);
            }
        });
    }

    /**
     * Does nothing when no room is selected. It calls requestJoinBO with mode 0 when
     * useJoinBOWithMode is on, and joinBO otherwise. The dialog closes only when the chosen call
     * returns true.
     */
    private void onJoinBOClicked() {
        BOObject boObject = this.selectedBO;
        if (boObject == null) {
            return;
        }
        if (CaptionUtils2.useJoinBOWithMode()) {
            if (!BOHelper.requestJoinBO(boObject.getBid(), 0)) {
                return;
            }
        } else if (!BOHelper.joinBO(boObject.getBid())) {
            return;
        }
        dismiss();
    }

    /**
     * The dialog is not dismissed here. Only later view-model events or shouldDismiss close it.
     */
    private void onCloseBOClicked() {
        BOControlHelper.closeBO();
    }

    /**
     * A saved id that matches a listed room wins. With no saved id, the findBO(1) room is
     * preselected. A saved id matching nothing falls back to the findBO(1) room, or else clears
     * the selection. Example: rooms A, B, C, findBO(1) = B, saved id Z. Nothing matches Z, B is
     * the fallback, so selectedBO = B and selectedBOId becomes B's id. A count of zero or less
     * dismisses the dialog.
     */
    public void refreshBOList() {
        if (this.boItems == null) {
            this.boItems = new ArrayList();
        }
        this.boItems.clear();
        int count = BOHelper.getBOCount();
        boolean canJoin = true;
        // Cleared once the saved id is matched, so if it is still true after the loop, the id was
        // not among the listed rooms.
        boolean hasSelectedId = !StringUtils.isEmptyOrNull(this.selectedBOId);
        if (count > 0) {
            // Reset before scanning so that a room which has disappeared does not stay selected.
            this.selectedBO = null;
            BOObject currentBO = BOHelper.findBO(1);
            BOObject fallbackBO = null;
            for (int index = 0; index < count; index++) {
                BOObject bo = BOHelper.getBOAt(index);
                if (bo != null && isDifferentFromJoined(bo)) {
                    BOSelectItem item = new BOSelectItem();
                    item.setBO(bo);
                    item.setSelected(false);
                    if (hasSelectedId && this.selectedBOId.equals(bo.getBid())) {
                        this.selectedBO = bo;
                        item.setSelected(true);
                        hasSelectedId = false;
                    }
                    if (currentBO != null && currentBO.getBid().equals(bo.getBid())) {
                        // Preselecting here leaves selectedBOId empty, so nothing is saved on
                        // recreation until the user taps a row.
                        if (StringUtils.isEmptyOrNull(this.selectedBOId)) {
                            this.selectedBO = bo;
                            item.setSelected(true);
                        } else {
                            // Remembered only as the fallback, because an explicit saved id takes
                            // precedence over this room.
                            fallbackBO = bo;
                        }
                    }
                    this.boItems.add(item);
                }
            }
            if (hasSelectedId) {
                if (fallbackBO != null) {
                    this.selectedBO = fallbackBO;
                    this.selectedBOId = fallbackBO.getBid();
                } else {
                    this.selectedBO = null;
                    this.selectedBOId = null;
                }
            }
            BOSelectAdapter boSelectAdapter = this.adapter;
            if (boSelectAdapter != null) {
                boSelectAdapter.setData(this.boItems);
            }
            // Joining is allowed only when some room ended up selected. updateJoinButton also
            // checks the limit.
            if (this.joinButton != null) {
                BOObject selected = this.selectedBO;
                if (selected == null) {
                    canJoin = false;
                }
                updateJoinButton(canJoin);
            }
            return;
        }
        // No rooms means nothing to pick. This also applies when it runs from onCreateView.
        dismiss();
    }

    /**
     * Shared by the back, join and close buttons. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            dismiss();
        } else if (id == R.id.btnJoinBO) {
            onJoinBOClicked();
        } else if (id == R.id.btnCloseBO) {
            onCloseBOClicked();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.ZMDialog_NoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Back presses and outside touches do not dismiss. Leaving goes through the back or join
        // buttons, which call dismiss.
        setCancelable(false);
        boolean accessibilityEnabled = false;
        // Inflated with a null parent, so the root element's layout params are not applied against
        // a container.
        View inflate = layoutInflater.inflate(R.layout.zm_join_bo, null);
        this.backButton = inflate.findViewById(R.id.btnBack);
        this.joinButton = inflate.findViewById(R.id.btnJoinBO);
        this.closeButton = inflate.findViewById(R.id.btnCloseBO);
        this.warningView = inflate.findViewById(R.id.viewWarning);
        this.roomList = inflate.findViewById(R.id.zmJoinBOlist);
        this.roomList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            accessibilityEnabled = true;
        }
        BOSelectAdapter boSelectAdapter = new BOSelectAdapter(accessibilityEnabled);
        this.adapter = boSelectAdapter;
        if (accessibilityEnabled) {
            this.roomList.setItemAnimator(null);
            this.adapter.setHasStableIds(true);
        }
        this.roomList.setAdapter(this.adapter);
        this.adapter.setmOnItemClickListener(this);
        AppCompatImageView appCompatImageView = this.backButton;
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(this);
        }
        Button button = this.joinButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        // The saved id must be restored before refreshBOList so the earlier pick is reselected.
        // The key must match onSaveInstanceState.
        if (bundle != null) {
            this.selectedBOId = bundle.getString("mSelectBOObjectBID");
        }
        refreshBOList();
        // The order matters: this runs after refreshBOList and sets the join button from the limit
        // check alone, replacing the state that depends on the selection.
        updateLimitsView();
        updateCloseButton();
        return inflate;
    }

    /**
     * Marks only the tapped position and records its room and id. A position outside the list
     * unmarks every row but keeps the previous selectedBO.
     */
    @Override
    public void onItemClick(View view, int position) {
        List<BOSelectItem> list = this.boItems;
        if (list == null || list.size() == 0) {
            return;
        }
        for (int index = 0; index < this.boItems.size(); index++) {
            if (index != position) {
                this.boItems.get(index).setSelected(false);
            } else {
                this.boItems.get(index).setSelected(true);
                this.selectedBO = this.boItems.get(index).getBO();
                if (this.selectedBO != null) {
                    this.selectedBOId = this.selectedBO.getBid();
                }
            }
        }
        BOSelectAdapter boSelectAdapter = this.adapter;
        if (boSelectAdapter != null) {
            boSelectAdapter.setData(this.boItems);
        }
        // This only enables and never disables. updateJoinButton still keeps the button off when
        // the limit is reached.
        if (this.joinButton != null && this.selectedBO != null && !this.joinButton.isEnabled()) {
            updateJoinButton(true);
        }
        // Announces the room name followed by the selected phrase, or only the phrase when no room
        // is selected.
        if (view != null && AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            String string = getString(R.string.zm_accessibility_icon_item_selected_19247);
            if (this.selectedBO == null) {
                AccessibilityUtils.announce(view, string);
                return;
            }
            StringBuilder text = new StringBuilder();
            text.append(StringUtils.safeString(this.selectedBO.getName()));
            text.append(" ");
            text.append(getString(R.string.zm_accessibility_icon_item_selected_19247));
            AccessibilityUtils.announce(view, text.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger4.log(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.log(TAG, "onResume: ");
        // Observers are attached on the first resume. The dialog closes immediately if joining is no
        // longer allowed.
        if (this.viewModel == null) {
            observeViewModel();
        }
        if (shouldDismiss()) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores null when nothing was picked, and onCreateView then restores null as on a fresh
        // start.
        bundle.putString("mSelectBOObjectBID", this.selectedBOId);
    }

    /**
     * Returns false only when getBOStatus returns 2 and canJoinBO is true. Every other status
     * dismisses the dialog.
     */
    public boolean shouldDismiss() {
        if (BOHelper.getBOStatus() != 2) {
            return true;
        }
        return !BOHelper.canJoinBO();
    }
}
