/*
 * Shows the user's purchased audio reward items as a paged list, with the pending reward currency
 * shown above it. MyRewardsPresenter loads one page per request by page number and reports back
 * through onPurchasedRewardsSuccess. GetRewardsPresenter supplies the currency through
 * onRewardsSuccess. The scroll listener and the success handler share currentPage, TOTAL_PAGES,
 * isLoading and isLastPage: the listener advances the page, and the handler appends items and
 * keeps or drops the loading footer. A RewardsDataList event received while the fragment is
 * started clears the list and reloads page 1. Sharing picks a single-item or playlist dynamic link
 * based on the item's index type.
 */
package com.velrino.aol.activityRewards.fragment.myContent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.adapter.myContent.AudioRewardsAdapter;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.interfaces.MyRewardsView;
import com.velrino.aol.activityRewards.model.MyRewardsResponse;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.activityRewards.presenter.MyRewardsPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioActivityRewardsFragment extends Fragment implements MyRewardsView, GetRewardsView, AudioRewardsAdapter.OnClickListener {

    private static final String TAG = AudioActivityRewardsFragment.class.getSimpleName();
    private MyRewardsPresenter presenter;
    private GetRewardsPresenter currencyPresenter;
    private LinearLayoutManager linearLayoutManager;
    private AudioRewardsAdapter adapter;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    private View view;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Pages here are page numbers starting at 1, not item offsets.
     */
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;
    /**
     * Holds the server's last page number as given, so it compares directly with currentPage.
     */
    private int TOTAL_PAGES;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.no_activity_rewards_illustration_layout)    LinearLayout linearLayout;

    public AudioActivityRewardsFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite, container, false);
        ButterKnife.bind(this, view);
        presenter = new MyRewardsPresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        adapter = new AudioRewardsAdapter(getContext(),this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setAdapter(adapter);
        currencyPresenter=new GetRewardsPresenter(getContext(),this);
        currencyPresenter.getCurrencyData();
        // The first request uses currentPage's initial value of PAGE_START.
        callPurchasedPagenation(presenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request goes out, and cleared in the success handler once the
                // page arrives.
                isLoading = true;
                // Steps by one page number, matching the last page number reported by the server.
                currentPage += 1;
                callPurchasedPagenation(presenter, currentPage);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        return view;
    }

    private void callPurchasedPagenation(MyRewardsPresenter presenter, int currentPage) {
        // The page number is sent as a string, with fixed filter values selecting purchased audio
        // media.
        presenter.getPurchasedData("audio","media", String.valueOf(currentPage));
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchasedRewardsSuccess(MyRewardsResponse myCurrencyResponse) {
        // The empty-state illustration is hidden when the total is nonzero and shown otherwise.
        if(myCurrencyResponse.getData().getTotal()!=0 && myCurrencyResponse.getData()!=null){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Example: with a last page of 3, page 1 adds items plus a footer, page 2 swaps the footer
        // and adds it again, and page 3 equals TOTAL_PAGES, so it adds no footer and sets
        // isLastPage.
        TOTAL_PAGES=myCurrencyResponse.getData().getLastPage();
        int total=myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> categoryItemsLists=myCurrencyResponse.getData().getData();
        // A total of 0 adds nothing and shows an in-app message next to the illustration.
        if (total >= 1) {
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(categoryItemsLists);

                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(categoryItemsLists);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // For later pages, the previous footer is removed before appending, and it is
                // re-added only while currentPage is not the last page.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(categoryItemsLists);
                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();

                } else {
                    isLastPage = true;

                }
            }
        }else {

            Utilites.showMessageInApp(getContext(), "There is not item ");
        }

    }

    @Override
    public void onPurchasedRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        // The event's contents are not read: the list is emptied, its views are dropped and
        // cleared from the recycled pool, and page 1 is requested again.
        if (adapter != null) {
            adapter.removeList();

            currentPage = PAGE_START;

            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPurchasedPagenation(presenter, currentPage);
        }

    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {
        // Shows the pending amount from the currency response as plain text.
        String total=String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(total);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String thumbnail = audioModel.getImgSrc();
        String audioTitle = audioModel.getTitle();
        String AudioType=audioModel.getIndexType();
        // Example: an index type of "media" in any letter case gets a single-item link built from
        // the ID as a string. Any other type gets a playlist link built from the integer ID. The
        // index type is passed along to either builder.
        String builtDynamicLink = audioModel.getIndexType().equalsIgnoreCase("media") ? Utilites.buildDynamicLink(String.valueOf(audioModel.getId()), audioTitle,AudioType) :
                Utilites.buildDynamicLinkPlaylist(audioModel.getId(), audioTitle,AudioType);
        // Shortening and opening the share happen in the shared helper, which is given the
        // activity to work with.
        Utilites.shareShortLink(thumbnail,audioTitle,builtDynamicLink,getActivity());
    }
}
