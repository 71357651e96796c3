/*
 * Lists content categories, each row showing a title, a see-all link and a nested horizontal list
 * of that category's items. Every bind gives the row's inner RecyclerView a fresh layout manager
 * and MultiLanguageSubAdapter for the bound category, so recycled rows never keep a previous
 * category's items. A see-all tap logs an analytics event named after the row title, then hands
 * the row position and category to the host fragment through OnItemClickListenter.
 */
package com.velrino.aol.dashboard.contentCategory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class MultiLanguageAdapter extends RecyclerView.Adapter<MultiLanguageAdapter.MyViewHolder>
{
    /**
     * The host fragment itself, cast in the constructor. It stays null if the fragment does not
     * implement the interface.
     */
    private OnItemClickListenter onItemClickListenter;
    private List<CategoryDataItems> languageAudioModels;
    private Fragment mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    public MultiLanguageAdapter(Fragment context, List<CategoryDataItems> languageAudioModelList)
    {
        this.mContext = context;
        this.languageAudioModels = languageAudioModelList;

        // A failed cast is caught and only printed, so construction still succeeds but the see-all
        // click would have no listener.
        try
        {
            onItemClickListenter = (OnItemClickListenter) context;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meditate_multilang_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        CategoryDataItems multiMedia= languageAudioModels.get(position);
        holder.mtitle.setText(multiMedia.getTitle());
        // recycled holders may have hidden it for an earlier item
        holder.mSeeall.setVisibility(View.VISIBLE);

        // Categories with null items keep the link. With items, fewer than three hides it, so two
        // items give GONE and three or more leave it visible.
        if (languageAudioModels.get(position).getItems()!=null) {
            if (languageAudioModels.get(position).getItems().size() < 3) {
                holder.mSeeall.setVisibility(View.GONE);
            }
        }
        setCommanAdapter(holder, multiMedia);
    }

    /**
     * A new layout manager and sub-adapter are built on every bind because the holder may
     * previously have shown a different category.
     */
    private void setCommanAdapter(MyViewHolder holder, CategoryDataItems multiMedia)
    {
        LinearLayoutManager linearLayoutManagerMusic = new LinearLayoutManager(mContext.getActivity());
        linearLayoutManagerMusic.setOrientation(LinearLayoutManager.HORIZONTAL);

        holder.mContentRecyclerView.setLayoutManager(linearLayoutManagerMusic);
        MultiLanguageSubAdapter multiLanguageSubAdapter = new MultiLanguageSubAdapter(mContext.getActivity(), multiMedia.getItems());
        holder.mContentRecyclerView.setAdapter(multiLanguageSubAdapter);
    }

    @Override
    public int getItemCount()
    {
        // Requires the constructor's list to be non-null.
        return languageAudioModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView mtitle;
        private TextView mSeeall;
        private RecyclerView mContentRecyclerView;

        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);

            mtitle = itemView.findViewById(R.id.meditate_listen_home_fragment_title);
            mSeeall = itemView.findViewById(R.id.mediatelisten_fragment_tv_seeall);
            mContentRecyclerView = itemView.findViewById(R.id.mediaterv_listen_fragment_comman);


            mSeeall.setOnClickListener(view -> {
                Utilites.avoidDoubleClicks(mSeeall);
                // The event's screen name is built from the shown title, so a title "Guided"
                // yields "MEDITATE_Guided".
                String screeName = "MEDITATE_" + mtitle.getText().toString();
                AnalyticsEventsAol.addFireBaseAnalyticsSeeMoreEvent(mFirebaseAnalytics, mContext.getString(R.string.view_more_content), screeName);
                // Passes the live adapter position and the category at that position, so the host
                // sees the row as it is now rather than as it was first bound.
                onItemClickListenter.OnSeeAllClick(getAdapterPosition(), languageAudioModels.get(getAdapterPosition()));

            });
        }
    }

    public interface OnItemClickListenter
    {
        void OnSeeAllClick(int position, CategoryDataItems categoryDataItems);
    }
}
