/*
 * Lists the user's audio media rewards in a paged RecyclerView and shows their pending currency
 * above it. onCreateView resets the paging state, requests the currency through
 * GetRewardsPresenter and the first page through AllCurrencyPresenter, then attaches a scroll
 * listener that asks for further pages at offsets stepped by ten. onAllCurrencySuccess appends
 * each page and manages the adapter's loading footer, and onAllCurrencyFailed undoes the offset
 * step. An EventBus event, delivered only while the fragment is started, empties the list and
 * reloads from offset zero, and adapter share clicks produce a shared link for the chosen item.
 */
package com.velrino.aol.activityRewards.fragment.allContent;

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
import com.velrino.aol.activityRewards.adapter.allContent.AudioAllRewardsAdapter;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.AllCurrencyPresenter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioAllActivityRewardsFragment extends Fragment implements AllCurrencyView, GetRewardsView, AudioAllRewardsAdapter.OnClickListener {

    private static final String TAG = AudioAllActivityRewardsFragment.class.getSimpleName();
    private AllCurrencyPresenter presenter;
    private View view;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private ViewGroup viewGroup;

    private AudioAllRewardsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private GetRewardsPresenter currencyPresenter;

    private FirebaseAnalytics mFirebaseAnalytics;

    private static final int PAGE_START = 0;

    /**
     * Raised when a next-page request is sent and lowered by either result callback; isLoading()
     * below hands it to the scroll listener.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Total item count from the latest response, passed to the listener through
     * getTotalPageCount().
     */
    private int TOTAL_PAGES ;
    /**
     * Offset of the next request, stepping 0, 10, 20 as pages load.
     */
    private int currentPage = PAGE_START;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite, container, false);
        ButterKnife.bind(this, view);
        presenter = new AllCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetRewardsPresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new AudioAllRewardsAdapter(getContext(), this);
        // Reset on every view creation, since a fragment instance kept on the back stack can build
        // its view again with old field values.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        currencyPresenter.getCurrencyData();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The opening request at offset 0 goes out before the scroll listener is added.
        callPurchasedPagenation(presenter, currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is raised and the offset moved on by ten before the request, and a
                // callback clears the flag when the request ends.
                isLoading = true;
                currentPage += 10;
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

    private void callPurchasedPagenation(AllCurrencyPresenter presenter, int currentPage) {
        // Same request shape as the playlist list, but this fragment asks for media entries.
        presenter.getAllData("rewards", "audio", "media", String.valueOf(currentPage));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart and unsubscribing in onStop means search events are only handled
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        if (adapter != null){
            // The adapter and recycled view pool are emptied so old rows are not reused for the
            // new data. The paging flags and offset return to their starting values before offset
            // 0 is fetched again.
            adapter.removeList();
            currentPage = 0;
            isLastPage = false;
            isLoading = false;
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPurchasedPagenation(presenter, currentPage);
        }

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // When the total is 0 the empty-state illustration shows; otherwise it is hidden.
        if ((allCurrencyResponse.getData().getTotal()) == 0 || (allCurrencyResponse.getData()) == null){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        allCurrencyResponse.getData().getItems();
        // The bound here is the response's total item count. Paging ends once the next offset
        // reaches it.
        TOTAL_PAGES = allCurrencyResponse.getData().getTotal();
        // Only a negative total skips the items and shows a message.
        if (allCurrencyResponse.getData().getTotal() >= 0) {
            if (currentPage == PAGE_START){
                adapter.addAll(allCurrencyResponse.getData().getItems());
                // A footer means another page can follow. With a total of 25, offset 0 gives 10 <
                // 25 and offset 10 gives 20 < 25, so both add a footer, while offset 20 gives 30 <
                // 25 false and marks the list last. A total of 20 ends after offset 10.
                if (currentPage + 10 < TOTAL_PAGES){
                    adapter.addLoadingFooter();
                }else {
                    isLastPage = true;
                }
            }else {
                // Later pages drop the earlier footer before appending, and clear isLoading so
                // scrolling can trigger the next request.
                adapter.removeLoadingFooter();
                isLoading = false;
                adapter.addAll(allCurrencyResponse.getData().getItems());
                if(currentPage + 10 < TOTAL_PAGES)
                    adapter.addLoadingFooter();
                else {
                    isLastPage = true;
                }
            }

        }else {
            Utilites.showMessageInApp(getContext(), "There is not item ");
        }
    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // A 401 status or an invalid-token message logs the user out. Any other failure past the
        // first page takes back the ten added in loadMoreItems, so the same offset is requested on
        // the next scroll.
        if (errorResponse.getStatusCode() ==  401 ||  errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        } else if (currentPage != PAGE_START) {
            isLoading = false;
            currentPage -= 10;
        }

    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {
        // The pending amount from the currency response is shown as text.
        String totalUserCurrency = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(totalUserCurrency);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {
        // Currency failures log out on the same token conditions; any other currency error leaves
        // the screen unchanged.
        if (errorResponse.getStatusCode() ==  401 ||  errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int postion) {
        String thumbImageUrl = audioModel.getImgSrc();
        String title = audioModel.getTitle();
        String audioType = audioModel.getIndexType();

        String content;
        // A media item's link is built from its id turned into a string, while other index types
        // use the playlist builder with the id as it is. Both are shared with the item's thumbnail
        // and title.
        if (audioModel.getIndexType().equalsIgnoreCase("media")) {
            content = String.valueOf(audioModel.getId());
            content = Utilites.buildDynamicLink(content, title, audioType);
        } else {
            content = Utilites.buildDynamicLinkPlaylist(audioModel.getId(), title, audioType);
        }
        Utilites.shareShortLink(thumbImageUrl, title, content, getActivity());
    }
}
