/*
 * Fetches the user's active gift subscription plans and shows them in a vertical list. When its
 * view is created, it sets up the RecyclerView, builds a presenter with this fragment as its
 * target, and starts the request. Results come back through the GiftSubscriptionActivePlansView
 * callbacks that the fragment implements.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.adapter.GiftSubscriptionActivePlansAdapter;
import com.velrino.aol.plans.giftSubscriptionPlans.interfaces.GiftSubscriptionActivePlansView;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponseData;
import com.velrino.aol.plans.giftSubscriptionPlans.presenter.GiftSubscriptionActivePlanPresenter;

import java.util.ArrayList;
import java.util.List;

public class ActiveGiftSubscriptionFragment extends Fragment implements GiftSubscriptionActivePlansView {
    private static final String TAG = "ActiveGiftSubscriptionFragment";
    private RecyclerView recyclerView;
    private List<GiftSubscriptionActivePlansResponseData> list;

    /**
     * Android's fragment manager recreates fragments by reflection through a public no-argument
     * constructor, so this one must stay.
     */
    public ActiveGiftSubscriptionFragment(){
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_subscription_gift, container, false);
        recyclerView=view.findViewById(R.id.rv_active_subs_plan);
        // A new presenter is made on each view creation and handed this fragment to receive its
        // callbacks.
        GiftSubscriptionActivePlanPresenter giftSubscriptionActivePlanPresenter = new GiftSubscriptionActivePlanPresenter(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request starts only after the layout manager is set, so the RecyclerView can take an
        // adapter as soon as a result is delivered.
        giftSubscriptionActivePlanPresenter.getActivePlan();
        return view;
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onActivePlanSuccess(GiftSubscriptionActivePlansResponse giftSubscriptionActivePlansResponse) {
        list=new ArrayList<>();
        list=giftSubscriptionActivePlansResponse.getData();
        // Each success builds a fresh adapter over the response data instead of updating an old
        // one, so a second result replaces the whole list shown.
        GiftSubscriptionActivePlansAdapter giftSubscriptionActivePlansAdapter= new GiftSubscriptionActivePlansAdapter(list,getContext());
        recyclerView.setAdapter(giftSubscriptionActivePlansAdapter);
    }

    @Override
    public void onActivePlanFailed(ErrorResponse errorResponse) {
    }
}
