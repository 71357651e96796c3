/*
 * Shows a paged list of video reward items inside a fragment, with the user's pending reward
 * currency shown above it. AllCurrencyPresenter fetches each page by item offset and reports back
 * through onAllCurrencySuccess or onAllCurrencyFailed. GetRewardsPresenter fetches the currency
 * once per created view and reports through onRewardsSuccess. The scroll listener and the success
 * handler share currentPage, TOTAL_PAGES, isLoading and isLastPage: the listener requests the next
 * offset, and the handler appends items and decides whether the loading footer stays. A
 * RewardsDataList event, received only between onStart and onStop, clears the list and reloads
 * from offset 0. The share button builds a long dynamic link, shortens it and opens a share.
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
 * Implements the two presenter callback interfaces and the adapter's click listener, so both
 * presenters and the adapter call back into this fragment.
 */
public class VideoAllActivityRewardsFragment extends Fragment implements AllCurrencyView, GetRewardsView, VideoAllRewardsAdapter.OnClickListener {

    private static final String TAG = VideoAllActivityRewardsFragment.class.getSimpleName();
    private AllCurrencyPresenter presenter;
    private GetRewardsPresenter currencyPresenter;
    private LinearLayoutManager linearLayoutManager;
    private VideoAllRewardsAdapter adapter;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    private View view;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ViewGroup viewGroup;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Pages are addressed by item offset, not page number, so the first request asks for offset 0
     * and each later one adds 10.
     */
    private static final int PAGE_START = 0;
    private int currentPage = PAGE_START;
    /**
     * Set on every success to the offset of the last page of the reported total. The paging checks compare it directly with the
     * currentPage offset.
     */
    private int TOTAL_PAGES;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * Empty-state illustration, shown only when the reported total is zero.
     */
    @BindView(R.id.no_activity_rewards_illustration_layout)    LinearLayout linearLayout;

    public VideoAllActivityRewardsFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite, container, false);
        ButterKnife.bind(this, view);
        adapter = new VideoAllRewardsAdapter(getContext(),this);
        presenter = new AllCurrencyPresenter(getContext(), this);
        currencyPresenter=new GetRewardsPresenter(getContext(),this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The currency request runs independently of the list paging, and its result lands in
        // onRewardsSuccess.
        currencyPresenter.getCurrencyData();
        // The fragment's fields can outlive its view, so paging state is reset each time a view is
        // created, before the first page is requested.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        callPagenation(presenter,currentPage);


        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request goes out. It is cleared in onAllCurrencySuccess and
                // onAllCurrencyFailed.
                isLoading = true;
                // The step of 10 must match the page size assumed in the TOTAL_PAGES formula, or
                // the currentPage == TOTAL_PAGES checks would never match.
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

    private void callPagenation(AllCurrencyPresenter presenter, int currentPage) {
        // The offset is sent as a string, together with fixed filter values selecting rewards of
        // video media.
        presenter.getAllData("rewards", "video","media", String.valueOf(currentPage));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, using the class's simple name as both the screen
        // name and the class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // Hides the illustration when the total is nonzero and shows it otherwise.
        if(allCurrencyResponse.getData().getTotal()!=0 && allCurrencyResponse.getData()!=null){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Example: with a total of 25, TOTAL_PAGES is 20. Loads at offsets 0 and 10 add a loading
        // footer, and the load at offset 20 marks the last page.
        int total=allCurrencyResponse.getData().getTotal();
        // Another example: a total of 10 gives (9 / 10) * 10 = 0, so the first load is already the
        // last page. A total of 0 gives -1 / 10, which Java truncates to 0, also making offset 0
        // the last page.
        TOTAL_PAGES=((total - 1) / 10) * 10;
        List<CategoryItemsList> categoryItemsLists=allCurrencyResponse.getData().getItems();
        if (total >= 0) {
            // The first page has no footer to replace, so it only adds one when more offsets
            // remain after 0.
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(categoryItemsLists);

                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(categoryItemsLists);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // For later pages, the footer from the previous load is removed before the new
                // items are appended. It is re-added unless this offset equals TOTAL_PAGES, which
                // then stops further scroll loads.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(categoryItemsLists);
                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();

                } else {
                    isLastPage = true;

                }
            }
        }else {

            Utilites.showMessageInApp(getContext(), "There is not item ");
        }

    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // Only a failed scroll load moves the offset back by 10, so the next scroll retries the
        // same offset. A failed first load leaves currentPage at 0.
        if (isLoading) {
            isLoading = false;
            currentPage -= 10;
        }

        // The message check runs only when the status is not 401, and either case logs the user
        // out.
        if(errorResponse.getStatusCode()==401||errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the fragment's
        // started period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        if (adapter != null) {
            adapter.removeList();

            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;

            // Removing attached views and clearing the recycled pool keeps item views from the
            // cleared list from being reused after the reload.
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
        // Shows the pending amount from the currency response as plain text.
        String total= String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(total);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {
        if(errorResponse.getStatusCode()==401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int position) {
        // Sharing takes two steps: a long link is built synchronously, then shortened
        // asynchronously in shareShortLink.
        String buildDynamicLink = buildDynamicLink(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(),videoModel.getTitle(),buildDynamicLink);
    }

    /**
     * Builds only the long link. The title goes into the query string encoded, and shortening
     * happens in shareShortLink.
     */
    private String buildDynamicLink(int categoryId, String title) {
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.links.example")
                .setLink(Uri.parse("https://www.links.example/videos?id="+categoryId+"&&title="+Uri.encode(title)+"&&type=video"))

                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build()).setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.iosapp").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching " + title + " on the Example app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();
        // Only the long URI is returned here. No short link is requested from the service at this
        // point.
        return dynamicLink.getUri().toString();
    }

    private void shareShortLink(final String fileURl, final String vidTitle, String builtDynamicLink) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink().setLongLink(Uri.parse(builtDynamicLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri newShortLink = task.getResult().getShortLink();
                        // On success, the thumbnail URL, the title, a "Video" label and the short
                        // link are passed to the shared share helper.
                        Utilites.ShareDetailsLink(fileURl,vidTitle,"Video",getActivity(),newShortLink.toString());
                    } else {
                        Utilites.showMessageInApp(getActivity(), "Unable to share. Please try again.");
                    }
                });
    }

}
