/*
 * Feeds a RecyclerView with book rows: a cover loaded by Glide, the title, the author and a likes
 * count, plus a more-options popup for sharing. onCreateViewHolder inflates the book row and
 * builds a ViewHolder that finds its views and wires the popup. onBindViewHolder copies the entry
 * at a position into those views. A share tap resolves the holder's current position and passes it
 * to shareSong.
 */
package com.velrino.aol.program_material.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialBookList;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.util.List;

public class ProgramMaterialReadAdapter extends RecyclerView.Adapter<ProgramMaterialReadAdapter.ViewHolder> {
    /**
     * Book entries held by reference. Their size is the item count, and shareSong indexes into
     * them by adapter position.
     */
    private List<ProgramMaterialBookList> bookLists;
    /**
     * Cast to Activity in shareSong, so the adapter must be built with an Activity context for
     * sharing to work.
     */
    private Context context;

    public ProgramMaterialReadAdapter(List<ProgramMaterialBookList> bookLists, Context context) {
        this.bookLists = bookLists;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_multi_items_layout, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProgramMaterialBookList model = bookLists.get(position);
        String url = model.getAolBooksFront();
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ebook))
                .into(holder.imageView);
        // Unlike the audio and video adapters there is no fallback. Title, author (shown in the
        // description slot) and likes count come straight from the model.
        holder.mTvtitle.setText(model.getAolBooksTitle());
        holder.mTvDescription.setText(model.getAolBooksAuthor());
        holder.mTvCount.setText(String.valueOf(model.getLikesCount()));
    }

    @Override
    public int getItemCount() {
        return bookLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.book_multi_items_thumb)
        ImageView imageView;
        @BindView(R.id.book_multi_items_title)
        TextView mTvtitle;
        @BindView(R.id.book_multi_items_moreoption)
        ImageView moreOption;
        @BindView(R.id.book_multi_items_description)
        TextView mTvDescription;
        @BindView(R.id.book_multi_items_count)
        TextView mTvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.book_multi_items_thumb);
            mTvtitle = itemView.findViewById(R.id.book_multi_items_title);
            moreOption = itemView.findViewById(R.id.book_multi_items_moreoption);
            mTvDescription = itemView.findViewById(R.id.book_multi_items_description);
            mTvCount = itemView.findViewById(R.id.book_multi_items_count);
            moreOption.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(context, moreOption);
                popupMenu.inflate(R.menu.playlist_like_share_menu);
                popupMenu.setGravity(Gravity.RIGHT);
                // The shared menu resource also holds an add-to-playlist entry. It is hidden here
                // before the popup is shown.
                popupMenu.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.share_song: {
                            // Read at click time so the share uses the row's current position.
                            // NO_POSITION means the holder is detached, and nothing is shared.
                            int pos = getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                shareSong(pos);
                            }
                        }
                    }
                    return false;
                });
                // Force the popup to show menu item icons via reflection
                try {
                    // Reflection on PopupMenu's private field forces icons. Any failure is ignored
                    // and the plain menu is shown.
                    Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception ignored) {

                }
                popupMenu.show();
            });

        }
    }
    private void shareSong(int pos){
        // Shares the cover URL and title with the label "Book". There is no playlist branch as in
        // the audio and video adapters.
        Utilites.ShareDetails(String.valueOf(bookLists.get(pos).getAolBooksFront()), String.valueOf(bookLists.get(pos).getAolBooksTitle()),"Book",(Activity)context);
    }
}
