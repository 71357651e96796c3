/*
 * Lists the read categories as rows. Each row shows a title, an optional See all link and a
 * horizontal strip of that category's books, driven by its own ReadDetailAdapter. A See all tap
 * logs an analytics event, then passes the row's position and category to the host fragment
 * through OnItemClickListenter.
 */
package com.velrino.aol.dashboard.read.adapter;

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

public class ReadMultiLanguageAdapter extends RecyclerView.Adapter<ReadMultiLanguageAdapter.ViewHolder> {
    private Fragment mContext;
    /**
     * Set only when the host fragment implements OnItemClickListenter; otherwise it stays null.
     */
    private OnItemClickListenter onItemClickListenter;
    private List<CategoryDataItems> languageReadModelList;
    private FirebaseAnalytics mFirebaseAnalytics;

    public interface OnItemClickListenter {
        void OnSeeAllBooksClick(int pos, CategoryDataItems multiMediaModel);
    }

    public ReadMultiLanguageAdapter(Fragment mContext, List<CategoryDataItems> languageReadModelList) {
        this.mContext = mContext;
        this.languageReadModelList = languageReadModelList;
        try {
            // A fragment that does not implement the interface throws ClassCastException here. The
            // exception is caught and printed, and construction continues.
            this.onItemClickListenter = (OnItemClickListenter) mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the fragment's host activity as the analytics context, so the fragment must be
        // attached when the adapter is built.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.getActivity());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_multilang_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryDataItems multiMediaModel = languageReadModelList.get(position);
        holder.mtitle.setText(multiMediaModel.getTitle());
        String title=multiMediaModel.getTitle();
        // Hides See all for the recommendations row in the four titles listed, compared
        // case-insensitively.
        if(title.equalsIgnoreCase("Recommendations")||
                title.equalsIgnoreCase("अनुशंसाएँ")||title.equalsIgnoreCase("Recomendaciones")
        ||title.equalsIgnoreCase("Recommandations")){
            holder.mSeeall.setVisibility(View.GONE);
        } else {
            holder.mSeeall.setVisibility(View.VISIBLE);
        }
        setCommanAdapter(holder, multiMediaModel);

    }

    /**
     * A new layout manager and a new ReadDetailAdapter are set on every bind, so a recycled row
     * always shows the current category's items. The inner adapter gets the host activity, which
     * it uses to start screens and show dialogs.
     */
    private void setCommanAdapter(ViewHolder holder, CategoryDataItems multiMediaModel) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext.getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mContentRecyclerView.setLayoutManager(linearLayoutManager1);
        holder.mContentRecyclerView.setAdapter(new ReadDetailAdapter(mContext.getActivity(), multiMediaModel.getItems()));
    }

    @Override
    public int getItemCount() {
        // Unlike the inner adapter, this count needs a non-null list.
        return languageReadModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mtitle, mSeeall;
        private RecyclerView mContentRecyclerView;

        public ViewHolder(View view) {
            super(view);
            mtitle = view.findViewById(R.id.read_home_fragment_title);
            mSeeall = view.findViewById(R.id.read_fragment_tv_seeall);
            mContentRecyclerView = view.findViewById(R.id.rv_read_fragment_comman);

            mSeeall.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(mSeeall);
                // A row titled "Stories" logs the event name "Read_Stories". The event is logged
                // before the position check, so it is recorded even when the tap is then ignored.
                String eventName = "Read_" + mtitle.getText().toString();
                AnalyticsEventsAol.addFireBaseAnalyticsSeeMoreEvent(mFirebaseAnalytics,
                        mContext.getString(R.string.view_more_content),
                        eventName);
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListenter.OnSeeAllBooksClick(pos, languageReadModelList.get(pos));
            });

        }

    }
}
