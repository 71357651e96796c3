/*
 * Shows the plans inside one category as RecyclerView rows. Each row holds a title joined to a
 * price that Utilites.getSubPrice formats for the given country, the plan's description list as
 * text, and a random background colour. Tapping a row opens
 * SubsCouponCodePaymentActivitySubscription with the plan id, its category id and the country name
 * as string extras. No eligibility check runs here before navigating, unlike the category list
 * adapter.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsDataList;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubsCouponCodePaymentActivitySubscription;
import com.velrino.aol.utilities.Utilites;

import java.util.List;
import java.util.Random;

public class PlansDetailsAdapter extends RecyclerView.Adapter<PlansDetailsAdapter.MyHolder> {
    private final String TAG = PlansDetailsAdapter.class.getSimpleName();
    private List<SubscriptionPlanDetailsDataList> plansList;
    /**
     * Replaced by the constructor argument; the same value is used both for price formatting and
     * as the "country" extra.
     */
    private String countryName = "";
    private Context mcontext;
    private PlanSelectListener planSelectListener;
    private int selectedPosition = 0;

    public PlansDetailsAdapter(List<SubscriptionPlanDetailsDataList> plansList,String countryName, Context context) {
        this.plansList = plansList;
        this.mcontext = context;
        this.countryName=countryName;
        try {
            // If the context does not implement PlanSelectListener, the ClassCastException is
            // caught and the listener stays null.
            this.planSelectListener = (PlansDetailsAdapter.PlanSelectListener) context;
        } catch (ClassCastException e) {
            e.getMessage();
        } catch (NumberFormatException nfe) {
            nfe.getMessage();
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_details_layout, viewGroup, false);
        PlansDetailsAdapter.MyHolder viewHolder = new PlansDetailsAdapter.MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder MyHolderview, int i) {
        // String concatenation turns the price into text whatever its type, and getSubPrice
        // formats it for the country, so the title line reads as title, "- ", then the formatted
        // price.
        String price=Utilites.getSubPrice(countryName,""+plansList.get(i).getPrice());
        MyHolderview.planTitle.setText(plansList.get(i).getTitle()+"- "+price);

        List<String> planDeatilsList = plansList.get(i).getDescription();
        // String.valueOf on a List prints its toString form; for standard Java lists two entries A
        // and B show as [A, B], and a null list shows "null".
        MyHolderview.planDes.setText(String.valueOf(planDeatilsList));
        Random rand = new Random();
        int r = 0 + rand.nextInt((255 - 0) + 1);
        // Each channel is 0 to 255 from nextInt(256), drawn anew on every bind.
        int g = 0 + rand.nextInt((255 - 0) + 1);
        int b = 0 + rand.nextInt((255 - 0) + 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.rgb(r, g, b));
        MyHolderview.view.setBackground(drawable);
        String planId = String.valueOf(plansList.get(i).getId());
        // Plan id and category id are captured per row as Strings so the click handler sends this
        // row's values.
        String planCat= String.valueOf(plansList.get(i).getPlanCategoryId());
        MyHolderview.planSelect.setOnClickListener(view -> {
            Intent intent = new Intent(mcontext, SubsCouponCodePaymentActivitySubscription.class);
            // All three extras are Strings under "subCategoryId", "categoryId" and "country"; the
            // payment screen must use these keys.
            intent.putExtra("subCategoryId", planId);
            intent.putExtra("categoryId", planCat);
            intent.putExtra("country",countryName);
            mcontext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return plansList.size();
    }

    /**
     * Caches the plan_details_layout row views once per holder so binding does not repeat the
     * lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView planTitle, planDes, planSelect;
        private View view;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            planTitle = (TextView) itemView.findViewById(R.id.plan_title);
            planDes = (TextView) itemView.findViewById(R.id.plan_description);
            view = itemView.findViewById(R.id.plan_view);
            planSelect = itemView.findViewById(R.id.plan_select);

        }
    }

    /**
     * Callback contract the hosting context may implement, taking a numeric id and a name.
     */
    public interface PlanSelectListener {
        public void getSelectPlanListener(int id, String genreName);
    }
}
