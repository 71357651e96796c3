/*
 * Shows mixed "all" results for a search query in a paged vertical list, and also reacts to
 * language changes. The query comes from SearchActivity.searchkey at view creation and from
 * SearchHandlingModel events while the fragment is started. SearchPresenter gets the type "all",
 * the language preference and an item offset, and answers through onSearchSuccess or
 * onSearchFailed. Scrolling advances the offset by ten and failures step it back. A new query and
 * onSearchLangSuccess both clear the list and restart from offset zero.
 */
package com.velrino.aol.search.newSearch.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.search.newSearch.SearchLangView;
import com.velrino.aol.search.newSearch.adapter.SearchAllAdapter;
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

//All Search Fragment

public class SearchFragment extends Fragment implements SearchView, SearchLangView {

    /**
     * Serves as the log tag and as the screen name and class given to Firebase Analytics on
     * resume.
     */
    private static final String TAG = "SearchFragment";

    private RecyclerView mCommonRecycler;
    private TextView mNoDataAllSearch;
    private View view;

    private String searchText;

    private LinearLayoutManager mLinearLayoutManager;
    private SearchAllAdapter allSearchAdapter;

    private SearchPresenter allSearchPresenter;
    private AllSearchPayload allSearchPayload;

    private static final int PAGE_START = 0;

    /**
     * Total result count from the last successful response, not a number of pages; the code
     * compares the item offset with it to find the end of the list.
     */
    private int TOTAL_PAGES;
    /**
     * Static, so every SearchFragment shares it; it is set on each further block and cleared by a
     * new query.
     */
    public static boolean isPaginationStart = false;

    //paging
    private String page = "0";
    /**
     * Last query text received by event, read and then cleared by the no-results branch.
     */
    private String strRequest = null;
    /**
     * Raised when a further block is requested and lowered by the next response, a failure, a new
     * query or a language change.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * An item offset stepping by ten, not a page index: 0, 10 and 20 request successive blocks of
     * ten.
     */
    private int currentPage = PAGE_START;

