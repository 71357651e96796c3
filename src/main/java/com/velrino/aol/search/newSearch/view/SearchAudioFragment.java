/*
 * Shows audio search results in a paged list and reloads them whenever the activity posts a query.
 * It is the SearchView for its own SearchPresenter and always asks for content type "audio" with
 * the stored language preference. The first request uses the activity's static searchkey when the
 * view is built; later ones come from EventBus events received between onStart and onStop and from
 * scroll-triggered load-more calls. onSearchSuccess appends items and manages the loading footer
 * and last-page flag, and onSearchFailed steps the offset back.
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
import com.velrino.aol.search.newSearch.adapter.SearchAudioPaginationAdapter;
import com.velrino.aol.search.newSearch.interfaces.SearchView;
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

public class SearchAudioFragment extends Fragment implements SearchView {

    private static final String TAG = "SearchAudioFragment";
    private View view;
    private RecyclerView mCommanRecycler;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mTvNoData;
    /**
     * Offset sent with each fresh query from OnSearchVal; nothing changes it, so those requests
     * always start at "0".
     */
    private String page = "0";
    /**
     * Last value from an event; onSearchSuccess uses it to tell a "clearData" reset from a real
     * query with no hits, then sets it back to null.
     */
    private String searchText, strRequest = null;
    private SearchPresenter audioSearchPresenter;
    private SearchAudioPaginationAdapter audioSearchAdapter;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set from the response total on each success and compared against offsets that step by 10.
     */
    private int TOTAL_PAGES;
    /**
     * Holds the offset of the latest load-more request, not a page index; it is PAGE_START (1)
     * only before any event or load-more, and OnSearchVal resets it to 0.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    /**
     * Static, so shared by all instances; set on load-more and cleared on a new query.
     */
    public static boolean isPaginationStart = false;
    private String langPref = "1";
    private FirebaseAnalytics mFirebaseAnalytics;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_search, container, false);
        audioSearchPresenter = new SearchPresenter(this);
        String searchKey = SearchActivity.searchkey;
        searchText = searchKey;
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        // Only a non-empty key from the activity searches here. Sending before initialiseUi works
        // because the result arrives later on the main thread, after onCreateView has returned and
        // the adapter exists.
        if (searchText != null && searchText.length() != 0) {
            audioSearchPresenter.getAllSearch(searchKey, "audio", langPref, "0", "type1");
        }
        initialiseUi(view);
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
        audioSearchAdapter = new SearchAudioPaginationAdapter(getContext());
        mCommanRecycler.setAdapter(audioSearchAdapter);
        // Each load-more adds 10 to currentPage and sends that as the page. From PAGE_START 1 the
        // requests go 10, 20, 30; after a new query resets it to 0 they also go 10, 20. isLoading
        // holds off further loads until onSearchSuccess clears it.
        mCommanRecycler.addOnScrollListener(new PaginationScrollListener(mLinearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage = (currentPage == PAGE_START ? 0 : currentPage) + 10;
                isPaginationStart = true;
                callSearchListenPagenation(audioSearchPresenter, currentPage);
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

    /**
     * Re-reads the language preference before each page, and queries with searchText, the last
     * value from an event or from creation.
     */
    private void callSearchListenPagenation(SearchPresenter campaignPresenter, int currentPage) {
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        campaignPresenter.getAllSearch(searchText, "audio", langPref, String.valueOf(currentPage), "type1");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only while started, so events posted while stopped are missed and the list
        // keeps its old results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode EventBus calls this on the posting thread, the main thread for the
     * activity's listeners, so widgets can be changed directly.
     */
    @Subscribe
    public void OnSearchVal(SearchHandlingModel searchHandlingModel) {
        Tracer.debug(TAG, "Listen listenr-->" + searchHandlingModel.getSearchVal());
        strRequest = searchHandlingModel.getSearchVal();
        // The adapter is null only before initialiseUi; otherwise old items are removed, paging
        // state goes back to offset 0, and the layout manager is reattached and the view pool
        // cleared so no stale rows remain.
        if (audioSearchAdapter != null) {
            audioSearchAdapter.removeList();
            isPaginationStart = false;
            currentPage = 0;
            isLastPage = false;
            mLinearLayoutManager.removeAllViews();
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mCommanRecycler.setLayoutManager(mLinearLayoutManager);
            audioSearchAdapter.notifyDataSetChanged();
            mCommanRecycler.getRecycledViewPool().clear();

        }
        searchText = searchHandlingModel.getSearchVal();
        langPref = String.valueOf(SharedPrefsHelper.getInstance().get("language_preference", "1,2"));
        // A "clearData" event is sent as the query text too, at offset page.
        audioSearchPresenter.getAllSearch(searchText, "audio", langPref, page, "type1");
    }

    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {

        // The same total decides between the no-data view and the list.
        TOTAL_PAGES = searchResponse.getData().getTotal();
        int totalResponse = searchResponse.getData().getTotal();
        List<CategoryItemsList> listCategory = searchResponse.getData().getItems();
        Tracer.debug(TAG, " yes i came here");
        if (totalResponse >= 1) {
            mCommanRecycler.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);

            // Reached only while no event or load-more has moved currentPage off 1, as for the
            // request sent at creation; total 1 sets isLastPage with no footer, while total 25
            // adds the items plus a footer. After any event currentPage is 0, so responses take
            // the branch below.
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    audioSearchAdapter.removeLoadingFooter();
                    audioSearchAdapter.notifyDataSetChanged();
                    isLoading = false;
                    audioSearchAdapter.addAll(listCategory);

                } else if (currentPage < TOTAL_PAGES) {
                    audioSearchAdapter.addAll(listCategory);
                    audioSearchAdapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                audioSearchAdapter.notifyDataSetChanged();

            } else {

                // Later pages replace the old footer, append the items, and add a new footer
                // unless the next block of ten would reach or pass the total.
                audioSearchAdapter.removeLoadingFooter();
                audioSearchAdapter.notifyDataSetChanged();
                isLoading = false;
                audioSearchAdapter.addAll(listCategory);

                // Example with total 25 after a new query: offsets 0, 10 and 20 each append; at 20
                // the check 30 < 25 fails, so isLastPage stops further loads.
                if (currentPage + 10 < TOTAL_PAGES) {
                    audioSearchAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }

            }
            // Failures while building or logging the analytics event are only traced, so they
            // cannot stop the results from showing.
            try {
                Tracer.info(TAG, "Results found for " + SearchActivity.searchkey);
                AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsSearchRelatedResults(mFirebaseAnalytics, getString(R.string.view_search_results), "Results found for " + SearchActivity.searchkey + " in Watch");
            } catch (Exception ex) {
                Tracer.debug(TAG, ex.getMessage());
            }

        } else {
            mTvNoData.setVisibility(View.VISIBLE);
            // A "clearData" request that finds nothing shows a blank message instead of the
            // not-found text; strRequest is reset either way.
            if (strRequest != null && strRequest.equalsIgnoreCase("clearData")) {
                mTvNoData.setText("");
                strRequest = null;
            } else {
                strRequest = null;
                mTvNoData.setText(R.string.txt_search_sorry_we_could_notfind);
            }
            mCommanRecycler.setVisibility(View.GONE);
            if(audioSearchAdapter!=null)
            audioSearchAdapter.notifyDataSetChanged();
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
        if (errorResponse != null) {
            // A 401 status or the "Token is invalid" message logs the user out; other errors only
            // end the loading state, and a null response skips the check.
            if (errorResponse.getStatusCode() == 401 || "Token is invalid".equalsIgnoreCase(errorResponse.getError())) {
                Utilites.callLogoutFromApp(getActivity());

            }

        }
    }

    @Override
    public void onShowLoadingView() {

    }
}
