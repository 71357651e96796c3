/*
 * Lists the user's audio playlist items for happiness-points currency in a paged RecyclerView,
 * next to the pending balance. onCreateView wires the list, requests the balance and then the
 * first page at offset 0. After that, a PaginationScrollListener asks for further pages through
 * loadMoreItems and reads the isLoading, isLastPage and TOTAL_PAGES fields through its overrides.
 * Page results come back through the AllCurrencyView callbacks, which append items, move the
 * loading footer and set those flags. A RewardsDataList event received between onStart and onStop
 * empties the list and reloads from offset 0. Share clicks from the adapter are turned into a link
 * and handed to the share helper.
 */
package com.velrino.aol.happiness_points.fragment.allContent;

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
import com.velrino.aol.happiness_points.adapter.allContent.AudioAllCurrencyAdapter;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.AllCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioAlbumsAllHappinessPointFragment extends Fragment implements AllCurrencyView, GetCurrencyView, AudioAllCurrencyAdapter.OnClickListener {
    private static final String TAG = "AudioAlbumsAllHappinessPointFragment";
    private View view;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;

    /**
     * Obtained in onCreateView and used in onResume to record TAG as the current screen, so
     * onResume relies on the view having been created first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * An item offset, not a page number. It moves in steps of 10 and is compared with PAGE_START
     * to tell the first page from later ones.
     */
    private int currentPage = PAGE_START;
    private AllCurrencyPresenter presenter;
    private GetCurrencyPresenter currencyPresenter;
    private AudioAllCurrencyAdapter adapter;
    /**
     * Filled from the response total on each success and reported to the scroll listener through
     * getTotalPageCount.
     */
    private int TOTAL_PAGES;

    public AudioAlbumsAllHappinessPointFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);

        // Binding must come before the recycler view and label fields are used below.
        ButterKnife.bind(this, view);
        presenter = new AllCurrencyPresenter(getContext(),this);
        currencyPresenter = new GetCurrencyPresenter(getContext(),this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new AudioAllCurrencyAdapter(getContext(),this);

        recyclerView.setLayoutManager(linearLayoutManager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setAdapter(adapter);

        currencyPresenter.getCurrencyData();
        // The first request uses offset 0, so its response takes the first-page branch in
        // onAllCurrencySuccess.
        callPurchasedPagenation(presenter,currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // This is set before the request goes out, so the listener sees a page in flight
                // until onAllCurrencySuccess or onAllCurrencyFailed clears it.
                isLoading = true;
                // the offset advances by one page of 10 items
                currentPage += 10;

                // The advanced field value is passed here, so the request asks for the next block
                // of 10 items.
                callPurchasedPagenation(presenter,currentPage);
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

    /**
     * Sends the offset as a string together with the fixed arguments "currency", "audio" and
     * "playlist". The parameters shadow the fields of the same name, so the passed values are the
     * ones used.
     */
    private void callPurchasedPagenation(AllCurrencyPresenter presenter,int currentPage) {
        presenter.getAllData("currency","audio","playlist",String.valueOf(currentPage));
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the subscription balanced, since
        // EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList data) {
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
            callPurchasedPagenation(presenter,currentPage);
        }
    }

    @Override
    public void onShowLoadingView() {
    }

    /**
     * With a total of 25: offset 0 gives 10 < 25 and adds a footer, offset 10 gives 20 < 25 and
     * adds another, and offset 20 gives 30, which is not below 25, so isLastPage is set. On later
     * pages the old footer is removed before the new items are appended, so it does not end up
     * between them.
     */
    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // Worked example with a total of 20: offset 0 shows a footer, and offset 10 holds the last
        // items and sets isLastPage.
        TOTAL_PAGES=allCurrencyResponse.getData().getTotal();
        // Only a negative total reaches the message. A total of 0 appends the empty item list and,
        // since 10 < 0 is false, sets isLastPage.
        if (allCurrencyResponse.getData().getTotal() >= 0) {
            if (currentPage == PAGE_START) {

                adapter.addAll(allCurrencyResponse.getData().getItems());
                if (currentPage + 10 < TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }else {
                adapter.removeLoadingFooter();
                isLoading = false;

                adapter.addAll(allCurrencyResponse.getData().getItems());

                if (currentPage + 10 < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        } else {
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }
    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // A 401 status, or the error text "Token is invalid" in any letter case, logs the user
        // out. Any other failure of a next page clears the loading flag, steps the offset back and
        // shows the error.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        } else if (currentPage != PAGE_START) {
            isLoading = false;
            // Stepping the offset back means the next scroll request asks for the same block
            // again.
            currentPage -= 10;
            Utilites.showMessageInApp(getContext(), errorResponse.getError());
        }
    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        String coins = String.valueOf(currencyResponse.getData().getPending());
        // The pending amount is shown as text; failures other than authentication leave the label
        // as inflated.
        tvCurrency.setText(coins);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {
        // Only authentication failures act here; any other balance error is ignored.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String imgUrl = audioModel.getImgSrc();
        String desc = audioModel.getTitle();
        String id = String.valueOf(audioModel.getId());
        String index_type = audioModel.getIndexType();
        String shareLink;
        String title = audioModel.getTitle();
        if (audioModel.getIndexType().equalsIgnoreCase("media")) {
            shareLink = Utilites.buildDynamicLink(id, title, index_type);
        } else {
            shareLink = Utilites.buildDynamicLinkPlaylist(audioModel.getId(), title, index_type);
        }
        Utilites.shareShortLink(imgUrl, desc, shareLink, getActivity());
    }
}
