/*
 * Shows a list of Language items as RecyclerView cards, one row per item. Each row shows the
 * item's title, and the item's isSelected flag decides the row's look. A selected row shows its
 * check image and one card colour; an unselected row hides the image and uses another colour. The
 * adapter never changes selection itself: the owner toggles flags on the same list objects and
 * then asks for a rebind.
 */
package com.velrino.aol.language.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.language.model.Language;

import java.util.List;

public class SelectContentLangAdapter extends RecyclerView.Adapter<SelectContentLangAdapter.MyHolder> {
    // Member Variable for a List of &lt;Language&gt in adapter and a Context
   public List<Language> languageList;
   private Context context;
    private static final String TAG = "SelectContentLangAdapter";

    public SelectContentLangAdapter(List<Language> aol_lang_list, Context context) {
        this.languageList = aol_lang_list;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout file
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_language_item, parent, false);
        // Each holder looks up its child views once at creation, so binding does no view searches.
        MyHolder myHolder = new MyHolder(view1);

        return myHolder;
    }



    /**
     * Both branches set the visibility and the colour because holders are recycled: a row reused
     * from a selected item would otherwise keep its check image and colour.
     */
    @Override
    public void onBindViewHolder(final SelectContentLangAdapter.MyHolder holder, final int position) {
        // set the data in items
        holder.textView.setText(languageList.get(position).getAol_lang_title());

        if (languageList.get(position).isSelected())
        {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#feebc4"));
        }
        else
        {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the row does
            // not resize when selection toggles.
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#fafafa"));

        }


    }

    @Override
    public int getItemCount() {
        // return a size
        return languageList.size();
    }

    /**
     * We are using this Holder class to hold the reference to the view that we need to display it
     * again and again in the recyclerview..
     */
    public class MyHolder extends RecyclerView.ViewHolder{


        ImageView imageView;

        TextView textView;

        LinearLayout linearLayout;
       CardView cardView;


        /**
         * linearLayout is looked up here but not used when binding.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_lang);
            imageView= itemView.findViewById(R.id.imageView);
            linearLayout=itemView.findViewById(R.id.LinearLangLayout);
            cardView=itemView.findViewById(R.id.cardView);



        }
    }
}
