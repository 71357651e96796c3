/*
 * Binds the user's gift subscription codes to RecyclerView rows, showing the code, plan category,
 * device subcategory and price. Each row then shows either the redeeming user's details or a share
 * action. onBindViewHolder picks between those two states for each item by whether getRedeemedUser
 * returns null. For unredeemed codes, tapping the share view builds a plain-text ACTION_SEND
 * intent containing the code and opens the system chooser. The list and Context come from the
 * constructor, and the Context also supplies the label strings put before each field.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponseData;
import com.velrino.aol.utilities.Utilites;

import java.util.List;
import java.util.Random;

public class GiftSubscriptionActivePlansAdapter extends RecyclerView.Adapter<GiftSubscriptionActivePlansAdapter.MyHolder> {
    private final String TAG = GiftSubscriptionActivePlansAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read its current size and
     * entries, so the caller must notify the adapter after changing it.
     */
    private List<GiftSubscriptionActivePlansResponseData> activePlansLists;
    private Context mcontext;

    public GiftSubscriptionActivePlansAdapter(List<GiftSubscriptionActivePlansResponseData> plansList, Context context) {

        this.activePlansLists = plansList;
        this.mcontext = context;

    }

    @Override
    public GiftSubscriptionActivePlansAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gitf_subscription_active_plan_list_layout_new, parent, false);

        return new GiftSubscriptionActivePlansAdapter.MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GiftSubscriptionActivePlansAdapter.MyHolder holder, final int position) {

        // Each label comes from a string resource and is joined directly to its value with no
        // added space, so any separator has to be part of the resource text.
        holder.giftCode.setText(mcontext.getString(R.string.gift_code) + activePlansLists.get(position).getCode());
        // The app name is a fixed literal, the same for every row and not taken from the item.
        holder.giftAppName.setText("App: Art Of Living");
        holder.giftAppPlan.setText(mcontext.getString(R.string.plan) + activePlansLists.get(position).getPlanCategoryTitle());
        // Shows the subcategory title, then "- ", then the price as plain string concatenation
        // renders it, with no country-based formatting.
        holder.giftAppDevice.setText(mcontext.getString(R.string.devices)
                + activePlansLists.get(position).getPlanSubcategoryTitle()
                + "- " + activePlansLists.get(position).getPrice());
        Random mRandom = new Random();

        Integer start = 0;
        Integer end = 255;

        // end - start + 1 is 256, so each channel falls in 0 to 255; a new colour is chosen on
        // every bind.
        int r = mRandom.nextInt(end - start + 1) + start;
        int g = mRandom.nextInt(end - start + 1) + start;
        int b = mRandom.nextInt(end - start + 1) + start;

        //for shape drawable
        GradientDrawable viewshape = new GradientDrawable();
        viewshape.setShape(GradientDrawable.RECTANGLE);
        viewshape.setColor(Color.rgb(r, g, b));

        //setting the drawable as the background of the gift view.
        holder.view.setBackground(viewshape);

        //based on redeemed user
        if (activePlansLists.get(position).getRedeemedUser() != null) {
            // A redeemed code hides the share view and shows the redeemer's name, email and
            // redemption time in its place.
            holder.layout.setVisibility(View.VISIBLE);
            holder.giftCodeShare.setVisibility(View.GONE);
            holder.redeemed_by_name.setText("Redeemed by: " + activePlansLists.get(position).getRedeemedUser().getFirstName()
                    + " " + activePlansLists.get(position).getRedeemedUser().getLastName());
            holder.email_id.setText("Email id: " + activePlansLists.get(position).getRedeemedUser().getEmail());
            // The raw redeemed-at value goes through Utilites.getTimeConversionforGift before it
            // is shown after the label.
            holder.redeemed_date.setText("Redeemed on: "+Utilites.getTimeConversionforGift(activePlansLists.get(position).getRedeemedAt()));
        } else {
            // recycled holders may still show a redeemed item's state
            holder.layout.setVisibility(View.GONE);
            holder.giftCodeShare.setVisibility(View.VISIBLE);
        }


        // The listener is set on every bind, but it can only be tapped while the share view is
        // visible, which means for unredeemed codes only. The code is read from the item of the
        // latest bind, so it reflects the latest bind.
        holder.giftCodeShare.setOnClickListener(v -> {
            String code = activePlansLists.get(position).getCode();
            // An implicit ACTION_SEND intent with type text/plain lets any app that accepts plain
            // text receive the message in EXTRA_TEXT.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Jai Guru Dev!\nHere is a small gift of subscription for you.\nUse code - " + code + " - to redeem a gift card for an Art of Living - Yearly subscription."); // Simple text to share
            // Wrapping the intent in createChooser shows the app picker each time, titled "Share
            // text via", rather than going straight to a remembered default app.
            mcontext.startActivity(Intent.createChooser(sendIntent, "Share text via"));
        });

    }


    @Override
    public int getItemCount() {
        return activePlansLists.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView giftCode, giftAppName, giftAppPlan, giftAppDevice, giftCodeShare;
        private TextView redeemed_by_name, email_id, redeemed_date;
        private View view;
        /**
         * Container for the redeemer details, always set to the opposite visibility of
         * giftCodeShare in onBindViewHolder.
         */
        private LinearLayout layout;

        public MyHolder(View itemView) {
            super(itemView);
            //view initialisation
            giftCode = (TextView) itemView.findViewById(R.id.gift_code);
            giftAppName = (TextView) itemView.findViewById(R.id.app_name);
            giftAppPlan = (TextView) itemView.findViewById(R.id.giftPlan);
            giftAppDevice = (TextView) itemView.findViewById(R.id.gift_device);
            giftCodeShare = (TextView) itemView.findViewById(R.id.gift_code_share);
            // Cast to LinearLayout, so the view with id ll_redeem_userDeatils in the row layout
            // must be a LinearLayout, or building the holder throws ClassCastException.
            layout = (LinearLayout) itemView.findViewById(R.id.ll_redeem_userDeatils);
            redeemed_by_name = (TextView) itemView.findViewById(R.id.redeemed_by_name);
            email_id = (TextView) itemView.findViewById(R.id.email_id);
            redeemed_date = (TextView) itemView.findViewById(R.id.redeemed_date);
            view = (View) itemView.findViewById(R.id.gift_active_view);

        }
    }
}
