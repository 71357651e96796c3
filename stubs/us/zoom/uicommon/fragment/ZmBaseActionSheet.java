package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import us.zoom.proguard.MenuAdapter;
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the meeting SDK's action sheet (not in this tree): a bottom sheet on the layout that
 * the subclass gives, whose menu list shows the subclass's adapter; a tapped row goes to
 * {@link #onActionClick}, and the sheet closes when that returns true; Cancel closes it.
 */
public abstract class ZmBaseActionSheet extends ZMDialogFragment {
    @Nullable
    protected MenuAdapter mMenuAdapter;

    /** The sheet's layout, holding a {@code menu_list} and optionally a {@code btnCancel}. */
    public abstract int onGetlayout();

    /** Makes {@link #mMenuAdapter} and fills it. */
    public abstract void initDataSet();

    /** Fills the menu for [context]. */
    public abstract void setData(@NonNull Context context);

    /** Handles a tapped row's item; true closes the sheet. */
    public abstract boolean onActionClick(@NonNull Object item);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(onGetlayout(), container, false);
        initDataSet();
        RecyclerView list = view.findViewById(R.id.menu_list);
        if (list != null && mMenuAdapter != null) {
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            list.setAdapter(mMenuAdapter);
            mMenuAdapter.setOnRecyclerViewListener(new SimpleRecyclerAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(View row, int position) {
                    Object item = mMenuAdapter == null ? null : mMenuAdapter.getItem(position);
                    if (item != null && onActionClick(item)) dismissAllowingStateLoss();
                }

                @Override
                public boolean onItemLongClick(View row, int position) {
                    return false;
                }
            });
        }
        View cancel = view.findViewById(R.id.btnCancel);
        if (cancel != null) cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
