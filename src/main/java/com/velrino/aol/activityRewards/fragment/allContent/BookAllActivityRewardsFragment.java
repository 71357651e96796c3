/*
 * Shows a paged list of book reward items under a pending-points figure, and shares an item as a
 * Firebase short dynamic link. onCreateView creates the adapter and both presenters. It asks
 * GetRewardsPresenter for the points shown in tvCurrency and AllCurrencyPresenter for the first
 * page, at offset 0. A scroll listener then asks for later pages, advancing the offset by 10 each
 * time. Replies land in onAllCurrencySuccess or onAllCurrencyFailed, which share currentPage,
 * isLoading, isLastPage and TOTAL_PAGES with that listener. A RewardsDataList posted on EventBus
 * while the fragment is started empties the list and reloads from offset 0.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.adapter.allContent.BookAllRewardsAdapter;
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
 * Serves as the view for both presenters and as the adapter's click listener, so presenter
 * callbacks and share taps all arrive on this one instance.
 */
public class BookAllActivityRewardsFragment extends Fragment implements AllCurrencyView, GetRewardsView, BookAllRewardsAdapter.OnClickListener {

    private static final String TAG = "BookAllActivityRewardsFragment";
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private BookAllRewardsAdapter adapter;
    /**
     * Offset sent to the server as the page value; it starts at PAGE_START and moves in steps of
     * 10, so successive requests send "0", "10", "20".
     */
    private int currentPage = PAGE_START;
    /**
     * Reported to the scroll listener through its isLastPage override; set from the item counts in
     * onAllCurrencySuccess and cleared by onCreateView and OnSearchVal.
     */
    private boolean isLastPage = false;
    private AllCurrencyPresenter presenter;
    private GetRewardsPresenter currencyPresenter;
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    /**
     * Set from the response's per-page value on every successful load and reported to the scroll
     * listener as its page count.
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
        // Must be created before callPurchasedPagenation and the scroll listener below, both of
        // which pass it on.
        presenter = new AllCurrencyPresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new BookAllRewardsAdapter(getContext(),this);
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        recyclerView.setLayoutManager(linearLayoutManager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setAdapter(adapter);

        currencyPresenter = new GetRewardsPresenter(getContext(), this);
        // Runs alongside the list request; its answer arrives in onRewardsSuccess or
        // onRewardsFailed and only fills tvCurrency.
        currencyPresenter.getCurrencyData();



        // Loads offset 0 while isLoading is still false, so onAllCurrencySuccess takes its
        // first-load branch; the listener added next pages on from here.
        callPurchasedPagenation(presenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener starts no second load while one is
                // pending; onAllCurrencySuccess and onAllCurrencyFailed clear it.
                isLoading = true;
                // Example: after the first page, the next scroll request sends "10", then "20".
                currentPage += 10;
                callPurchasedPagenation(presenter, currentPage);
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
     * Requests one page with the fixed arguments "rewards", "book" and "media" and the offset as a
     * string; the reply comes back through onAllCurrencySuccess or onAllCurrencyFailed.
     */
    private void callPurchasedPagenation(AllCurrencyPresenter presenter, int currentPage) {
        presenter.getAllData("rewards","book","media", String.valueOf(currentPage));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so OnSearchVal only receives events while the fragment
        // is started; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The event's contents are not read; any posted RewardsDataList resets paging to offset 0,
     * empties the adapter, reattaches the layout manager and clears the recycled view pool so old
     * holders are not reused, then requests offset 0 again.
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
            callPurchasedPagenation(presenter, currentPage);
        }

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
            // First load. When the returned items reach the total, this is the last page.
            // Otherwise items are added and a footer follows only when 0 is below the per-page
            // value; a per-page value of 0 or below adds nothing.
            if (currentPage == PAGE_START) {
                // Example: total 7 with 7 items returned gives 0 + 7 >= 7, so the list is marked
                // complete and no footer is added.
                if (currentPage + items.size() >= total) {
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
                // Later page: the previous footer is removed before the new items are appended,
                // and a new footer is added only while offset plus items returned stays below
                // total. Example: offset 10, 10 items, total 25 gives 20 < 25, so a footer
                // follows; offset 20 with 5 items reaches 25 and ends the list.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(items);
                if (currentPage + items.size() < total)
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
        // next scroll retries the same offset; a failed first load keeps currentPage at 0.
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
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {

        // Only the pending value from the response is shown, converted to text.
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
    public void onShowLoadingView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports TAG as both the screen name and the screen class each time the fragment resumes.
        mFirebaseAnalytics.setCurrentScreen(getActivity(),TAG,TAG );
    }


    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        // Builds the long link first, then hands it to shareShortLink, which shortens it before
        // anything is shared.
        String link = buildDynamicLink(readModel.getId(), readModel.getTitle());

        shareShortLink(readModel.getImgSrc(), readModel.getTitle(), link);
    }

    /**
     * Builds the long dynamic link synchronously: the item id goes into the target link's query,
     * and the title appears only in the social preview description. Example: key 42 targets
     * .../books?id=42.
     */
    public String buildDynamicLink(int key, String articleTitle) {

        DynamicLink.Builder link = FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://links.example")
                .setLink(Uri.parse("https://www.share.example/books?id=" + key))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.ios").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setTitle("Share this App")
                        .setDescription("Hey! I am reading " + articleTitle + " on the Example app.")
                        .build()).setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build());

        return link.buildDynamicLink().getUri().toString();
    }

    /**
     * Shortening runs asynchronously, with the listener bound to the activity so it is dropped
     * when the activity stops. On success the short link goes to Utilites.ShareDetailsLink
     * labelled "Book"; on failure a retry message is shown.
     */
    public void shareShortLink(String imgUrl, String articleTitle, String link) {

        Uri longLink = Uri.parse((link));
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(longLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Utilites.ShareDetailsLink(imgUrl, articleTitle, "Book", getActivity(), shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(getActivity(), "Unable to share. Please try again.");
                        }
                    }
                });
    }

}
