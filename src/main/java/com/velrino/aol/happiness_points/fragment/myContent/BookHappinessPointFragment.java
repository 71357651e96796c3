/*
 * Shows the user's purchased books in a paged vertical list, with their pending currency balance
 * above it, and shares a book through a shortened Firebase Dynamic Link. On view creation it asks
 * one presenter for the balance and another for page 1, then attaches a scroll listener that asks
 * for later pages through loadMoreItems. The presenter callbacks append items, manage the
 * adapter's loading footer and set the isLoading, isLastPage and TOTAL_PAGES fields that the
 * listener reads. While started, the fragment is registered on the default EventBus, and a
 * RewardsDataList event resets paging to page 1. Sharing builds a long link for the book locally,
 * shortens it asynchronously, and only then opens the share sheet.
 */
package com.velrino.aol.happiness_points.fragment.myContent;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.adapter.myContent.BookCurrencyAdapter;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.interfaces.MyCurrencyView;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.model.purchasedCurrency.MyCurrencyResponse;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.happiness_points.presenter.MyCurrencyPresenter;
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

/**
 * Receives the results of both presenters and the adapter's share clicks through the overridden
 * methods below.
 */
public class BookHappinessPointFragment extends Fragment implements MyCurrencyView , GetCurrencyView , BookCurrencyAdapter.OnClickListener {

    private static final String TAG = "BookHappinessPointFragment";
    private BookCurrencyAdapter adapter;
    private ViewGroup viewGroup;

    private MyCurrencyPresenter presenter;
    private GetCurrencyPresenter currencyPresenter;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    private static final int PAGE_START = 1;


    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last page number from the latest purchased-items response; it is 0 until one arrives and is
     * returned by the scroll listener's getTotalPageCount.
     */
    private int TOTAL_PAGES;
    /**
     * Page most recently asked for; it starts at PAGE_START, goes up by one per scroll load and
     * comes back down after a failed later request.
     */
    private int currentPage = PAGE_START;

    public BookHappinessPointFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        // The bound views, including tvCurrency and recyclerView, are null until this call, so it
        // has to come right after inflation.
        ButterKnife.bind(this, view);

        presenter = new MyCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        // The balance is asked for before the list exists; its success callback touches only
        // tvCurrency, which is already bound at this point.
        currencyPresenter.getCurrencyData();
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new BookCurrencyAdapter(getContext(), this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        callPurchasedPagenation(presenter, currentPage);
        // The overrides expose this fragment's paging fields, so the listener's decision to load
        // more depends on the callbacks below having set them.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener does not ask for another page
                // while this one is pending. A response or a failure clears it.
                isLoading = true;
                currentPage += 1;
                callPurchasedPagenation( presenter, currentPage);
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

    private void callPurchasedPagenation( MyCurrencyPresenter presenter, int currentPage) {
        // Asks for purchased items of the fixed book type and media kind; the page number is sent
        // as text, so page 2 becomes "2".
        presenter.getPurchasedData("book", "media", String.valueOf(currentPage));
    }

    @Override
    public void onPurchasedCurrencySuccess(MyCurrencyResponse response) {
        // TOTAL_PAGES is overwritten by each response before the branch below, so a change in the
        // server's page count applies at once.
        TOTAL_PAGES = response.getData().getLastPage();
        int i = response.getData().getTotal();
        List<CategoryItemsList> myCurrencyData = response.getData().getData();

        // When the total is 0 or less, a message is shown and neither the list nor the flags
        // change.
        if (i >= 1)  {
            // First page: with TOTAL_PAGES 1 the items are added and isLastPage is set; with
            // TOTAL_PAGES 5 a footer follows the items; a TOTAL_PAGES below 1 marks the last page
            // without adding items.
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;

                    adapter.addAll(myCurrencyData);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(myCurrencyData);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // For any page after the first, the previous page's footer is removed first, so
                // new items are appended after real items rather than after the footer.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;

                adapter.addAll(myCurrencyData);
                // With TOTAL_PAGES 2, page 2 goes to the else branch and sets isLastPage, so the
                // scroll listener stops asking for pages.
                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }
        } else{
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }
    }
    @Override
    public void onPurchasedCurrencyFailed(ErrorResponse error) {
        // Logs out when the status is 401 or the error text matches, ignoring case. Other failures
        // leave the list unchanged and let the failed page be asked for again.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        } else if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
    }

    @Override
    public void onShowLoadingView() {

    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Every RewardsDataList event restarts paging; nothing from the event object is used.
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList){
        // Events that arrive before onCreateView has created the adapter are ignored.
        if (adapter != null){
            adapter.removeList();
            // Paging restarts from PAGE_START, so the response for this request is handled by the
            // first-page branch.
            currentPage = PAGE_START;
            isLastPage = false;
            isLoading = false;
            // Views laid out for the old list and those held in the recycled pool are discarded,
            // so no row from before the reset is reused when page 1 is shown again.
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPurchasedPagenation(presenter, currentPage);
        }
    }
    @Override
    public void onCurrencySuccess(CurrencyResponse response) {
        // The pending value is turned into a string so setText receives text whatever numeric type
        // the balance has.
        String response1 = String.valueOf(response.getData().getPending());
        tvCurrency.setText(response1);
    }
    @Override
    public void onCurrencyFailed(ErrorResponse error) {
        // A 401 status or a matching error text logs out; other balance failures change nothing on
        // screen.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }
    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        String dynamicLink = buildDynamicLink(readModel.getId(), readModel.getTitle());
        shareShortLink(readModel.getImgSrc(), readModel.getTitle(), dynamicLink);
    }
    public String buildDynamicLink(int id, String name) {
        DynamicLink dynamicLink2;
        Uri link = Uri.parse("https://www.sample-app.example/books?id=" + id);
        dynamicLink2 = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.sample-app.example")
                .setLink(link)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am reading "+ name + " on the Sample app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();

        // The long link's Uri is returned as a string, and shareShortLink turns it back into a Uri
        // for shortening.
        Uri dynamicLinkUri = dynamicLink2.getUri();
        return dynamicLinkUri.toString();
    }
    /**
     * Shortening runs asynchronously. The share sheet opens only when it succeeds; on failure
     * a message is shown.
     */
    public void shareShortLink(String thumbImg, String name, String dynamicLink) {
        // Passing the activity ties the completion listener to it, so the listener is removed once
        // that activity stops and no share sheet opens for a screen that has gone away.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(dynamicLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            // Hands the thumbnail, title, a fixed "Book" label and the short link
                            // to the shared helper, which builds the share content.
                            Utilites.ShareDetailsLink(thumbImg, name, "Book", getActivity(), shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(getContext(), "Unable to share this book right now");
                        }
                    }
                });
    }
}
