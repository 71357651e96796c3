/*
 * Shows the user's purchased books as a paged list, with their pending currency balance above it.
 * onCreateView builds one presenter for purchase pages, answered in onPurchasedRewardsSuccess, and
 * another for the balance, answered in onRewardsSuccess. The scroll listener and the success
 * callback share currentPage, isLoading, isLastPage and TOTAL_PAGES to decide when to request a
 * page and whether a loading footer stays at the end. While the fragment is started, a posted
 * RewardsDataList event clears the list and requests it again. Sharing a book builds a long
 * Firebase Dynamic Link locally, then shortens it asynchronously before opening the share sheet.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.activityRewards.adapter.myContent.BookRewardsAdapter;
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

public class BookActivityRewardsFragment extends Fragment implements MyRewardsView, GetRewardsView , BookRewardsAdapter.OnClickListener{
    /**
     * Page numbers start at 1, and currentPage is compared against this value to tell the first
     * response from later ones.
     */
    private static final int PAGE_START=1;
    @BindView(R.id.farourite_listen_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_activity_rewards_illustration_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    private LinearLayoutManager linearLayoutManager;
    private GetRewardsPresenter currencyPresenter;
    private BookRewardsAdapter adapter;
    private static final String TAG=BookActivityRewardsFragment.class.getSimpleName();
    private View view;
    private ViewGroup viewGroup;
    private MyRewardsPresenter presenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the server's last page number from the latest response, and the scroll listener reads
     * it to know the total page count.
     */
    private int TOTAL_PAGES;
    /**
     * Raised when the next page is requested and cleared only in the success callback, so the
     * scroll listener won't request again while a page is pending.
     */
    private boolean isLoading=false;
    private boolean isLastPage=false;
    private int currentPage=PAGE_START;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_listen_favourite,container,false);
        ButterKnife.bind(this,view);
        presenter=new MyRewardsPresenter(getContext(),this);
        currencyPresenter=new GetRewardsPresenter(getContext(),this);
        // Requests the balance once for each view creation, and the result reaches tvCurrency
        // through onRewardsSuccess.
        currencyPresenter.getCurrencyData();
        linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        adapter=new BookRewardsAdapter(getContext(),this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(getActivity());
        // The first page is requested before the scroll listener exists, so the listener only ever
        // asks for page 2 onward.
        callPurchasedPagenation(presenter,currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the increment so no second request starts while this one
                // is pending; for example, page 1 becomes a request for page 2.
                isLoading=true;
                currentPage+=1;
                callPurchasedPagenation(presenter,currentPage);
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

    private void callPurchasedPagenation(MyRewardsPresenter presenter,int currentPage) {
        // The fixed pair "book" and "media" limits this list to book purchases, and the page
        // number goes out as a string.
        String type="book";
        String purchaseType="media";
        presenter.getPurchasedData(type,purchaseType,String.valueOf(currentPage));
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(),TAG,TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are received only while the fragment is
        // started, and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        if(adapter!=null){
            adapter.removeList();
            currentPage= PAGE_START-1;
            // Clearing the laid-out views and the recycled pool keeps holders from the old list
            // from being rebound to the new one.
            linearLayoutManager.removeAllViews();
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
            recyclerView.getRecycledViewPool().clear();
            callPurchasedPagenation(presenter,currentPage);
        }

    }
    @Override
    public void onPurchasedRewardsSuccess(MyRewardsResponse myCurrencyResponse) {
        // Shows the empty-state illustration when the reported total is zero, and hides it
        // otherwise.
        if (myCurrencyResponse.getData().getTotal() == 0 || myCurrencyResponse.getData() == null) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        TOTAL_PAGES=myCurrencyResponse.getData().getLastPage();
        int total=myCurrencyResponse.getData().getTotal();
        List<CategoryItemsList>dataList=myCurrencyResponse.getData().getData();
        if(total>=1){
            // First response: a last page of 1 adds the items without a footer and ends paging,
            // while a last page of 3 adds a footer so that scrolling can fetch page 2.
            if(currentPage==PAGE_START){
                if(currentPage==TOTAL_PAGES){
                    isLastPage=true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading=false;
                    adapter.addAll(dataList);
                }
                else if(currentPage<TOTAL_PAGES){
                    adapter.addAll(dataList);
                    adapter.addLoadingFooter();
                    isLoading=false;
                    isLastPage=false;

                }
                else{
                    // If the current page is past the reported last page, no items are added and
                    // paging stops.
                    isLastPage=true;
                }
                adapter.notifyDataSetChanged();
            }
            else{
                // The footer is removed before new items are appended so that it can be re-added
                // at the end; page 2 of 3 gets it back, and page 3 of 3 sets isLastPage.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading=false;
                adapter.addAll(dataList);
                if(currentPage!=TOTAL_PAGES)
                {
                    adapter.addLoadingFooter();
                }
                else{
                    isLastPage=true;
                }
            }
        }
        else {

            // With no items, only a message is shown, and the list and flags stay unchanged.
            Utilites.showMessageInApp(getContext(), "There is not item ");
        }
    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onPurchasedRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onRewardsSuccess(CurrencyResponse currencyResponse) {
        // Converted to a String so that setText shows the number rather than treating an int as a
        // resource id.
        String pending=String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(pending);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        // The long link is built synchronously, but the share happens later, inside the completion
        // callback of the shortening request.
        String longLink = buildDynamicLink(readModel.getId(), readModel.getTitle());
        shareShortLink(readModel.getImgSrc(), readModel.getTitle(), longLink);
    }


    /**
     * Builds the long link without any network call: a fixed domain prefix, a deep link whose id
     * query parameter is the book id (for example id=42), default Android parameters, iOS
     * parameters, social preview text that includes the book title, and an analytics source tag.
     */
    public String buildDynamicLink(int id, String title) {

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.serenity.example")
                .setLink(Uri.parse("https://" + "www.serenity.example/books?id=" + id))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder().build())

                .setIosParameters(new DynamicLink.IosParameters.Builder
                        ("YOUR_IOS_BUNDLE_ID").build())

                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am reading " + title + " on the Serenity app.")
                                .build())

                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink();

        // The URI of a built DynamicLink is its long form, which shareShortLink then sends off to
        // be shortened.
        Uri dynamicLinkUri = dynamicLink.getUri();


        return dynamicLinkUri.toString();
    }


    /**
     * Asks Firebase to shorten the long URL, and the listener is bound to the activity, so the
     * callback is dropped if that activity stops before the request completes.
     */
    public void shareShortLink(String thumb, String title, String url) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(url))
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // The share sheet only opens after a short link is obtained. If shortening
                        // fails, nothing is shared and a message is shown.
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            // Hands the short link, the thumbnail, the title and the fixed label
                            // "Book" to the shared utility that opens the share sheet.
                            Utilites.ShareDetailsLink(thumb, title, "Book", getActivity(), shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(getActivity(), "Unable to share. Please try again.");
                        }
                    }
                });
    }
}
