/*
 * Shows the user's purchased audio playlists as a paged list, with their pending currency balance
 * above it. onCreateView builds two presenters: one fetches a page of purchases and answers
 * through onPurchasedRewardsSuccess, and the other fetches the balance and answers through
 * onRewardsSuccess. The scroll listener and the success callback share currentPage, isLoading,
 * isLastPage and TOTAL_PAGES: the listener asks for the next page, and the callback appends the
 * items and decides whether a loading footer stays. While the fragment is started, a posted
 * RewardsDataList event clears the list and requests it again. Sharing an item builds a link
 * through Utilites, and the link's kind depends on the item's index type.
 */
package com.velrino.aol.activityRewards.fragment.myContent;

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
import com.velrino.aol.activityRewards.adapter.myContent.AudioRewardsAdapter;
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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioAlbumsActivityRewardsFragment extends Fragment implements MyRewardsView , GetRewardsView , AudioRewardsAdapter.OnClickListener{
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
    private AudioRewardsAdapter adapter;
    private static final String TAG=AudioAlbumsActivityRewardsFragment.class.getSimpleName();
    private View view;
    private ViewGroup viewGroup;
    private MyRewardsPresenter presenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the server's last page number from the most recent response, and the scroll listener
     * reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES;
    /**
     * Set to true when the next page is requested, and reset only in the success callback, so the
     * scroll listener stops asking for pages until a response arrives.
     */
    private boolean isLoading=false;
    private boolean isLastPage=false;
    private int currentPage=PAGE_START;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_listen_favourite,container,false);
        ButterKnife.bind(this,view);
        presenter=new MyRewardsPresenter(getContext(),this);
        linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        adapter=new AudioRewardsAdapter(getContext(),this);
        currencyPresenter=new GetRewardsPresenter(getContext(),this);
        // Requests the balance once for each view creation, and onRewardsSuccess later fills
        // tvCurrency with the result.
        currencyPresenter.getCurrencyData();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(getActivity());
        // Requests the first page before the scroll listener is attached, so scrolling can only
        // ask for later pages.
        callPurchasedPagenation(presenter,currentPage);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager)
        {

            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the page number moves, so the listener won't fire
                // again while this request is pending; for example, page 1 becomes a request for
                // page 2.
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
        // The content type and the purchase type are fixed, so this fragment only ever asks for
        // audio playlist purchases, and the page number is sent as a string.
        final String[] type = {"audio"};
        String purchaseType="playlist";
        presenter.getPurchasedData(type[0] ,purchaseType,String.valueOf(currentPage));
    }


    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(),TAG,TAG);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events reach this fragment
        // only while it is started, and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Any posted RewardsDataList triggers this and its contents are ignored; currentPage becomes
     * PAGE_START-1, which is 0, and that page is requested, so its response goes through the
     * later-page branch of onPurchasedRewardsSuccess because 0 is not PAGE_START.
     */
    @Subscribe
    public void OnSearchVal(RewardsDataList rewardsDataList) {
        if(adapter!=null){
            adapter.removeList();
            currentPage= PAGE_START-1;
            // Old item views and pooled view holders are dropped, so rows from the cleared list
            // are not reused for the new one.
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
        // The empty-state illustration is shown when the server reports zero purchases, and hidden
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
            // First page: with a last page of 1, the items are added with no footer and loading
            // stops; with a last page of 3, a footer is added so that scrolling can request page
            // 2.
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
                    // A last page below the current page adds no items, and it marks the list as
                    // finished so no more loads are triggered.
                    isLastPage=true;
                }
                adapter.notifyDataSetChanged();
            }
            else{
                // For later pages the footer is taken off before appending, so it stays last; for
                // example, on page 2 of 3 it is put back, while on page 3 of 3 isLastPage is set
                // instead.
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

            // With no items reported, only a message is shown, and the adapter and paging flags
            // are left as they were.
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
        // The balance is turned into a String first, because setText with an int would be read as
        // a resource id.
        String pending=String.valueOf(currencyResponse.getData().getPending());
        tvCurrency.setText(pending);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String thumb=audioModel.getImgSrc();
        String title=audioModel.getTitle();
        String type =audioModel.getIndexType();
        String link="";
        // Items indexed as "media" get a link built from their id as a string, and every other
        // index type goes through the playlist link builder.
        if(audioModel.getIndexType().equalsIgnoreCase("media")){
            link=Utilites.buildDynamicLink(String.valueOf(audioModel.getId()),title,type);
        }else {
            link=Utilites.buildDynamicLinkPlaylist(audioModel.getId(),title,type);
        }
        Utilites.shareShortLink(thumb,title,link,getActivity());
    }
}
