/*
 * Shows a bottom sheet that lists the meeting's apps with real-time access. onGetContentView
 * inflates the sheet and keeps its list view; onViewCreated then fills appItems from the
 * conference's app manager and binds them through the shared adapter. That order is needed,
 * because recyclerView is only set in onGetContentView. The list and adapter are protected so a
 * subclass can change items and redraw rows.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.ZmConfAppUIHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ConfContext;
import us.zoom.uicommon.avatar.AvatarController;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;
import us.zoom.videomeetings.databinding.ZmAppWithRealTimeAccessItemBinding;
import us.zoom.videomeetings.databinding.ZmAppsWithRealTimeAccessBottomSheetBinding;

/**
 * The meeting's apps that have real-time access to its content, one row each: the app's icon and name, and a
 * progress bar while its learn-more address is being fetched. The subclass applies the engine's updates to
 * [appItems] and redraws a row through [adapter].
 */
public class ZmBaseAppsWithRealTimeAccessBottomSheet extends ZMBaseBottomSheetFragment {
    @Nullable
    protected RecyclerView recyclerView;
    /**
     * The list stays empty when there is no app manager. When there is one, it is replaced by a
     * new list on view creation rather than refilled.
     */
    @NonNull
    protected List<ZmConfAppUIHelper.AppItem> appItems = new ArrayList<>();
    /**
     * Created with the fragment and passed no context. It is kept for the fragment's life, so a
     * recreated view reuses it.
     */
    @NonNull
    protected final AppsAdapter adapter = new AppsAdapter(null);

    @Override
    public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached here; whoever called onGetContentView adds it.
        ZmAppsWithRealTimeAccessBottomSheetBinding binding =
                ZmAppsWithRealTimeAccessBottomSheetBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerViewApps;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same list, in the same order, as the app users sheet indexes by position.
        CmmConfAppMgr appMgr = ConfContext.getInstance().getAppConfInst().getConfAppMgr();
        if (appMgr != null) {
            appItems = ZmConfAppUIHelper.getAppItems(appMgr, true);
        }
        // Data goes to the adapter before the adapter is attached to the list.
        adapter.setData(appItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holders keep only the row's root view; each bind wraps that view in its binding again.
     */
    public static class AppsAdapter extends SimpleRecyclerAdapter<ZmConfAppUIHelper.AppItem> {
        public AppsAdapter(@Nullable Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ZmAppWithRealTimeAccessItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ZmConfAppUIHelper.AppItem app = getItem(position);
            // A position with no item leaves the row as it was last bound.
            if (app == null) {
                return;
            }
            ZmAppWithRealTimeAccessItemBinding row = ZmAppWithRealTimeAccessItemBinding.bind(holder.itemView);
            AvatarController.fromView(row.imgAppIcon).bind(app.getAvatar());
            row.txtAppName.setText(app.getConfAppItem().getName());
            // GONE rather than INVISIBLE, so a row that is not loading keeps no space for the bar.
            row.processbar.setVisibility(app.isLoading() ? View.VISIBLE : View.GONE);
        }
    }
}
