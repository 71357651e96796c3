/*
 * Lists the user's audio media items for happiness-points currency in a paged RecyclerView, next
 * to the pending balance. onCreateView requests the balance, wires the list, and asks for offset
 * 0. A PaginationScrollListener then calls loadMoreItems for further blocks of 10 and reads the
 * isLoading, isLastPage and TOTAL_PAGES fields through its overrides. The AllCurrencyView
 * callbacks append each block, move the loading footer and set those flags, comparing the offset
 * with the response total. A RewardsDataList event received while the fragment is started empties
 * the list and reloads from offset 0. Share clicks become links handed to the share helper.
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

public class AudioAllHappinessPointFragment extends Fragment implements AllCurrencyView,GetCurrencyView,AudioAllCurrencyAdapter.OnClickListener {

    private static final String TAG = "AudioAllHappinessPointFragment";
    private View view;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private ViewGroup viewGroup;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;

    /**
     * Obtained in onCreateView and used in onResume to record TAG as the current screen, so
     * onResume relies on the view existing.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Offset 0 marks the first page. Callbacks compare currentPage with it to choose between the
     * first-page and next-page branches.
     */
    private static final int PAGE_START = 0;
    /**
     * Set by loadMoreItems and cleared by a next-page success or failure, or by the reset in
     * OnSearchVal.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * This holds the per-page size from the last response. The offset is compared against the
     * response total to decide whether more items follow.
     */
    private int TOTAL_PAGES;
    /**
     * An item offset that moves in steps of 10, not a page number.
     */
    private int currentPage = PAGE_START;
    private AllCurrencyPresenter presenter;
    private GetCurrencyPresenter currencyPresenter;
    private AudioAllCurrencyAdapter adapter;

    public AudioAllHappinessPointFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);

        // Binding must come before the recycler view and label fields are used.
        ButterKnife.bind(this, view);
        presenter = new AllCurrencyPresenter(getContext(),this);
        currencyPresenter = new GetCurrencyPresenter(getContext(),this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new AudioAllCurrencyAdapter(getContext(),this);

       // The balance request does not depend on the list setup, so it can go out before the layout
       // manager and adapter are attached.
       currencyPresenter.getCurrencyData();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The first request uses offset 0, so its response takes the first-page branch.
        callPurchasedPagenation(presenter,currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // the offset advances by one page of 10 items
                currentPage += 10;

                // The field has already been advanced, so this requests the next block of 10
                // items.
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
     * Sends the offset as a string with the fixed arguments "currency", "audio" and "media". The
     * parameters shadow the fields of the same name.
     */
    private void callPurchasedPagenation(AllCurrencyPresenter presenter,int currentPage) {
        presenter.getAllData("currency","audio","media",String.valueOf(currentPage));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, since EventBus rejects registering the same
        // subscriber twice.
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
            callPurchasedPagenation(presenter, currentPage);
        }
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        allCurrencyResponse.getData().getItems();
        // A footer is added while the next offset of 10 items is still below the response total.
        // Otherwise isLastPage is set.
        TOTAL_PAGES= allCurrencyResponse.getData().getPerPage();
        // With a total of 15: offset 0 gives 10 < 15 and adds a footer, then offset 10 gives 20,
        // which is not below 15, so isLastPage is set. A total of 0 appends the empty list and
        // sets isLastPage. Only a negative total shows the message.
        if (allCurrencyResponse.getData().getTotal() >= 0) {
            if (currentPage == PAGE_START) {

                adapter.addAll(allCurrencyResponse.getData().getItems());
                if (currentPage + 10 < allCurrencyResponse.getData().getTotal()) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }else {
                // The old footer is removed before new items are appended, so it does not sit
                // between the two blocks.
                adapter.removeLoadingFooter();
                isLoading = false;

                adapter.addAll(allCurrencyResponse.getData().getItems());

                if (currentPage + 10 < allCurrencyResponse.getData().getTotal()) adapter.addLoadingFooter();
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
            // Stepping back lets the next scroll request retry the same block.
            currentPage -= 10;
            Utilites.showMessageInApp(getContext(), errorResponse.getError());
        }
    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        String coins = String.valueOf(currencyResponse.getData().getPending());
        // The pending amount is shown as text.
        tvCurrency.setText(coins);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {
        // Only authentication failures act; other balance errors leave the label unchanged.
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

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }
}
