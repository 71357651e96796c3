/*
 * Shows a paged, vertically scrolling list of the user's rewarded video items of format playlist,
 * with their pending point total, and lets each one be shared as a short dynamic link.
 * onCreateView builds an adapter and two presenters, requests the point total and page 1, then
 * attaches a PaginationScrollListener that advances currentPage and requests the next page.
 * onPurchasedRewardsSuccess appends results and adds or removes the loading footer. It relies on
 * currentPage, TOTAL_PAGES, isLoading and isLastPage, which the scroll listener also reads. A
 * RewardsDataList event received while started clears the list and requests again, and sharing
 * turns a long playlist link into a short one asynchronously.
 */
package com.velrino.aol.activityRewards.fragment.myContent;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.adapter.myContent.VideoRewardsAdapter;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.interfaces.MyRewardsView;
import com.velrino.aol.activityRewards.model.MyRewardsResponse;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.activityRewards.presenter.MyRewardsPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both presenter view interfaces and the adapter's click listener, so all results and
 * share clicks are handled by this instance.
 */
public class VideoAlbumsActivityRewardsFragment extends Fragment implements MyRewardsView, GetRewardsView, VideoRewardsAdapter.OnClickListener {
    private MyRewardsPresenter presenter;
    private GetRewardsPresenter currencyPresenter;
    private VideoRewardsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private View view;
    private  ViewGroup viewGroup;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;

    private static final String TAG = "VideoAlbumsActivityRewardsFragment";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * isLoading is raised when loadMoreItems sends a request and lowered when a response is
     * processed; isLastPage is set only during response processing.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last page number from the latest response; 0 until one has arrived.
     */
    private int TOTAL_PAGES;
    /**
     * Page number of the latest request; begins at PAGE_START (1) and increases by one per
     * scroll-triggered request.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite, container, false);
        // Must run before any bound view is used, because recyclerView, tvCurrency and
        // linearLayout are null until it binds them.
        ButterKnife.bind(this, view);
        adapter = new VideoRewardsAdapter(getContext(),this);

        // Each presenter receives this fragment as its view, so responses return through the
        // interface methods below.
        presenter = new MyRewardsPresenter(getContext(), this);
        currencyPresenter = new GetRewardsPresenter(getContext(), this);
        // Sent before the RecyclerView is set up; that is fine because its result only writes
        // tvCurrency, which is already bound.
        currencyPresenter.getCurrencyData();
        linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        callPagenation(presenter, currentPage);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The listener reads isLoading, isLastPage and TOTAL_PAGES through these overrides;
        // loadMoreItems flags a pending request, moves to the next page and fetches it.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                callPagenation(presenter, currentPage);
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
     * Requests one page of purchased items with content type video and format playlist; the page
     * goes as decimal text, e.g. 2 becomes "2".
     */
    private void callPagenation(MyRewardsPresenter presenter, int currentPage) {
        String contentType = "video";
        String formatType = "playlist";
        String page = String.valueOf(currentPage);

       presenter.getPurchasedData(contentType, formatType, page);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen on each resume, with TAG used for both screen name and class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so RewardsDataList events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RewardsDataList event reloads the list without reading the event. The adapter is
     * emptied, currentPage set to 0, views and the recycled view pool cleared, and page 0
     * requested.
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        // Skips the reload when no adapter exists yet, i.e. before onCreateView.
        if(adapter != null){
            adapter.removeList();
            currentPage = 0;
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPagenation(presenter, currentPage);
        }
    }
    @Override
    public void onPurchasedRewardsSuccess(MyRewardsResponse myCurrencyResponse) {
        // Hides the empty-state illustration for a nonzero total and shows it otherwise.
        if (myCurrencyResponse.getData().getTotal() != 0 && myCurrencyResponse.getData() != null) {
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Updated with each response so the scroll listener sees the current page count.
        TOTAL_PAGES = myCurrencyResponse.getData().getLastPage();
        int tot = myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> results = myCurrencyResponse.getData().getData();

        if (tot >= 1) {
            // First page: with TOTAL_PAGES 1 the items are added without a footer and paging ends;
            // with more pages (e.g. 3) a loading footer follows the items; a TOTAL_PAGES below 1
            // only sets isLastPage and adds nothing.
            if(currentPage==PAGE_START){
                if(currentPage==TOTAL_PAGES){
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(results);
                }else if(currentPage < TOTAL_PAGES){
                    adapter.addAll(results);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                }
                else{
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            }else{
                // Later pages: the earlier footer is removed first, items are appended, and a new
                // footer is added unless this page equals TOTAL_PAGES; page 3 of 3 sets isLastPage
                // instead.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(results);
                if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        } else {
            // With a zero total this message appears as well as the illustration.
            Utilites.showMessageInApp(getContext(), "There is not item ");
        }
    }

    @Override
    public void onPurchasedRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {
       // Puts the pending value from the currency response into tvCurrency as digits, e.g. 40
       // shows "40".
       int pendingpoint = currencyResponse.getData().getPending();
       tvCurrency.setText(String.valueOf(pendingpoint));
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {

    }

    /**
     * Builds the long playlist link from the item's id and title, then shortens it, passing the
     * item's image and title on for sharing.
     */
    @Override
    public void OnShareClick(CategoryItemsList item1, int pos) {
        String vidLink = buildDynamicLinkPlaylist(item1.getId(), item1.getTitle());
        shareShortLink(item1.getImgSrc(), item1.getTitle(), vidLink);
    }

    /**
     * Builds the long dynamic link locally with no network call. The deep link carries the id, the
     * URI-encoded title and type playlist, e.g. "My List" becomes "My%20List"; the social
     * description uses the raw title.
     */
    private String buildDynamicLinkPlaylist(int id, String titleStr) {
        String urlBack = "https://content.videoshare.example";
        String id1 = String.valueOf(id);
        String title = titleStr;
        String type = "playlist";
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(urlBack)
                .setLink(Uri.parse("https://www.videoshare.example/video_playlist?id=" + id1 +"&&title="+ Uri.encode(title) +"&&type="+type))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App")
                        .setDescription("Hey! I am watching " + title + " on the Sample app."
                        ).build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp")
                        .build())
                .buildDynamicLink();

        Uri dynamicLinkUri = dynamicLink.getUri();
        return dynamicLinkUri.toString();
    }

    private void shareShortLink(String thumb, String vidTitle, String dynamicLinkUri) {
        // Shortening runs as an asynchronous network task with an activity-bound listener. On
        // success the short link is passed to Utilites.ShareDetailsLink labelled Video; otherwise
        // a retry message is shown.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(dynamicLinkUri))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            Utilites.ShareDetailsLink(thumb, vidTitle, "Video", getActivity(), shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(getActivity(), "Unable to share. Please try again.");
                        }
                    }
                });

    }
}
