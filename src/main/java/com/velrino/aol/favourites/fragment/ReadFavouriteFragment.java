/*
 * Shows one paged list of favourite items, fetched through FavouritePresenter with "book" and
 * "media" and a page number, in a RecyclerView backed by BookFavouriteAdapter. onCreateView
 * requests page 1, and a PaginationScrollListener requests each next page while isLoading and
 * isLastPage allow it. onFavouriteSuccess and onFavouriteFailed update the rows, the footer and
 * those flags. A RewardsDataList event on the EventBus restarts paging from page 1. Unlike the
 * audio lists, sharing builds its own Firebase Dynamic Link: a long link is made from the item's
 * id and title, then shortened asynchronously and handed to Utilites.ShareDetailsLink.
 */
package com.velrino.aol.favourites.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.favourites.adapter.BookFavouriteAdapter;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.favourites.presenter.FavouritePresenter;
import com.velrino.aol.favourites.view.FavouriteView;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReadFavouriteFragment extends Fragment implements FavouriteView, BookFavouriteAdapter.OnClickListener{

    private static final int PAGE_START = 1;
    private static final String TAG = ReadFavouriteFragment.class.getSimpleName();
    private View view;
    private BookFavouriteAdapter adapter;
    private FavouritePresenter favouritePresenter;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last page number from the latest successful response; the scroll listener reads it through
     * getTotalPageCount.
     */
    private int TOTAL_PAGES;
    /**
     * Page last requested; starts at PAGE_START and is moved by scroll loads, failures and
     * reloads.
     */
    private int currentPage = PAGE_START;

    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_listen_favourite_illustration_layout)
    LinearLayout linearLayout;

    public ReadFavouriteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_read_favourite, container, false);
        ButterKnife.bind(this, view);
        adapter = new BookFavouriteAdapter(getActivity(),this);
        // The presenter reports back to this fragment through the FavouriteView callbacks below.
        favouritePresenter = new FavouritePresenter(getContext(), this);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Requests the first page before the scroll listener is attached.
        callfavouritePagenation(favouritePresenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // isLoading is raised before the request so the listener makes no duplicate call;
                // onFavouriteSuccess or onFavouriteFailed lowers it.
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
     * Each request uses the same two fixed arguments; only the page number changes, sent as a
     * decimal string.
     */
    private void callfavouritePagenation(FavouritePresenter favouritePresenter, int currentPage) {
        favouritePresenter.getFavouriteData("book","media",String.valueOf(currentPage));
    }

    @Override
    public void onFavouriteSuccess(FavouriteResponse favouriteResponse) {
        TOTAL_PAGES =  favouriteResponse.getData().getLastPage();
        int total = favouriteResponse.getData().getTotal();
        List<CategoryItemsList> data = favouriteResponse.getData().getData();

        // With no items reported, only a message is shown; rows and flags stay as they were.
        if(total >=1) {

            // Example with a last page of 3: page 1 adds rows and a footer. Page 2 replaces the
            // footer with its rows and adds a new footer since 2 != 3. Page 3 adds its rows and
            // sets isLastPage, ending scroll loads.
            if (currentPage == PAGE_START) {
                // A single page leaves the list without a footer and marks paging done
                // immediately.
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
                    // Reached only if the reported last page is below 1; nothing is added and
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

                // Any page other than the last keeps a footer for the next load.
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
        // Only a pending scroll load is rolled back, so the page it asked for is requested again
        // on the next scroll. A failed first load leaves currentPage at 1.
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
        Utilites.showMessageInApp(getContext(),errorResponse.getError());
        // A 401 status, or that error text in any letter case, logs the user out.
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
        // Subscription lasts from onStart to onStop, so OnSearchVal can run only in that window.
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
        // The reload requests PAGE_START, so its result goes through the first-page branch, and
        // the next scroll load is page 2.
        currentPage = PAGE_START;
        isLastPage = false;
        // Removing child views and clearing the recycled pool keeps holders from the old list from
        // being reused for the new rows.
        mLayoutManager.removeAllViews();

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter.notifyDataSetChanged();
        recyclerView.getRecycledViewPool().clear();

        callfavouritePagenation(favouritePresenter, currentPage);

        }

    }

    @Override
    public void OnShareClick(CategoryItemsList readModel, int p) {

        String link =  buildDynamicLink(readModel.getId(),readModel.getTitle());
        shareShortLink(readModel.getImgSrc(),readModel.getTitle(),link);

    }


    /**
     * Builds a long dynamic link locally, without a network call. The book id goes into the deep
     * link's query, and the heading goes into the social preview description. Returns the long
     * link as a string.
     */
    public String buildDynamicLink(int id, String headingTwo) {

        String prefix = "https://content.sharelinks.example";
        Uri parse = Uri.parse("https://www.sharelinks.example/books?id=" + id);
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix(prefix)
                .setLink(parse)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App").setDescription("Hey! I am reading " + headingTwo + " on the Meditation app.").build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();
        Uri uri = dynamicLink.getUri();
        return uri.toString();
    }

    /**
     * Asks Firebase Dynamic Links to shorten the given long link; the result arrives later on the
     * completion listener.
     */
    public void shareShortLink(String thumb,String title, String link) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(link))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // Only a successful task shares anything; on failure nothing is shown.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            // Passes the thumbnail, title, the fixed type "Book" and the short
                            // link to the app's share helper.
                            Utilites.ShareDetailsLink(thumb,title,"Book",getActivity(),shortLink.toString());
                        }
                    }
                });
    }
}
