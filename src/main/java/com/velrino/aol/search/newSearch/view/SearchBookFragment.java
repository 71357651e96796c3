/*
 * Shows book results for a search query in a paged vertical list. The query comes from
 * SearchActivity.searchkey when the view is built, and each SearchHandlingModel event received
 * over EventBus while the fragment is started replaces it. SearchPresenter gets the type "book",
 * the language preference and a numeric offset string, and answers through onSearchSuccess or
 * onSearchFailed. Scrolling advances the offset by ten. The success handler appends the items and
 * uses the reported total to decide whether a loading footer stays or the list is final.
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
import com.velrino.aol.search.newSearch.adapter.SearchBookPaginationAdapter;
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

public class SearchBookFragment extends Fragment implements SearchView {

    private static final String TAG = "SearchBookFragment";

    private RecyclerView mCommanRecycler;
    private TextView mTvNoData;
    private View view;

    private String searchText;

    private LinearLayoutManager mLinearLayoutManager;
    private SearchBookPaginationAdapter bookSearchAdapter;

    private SearchPresenter bookSearchPresenter;
    private AllSearchPayload bookSearchPayload;

    private static final int PAGE_START = 0;

    /**
     * Despite the name, this holds the total result count from the last successful response, not a
     * page count, and the paging checks compare the item offset against it.
     */
    private int TOTAL_PAGES;
    /**
     * Static, so every instance of this class shares one value; it is set true when a further
     * block is requested and false when a new query arrives.
     */
    public static boolean isPaginationStart = false;

    //paging
    private String page = "0";
    /**
     * Copy of the last query received by event; the no-results branch of onSearchSuccess reads it
     * once and then clears it.
     */
    private String strRequest = null;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Item offset of the latest request, not a page number: it moves in steps of ten, so 0, 10 and
     * 20 ask for the first, second and third blocks.
     */
    private int currentPage = PAGE_START;

    private String langPref = "1";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_search, container, false);
        bookSearchPresenter = new SearchPresenter(SearchBookFragment.this);
        searchText = SearchActivity.searchkey;
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        // With no query yet, nothing is requested and the list stays empty until a
        // SearchHandlingModel event arrives.
        if (searchText != null && searchText.length() != 0) {
            bookSearchPresenter.getAllSearch(searchText, "book", langPref, "0","type1");

        }
        initialiseUi(view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen( getActivity(),TAG,TAG);
    }

    private void initialiseUi(View view) {
        mCommanRecycler = view.findViewById(R.id.rv_search_all);
        mTvNoData = view.findViewById(R.id.tv_no_data_all_search);
        mCommanRecycler.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bookSearchAdapter = new SearchBookPaginationAdapter(getContext());
        mCommanRecycler.setLayoutManager(mLinearLayoutManager);
        mCommanRecycler.setAdapter(bookSearchAdapter);
        mCommanRecycler.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is raised and the offset advanced before the call, so isLoading()
                // reports a load in progress and onSearchSuccess sees the new offset; after the
                // first block, 0 becomes 10 and "10" is sent.
                isLoading = true;
                currentPage += 10;
                isPaginationStart = true;
                callSearchListenPagenation(bookSearchPresenter, currentPage);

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

    private void callSearchListenPagenation(SearchPresenter bookSearchPresenter,int currentPage) {
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        bookSearchPresenter.getAllSearch(searchText, "book",langPref,String.valueOf(currentPage),"type1");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop, so query changes posted while the
        // fragment is stopped never reach OnSearchVal.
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

        // Drops the previous results and resets the offset and last-page flag so the new query
        // starts from offset zero.
        if (bookSearchAdapter!=null){
            bookSearchAdapter.removeList();
            isPaginationStart=false;
            this.currentPage = 0;
            isLastPage = false;
            // Detaching all views, setting the layout manager again and clearing the recycled view
            // pool keep rows built for the old results from being reused.
            mLinearLayoutManager.removeAllViews();
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mCommanRecycler.setLayoutManager(mLinearLayoutManager);

            bookSearchAdapter.notifyDataSetChanged();
            mCommanRecycler.getRecycledViewPool().clear();
        }

        searchText = searchHandlingModel.getSearchVal();
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        // page is "0" in every shown path, so each new query asks for the first block.
        bookSearchPresenter.getAllSearch(searchText, "book",langPref,page,"type1");
    }


    @Override
    public void onSearchSuccess(SearchResponse allSearchResponse) {

        TOTAL_PAGES = allSearchResponse.getData().getTotal();

        int totalRecommendationResultsFound = allSearchResponse.getData().getTotal();
        List<CategoryItemsList> itemsList = allSearchResponse.getData().getItems();
        Tracer.debug(TAG, " yes i came here");
        if (totalRecommendationResultsFound >= 1) {
            mCommanRecycler.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            // Any currentPage other than 1 takes this path. The footer is removed before
            // appending, then re-added unless the next block of ten would reach or pass the total,
            // which marks the last page.
            if (currentPage != 1){
                bookSearchAdapter.removeLoadingFooter();
                bookSearchAdapter.notifyDataSetChanged();
                isLoading = false;
                bookSearchAdapter.addAll(itemsList);
                // Example: with a total of 35, offset 20 gives 30 < 35 and the footer is re-added;
                // offset 30 gives 40, so isLastPage becomes true.
                if (currentPage + 10 < TOTAL_PAGES) {
                    bookSearchAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }else {
                if (currentPage==TOTAL_PAGES){
                    isLastPage = true;
                    bookSearchAdapter.removeLoadingFooter();
                    bookSearchAdapter.notifyDataSetChanged();
                    isLoading = false;
                    bookSearchAdapter.addAll(itemsList);
                } else if (currentPage<TOTAL_PAGES){
                    bookSearchAdapter.addAll(itemsList);
                    bookSearchAdapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                }else {
                    isLastPage = true;
                }
                bookSearchAdapter.notifyDataSetChanged();
            }

            // getString needs the fragment to be attached, and any exception from the analytics
            // call is only logged, so the shown results are kept.
            try {
                Tracer.info(TAG, "Results found for " + SearchActivity.searchkey);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearchRelatedResults(mFirebaseAnalytics, getString(R.string.view_search_results), "Results found for " + SearchActivity.searchkey + " in Watch"); } catch (Exception e) { Tracer.debug(TAG, e.getMessage()); }
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
            // A query of "clearData", in any letter case, leaves the no-data text blank instead of
            // the not-found message; strRequest is nulled on both paths, so only the first empty
            // response after the event sees it.
            if (!(strRequest == null) && strRequest.equalsIgnoreCase("clearData")) {
                mTvNoData.setText("");
                strRequest = null;
            } else {
                strRequest = null;
                mTvNoData.setText(R.string.txt_search_sorry_we_could_notfind);
            }

            mCommanRecycler.setVisibility(View.GONE);
            if (bookSearchAdapter != null)
                bookSearchAdapter.notifyDataSetChanged();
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
            // A 401 status short-circuits the test, so the error text is read only for other
            // statuses; either match logs the user out.
            if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
                Utilites.callLogoutFromApp(getActivity());
            }
        }
    }

    @Override
    public void onShowLoadingView() {

    }

}
