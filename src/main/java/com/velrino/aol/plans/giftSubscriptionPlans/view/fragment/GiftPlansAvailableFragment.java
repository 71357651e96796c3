/*
 * Loads a list of subscription plans through a gift plan category presenter and shows it in a
 * vertical RecyclerView. onCreateView inflates the layout and configures the list. It then creates
 * the presenter with this fragment as its SubscriptionPlanCategoryView and calls getPlanData.
 * Results return through onPlanCategorySuccess, which binds the response data with a new
 * GiftPlansAvailableAdapter. The fragment also implements that adapter's PlanSelectListener.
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
import com.velrino.aol.plans.giftSubscriptionPlans.adapter.GiftPlansAvailableAdapter;
import com.velrino.aol.plans.giftSubscriptionPlans.presenter.GiftSubscriptionPlanCategoryPresenter;
import com.velrino.aol.subscription_plan.subscriptionPlan.interfaces.SubscriptionPlanCategoryView;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanList;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftPlansAvailableFragment extends Fragment implements SubscriptionPlanCategoryView, GiftPlansAvailableAdapter.PlanSelectListener {
    private GiftSubscriptionPlanCategoryPresenter planCategoryPresenter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManagerForPlanList;
    /**
     * Reassigned on every successful fetch, so it always refers to the adapter currently set on
     * the RecyclerView.
     */
    private GiftPlansAvailableAdapter availableAdapter;
    private List<SubscriptionPlanList> list;


    public GiftPlansAvailableFragment(){
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plans_available, container, false);
        recyclerView=view.findViewById(R.id.rv_plan_available);
        // Kept in a field so the presenter outlives this method while its request is pending.
        planCategoryPresenter = new GiftSubscriptionPlanCategoryPresenter(this);
        mLayoutManagerForPlanList = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fetch starts only after the RecyclerView has its layout manager, so a result can be
        // bound directly.
        planCategoryPresenter.getPlanData();

        return view;
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onPlanCategorySuccess(SubscriptionPlansCategoryResponse subscriptionPlansCategoryResponse) {
        list=new ArrayList<>();
        list=subscriptionPlansCategoryResponse.getData();
        // The adapter receives the response's own list and the fragment's context; an earlier
        // adapter is dropped when this new one is set.
        availableAdapter= new GiftPlansAvailableAdapter(list,getContext());
        recyclerView.setAdapter(availableAdapter);
    }

    @Override
    public void onPlanCategoryFailed(ErrorResponse errorResponse) {
    }

    /**
     * Receives the tapped row's position and its plan type as the adapter's PlanSelectListener.
     */
    @Override
    public void getSelectPlanListener(int postion, String planType) {

    }
}
