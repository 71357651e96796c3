/*
 * Shows a paged list of video playlist reward items under a pending-points figure, and shares a
 * playlist as a Firebase short dynamic link. onCreateView creates the adapter and both presenters,
 * requests offset 0 of the list, and then asks for the points shown in tvCurrency. A scroll
 * listener requests further pages, advancing the offset by 10. Replies land in
 * onAllCurrencySuccess or onAllCurrencyFailed, which share currentPage, isLoading, isLastPage and
 * TOTAL_PAGES with that listener. A RewardsDataList posted on EventBus while the fragment is
 * started empties the list and reloads from offset 0.
 */
package com.velrino.aol.activityRewards.fragment.allContent;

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
import com.velrino.aol.activityRewards.adapter.allContent.VideoAllRewardsAdapter;
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.AllCurrencyPresenter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view for both presenters and as the adapter's click listener, so presenter
 * callbacks and share taps all arrive on this one instance.
 */
public class VideoAlbumsAllActivityRewardsFragment extends Fragment implements AllCurrencyView, GetRewardsView, VideoAllRewardsAdapter.OnClickListener {

    private static final String TAG = "VideoAlbumsAllActivityRewardsFragment";

    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private VideoAllRewardsAdapter adapter;
    /**
     * Offset sent to the server as the page value; it starts at PAGE_START and moves in steps of
     * 10, so successive requests send "0", "10", "20".
     */
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private AllCurrencyPresenter presenter;
    private GetRewardsPresenter currencyPresenter;
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    /**
     * Set from the response's per-page value; it is returned to the scroll listener as the page
     * count and compared with currentPage on the first load.
     */
    private int TOTAL_PAGES;
    private View view;
    private ViewGroup viewGroup;
    private FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;

    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_listen_favourite, container, false);
        ButterKnife.bind(this, view);
        adapter = new VideoAllRewardsAdapter(getContext(),this);
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        presenter = new AllCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetRewardsPresenter(getContext(), this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Loads offset 0 while isLoading is false, so the reply takes the first-load branch of
        // onAllCurrencySuccess.
        callPagenation(presenter, currentPage);
        // Runs alongside the list request; its answer arrives in onRewardsSuccess or
        // onRewardsFailed.
        currencyPresenter.getCurrencyData();
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener starts no second load while one is
                // pending; onAllCurrencySuccess and onAllCurrencyFailed clear it.
                isLoading = true;
                // Example: after the first page, the next scroll request sends "10", then "20".
                currentPage += 10;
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
     * Requests one page with the fixed arguments "rewards", "video" and "playlist" and the offset
     * as a string; the reply comes back through onAllCurrencySuccess or onAllCurrencyFailed.
     */
    private void callPagenation(AllCurrencyPresenter presenter, int currentPage) {
        presenter.getAllData("rewards","video","playlist", String.valueOf(currentPage));
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(),TAG,TAG );
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // The empty-state illustration is visible only when the reported total is 0.
        if (allCurrencyResponse.getData().getTotal() != 0 && allCurrencyResponse.getData() != null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        TOTAL_PAGES = allCurrencyResponse.getData().getPerPage();
        int total = allCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> items = allCurrencyResponse.getData().getItems();
        // A negative total only shows a message; the list and the paging flags stay as they were.
        if (total >= 0) {
            if (currentPage == PAGE_START) {
                // currentPage is 0 here, so the choice rests on the per-page value alone. At 0,
                // items are added with no footer and the list ends. When positive, items and a
                // footer are added. When negative, nothing is added and the list ends.
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(items);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(items);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // Later page: the previous footer is removed before the new items are appended.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(items);
                // Progress is counted as offset plus 10, whatever the number of items returned.
                // Example: offset 10, total 25 gives 20 < 25, so a footer follows; offset 20 gives
                // 30 and ends the list.
                if (currentPage + 10 < total)
                    adapter.addLoadingFooter();
                else
                    isLastPage = true;
            }
        } else {
            Utilites.showMessageInApp(getContext(), "There is not item ");
        }
    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // Only a failed scroll load, with isLoading still set, steps the offset back by 10 so the
        // next scroll retries the same offset.
        if (isLoading) {
            isLoading = false;
            currentPage -= 10;
        }
        // Either a 401 status or an error text equal, ignoring case, to "Token is invalid" logs
        // the user out.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so OnSearchVal only receives events while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are not read; any posted RewardsDataList resets paging to offset 0,
     * empties the adapter, reattaches the layout manager and clears the recycled view pool, then
     * requests offset 0 again.
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {

        if (adapter != null) {
            adapter.removeList();
            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPagenation(presenter, currentPage);
        }
    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {

        String points = String.valueOf(currencyResponse.getData().getPending());

        tvCurrency.setText(points);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int position) {
        // Builds the long link first, then hands it to shareShortLink, which shortens it before
        // anything is shared.
        String link = buildDynamicLinkPlaylist(videoModel.getId(), videoModel.getTitle());


        shareShortLink(videoModel.getImgSrc(), videoModel.getTitle(), link);
    }

    /**
     * The title is placed in the query encoded, between "&&" separators, and as given in the
     * preview description.
     */
    private String buildDynamicLinkPlaylist(int key, String vidTitle) {

        // Example: key 7 with title "A B" targets
        // .../video_playlist?id=7&&title=A%20B&&type=playlist.
        DynamicLink.Builder link = FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://links.example")
                .setLink(Uri.parse("https://www.share.example/video_playlist?id=" + key + "&&title=" + Uri.encode(vidTitle) + "&&type=playlist"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.ios").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App")
                        .setDescription("Hey! I am watching " + vidTitle + " on the Example app.")
                        .build()).setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build());

        return link.buildDynamicLink().getUri().toString();
    }

    /**
     * Shortening runs asynchronously, with the listener bound to the activity. On success the
     * short link goes to Utilites.ShareDetailsLink labelled "Video"; on failure a retry message is
     * shown.
     */
    private void shareShortLink(String imgUrl, String vidTitle, String link) {

        Uri longLink = Uri.parse((link));
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(longLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();
                        Utilites.ShareDetailsLink(imgUrl, vidTitle, "Video",getActivity(),  shortLink.toString());
                    } else {
                        Utilites.showMessageInApp(getActivity(), "Unable to share. Please try again.");
                    }
                });
    }

}
