/*
 * Shows paged video search results for the current search term. The first request uses page "0".
 * After that the scroll listener raises an item offset in steps of ten, and onSearchSuccess
 * appends each batch and adds a loading footer or marks the last page depending on whether more
 * items remain. A SearchHandlingModel posted on EventBus while the fragment is started resets all
 * paging state and starts a new query. Every request reads the language list from the
 * "language_preference" key, with "1,2" as the default.
 */
package com.velrino.aol.search.newSearch.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.search.newSearch.adapter.SearchVideoPaginationAdapter;
import com.velrino.aol.search.newSearch.interfaces.SearchView;
import com.velrino.aol.search.newSearch.model.AllSearchPayload;
import com.velrino.aol.search.newSearch.model.SearchHandlingModel;
import com.velrino.aol.search.newSearch.model.SearchResponse;
import com.velrino.aol.search.newSearch.presenter.SearchPresenter;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchVideoFragment extends Fragment implements SearchView {
    private static final String TAG = SearchVideoFragment.class.getSimpleName();
    private TextView mTvNoData;

    private SearchVideoPaginationAdapter watchSearchAdapter;
    private SearchPresenter watchSearchPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    private RecyclerView mCommanRecycler;
    private View view;
    /**
     * Page string sent for the first request of each search; later requests send currentPage
     * instead.
     */
    private String page = "0";
    private String searchText;
    /**
     * Last term received over EventBus; the value "clearData" makes an empty result show a blank
     * message instead of the not-found text.
     */
    private String strRequest = null;
    private AllSearchPayload watchSearchPayload;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Item offset of the last requested batch, stepped by ten, not a page number.
     */
    private int currentPage = 0;
    /**
     * Holds the total item count reported by the server, not a page count.
     */
    private int TOTAL_PAGES;
    private String langPref = "1";
    private static final int PAGE_START = 0;
    /**
     * Static, so it is shared by all instances; it is set when a later batch is requested and
     * cleared on a new search.
     */
    public static boolean isPaginationStart;

    public SearchVideoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_search, container, false);
        watchSearchPresenter = new SearchPresenter(this);
        // The term comes from SearchActivity's static searchkey; a null or empty key sends no
        // request until a term arrives over EventBus.
        searchText = SearchActivity.searchkey;
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        if (searchText != null && searchText.length() != 0) {
            // Every request in this fragment sends the content type "video" and "type1" as the
            // last argument.
            watchSearchPresenter.getAllSearch(searchText, "video", langPref, page, "type1");
        }

        initialiseUi(view);

        // Created here and first used in onResume, which runs after this view is built.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    private void initialiseUi(View view) {
        mCommanRecycler = view.findViewById(R.id.rv_search_all);
        mTvNoData = view.findViewById(R.id.tv_no_data_all_search);
        mCommanRecycler.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCommanRecycler.setLayoutManager(mLinearLayoutManager);

        watchSearchAdapter = new SearchVideoPaginationAdapter(getContext());
        mCommanRecycler.setAdapter(watchSearchAdapter);

        mCommanRecycler.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Setting isLoading before the request tells the scroll listener a load is in
                // flight; it is cleared in onSearchSuccess or onSearchFailed.
                isLoading = true;
                currentPage += 10;
                isPaginationStart = true;
                callSearchWatchPagenation(watchSearchPresenter, currentPage);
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

    }

    private void callSearchWatchPagenation(SearchPresenter zineSearchPresenter, int currentPage) {
        // Rereads the preference for each batch, so a language change made while scrolling applies
        // to the next request.
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        zineSearchPresenter.getAllSearch(searchText, "video", langPref, String.valueOf(currentPage), "type1");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means search terms are received only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(SearchHandlingModel searchHandlingModel) {
        Tracer.debug(TAG, "Listen listenr-->" + searchHandlingModel.getSearchVal());
        strRequest = searchHandlingModel.getSearchVal();
        if (watchSearchAdapter != null) {
            // Paging goes back to offset zero with no last page, and the list, laid-out views and
            // recycled views are cleared so no rows from the previous term remain.
            watchSearchAdapter.removeList();
            isPaginationStart = false;
            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;
            mLinearLayoutManager.removeAllViews();
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mCommanRecycler.setLayoutManager(mLinearLayoutManager);
            watchSearchAdapter.notifyDataSetChanged();
            mCommanRecycler.getRecycledViewPool().clear();
        }
        searchText = searchHandlingModel.getSearchVal();
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        // The new query always asks for page "0".
        watchSearchPresenter.getAllSearch(searchText, "video", langPref, page, "type1");
    }

    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        // Worked example with 25 results: offset 0 adds a footer since 10 < 25, offset 10 adds one
        // since 20 < 25, and offset 20 marks the last page since 30 is not below 25.
        TOTAL_PAGES = searchResponse.getData().getTotal();
        int noofResults = searchResponse.getData().getTotal();
        List<CategoryItemsList> allSearchList = searchResponse.getData().getItems();
        Tracer.debug(TAG," yes i came here");
        if (noofResults >= 1) {
            mCommanRecycler.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            if (currentPage == 1) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    /*remove loading item and refresh adapter*/
                    watchSearchAdapter.removeLoadingFooter();
                    watchSearchAdapter.notifyDataSetChanged();
                    isLoading = false;
                    watchSearchAdapter.addAll(allSearchList);
                } else if (currentPage < TOTAL_PAGES) {
                    watchSearchAdapter.addAll(allSearchList);
                    watchSearchAdapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                watchSearchAdapter.notifyDataSetChanged();
            } else {
                /*remove loading item and refresh adapter*/
                watchSearchAdapter.removeLoadingFooter();
                watchSearchAdapter.notifyDataSetChanged();
                // Clearing isLoading here lets the scroll listener ask for the next batch.
                isLoading = false;
                watchSearchAdapter.addAll(allSearchList);
                // Paging stops once the next block of ten would reach or pass the total. Otherwise
                // a loading footer is added for the next load.
                if (currentPage + 10 < TOTAL_PAGES) {
                    watchSearchAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }
            // The analytics call is wrapped so any exception while logging is only traced and
            // never stops the results from showing.
            try {
                Tracer.info(TAG, "Results found for " + SearchActivity.searchkey);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearchRelatedResults(mFirebaseAnalytics,
                        getString(R.string.view_search_results), "Results found for " + SearchActivity.searchkey + " in Watch");
            } catch (Exception e) {
                Tracer.debug(TAG, e.getMessage());
            }
        } else {
            // Zero results hide the list and show a message; after a "clearData" request the
            // message is blank, and strRequest is reset in both cases.
            mTvNoData.setVisibility(View.VISIBLE);
            if (strRequest != null && strRequest.equalsIgnoreCase("clearData")) {
                mTvNoData.setText("");
                strRequest = null;
            } else {
                strRequest = null;
                mTvNoData.setText(R.string.txt_search_sorry_we_could_notfind);
            }
            mCommanRecycler.setVisibility(View.GONE);
            if (watchSearchAdapter != null)
                watchSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchFailed(ErrorResponse errorResponse) {
        // A later page that fails clears the loading flag and steps the offset back, so the next
        // scroll asks for it again.
        if (currentPage >= 10) {
            currentPage -= 10;
        }
        isLoading = false;
        // A 401 status or an error text of "Token is invalid", in any letter case, logs the user
        // out of the app.
        if (errorResponse != null && (errorResponse.getStatusCode() == 401 || (errorResponse.getError().equalsIgnoreCase("Token is invalid")))) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onShowLoadingView() {

    }
}
