/*
 * Shows a vertical list of category rows, each with a title, a "see all" label and a nested
 * horizontal list built by YogaMultiLanguageSubAdapter from that row's items. The hosting fragment
 * is cast once in the constructor to OnItemClickListenter and receives see-all clicks; if the cast
 * fails, the exception is printed and the field stays null. While DashBoardActivity.isFabOpen is
 * true, a see-all click posts the row item on the default EventBus instead. Analytics go through a
 * FirebaseAnalytics instance taken from the fragment's activity.
 */
package com.velrino.aol.dashboard.yoga.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YogaMultiLanguageAdapter extends RecyclerView.Adapter<YogaMultiLanguageAdapter.MyViewHolder> {
    private List<CategoryDataItems> languageVideoModelList;
    private Fragment mContext;
    private OnItemClickListenter onItemClickListenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    public YogaMultiLanguageAdapter(Fragment mContext, List<CategoryDataItems> languageVideoModelList) {
        this.mContext = mContext;
        this.languageVideoModelList = languageVideoModelList;
        try {
            // The host fragment itself is expected to implement the click interface, so no
            // separate listener setter exists.
            onItemClickListenter = (OnItemClickListenter) mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.watch_multilang_home, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CategoryDataItems dataItems = languageVideoModelList.get(position);

        holder.mtitle.setText(dataItems.getTitle());
        // Each bind builds a fresh layout manager and sub-adapter, so a recycled holder never
        // keeps the previous row's nested items.
        setCommanAdapter(holder, dataItems);

    }

    private void setCommanAdapter(MyViewHolder holder, CategoryDataItems multiMedia) {
        // The horizontal orientation makes each row's items scroll sideways inside the vertically
        // scrolling outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mContentRecyclerView.setLayoutManager(linearLayoutManager);
        YogaMultiLanguageSubAdapter mSpiritualSliderAdapter = new YogaMultiLanguageSubAdapter(mContext.getActivity(), multiMedia.getItems());

        holder.mContentRecyclerView.setAdapter(mSpiritualSliderAdapter);

    }

    @Override
    public int getItemCount() {
        return languageVideoModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mtitle, mSeeall;
        private RecyclerView mContentRecyclerView;

        public MyViewHolder(View view) {
            super(view);
            mtitle = (TextView) view.findViewById(R.id.watch_home_fragment_title);
            mSeeall = (TextView) view.findViewById(R.id.watch_fragment_tv_seeall);
            mContentRecyclerView = (RecyclerView) view.findViewById(R.id.rv_watch_fragment_comman);

            // Double clicks are suppressed first, and only then does the branch on the
            // floating-menu state pick a target.
            mSeeall.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(mSeeall);
                if (!DashBoardActivity.isFabOpen) {
                    //Analytics for the see-more click
                    String mSaanTypeTitle = "Yoga_" + mtitle.getText().toString();
                    AnalyticsEventsAol.addFireBaseAnalyticsSeeMoreEvent(mFirebaseAnalytics, mContext.getString(R.string.view_more_content), mSaanTypeTitle);

                    // The position is read when the click happens, so the row item passed matches
                    // the holder's current place in the list.
                    onItemClickListenter.OnSeeAllClick(languageVideoModelList.get(getAdapterPosition()));
                } else {
                    EventBus.getDefault().post(languageVideoModelList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The host fragment implements this to handle a see-all click for one row.
     */
    public interface OnItemClickListenter {
        void OnSeeAllClick(CategoryDataItems dataItems);
    }
}
