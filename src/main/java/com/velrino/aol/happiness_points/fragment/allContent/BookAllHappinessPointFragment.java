/*
 * Shows a paged list of book items from AllCurrencyPresenter, shows the user's pending currency in
 * tvCurrency, and shares an item through a shortened Firebase dynamic link. onCreateView binds the
 * views, requests the currency and the first page at offset 0, and adds a scroll listener that
 * asks for further offsets. Replies come back through onAllCurrencySuccess and
 * onAllCurrencyFailed. These update the adapter and its loading footer, and the fields
 * currentPage, isLoading and isLastPage that the scroll listener reads. A RewardsDataList event
 * posted on EventBus between onStart and onStop clears the list and reloads it from offset 0.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.adapter.allContent.BookAllCurrencyAdapter;
import com.velrino.aol.happiness_points.interfaces.AllCurrencyView;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.AllCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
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

public class BookAllHappinessPointFragment extends Fragment implements AllCurrencyView, GetCurrencyView, BookAllCurrencyAdapter.OnClickListener {

    private BookAllCurrencyAdapter adapter;
    private AllCurrencyPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    private static final String TAG = "BookAllHappinessPointFragment";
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
    /**
     * The scroll listener reads isLoading and isLastPage to decide whether loadMoreItems may run.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Holds the per-page value from the latest reply and is handed to the scroll listener as its
     * total page count.
     */
    private int TOTAL_PAGES;
    /**
     * An item offset, not a page index: it goes 0, 10, 20 as pages load.
     */
    private int currentPage = PAGE_START;
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        ButterKnife.bind(this, view);
        // Passing this as the view makes the presenter's replies arrive in onAllCurrencySuccess
        // and onAllCurrencyFailed.
        presenter = new AllCurrencyPresenter(getContext(), this);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new BookAllCurrencyAdapter(getContext(), this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        // Runs apart from the list request, and its reply only sets tvCurrency.
        currencyPresenter.getCurrencyData();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The first page is asked for before the scroll listener exists, so only later offsets
        // come from scrolling.
        callPurchasedPagenation(presenter, currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Set before the request so the scroll listener does not ask again for the same
                // offset. onAllCurrencySuccess and onAllCurrencyFailed clear it.
                isLoading = true;
                // The step is a fixed 10 whatever per-page value the server sends, so a third load
                // asks for offset 20.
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

    private void callPurchasedPagenation(AllCurrencyPresenter presenter, int currentPage) {

        // The offset goes to the presenter as a decimal string next to three fixed arguments.
        presenter.getAllData("currency", "book", "media", String.valueOf(currentPage));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means OnSearchVal only runs while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // TAG serves as both the screen name and the screen class in the analytics report.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);

    }

    /**
     * The event's contents are never read: any RewardsDataList clears the list, resets offset and
     * flags so scrolling may load again, drops old views and recycled holders, then asks again for
     * offset 0.
     */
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

            callPurchasedPagenation(presenter, currentPage);
        }
    }

    @Override
    public void onAllCurrencySuccess(AllCurrencyResponse allCurrencyResponse) {
        // TOTAL_PAGES holds the server's per-page value. The offset in currentPage plus the items
        // received is compared below with the server's total, and reaching it marks the last page.
        TOTAL_PAGES = allCurrencyResponse.getData().getPerPage();
        int total = allCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> list = allCurrencyResponse.getData().getItems();

        // A negative total only shows a message and leaves the list and flags as they were. A
        // total of 0 with an empty first page marks the last page.
        if (total >= 0) {
            // For a total of 25 served 10 at a time: offset 0 gives 0+10<25, so a footer is added.
            // Offset 10 gives 20<25, another footer. Offset 20 brings 5 items, 25 is not below 25,
            // and isLastPage is set.
            if (currentPage == PAGE_START) {
                // A first response that already holds every item marks the last page, so no
                // footer is added and no further request follows.
                if (currentPage + list.size() >= total) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(list);
                } else if (currentPage + list.size() < total) {
                    adapter.addAll(list);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    // Not reached, as the two conditions above cover every case. The items of this
                    // response are not added.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // Later pages take off the old footer before appending, then add it back only
                // while items remain.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(list);
                if (currentPage + list.size() < total) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }

        } else {

            Utilites.showMessageInApp(getContext(), "There is no item ");
        }
    }


    @Override
    public void onAllCurrencyFailed(ErrorResponse errorResponse) {
        // A 401 status, or the error text "Token is invalid" in any case, logs the user out.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());

        }
        // Rolls the offset back so the next scroll asks for the same page again, e.g. a failed
        // load at 20 returns currentPage to 10. A failed first page or reset reload leaves it at
        // 0.
        if (isLoading && currentPage > PAGE_START) {
            currentPage -= 10;
            isLoading = false;
        }

    }

    @Override
    public void onCurrencySuccess(CurrencyResponse currencyResponse) {
        // The pending value is shown as its string form.
        String currency = String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(currency);

    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());

        }
    }

    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        // The long link is built at once and then shortened in the background before anything is
        // shared.
        String shortLink = buildDynamicLink(readModel.getId(), readModel.getTitle());
        shareShortLink(readModel.getImgSrc(), readModel.getTitle(), shortLink);
    }

    /**
     * Builds the long link on the device without a network call. The book id goes into the deep
     * link's query, and the title into the social preview text.
     */
    public String buildDynamicLink(int id, String title) {
        FirebaseDynamicLinks firebaseDynamicLink = FirebaseDynamicLinks.getInstance();
        DynamicLink dynamicLink = firebaseDynamicLink.createDynamicLink()
                .setDomainUriPrefix("https://content.meditation-app.example")
                .setLink(Uri.parse("https://www.meditation-app.example/books?id=" + id))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.bratemex.aol.artofliving").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Share this App")
                        .setDescription("Hey! I am reading " + title + " on the Meditation app.")
                        .build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("AndroidApp")
                        .build())
                .buildDynamicLink();
        Uri uri = dynamicLink.getUri();
        String l = uri.toString();
        return l;
    }

    public void shareShortLink(String thumb, String title, String shortLink) {

        // The listener is tied to the activity, so the callback is dropped once the activity
        // stops. A failed shortening shows a message.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(shortLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();

                            // The short link, thumbnail, title and the label "Book" go to the
                            // shared helper that opens the share.
                            Utilites.ShareDetailsLink(thumb, title, "Book", getActivity(), shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(getContext(), "Unable to share this book right now");
                        }
                    }
                });
    }


}