    private String langPref = "1";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_search, container, false);
        allSearchPayload = new AllSearchPayload();
        allSearchPresenter = new SearchPresenter(SearchFragment.this);
        searchText = SearchActivity.searchkey;
        // String.valueOf turns the stored preference into the string sent with every request;
        // "1,2" is used when nothing is stored.
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));

        // Without a query nothing is requested; results appear only after a SearchHandlingModel
        // event supplies one.
        if (searchText != null && searchText.length() != 0)
            allSearchPresenter.getAllSearch(searchText, "all", langPref, "0", "type1");
        initialiseUi(view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());


        return view;
    }

    private void initialiseUi(View view) {
        mCommonRecycler = view.findViewById(R.id.rv_search_all);
        mNoDataAllSearch = view.findViewById(R.id.tv_no_data_all_search);
        mCommonRecycler.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        allSearchAdapter = new SearchAllAdapter(getContext());
        mCommonRecycler.setLayoutManager(mLinearLayoutManager);
        mCommonRecycler.setAdapter(allSearchAdapter);
        mCommonRecycler.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Flag and offset change before the request so isLoading() reports a load in
                // progress and onSearchSuccess sees the new offset; from offset 10, "20" is sent
                // next.
                isLoading = true;
                currentPage += 10;
                isPaginationStart = true;
                callSearchAllPagenation(allSearchPresenter, currentPage);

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

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen( getActivity(),TAG,TAG);
    }

    private void callSearchAllPagenation(SearchPresenter allSearchPresenter,int currentPage) {
        // Re-reading the preference here lets a language change take effect on the next block.
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        allSearchPresenter.getAllSearch(searchText, "all",langPref,String.valueOf(currentPage),"type1");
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

    /**
     * Accepts any String posted on the default bus and does nothing with it.
     */
    @Subscribe
    public void onMessageEvent(String msg) {
    }

    @Subscribe
    public void OnSearchVal(SearchHandlingModel searchHandlingModel) {
        strRequest = searchHandlingModel.getSearchVal();

        // Drops the old results and resets offset, last-page and loading flags so the new query
        // starts at offset zero; detaching the views, setting the layout manager again and
        // clearing the recycled pool keep old rows from being reused.
        if (allSearchAdapter != null) {
            allSearchAdapter.removeList();
            isPaginationStart = false;
            this.currentPage = 0;
            isLastPage = false;
            isLoading = false;
            mLinearLayoutManager.removeAllViews();
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mCommonRecycler.setLayoutManager(mLinearLayoutManager);
            allSearchAdapter.notifyDataSetChanged();
            mCommonRecycler.getRecycledViewPool().clear();
        }

        searchText = searchHandlingModel.getSearchVal();
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        allSearchPresenter.getAllSearch(searchText, "all", langPref, "0", "type1");
    }


    @Override
    public void onSearchSuccess(SearchResponse allSearchResponse) {

        // The reported total item count serves both as the paging limit and as the test that
        // chooses between the list and the no-data message.
        TOTAL_PAGES = allSearchResponse.getData().getTotal();

        int totalRecommendationResultsFound = allSearchResponse.getData().getTotal();
        List<CategoryItemsList> itemsList = allSearchResponse.getData().getItems();
        Tracer.debug(TAG, " yes i came here");
        if (totalRecommendationResultsFound >= 1) {
            mCommonRecycler.setVisibility(View.VISIBLE);
            mNoDataAllSearch.setVisibility(View.GONE);

            // Whenever currentPage is not 1, the footer is removed, items appended, and the footer
            // re-added unless the next block of ten would reach or pass the total.
            if (currentPage != 1) {
                allSearchAdapter.removeLoadingFooter();
                allSearchAdapter.notifyDataSetChanged();
                isLoading = false;
                allSearchAdapter.addAll(itemsList);
                // Example: a total of 25 at offset 10 gives 20 < 25, so the footer stays; at
                // offset 20 it gives 30, so isLastPage is set.
                if (currentPage + 10 < TOTAL_PAGES) {
                    allSearchAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            } else {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    allSearchAdapter.removeLoadingFooter();
                    allSearchAdapter.notifyDataSetChanged();
                    isLoading = false;
                    allSearchAdapter.addAll(itemsList);
                } else if (currentPage < TOTAL_PAGES) {
                    allSearchAdapter.addAll(itemsList);
                    allSearchAdapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                allSearchAdapter.notifyDataSetChanged();
            }
            // getString requires an attached fragment; any exception here is only logged, and the
            // results stay shown.
            try {
                Tracer.info(TAG, "Results found for " + SearchActivity.searchkey);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearchRelatedResults(mFirebaseAnalytics, getString(R.string.view_search_results), "Results found for " + SearchActivity.searchkey + " in Watch"); } catch (Exception e) { Tracer.debug(TAG, e.getMessage()); }
        } else {
            mNoDataAllSearch.setVisibility(View.VISIBLE);
            // A "clearData" query, in any letter case, blanks the message rather than reporting no
            // match; strRequest is nulled on both paths, so only the first empty response after an
            // event sees it.
            if (!(strRequest == null) && strRequest.equalsIgnoreCase("clearData")) {
                mNoDataAllSearch.setText("");
                strRequest = null;
            } else {
                strRequest = null;
                mNoDataAllSearch.setText(R.string.txt_search_sorry_we_could_notfind);
            }
            mCommonRecycler.setVisibility(View.GONE);
            if (allSearchAdapter != null)
                allSearchAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSearchFailed(ErrorResponse errorResponse) {
        // A later page that fails clears the loading flag and steps the offset back, so the next
        // scroll asks for it again.
        if (currentPage >= 10) {
            // Offsets below ten are left alone, so a failed first block keeps the offset at 0.
            currentPage -= 10;
        }
        isLoading = false;
        if (errorResponse != null) {
            // A 401 status alone triggers logout without reading the error text; for every
            // non-null error the text is then shown as an in-app message, after any logout.
            if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
                Utilites.callLogoutFromApp(getActivity());
            }
            Utilites.showMessageInApp(getActivity(), errorResponse.getError());
        }
    }

    /**
     * After a language change, this re-requests offset "0" with the freshly read preference. The
     * guard checks searchText, but the query sent is SearchActivity.searchkey. The adapter and
     * paging state are reset first.
     */
    @Override
    public void onSearchLangSuccess() {
        String searchkey = SearchActivity.searchkey;
        if (searchText != null && searchText.length() != 0) {
            if (allSearchAdapter != null) {
                allSearchAdapter.removeList();
                allSearchAdapter.notifyDataSetChanged();
            }
            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;
            langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
            allSearchPresenter.getAllSearch(searchkey, "all", langPref, "0", "type1");
        }
    }

    @Override
    public void onSearchLangFailed() {

    }

    @Override
    public void onShowLoadingView() {

    }
}
