/*
 * Shows the user's favourite video playlists in a paged vertical list and lets each one be shared
 * as a short dynamic link. onCreateView wires the adapter, presenter and scroll listener and asks
 * for page 1. Each later page is requested when the listener calls loadMoreItems. The presenter's
 * reply lands in onFavouriteSuccess or onFavouriteFailed, which update the shared currentPage,
 * TOTAL_PAGES, isLoading and isLastPage fields. An EventBus event restarts the list from page 1
 * while the fragment is started, and a share tap builds a long link, then shortens it
 * asynchronously before handing it to the app's share helper.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoAlbumsFavouriteFragment extends Fragment implements FavouriteView, VideoFavouriteAdapter.OnClickListener {
    private static final String TAG = VideoAlbumsFavouriteFragment.class.getSimpleName();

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
     * True from loadMoreItems until the reply for that page arrives; the first-page request leaves
     * it false.
     */
    private boolean isLoading = false;
    /**
     * Set once the page equal to TOTAL_PAGES has been added; OnSearchVal clears it when the list
     * is reloaded.
     */
    private boolean isLastPage = false;
    /**
     * Last page number reported by the most recent reply; zero until the first reply arrives.
     */
    private int TOTAL_PAGES;
    /**
     * Page most recently requested, starting at PAGE_START. PAGE_START is a compile-time constant,
     * so reading it before its own declaration is legal.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;


    public VideoAlbumsFavouriteFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_watch_favourite, container, false);

        // Binding must come before any use of recyclerView, which stays null until ButterKnife
        // fills it from the inflated view.
        ButterKnife.bind(this, view);
        adapter = new VideoFavouriteAdapter(getActivity(),this);

        favouritePresenter = new FavouritePresenter(getContext(), this);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Page 1 is asked for directly rather than through loadMoreItems, so isLoading stays false
        // during this request.
        callfavouritePagenation(favouritePresenter, currentPage);

        /**add scroll listener while user reach in bottom load more will call**/
        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so further scrolling does not ask for the next page while
                // this one is pending. onFavouriteSuccess or onFavouriteFailed clears it.
                isLoading = true;
                currentPage += 1;
                callfavouritePagenation(favouritePresenter, currentPage);
            }

            // These overrides hand the fragment's TOTAL_PAGES, isLastPage and isLoading to the
            // listener, so it reads their current values on each call.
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
     * Requests one page of "video"/"playlist" favourites, with the page number passed to the
     * presenter as a string. The parameter shadows the field, so callers pass the page explicitly.
     */
    private void callfavouritePagenation(FavouritePresenter favouritePresenter, int currentPage) {
        favouritePresenter.getFavouriteData("video", "playlist", String.valueOf(currentPage));
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onFavouriteSuccess(FavouriteResponse favouriteResponse) {
        // The reply's last page and total are read on every success, so a reload after OnSearchVal
        // picks up a changed page count.
        TOTAL_PAGES = favouriteResponse.getData().getLastPage();
        int total = favouriteResponse.getData().getTotal();
        List<CategoryItemsList> dataList = favouriteResponse.getData().getData();

        // A total below 1 adds nothing and leaves the paging flags as they were; only a message is
        // shown.
        if (total>=1){

            // With a last page of 3, page 1 adds its items plus a loading footer. Page 2 removes
            // the footer, adds its items and appends a new footer. Page 3 removes the footer, adds
            // its items and sets isLastPage. With a last page of 1, the first branch below removes
            // any footer and adds the single page.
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
                    // Reached only when the reply reports a last page below 1 while total is at
                    // least 1; no items are added.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // The previous page's footer is removed before this page's items are appended, so
                // a footer ends up after them only when addLoadingFooter runs below.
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
        // Either a 401 status or the token-invalid message routes to logout, after the error text
        // has been shown.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
        // A later page that did not arrive can be requested again on the next scroll.
        if (isLoading && currentPage > PAGE_START) {
            isLoading = false;
            // For example, if page 3 fails, currentPage drops to 2 and the next loadMoreItems
            // requests 3 again. A failed page 1 leaves currentPage at 1, since isLoading was never
            // set for that request.
            currentPage -= 1;
        }
    }

    /**
     * Event bus subscribe
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so OnSearchVal receives no events posted
        // while the fragment is stopped.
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
        // The adapter is null until onCreateView runs, so an event that arrives before then is
        // ignored.
        if (adapter!=null) {
            adapter.removeList();
            // Numbering restarts at PAGE_START, so the reply goes through the first-page branch of
            // onFavouriteSuccess.
            currentPage = PAGE_START;
            isLastPage = false;
            // Views are detached and the recycled pool is cleared so that no row holder from the
            // old list is reused for the new one.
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
        // The long link is built synchronously; only the shortening step in shareShortLink is
        // asynchronous.
        String buildDyncLinkPlaylist = buildDynamicLinkPlaylist(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(),videoModel.getTitle(),buildDyncLinkPlaylist);
    }
    private String buildDynamicLinkPlaylist(int id, String title) {

        DynamicLink dynamicLink = null;
        // The deep link carries the item id, the URI-encoded title and a playlist type as query
        // parameters; the title also appears in the social preview description.
        dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.sample-app.example")
                .setLink(Uri.parse("https://www.sample-app.example/video_playlist?id="+id+"&&title="+Uri.encode(title)+"&&type=playlist"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.sampleapp").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App").setDescription("Hey! I am watching "+title+ " on the Sample Media app.").build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp").build())
                .buildDynamicLink();

        // Returns the long form of the link; building it makes no network request.
        return dynamicLink.getUri().toString();
    }

    private void shareShortLink(String thumb, final String vidTitle, String buildDyncLink) {
        // The long link is sent to the Dynamic Links service to be shortened. The listener is tied
        // to the activity, so it is dropped if the activity stops before the reply arrives.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(buildDyncLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // If shortening fails, nothing further happens.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                          // The thumbnail, title, a "Video" label and the short link go to the
                          // app's share helper.
                          Utilites.ShareDetailsLink(thumb, vidTitle,"Video",getActivity(),shortLink.toString());
                        }
                    }
                });
    }
}
