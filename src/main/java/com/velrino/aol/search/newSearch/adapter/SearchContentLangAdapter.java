/*
 * Shows content languages as cards and marks the ones found in the selected list with a visible
 * check image and a highlighted card colour. The adapter only reads both lists and keeps the
 * caller's references, so a change to either list shows only after the adapter is notified.
 */
package com.velrino.aol.search.newSearch.adapter;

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

public class SearchContentLangAdapter extends RecyclerView.Adapter<SearchContentLangAdapter.MyHolder> {

    private static final String TAG = SearchContentLangAdapter.class.getSimpleName();

    public List<Language> languageList;
    public List<Language> selected_usersList;
    private Context context;

    public SearchContentLangAdapter( List<Language> languageList, List<Language> selected_usersList, Context context) {
        this.languageList = languageList;
        this.selected_usersList = selected_usersList;
        this.context = context;
    }

    @Override
    public SearchContentLangAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_language_item, parent, false);

        return new SearchContentLangAdapter.MyHolder(view);

    }

    @Override
    public void onBindViewHolder(final SearchContentLangAdapter.MyHolder holder, final int position) {
        holder.textView.setText(languageList.get(position).getAol_lang_title());

        // Membership goes through List.contains and so Language.equals, so a selected entry must
        // be equal to the matching languageList entry. Both branches set the image and colour
        // because holders are recycled.
        if (selected_usersList.contains(languageList.get(position))) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#feebc4"));
        } else {
            // INVISIBLE keeps the check image's space, so the label does not shift between
            // selected and unselected rows.
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#fafafa"));
        }
    }

    @Override
    public int getItemCount() {
        // Needs a non-null languageList.
        return languageList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        LinearLayout linearLayout;
        CardView cardView;

        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_lang);
            imageView = itemView.findViewById(R.id.imageView);
            linearLayout = itemView.findViewById(R.id.LinearLangLayout);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
