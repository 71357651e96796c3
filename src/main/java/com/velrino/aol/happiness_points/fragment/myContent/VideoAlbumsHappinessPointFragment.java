/*
 * Shows the user's purchased video playlists as a paged list next to their pending currency
 * balance, and lets each row be shared as a short link. onCreateView builds the adapter and both
 * presenters, requests the balance and page 1, then attaches a scroll listener that requests each
 * further page. The presenter answers through onPurchasedCurrencySuccess or
 * onPurchasedCurrencyFailed, which update the adapter and the currentPage, isLoading and
 * isLastPage fields that the listener reads. A RewardsDataList event, received only between
 * onStart and onStop, empties the list and reloads from page 1.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.model.RewardsDataList;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.happiness_points.adapter.myContent.VideoCurrencyAdapter;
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

public class VideoAlbumsHappinessPointFragment extends Fragment implements MyCurrencyView, GetCurrencyView, VideoCurrencyAdapter.OnClickListener {

    private static final String TAG = VideoAlbumsHappinessPointFragment.class.getSimpleName();
    private ViewGroup viewGroup;
    private MyCurrencyPresenter presenter;
    private View view;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private VideoCurrencyAdapter adapter;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Pages count from 1; the success handler uses this to tell the first page from later ones.
     */
    private static final int PAGE_START = 1;
    /**
     * True while a later page is pending, so the scroll listener does not ask for the same page
     * twice.
     */
    private boolean isLoading = false;
    /**
     * Set once the last page has been added; the scroll listener reads it to stop asking for more.
     */
    private boolean isLastPage = false;
    /**
     * Last page number from the latest successful response; stays 0 until the first response
     * arrives.
     */
    private int TOTAL_PAGES ;
    /**
     * Page most recently requested: raised before each scroll request, lowered again on a failed
     * load, and reset by OnSearchVal.
     */
    private int currentPage = PAGE_START;
    private GetCurrencyPresenter currencyPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listen_favourite_hp, container, false);
        ButterKnife.bind(this, view);

        adapter = new VideoCurrencyAdapter(getContext(), this);
        presenter = new MyCurrencyPresenter(getContext(), this);
        currencyPresenter = new GetCurrencyPresenter(getContext(), this);
        // The balance request runs separately from the list; its reply only fills tvCurrency.
        currencyPresenter.getCurrencyData();
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Page 1 is requested before the scroll listener exists, so the first page never goes
        // through loadMoreItems.
        callPagenation(presenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Stays true until onPurchasedCurrencySuccess or onPurchasedCurrencyFailed clears
                // it, so isLoading() reports a load in flight while a page is pending.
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
     * Requests one page of purchased items for the "video" and "playlist" pair, with the page
     * number sent as text; the reply comes back through one of the two purchased-currency
     * callbacks.
     */
    private void callPagenation(MyCurrencyPresenter presenter, int currentPage) {
        presenter.getPurchasedData("video","playlist",String.valueOf(currentPage));
    }

    @Override
    public void onPurchasedCurrencySuccess(MyCurrencyResponse myCurrencyResponse) {

        // Read on every reply, so the page count always follows the server's latest lastPage.
        TOTAL_PAGES = myCurrencyResponse.getData().getLastPage();

        int dataSize = myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> myCurrencyDataLists = myCurrencyResponse.getData().getData();
        // getTotal counts items across all pages, so 0 means the user owns none and no rows are
        // touched.
        if (dataSize >= 1) {
            // On a later page the loading footer comes off before the new rows are added, then
            // goes back on unless this is the last page; for example, with 3 pages, page 2 ends
            // with a footer and page 3 sets isLastPage.
            if (currentPage != PAGE_START) {
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                adapter.addAll(myCurrencyDataLists);
                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            } else {
                // On the first page, one page in total means no footer and paging stops, while
                // more pages means the rows get a footer and scrolling may load the next one.
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    adapter.addAll(myCurrencyDataLists);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(myCurrencyDataLists);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    // Reached only when lastPage is below 1: no rows are added and paging stops.
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            Utilites.showMessageInApp(getContext(), "There is no item ");
        }

    }

    @Override
    public void onPurchasedCurrencyFailed(ErrorResponse error) {
        // A 401 or the server message "Token is invalid" logs the user out. Any other error
        // ends the pending load so the same page can be asked for again.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        } else {
            isLoading = false;
            // Stepping back undoes the increment made in loadMoreItems, so the next scroll asks
            // for the failed page again; page 1 is never lowered.
            if (currentPage > PAGE_START) {
                currentPage -= 1;
            }
            Utilites.showMessageInApp(getContext(), "Could not load items");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RewardsDataList posted on the default EventBus resets paging, and the event's contents
     * are not read. The list is emptied, the fields return to page-1 state, and the layout manager
     * is reattached with its recycled views dropped so no stale rows stay. Page 1 is then
     * requested again. The null check skips events that arrive before onCreateView has built the
     * adapter.
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList success) {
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

    /**
     * Left empty, so no separate loading view is shown for this screen.
     */
    @Override
    public void onShowLoadingView() {

    }


    @Override
    public void onCurrencySuccess(CurrencyResponse success) {
        // Shows only the pending amount from the balance reply.
        String totalCurrency = String.valueOf(success.getData().getPending());
        tvCurrency.setText(totalCurrency);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse error) {
        // Only auth failures are handled here; other balance errors leave the text as it was.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList selectedItem, int position) {
        int id = selectedItem.getId();
        String title = selectedItem.getTitle();

        // Sharing takes two steps: the long link is built locally, then shortened by the service.
        // Sharing happens only after shortening succeeds; a failure shows a message.
        String deeplink=buildDynamicLinkPlaylist(id,title);
        shareShortLink(selectedItem.getImgSrc(),title,deeplink);
    }
    /**
     * Builds the long dynamic link locally, without a network call. The deep link carries the item
     * id, the URL-encoded title and type=playlist, while the social preview text uses the raw
     * title.
     */
    private String buildDynamicLinkPlaylist(int id ,String title){

        String uri = "https://content.share.example";
        String linkstring =    "https://www.share.example/video_playlist?id="+id+"&&title="+Uri.encode(title)+"&&type=playlist";

        String dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix(uri)
                .setLink( Uri.parse(linkstring))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Share this App")
                        .setDescription("Hey! I am watching "+title+" on the Mindful Moments app.")
                        .build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder().setSource("AndroidApp").build())
                .buildDynamicLink().getUri().toString();

        return dynamicLink;
    }

    /**
     * Sends the long link to Firebase for shortening. The completion listener is bound to the
     * activity, so it is dropped if the activity stops first. The image URL and title pass through
     * unchanged to the share helper with the label "Video".
     */
    private void shareShortLink(String imagurl, String vidTitle, String url)
    {
        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink( Uri.parse( url ) ) .buildShortDynamicLink()
                .addOnCompleteListener( getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // If shortening fails, nothing is shared and a message is shown.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();

                            Utilites.ShareDetailsLink(imagurl,vidTitle, "Video",getActivity(), shortLink.toString());

                        } else {
                            Utilites.showMessageInApp(getContext(), "Unable to share this video right now");
                        }
                    }
                } );
    }
}
