/*
 * Shows the user's purchased single videos as a paged list next to their pending currency balance,
 * and lets each row be shared as a short link. onCreateView sets up the list and both presenters,
 * then requests the balance and page 1. Scrolling near the end asks for the next page, and the two
 * purchased-currency callbacks update the adapter and the currentPage, isLoading and isLastPage
 * fields that the scroll listener reads. While started, the fragment listens for RewardsDataList
 * events, which clear the list and reload from page 1.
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

public class VideoHappinessPointFragment  extends Fragment implements MyCurrencyView, GetCurrencyView, VideoCurrencyAdapter.OnClickListener {

    private static final String TAG = VideoHappinessPointFragment.class.getSimpleName();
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
     * First page number; the success handler compares currentPage with it to pick the first-page
     * path.
     */
    private static final int PAGE_START = 1;
    /**
     * Marks a later page as pending so the scroll listener will not fire again until a reply
     * clears it.
     */
    private boolean isLoading = false;
    /**
     * Turned on once the final page's rows are in; the scroll listener then stops requesting.
     */
    private boolean isLastPage = false;
    /**
     * Last page number taken from the newest successful reply; it is 0 before any reply arrives.
     */
    private int TOTAL_PAGES ;
    /**
     * Number of the page last asked for; the scroll listener raises it, a failure lowers it, and
     * OnSearchVal resets it to 1.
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
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The balance is fetched after the adapter is attached; its reply only sets tvCurrency.
        currencyPresenter.getCurrencyData();
        // Page 1 is requested directly here, since the scroll listener only handles the pages
        // after it.
        callPagenation(presenter, currentPage);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Stays true until onPurchasedCurrencySuccess or onPurchasedCurrencyFailed clears
                // it, so isLoading() reports a pending page.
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
     * Requests one page of purchased items for the "video" and "media" pair; the reply comes back
     * through onPurchasedCurrencySuccess or onPurchasedCurrencyFailed.
     */
    private void callPagenation(MyCurrencyPresenter presenter, int currentPage) {
        presenter.getPurchasedData("video","media",String.valueOf(currentPage));
    }

    @Override
    public void onPurchasedCurrencySuccess(MyCurrencyResponse myCurrencyResponse) {

        // Updated on every reply, so the last-page check always uses the server's current
        // lastPage.
        TOTAL_PAGES = myCurrencyResponse.getData().getLastPage();

        // Item total across all pages; below 1 the list is left alone and a message is shown
        // instead.
        int dataSize = myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList> myCurrencyDataLists = myCurrencyResponse.getData().getData();
        if (dataSize >= 1) {
            // A later page replaces the loading footer with the new rows and adds the footer back
            // while more pages remain; with lastPage 4, pages 2 and 3 keep a footer and page 4
            // sets isLastPage.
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
                // For page 1, a single page in total stops paging with no footer, while more pages
                // adds a footer so scrolling can continue.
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
                    // Reached only when lastPage is below 1; nothing is added and paging stops.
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
        // A 401 or the message "Token is invalid" triggers logout. Other errors end the pending
        // load so the same page can be asked for again.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        } else {
            isLoading = false;
            // Undoing the increment from loadMoreItems means the next scroll retries the page that
            // failed; page 1 stays at 1.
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
     * A RewardsDataList event from the default EventBus restarts the list from page 1, and its
     * contents are ignored. The adapter is emptied, the fields are reset, and the layout manager
     * is reattached with the recycled view pool cleared so old rows are not reused. The null check
     * covers events that arrive before the view exists.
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
     * Empty, so the loading-view callback changes nothing on screen.
     */
    @Override
    public void onShowLoadingView() {

    }


    @Override
    public void onCurrencySuccess(CurrencyResponse success) {
        // Only the pending amount from the balance reply is shown.
        String totalCurrency = String.valueOf(success.getData().getPending());
        tvCurrency.setText(totalCurrency);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse error) {
        // Balance errors other than auth failures are ignored and the text keeps its last value.
        if(error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnShareClick(CategoryItemsList selectedItem, int position) {
        int id = selectedItem.getId();
        String title = selectedItem.getTitle();


        // The long link is built locally first; the share itself happens only after asynchronous
        // shortening succeeds.
        String dlink=buildDynamicLink(id,title);
        shareShortLink(selectedItem.getImgSrc(),title,dlink);
    }
    /**
     * Builds the long dynamic link without a network call. The deep link holds the item id, the
     * URL-encoded title and type=video, and the preview description inserts the title as it is.
     */
    private String buildDynamicLink(int id ,String title){

        String uri = "https://content.share.example";
        String linkstring =   "https://www.share.example/videos?id="+id+"&&title="+Uri.encode(title)+"&&type=video";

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
     * Asks Firebase to shorten the long link, with the listener tied to the activity so it is
     * removed if the activity stops. On success the image URL, title and label "Video" go to the
     * share helper together with the short link.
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
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Utilites.ShareDetailsLink(imagurl,vidTitle, "Video",getActivity(), shortLink.toString());

                        } else {
                            Utilites.showMessageInApp(getContext(), "Unable to share this video right now");
                        }
                    }
                } );
    }
}
