/*
 * Lists the user's purchased audio playlist items page by page from MyCurrencyPresenter, with the
 * pending balance from GetCurrencyPresenter shown above them. Paging counts pages from 1 and stops
 * at the response's last page. The scroll listener advances currentPage, and the success and
 * failure callbacks update isLoading and isLastPage, which the listener reads before loading more.
 * A RewardsDataList event on EventBus, received between onStart and onStop, clears the list and
 * reloads page 1. Share taps become dynamic links through Utilites helpers.
 */
package com.velrino.aol.happiness_points.fragment.myContent;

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
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.adapter.myContent.AudioCurrencyAdapter;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.interfaces.MyCurrencyView;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.model.purchasedCurrency.MyCurrencyResponse;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.MyCurrencyPresenter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioAlbumsHappinessPointFragment extends Fragment implements MyCurrencyView, GetCurrencyView, AudioCurrencyAdapter.OnClickListener {
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    private static final String TAG = "AudioAlbumsHappinessPointFragment";
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private AudioCurrencyAdapter adapter;
    private MyCurrencyPresenter presenter;
    private ViewGroup viewGroup;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private GetCurrencyPresenter currencyPresenter;
    /**
     * Pages are one-based here, so the first request asks for page 1.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Last page number from the most recent response; zero before the first one arrives.
     */
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        ButterKnife.bind(this, view);
        presenter = new MyCurrencyPresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new AudioCurrencyAdapter(getContext(), this);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        // The balance request goes out before the recycler view is set up; its result only touches
        // tvCurrency.
        currencyPresenter.getCurrencyData();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        callPurchasedPagenation(presenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Stays set until the response or a failure arrives, so the scroll listener does
                // not request the same page twice.
                isLoading = true;
                // Each scroll load asks for exactly one more page.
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
    private void callPurchasedPagenation(MyCurrencyPresenter presenter, int currentPage) {
        // Only the page number varies between requests; the "audio" and "playlist" arguments stay
        // fixed.
        presenter.getPurchasedData("audio", "playlist", String.valueOf(currentPage));
    }
    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onPurchasedCurrencySuccess(MyCurrencyResponse myCurrencyResponse) {
        TOTAL_PAGES = myCurrencyResponse.getData().getLastPage();

        int itemSize = myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> results = myCurrencyResponse.getData().getData();


        // A total below one shows a message and leaves the list as it is, including any footer.
        if (itemSize < 1) {
            Utilites.showMessageInApp(getContext(), "There is no item ");
        } else if (currentPage == PAGE_START) {
            if (currentPage == TOTAL_PAGES) {
                isLastPage = true;
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(results);

            } else if (currentPage < TOTAL_PAGES) {
                adapter.addAll(results);
                adapter.addLoadingFooter();
                isLoading = false;
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            adapter.notifyDataSetChanged();
        } else {
            // Later page: the previous footer is replaced by the new items. With a last page of 3,
            // page 2 gets a new footer and page 3 marks the end.
            adapter.removeLoadingFooter();
            adapter.notifyDataSetChanged();
            isLoading = false;
            adapter.addAll(results);
            if (currentPage != TOTAL_PAGES) {
                adapter.addLoadingFooter();
            } else {
                isLastPage = true;
            }
        }
    }

    @Override
    public void onPurchasedCurrencyFailed(ErrorResponse errorResponse) {
        // Logout takes priority; only for other errors is a pending scroll load undone by stepping
        // back a page, so the next scroll retries it.
        if (errorResponse.getStatusCode() == 401||errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        } else if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        if (adapter != null) {
            adapter.removeList();
            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPurchasedPagenation(presenter, currentPage);
        }
    }
    @Override
    public void onCurrencySuccess(CurrencyResponse getchCurrencyResponse) {
        String pendingCurrency = String.valueOf(getchCurrencyResponse.getData().getPending());
        tvCurrency.setText(pendingCurrency);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse erroCurrencyResponse) {
        if (erroCurrencyResponse.getStatusCode() == 401||erroCurrencyResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String audIMG = audioModel.getImgSrc();
        String audTitle = audioModel.getTitle();
        String audType = audioModel.getIndexType();
        String dynamicLink;
        if (audioModel.getIndexType().equalsIgnoreCase("media")) {
            String audID = String.valueOf(audioModel.getId());
            dynamicLink = Utilites.buildDynamicLink(audID, audTitle, audType);
        } else {
            dynamicLink = Utilites.buildDynamicLinkPlaylist(audioModel.getId(), audTitle, audType);
        }
        Utilites.shareShortLink(audIMG, audTitle, dynamicLink, getActivity());
    }
}
