/*
 * Lists video items in a recycler view, fetching them in batches of ten by item offset from
 * AllCurrencyPresenter, and shows the user's pending balance from GetCurrencyPresenter.
 * onCreateView wires the adapter, both presenters and a scroll listener, then starts both
 * requests. The scroll listener advances currentPage, and the success and failure callbacks update
 * currentPage, isLoading and isLastPage, which the listener reads to decide whether to load more.
 * A RewardsDataList event posted on EventBus while the fragment is started resets this state and
 * reloads from offset zero. A share tap builds a Firebase dynamic link, shortens it and hands it
 * to a share helper.
 */
package com.velrino.aol.happiness_points.fragment.allContent;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.adapter.allContent.VideoAllCurrencyAdapter;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.AllCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the callback target of both presenters and of the adapter's share clicks, so all three
 * report back into this one object's paging and display state.
 */
public class VideoAllHappinessPointFragment extends Fragment implements AllCurrencyView,GetCurrencyView, VideoAllCurrencyAdapter.OnClickListener {
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "VideoAllHappinessPointFragment";
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private LinearLayoutManager linearLayoutManager;
    private VideoAllCurrencyAdapter adapter;
    private AllCurrencyPresenter presenter;
    private ViewGroup viewGroup;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    private View view;
    private GetCurrencyPresenter currencyPresenter;
    /**
     * Offset of the first batch; comparing currentPage with it tells a first load, which fills the
     * list, from a later one, which replaces the footer.
     */
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Holds the total item count from the last response rather than a page count, and is zero
     * until the first success arrives.
     */
    private int TOTAL_PAGES;
    /**
     * Item offset of the most recent list request, advanced by the scroll listener and stepped
     * back by ten when a later load fails.
     */
    private int currentPage = PAGE_START;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        // Binding must follow inflation, and every line below uses recyclerView, so this order is
        // fixed.
        ButterKnife.bind(this, view);
        adapter = new VideoAllCurrencyAdapter(getContext(),this);
        presenter = new AllCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        Log.d("auth_value", "Bearer " + " videoAllhapinnesspointfragment");
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The balance and the first batch are requested one after the other; their results come
        // back through onCurrencySuccess and onAllCurrencySuccess.
        currencyPresenter.getCurrencyData();
        callPagenation(presenter, currentPage);
        // Created here so that onResume, which runs after onCreateView, has an instance to report
        // the screen name through.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener, which checks isLoading(), does
                // not start a second load while this one is pending. Success or failure handling
                // clears it.
                isLoading = true;
                // the request takes an item offset, advanced by ten per load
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
     * The parameter shadows the field, so whatever offset is passed is sent as a string; the other
     * three arguments stay constant.
     */
    private void callPagenation(AllCurrencyPresenter presenter, int currentPage) {
        presenter.getAllData("currency", "video", "media", String.valueOf(currentPage));
    }
    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }


    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // TOTAL_PAGES is taken from the total item count and is also what getTotalPageCount()
        // reports. The branches below compare the current offset with it.
        TOTAL_PAGES = allCurrencyResponse.getData().getTotal();

        int itemSize = allCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> results = allCurrencyResponse.getData().getItems();


        // A negative total only shows a message and adds nothing to the list.
        if (itemSize < 0) {
            Utilites.showMessageInApp(getContext(), "There is not item ");
        } else if (currentPage == PAGE_START) {
            if (currentPage + 10 >= TOTAL_PAGES) {
                isLastPage = true;
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(results);

            } else if (currentPage < TOTAL_PAGES) {
                adapter.addAll(results);
                adapter.addLoadingFooter();
                isLoading = false;
                isLastPage = false;
            } else {
                isLastPage = true;
            }
            adapter.notifyDataSetChanged();
        } else {
            // Later batch: the previous footer is removed before the new items are appended. With
            // a total of 25, offset 10 gives 20 < 25 and a new footer, while offset 20 gives 30 >=
            // 25 and marks the last page.
            adapter.removeLoadingFooter();
            adapter.notifyDataSetChanged();
            isLoading = false;
            adapter.addAll(results);
            if (currentPage + 10 < TOTAL_PAGES) {
                adapter.addLoadingFooter();
            } else {
                isLastPage = true;
            }
        }
    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // Only a scroll load past the first batch is undone, so the next scroll retries the same
        // offset; a failed first load keeps offset 0.
        if (isLoading && currentPage > PAGE_START) {
            currentPage -= 10;
        }
        isLoading = false;
        // A 401 status or the token-invalid message logs the user out; other errors only clear
        // isLoading.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means OnSearchVal runs only while the
        // fragment is started; events posted while it is stopped are not delivered to it.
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
            // Views and recycled holders are dropped and the layout manager is set again, so no
            // rows from the old list are reused for the new one.
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPagenation(presenter, currentPage);
        }
    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        // The pending amount is shown as the plain text of its value.
        String pendingCurrency = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(pendingCurrency);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int position) {
        // The long link is built locally first; shareShortLink then shortens it asynchronously
        // before anything is shared.
        String dynamicLink = buildDynamicLink(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(), videoModel.getTitle(),
                dynamicLink);
    }
    /**
     * Builds the long dynamic link without a network call: the target URL carries the item id, the
     * URI-encoded title and type=video, and the social preview describes the title being watched.
     */
    private String buildDynamicLink(int id,String title)
    {
        String d = "https://content.sunrisemedia.example";

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix(d)
                .setLink(Uri.parse("https://www.sunrisemedia.example/videos" + "?id="+id+"&&"+"title="+Uri.encode(title)+"&&" + "type=video"))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching "+title+" on the Sunrise Media app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();

        Uri dynamicLinkUri = dynamicLink.getUri();
        return dynamicLinkUri.toString();
    }
    private void shareShortLink(String videothumbnail, String videoTitle,
                                 String videoUrl) {
        // The short link arrives in a task callback bound to the activity; on success it is passed
        // with the thumbnail and title to the share helper, and on failure only a message is
        // shown.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse(videoUrl))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        Uri shortLink = task.getResult().getShortLink();
                        Utilites.ShareDetailsLink(videothumbnail, videoTitle,"Video", getActivity(),shortLink.toString());
                    } else {
                        Utilites.showMessageInApp(getContext(), "Unable to share this video right now");
                    }
                });
    }


}
