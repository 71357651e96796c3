/*
 * Shows one paged list of favourite items in a RecyclerView, fetched through FavouritePresenter
 * with the fixed arguments "audio" and "playlist" plus a page number. onCreateView asks for page
 * 1, and a PaginationScrollListener asks for each next page while its isLoading and isLastPage
 * checks allow it. The presenter answers through onFavouriteSuccess or onFavouriteFailed, which
 * append rows, move the loading footer and reset the flags the listener reads. A RewardsDataList
 * event posted on the EventBus while the fragment is started empties the list and restarts at page
 * 1. Share clicks from the adapter become a short link shared from the activity.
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

public class AudioAlbumsFavouriteFragment extends Fragment implements FavouriteView, AudioFavouriteAdapter.OnClickListener {


    private static final String TAG = AudioAlbumsFavouriteFragment.class.getSimpleName();
    private AudioFavouriteAdapter adapter;
    private ViewGroup viewGroup;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last page number from the latest successful response; the scroll listener reads it through
     * getTotalPageCount.
     */
    private int TOTAL_PAGES;
    /**
     * Page most recently requested. It is raised before each scroll load and lowered on failure,
     * so onFavouriteSuccess can tell the first page from later ones.
     */
    private int currentPage = 1;
    private FavouritePresenter favouritePresenter;

    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_listen_favourite_illustration_layout)
    LinearLayout  linearLayout;
    private static final int PAGE_START = 1;

    public AudioAlbumsFavouriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_new, container, false);
        ButterKnife.bind(this, view);
        // The presenter gets this fragment as its view, so its results come back to
        // onFavouriteSuccess and onFavouriteFailed.
        favouritePresenter = new FavouritePresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new AudioFavouriteAdapter(getContext(), this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The first page is requested with isLoading still false, before the scroll listener is
        // attached.
        callfavouritePagenation(favouritePresenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Setting isLoading before the request makes the listener's isLoading() return
                // true, so no further page is requested until onFavouriteSuccess or
                // onFavouriteFailed clears it.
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
     * Every page request passes the same two fixed arguments; only the page number changes, sent
     * as a decimal string.
     */
    private void callfavouritePagenation(FavouritePresenter favouritePresenter, int currentPage) {
        favouritePresenter.getFavouriteData("audio","playlist",String.valueOf(currentPage));
    }

    @Override
    public void onFavouriteSuccess(FavouriteResponse favouriteResponse) {
       TOTAL_PAGES =  favouriteResponse.getData().getLastPage();
        int total = favouriteResponse.getData().getTotal();
        List<CategoryItemsList> data = favouriteResponse.getData().getData();

        // A total below 1 only shows a message; the adapter, isLoading and isLastPage stay as they
        // were.
        if(total >=1) {

            // Trace with a last page of 3: page 1 takes the middle branch and adds rows plus a
            // footer. Page 2 goes to the outer else, swaps the footer for new rows and adds a
            // footer again because 2 != 3. Page 3 adds rows and sets isLastPage, which stops the
            // listener.
            if (currentPage == PAGE_START) {
                // With a single page, any footer is removed before the rows are added, so the list
                // ends without one.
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
                    // Reached only when the reported last page is below 1; no rows are added and
                    // paging stops.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            }
            else {
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(data);

                // Any page other than the reported last one gets a footer so the list can keep
                // growing.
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
        // Clearing isLoading lets the listener retry, and stepping the counter back makes that
        // retry ask for the same page again. A failed page 1 stays at PAGE_START.
        isLoading = false;
        if (currentPage > PAGE_START) {
            currentPage -= 1;
        }
        Utilites.showMessageInApp(getContext(),errorResponse.getError());
        // A 401 status, or that error text in any letter case, logs the user out through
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
        // Registered only between onStart and onStop, so OnSearchVal runs only while the fragment
        // is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList event) {

        // adapter is set in onCreateView, which runs before onStart registers this subscriber.
        if (adapter != null) {
            adapter.removeList();
            // The reload asks for PAGE_START, so its response takes the first-page branch, and
            // paging may continue from page 2.
            currentPage = PAGE_START;
            isLastPage = false;
            // Dropping the child views and clearing the recycled pool below keeps holders from the
            // old list from being reused for the reloaded rows.
            linearLayoutManager.removeAllViews();

            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();

            callfavouritePagenation(favouritePresenter, currentPage);

        }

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
