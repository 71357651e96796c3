/*
 * Shows one paged list of favourite items, requested through FavouritePresenter with "audio" and
 * "media" and a page number, in a RecyclerView with a loading footer. onCreateView loads page 1,
 * and the attached PaginationScrollListener loads each next page. The shared fields isLoading,
 * isLastPage, currentPage and TOTAL_PAGES are set by the response callbacks and read by the
 * listener, so one request is in flight from scrolling at a time. A RewardsDataList event on the
 * EventBus clears everything and reloads from page 1. The adapter's share callback turns an item
 * into a short link shared from the activity.
 */
package com.velrino.aol.favourites.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.favourites.adapter.AudioFavouriteAdapter;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.favourites.presenter.FavouritePresenter;
import com.velrino.aol.favourites.view.FavouriteView;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioFavouriteFragment extends Fragment  implements FavouriteView, AudioFavouriteAdapter.OnClickListener {

    private static final String TAG = AudioFavouriteFragment.class.getSimpleName();
    private AudioFavouriteAdapter adapter;
    private ViewGroup viewGroup;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Copied from the last page field of each successful response and handed to the scroll
     * listener.
     */
    private int TOTAL_PAGES;
    /**
     * Number of the page last asked for; onFavouriteSuccess compares it with PAGE_START and
     * TOTAL_PAGES to pick a branch.
     */
    private int currentPage = 1;
    private FavouritePresenter favouritePresenter;

    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_listen_favourite_illustration_layout)
    LinearLayout  linearLayout;
    private static final int PAGE_START = 1;

    public AudioFavouriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_new, container, false);
        ButterKnife.bind(this, view);
        // Built with this fragment as its view, so replies arrive in onFavouriteSuccess and
        // onFavouriteFailed.
        favouritePresenter = new FavouritePresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new AudioFavouriteAdapter(getContext(), this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Loads the first page as soon as the view exists, before any scrolling.
        callfavouritePagenation(favouritePresenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // isLoading goes true before the request so the listener will not fire another
                // load while this one is pending; onFavouriteSuccess or onFavouriteFailed resets
                // it.
                isLoading = true;
                currentPage += 1;
                callfavouritePagenation(favouritePresenter, currentPage);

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
     * All requests from this fragment share the two fixed arguments; the page number is passed as
     * a string.
     */
    private void callfavouritePagenation(FavouritePresenter favouritePresenter, int currentPage) {
        favouritePresenter.getFavouriteData("audio","media",String.valueOf(currentPage));
    }

    @Override
    public void onFavouriteSuccess(FavouriteResponse favouriteResponse) {
       TOTAL_PAGES =  favouriteResponse.getData().getLastPage();
        int total = favouriteResponse.getData().getTotal();
        List<CategoryItemsList> data = favouriteResponse.getData().getData();
        // When the response reports no items, only a message is shown and the list and flags are
        // left unchanged.
        if(total >=1) {

            // Example with a last page of 2: page 1 adds rows and a footer and leaves isLastPage
            // false. Page 2 then removes that footer, adds its rows, and sets isLastPage because 2
            // equals TOTAL_PAGES.
            if (currentPage == PAGE_START) {
                // A one-page result ends the list with no footer and marks it finished at once.
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(data);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(data);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;

                } else {
                    // Only a last page below 1 lands here: nothing is added and scroll loading
                    // stops.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            }
            else {
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(data);

                // A page that is not the reported last one gets a footer again so the next scroll
                // can load more.
                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }
        }
        else {
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }
    }


    @Override
    public void onFavouriteFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(getContext(),errorResponse.getError());
        // isLoading is true only for a pending scroll load, so only that case steps the page back.
        // A failed first load keeps currentPage at 1.
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
        // A 401 status, or that error text regardless of case, sends the user through
        // Utilites.callLogoutFromApp.
        if(errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {

            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only while started, so reload events arrive only between onStart and onStop.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList event) {

        if (adapter != null) {
            adapter.removeList();
            // Paging restarts from PAGE_START, so its response is handled as the first page.
            currentPage = PAGE_START;
            isLastPage = false;
            // Also clears a pending-load flag, so the listener is not blocked by a request from
            // the old list.
            isLoading = false;
            // Dropping child views and clearing the recycled pool keeps holders from the old list
            // from being reused after the reload.
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callfavouritePagenation(favouritePresenter, currentPage);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String image = audioModel.getImgSrc();
        String title = audioModel.getTitle();
        String indextype =   audioModel.getIndexType();

            String  link ;
            if (audioModel.getIndexType().equalsIgnoreCase("media")){
                int id  = audioModel.getId();
                link  =  Utilites.buildDynamicLink(String.valueOf(id),title,indextype);

            }
            else {
                link  = Utilites.buildDynamicLinkPlaylist(audioModel.getId(),title,indextype);
            }

        Utilites.shareShortLink(image,title,link,getActivity());

    }
}
