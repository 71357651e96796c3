/*
 * Lists flyer templates as image rows and, on a tap, passes the chosen template on through shared
 * preferences. Each row loads the template image with Glide. The click handler starts
 * FlyerEditingActivity with an intent that has no extras. It then stores the text, colour and
 * label of the template's first six fields, plus its editable image source, under fixed keys, and
 * finishes the current activity. Those keys are the only way the shown code carries the selection
 * to the next screen.
 */
package com.velrino.aol.flyers.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.flyers.model.FlyerBasedCategoryFields;
import com.velrino.aol.flyers.model.FlyersBasedCategoryData;
import com.velrino.aol.flyers.view.FlyerEditingActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HappinessProgramAdapter extends RecyclerView.Adapter<HappinessProgramAdapter.MyHolder> {
    private Context context ;
    /**
     * The list is held by reference; the adapter neither copies it nor changes it.
     */
    private List<FlyersBasedCategoryData> lists;
    private static final String TAG = "HappinessProgramAdapter";

    public HappinessProgramAdapter(List<FlyersBasedCategoryData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType)  {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.happiness_program_list, parent, false);
        MyHolder vh = new MyHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        FlyersBasedCategoryData flyers  = lists.get(position);

        // The promo image placeholder is shown while the template source loads into the row's
        // image view.
        Glide.with(context)
                .load(flyers.getTemplateSrc())
                .apply(new RequestOptions().placeholder(R.drawable.promo_image))
                .into(holder.imageView);

        // The lambda captures the flyer bound at this position, so a recycled row gets a fresh
        // listener for its new item. The context must be an Activity, because the handler casts it
        // in order to finish the screen.
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context,FlyerEditingActivity.class);
            context.startActivity(i);
            // Field positions 0 to 5 store their text under etline1 to etline6. Each flyer needs
            // at least six fields, all of type FlyerBasedCategoryFields; otherwise get or the cast
            // throws, and the keys after that point are not saved.
            SharedPrefsHelper.getInstance().save("etline1",((FlyerBasedCategoryFields) flyers.getFields().get(0)).getText());
            SharedPrefsHelper.getInstance().save("etline2",((FlyerBasedCategoryFields) flyers.getFields().get(1)).getText());
            SharedPrefsHelper.getInstance().save("etline3",((FlyerBasedCategoryFields) flyers.getFields().get(2)).getText());
            SharedPrefsHelper.getInstance().save("etline4",((FlyerBasedCategoryFields) flyers.getFields().get(3)).getText());
            SharedPrefsHelper.getInstance().save("etline5",((FlyerBasedCategoryFields) flyers.getFields().get(4)).getText());
            SharedPrefsHelper.getInstance().save("etline6",((FlyerBasedCategoryFields) flyers.getFields().get(5)).getText());
            // The editable image source is stored separately from the template image the row
            // displays.
            SharedPrefsHelper.getInstance().save("flyer_image", flyers.getEditableSrc());
            // Colours are keyed by role rather than by number: positions 0 to 2 use line1 to
            // line3, and positions 3, 4 and 5 use tagline, date and reglink.
            SharedPrefsHelper.getInstance().save("line1",((FlyerBasedCategoryFields) flyers.getFields().get(0)).getColor());
            SharedPrefsHelper.getInstance().save("line2",((FlyerBasedCategoryFields) flyers.getFields().get(1)).getColor());
            SharedPrefsHelper.getInstance().save("line3",((FlyerBasedCategoryFields) flyers.getFields().get(2)).getColor());
            SharedPrefsHelper.getInstance().save("tagline",((FlyerBasedCategoryFields) flyers.getFields().get(3)).getColor());
            SharedPrefsHelper.getInstance().save("date",((FlyerBasedCategoryFields) flyers.getFields().get(4)).getColor());
            SharedPrefsHelper.getInstance().save("reglink",((FlyerBasedCategoryFields) flyers.getFields().get(5)).getColor());
            // Labels follow the numbering of the text keys, so label1 to label6 pair with etline1
            // to etline6.
            SharedPrefsHelper.getInstance().save("label1",((FlyerBasedCategoryFields) flyers.getFields().get(0)).getLabel());
            SharedPrefsHelper.getInstance().save("label2",((FlyerBasedCategoryFields) flyers.getFields().get(1)).getLabel());
            SharedPrefsHelper.getInstance().save("label3",((FlyerBasedCategoryFields) flyers.getFields().get(2)).getLabel());
            SharedPrefsHelper.getInstance().save("label4",((FlyerBasedCategoryFields) flyers.getFields().get(3)).getLabel());
            SharedPrefsHelper.getInstance().save("label5",((FlyerBasedCategoryFields) flyers.getFields().get(4)).getLabel());
            SharedPrefsHelper.getInstance().save("label6",((FlyerBasedCategoryFields) flyers.getFields().get(5)).getLabel());
            ((Activity)context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder{

        private TextView textView;
        private ImageView imageView;

        /**
         * The holder caches the row's text and image views so that binding avoids repeated
         * lookups.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView_happinessProgram);
            imageView = itemView.findViewById(R.id.iv_happiness_program);

        }
    }
}
