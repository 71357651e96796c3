/*
 * Lists the user's favourite videos page by page in a vertical RecyclerView and shares a chosen
 * item through a shortened dynamic link. onCreateView sets up the adapter, presenter and
 * pagination listener and fetches page 1, and later pages follow from loadMoreItems. The
 * FavouriteView callbacks onFavouriteSuccess and onFavouriteFailed keep currentPage, TOTAL_PAGES,
 * isLoading and isLastPage consistent with what the adapter holds. While started, the fragment
 * listens on the default EventBus and reloads from the first page on each RewardsDataList event.
 * Sharing builds a long link, shortens it asynchronously and passes the result to the app's share
 * utility.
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
import com.velrino.aol.favourites.adapter.VideoFavouriteAdapter;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.favourites.presenter.FavouritePresenter;
import com.velrino.aol.favourites.view.FavouriteView;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoFavouriteFragment extends Fragment implements FavouriteView, VideoFavouriteAdapter.OnClickListener {
    private static final String TAG = VideoFavouriteFragment.class.getSimpleName();

    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_listen_favourite_illustration_layout)
    LinearLayout linearLayout;
    private View view;
    private ViewGroup viewGroup;
    private VideoFavouriteAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private FavouritePresenter favouritePresenter;

    /**
     * Prevents overlapping page requests: it is raised in loadMoreItems and lowered when that
     * page's reply succeeds or fails.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once the reply for the last reported page has been added; OnSearchVal clears it
     * for a reload.
     */
    private boolean isLastPage = false;
    /**
     * Zero until a reply sets it from the response's last page.
     */
    private int TOTAL_PAGES;
    /**
     * Holds the page of the request in flight or last completed. Because PAGE_START is a constant
     * expression, it may be read here before its own declaration.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;

    public VideoFavouriteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_watch_favourite, container, false);

        ButterKnife.bind(this, view);
        adapter = new VideoFavouriteAdapter(getActivity(),this);

        // The presenter receives this fragment as its FavouriteView, which is how replies come
        // back to onFavouriteSuccess and onFavouriteFailed.
        favouritePresenter = new FavouritePresenter(getContext(), this);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Unlike later pages, the first request does not set isLoading.
        callfavouritePagenation(favouritePresenter, currentPage);

        /**add scroll listener while user reach in bottom load more will call**/
        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Raised before the request so the listener does not ask again while this page is
                // pending. onFavouriteSuccess or onFavouriteFailed clears it.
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
     * Asks the presenter for "video"/"media" favourites at the given page, sent as a decimal
     * string; for example, page 2 is sent as "2".
     */
    private void callfavouritePagenation(FavouritePresenter favouritePresenter, int currentPage) {

        favouritePresenter.getFavouriteData("video", "media", String.valueOf(currentPage));
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onFavouriteSuccess(FavouriteResponse favouriteResponse) {
        // Each reply overwrites TOTAL_PAGES, so the last-page checks below compare against the
        // count in this response.
        TOTAL_PAGES = favouriteResponse.getData().getLastPage();
        int total = favouriteResponse.getData().getTotal();
        List<CategoryItemsList> dataList = favouriteResponse.getData().getData();

        // When the reply's total is zero, only a message is shown; the adapter and paging flags
        // are left untouched.
        if (total>=1){

            // With a last page of 2, the reply for page 1 adds items and then a footer, leaving
            // isLastPage false. The reply for page 2 takes the else branch, removes the footer and
            // adds its items. Because 2 equals TOTAL_PAGES, it then sets isLastPage without adding
            // a new footer.
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(dataList);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(dataList);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    // Only reached if the reply's last page is below 1 although items exist;
                    // nothing is added.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(dataList);
                if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        }else {
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }

    }

    @Override
    public void onFavouriteFailed(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(getContext(), errorResponse.getError());
        // Either a 401 status or an error text equal, ignoring case, to the invalid-token message
        // logs the user out.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
        // A later page that did not arrive can be requested again on the next scroll.
        if (isLoading && currentPage > PAGE_START) {
            isLoading = false;
            // If page 2 fails, currentPage returns to 1 and the next scroll asks for 2 again. A
            // failing first request is left as is, because isLoading was not raised for it.
            currentPage -= 1;
        }
    }

    /**
     * Event bus subscribe
     */
    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event bus subscribe
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        // Ignores an event that arrives before onCreateView has created the adapter.
        if (adapter!=null) {
            adapter.removeList();
            // Restarts at PAGE_START, so the reply takes the first-page branch of
            // onFavouriteSuccess.
            currentPage = PAGE_START;
            isLastPage = false;
            // Detaching the current rows and clearing the recycled view pool means no holder from
            // the old list stays in use after the reload.
            mLayoutManager.removeAllViews();
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callfavouritePagenation(favouritePresenter, currentPage);
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int adapterPosition) {
        // Builds the long link from the item's id and title, then shortens and shares it.
        String buildDyncLink = buildDynamicLink(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(),videoModel.getTitle(),buildDyncLink);
    }
    private String buildDynamicLink(int id, String title) {

        DynamicLink dynamicLink = null;
        // The link's query carries the id, the URI-encoded title and a video type; the title also
        // goes into the social preview description.
        dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.sample-app.example")
                .setLink(Uri.parse("https://www.sample-app.example/videos?id="+id+"&&title="+Uri.encode(title)+"&&type=video"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.sampleapp").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App").setDescription("Hey! I am watching "+title+ " on the Sample Media app.").build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp").build())
                .buildDynamicLink();

        // Building the long link happens locally, without a network request.
        return dynamicLink.getUri().toString();
    }

    private void shareShortLink(String thumb,String vidTitle,String buildDyncLink) {
        // Shortening runs asynchronously. The listener is registered against the activity, so it
        // is removed if the activity stops first.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(buildDyncLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> {
                    // A failed shortening is dropped without any message.
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();
                        // The share helper gets the thumbnail, the title, the "Video" label and
                        // the short link.
                        Utilites.ShareDetailsLink(thumb, vidTitle,"Video",getActivity(),shortLink.toString());
                    }
                });
    }

}
