/*
 * Binds a list of subscription plan detail entries to RecyclerView rows. Each row shows the plan
 * title joined to a price formatted for a given country, over a randomly coloured rectangle. The
 * list, country name and Context come through the constructor, and the list is held by reference,
 * so getItemCount and onBindViewHolder reflect its current contents. Tapping a row's select view
 * starts GiftSubsCouponCodePaymentActivity with the entry's id as the "subCategoryId" extra.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.view.activity.GiftSubsCouponCodePaymentActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsDataList;
import com.velrino.aol.utilities.Utilites;

import java.util.List;
import java.util.Random;

public class GiftPlansDetailsAdapter extends RecyclerView.Adapter<GiftPlansDetailsAdapter.MyHolder> {

    private final String TAG = GiftPlansDetailsAdapter.class.getSimpleName();
    private List<SubscriptionPlanDetailsDataList> plansList;
    private Context mcontext;
    private int selectedPosition = 0;
    private GiftPlansDetailsAdapter.PlanSelectListener planSelectListener;
    /**
     * Passed to Utilites.getSubPrice on every bind to decide how the price is written; the
     * constructor replaces the empty default with the given country.
     */
    private String countryName = "";


    public GiftPlansDetailsAdapter(List<SubscriptionPlanDetailsDataList> article, String country, Context context) {

        this.plansList = article;
        this.mcontext = context;
        this.countryName = country;

        try {
            // If the Context does not implement PlanSelectListener, the ClassCastException is
            // caught and the field stays null, so the adapter can still be built from any Context.
            planSelectListener = (GiftPlansDetailsAdapter.PlanSelectListener) context;
        } catch (final ClassCastException e) {
            e.getMessage();
        } catch (final NumberFormatException e) {
            e.getMessage();
        }

    }

    @Override
    public GiftPlansDetailsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_details_layout, parent, false);

        return new GiftPlansDetailsAdapter.MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GiftPlansDetailsAdapter.MyHolder holder, final int position) {

        // The price is first turned into a String by concatenating it with an empty string, then
        // formatted for countryName and appended after the title and a "- " separator, so a title
        // "Basic" shows as "Basic- " followed by the formatted price.
        holder.planTitle.setText(plansList.get(position).getTitle() + "- "
                + Utilites.getSubPrice(countryName, "" + plansList.get(position).getPrice()));

        Random mRandom = new Random();

        Integer start = 0;
        Integer end = 255;

        // Each channel is drawn from 0 to 255 (nextInt(256) + 0), and a fresh colour is picked on
        // every bind, so recycled rows change colour as they reappear.
        int r = mRandom.nextInt(end - start + 1) + start;
        int g = mRandom.nextInt(end - start + 1) + start;
        int b = mRandom.nextInt(end - start + 1) + start;

        //for shape drawable
        GradientDrawable viewshape = new GradientDrawable();
        viewshape.setShape(GradientDrawable.RECTANGLE);
        viewshape.setColor(Color.rgb(r, g, b));

        //setting the drawable as the background of the plan view.
        holder.view.setBackground(viewshape);

        // The id is captured as a String; the payment screen receives it under "subCategoryId", a
        // different key from the "id" that the category list sends.
        String idPlanCategory = String.valueOf(plansList.get(position).getId());
        holder.planSelect.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, GiftSubsCouponCodePaymentActivity.class);
            intent.putExtra("subCategoryId", idPlanCategory);
            mcontext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return plansList.size();
    }

    public interface PlanSelectListener {
        void getSelectPlanListener(int itemPosition, String id);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView planTitle, planDes;
        private View view;
        private TextView planSelect;

        public MyHolder(View itemView) {
            super(itemView);
            //view initialisation
            planTitle = (TextView) itemView.findViewById(R.id.plan_title);
            planDes = (TextView) itemView.findViewById(R.id.plan_description);
            view = (View) itemView.findViewById(R.id.plan_view);
            planSelect = (TextView) itemView.findViewById(R.id.plan_select);
        }
    }
}
