/*
 * Shows a paged list of video playlist items with the same flow as the book list, and shows the
 * user's pending currency. onCreateView binds the views, asks for the first page at offset 0 and
 * the currency, and adds a scroll listener that raises the offset by 10. Replies arrive in
 * onAllCurrencySuccess and onAllCurrencyFailed, which drive the adapter's footer and the shared
 * fields currentPage, isLoading and isLastPage. A RewardsDataList event while started resets and
 * reloads the list. Here the end of the list is judged from the server's per-page value rather
 * than the number of items received, and sharing puts the encoded title into the deep link.
 */
package com.velrino.aol.happiness_points.fragment.allContent;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class VideoAlbumsAllHappinessPointFragment extends Fragment implements AllCurrencyView, GetCurrencyView, VideoAllCurrencyAdapter.OnClickListener {

    private static final String TAG = "VideoAlbumsAllHappinessPointFragment";
    private View view;
    private VideoAllCurrencyAdapter adapter;
    private AllCurrencyPresenter presenter;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    private ViewGroup viewGroup;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;

    private GetCurrencyPresenter currencyPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Per-page value from the latest reply. It is the scroll listener's total page count and also
     * part of the last-page test.
     */
    private int TOTAL_PAGES;
    /**
     * Item offset that grows by 10 for each loaded page.
     */
    private int currentPage = PAGE_START;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        ButterKnife.bind(this, view);

        adapter = new VideoAllCurrencyAdapter(getContext(), this);
        presenter = new AllCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // DefaultItemAnimator animates the inserts and removals the adapter reports.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The list request is sent before the currency request, but the two replies may come back
        // in either order.
        callPagenation(presenter, currentPage);
        currencyPresenter.getCurrencyData();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Blocks further scroll-triggered loads until onAllCurrencySuccess or
                // onAllCurrencyFailed clears it.
                isLoading = true;
                // With a fixed step of 10, the fourth page is requested at offset 30.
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

        // The offset is sent as a string with fixed arguments that select video playlists.
        presenter.getAllData("currency", "video", "playlist", String.valueOf(currentPage));

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // The per-page value from the server is compared with the offset in currentPage. Later
        // pages mark the last page once offset plus per-page reaches the total.
        TOTAL_PAGES = allCurrencyResponse.getData().getPerPage();
        int total = allCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> list = allCurrencyResponse.getData().getItems();

        if (total >= 0) {
            if (currentPage == PAGE_START) {
                // On the first page the test uses only the per-page value, not the list: a
                // per-page of 10 gives 0<10 and adds a footer, a per-page of 0 marks the last
                // page, and a negative one reaches the else branch, where the items are not added.
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(list);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(list);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(list);
                // With total 25 and per-page 10: offset 10 gives 20<25 and keeps a footer, while
                // offset 20 gives 30, which is not below 25, so the list ends even if fewer items
                // came back.
                if (currentPage + TOTAL_PAGES < total) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }

        } else {

            // Only a negative total gets here. The flags and the list stay unchanged.
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }


    }

    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // isLoading is true only after loadMoreItems has raised the offset, so stepping back 10
        // lets the next scroll retry the same offset. This runs before the logout check.
        if (isLoading) {
            currentPage -= 10;
            isLoading = false;
        }
        // A 401 status, or the error text "Token is invalid" in any case, logs the user out.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so OnSearchVal only runs while the fragment is
        // started.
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
            currentPage = 0;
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
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        String currency = String.valueOf(currencyResponse.getData().getPending());
        // Shows the pending count from the currency reply as text.
        tvCurrency.setText(currency);

    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());

        }

    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int position) {
        // Builds the long playlist link, then hands it over for shortening and sharing.
        String link = buildDynamicLinkPlaylist(videoModel.getId(), videoModel.getTitle());
        shareShortLink(videoModel.getImgSrc(), videoModel.getTitle(), link);
    }

    private String buildDynamicLinkPlaylist(int id, String title) {
        FirebaseDynamicLinks firebaseDynamicLink = FirebaseDynamicLinks.getInstance();
        // id and the encoded title are concatenated into the query of the deep link, and the title
        // as given into the description.
        DynamicLink dynamicLink = firebaseDynamicLink.createDynamicLink()
                .setDomainUriPrefix("https://content.meditation-app.example")
                .setLink(Uri.parse("https://www.meditation-app.example/video_playlist?id=" + id + "&&title=" + Uri.encode(title) + "&&type=playlist"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.bratemex.aol.artofliving").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Share this App")
                        .setDescription("Hey! I am watching " + title + " on the Meditation app.")
                        .build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("AndroidApp")
                        .build())
                .buildDynamicLink();
        // The long link is returned as text and parsed again by shareShortLink as the link to
        // shorten.
        Uri uri = dynamicLink.getUri();
        String l = uri.toString();
        return l;
    }

    private void shareShortLink(String thumb, String vidTitle, String shortLink) {

        // The callback is tied to the activity and is dropped once it stops. On failure nothing is
        // shared and a message is shown.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(shortLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink1 = task.getResult().getShortLink();


                        // The short link goes to the shared helper labelled "Video", along with
                        // the thumbnail and title.
                        Utilites.ShareDetailsLink(thumb, vidTitle, "Video", getActivity(), shortLink1.toString());
                    } else {
                        Utilites.showMessageInApp(getContext(), "Unable to share this video right now");
                    }
                });
    }
}
