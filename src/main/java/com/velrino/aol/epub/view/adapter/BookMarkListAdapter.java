/*
 * RecyclerView adapter listing a book's bookmarks, showing chapter name and page for each
 * EBookmark and coloring rows from the "night_mode" preference. The hosting Context must implement
 * both OnClickItemsData and OnClickDeleteBookmark, and row taps and deletions are reported through
 * them. removeItem and restoreItem edit the list passed to the constructor in place and notify the
 * RecyclerView, so a delete followed by an undo puts the item back where it was.
 */
package com.velrino.aol.epub.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmark;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;

import java.util.List;

public class BookMarkListAdapter extends RecyclerView.Adapter<BookMarkListAdapter.MyViewHolder> {
    private static final String TAG="BookMarkListAdapter";
    private boolean  isNightModeEnable = false;
    private List<EBookmark> listBookMark;
    private Context context;
    private OnClickItemsData onClickItemsData;
    private OnClickDeleteBookmark  onClickDeleteBookmark;

    public BookMarkListAdapter(List<EBookmark> bookMarkList, Context c) {
        this.listBookMark = bookMarkList;
        this.context = c;
        // These casts throw ClassCastException at construction if the Context lacks either
        // interface.
        this.onClickItemsData= (OnClickItemsData) c;
        this.onClickDeleteBookmark=(OnClickDeleteBookmark) c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_bookmar_view, parent, false);
        return new MyViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Text is only set for a non-null list; the colors below are applied either way.
        if(listBookMark!=null) {
            holder.mPageTitle.setText(listBookMark.get(position).getChapterName());
            holder.mPageNumber.setText("Page:"+listBookMark.get(position).getPageNumber());

        }
        try {
            try {
                // The preference is read again on every bind, so rows bound after a mode change
                // get the new colors while rows already on screen keep theirs until rebound.
                isNightModeEnable= (boolean) SharedPrefsHelper.getInstance().get("night_mode");
            }catch (NullPointerException e){
                Tracer.debug(TAG,e.getMessage());
                isNightModeEnable=false;
            }
            if (isNightModeEnable){
                holder.mPageNumber.setTextColor(Color.parseColor("#ffffff"));
                holder.mPageTitle.setTextColor(Color.parseColor("#ffffff"));
                holder.linearLayoutBookMark.setBackgroundColor(Color.parseColor("#555555"));
            }else {
                holder.mPageNumber.setTextColor(Color.parseColor("#222222"));
                holder.mPageTitle.setTextColor(Color.parseColor("#222222"));
                holder.linearLayoutBookMark.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }catch (NullPointerException e){
            Log.e(TAG,e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return listBookMark.size();
    }

    public void removeItem(int position) {
        // The listener receives the item before it is removed, so it can still use it; the list
        // and the view are then updated at the same position.
        onClickDeleteBookmark.onClickBookMarkDelete(listBookMark.get(position));
        listBookMark.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Example: removeItem(2) followed by restoreItem(item, 2) puts the item back at index 2 and
     * animates its insertion.
     */
    public void restoreItem(EBookmark item, int position) {
        listBookMark.add(position, item);
        notifyItemInserted(position);
    }

    public List<EBookmark> getData() {
        return listBookMark;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private  TextView mPageTitle, mPageNumber;
        private LinearLayout linearLayoutBookMark;
        public MyViewHolder(View itemView) {
            super(itemView);

            mPageTitle = itemView.findViewById(R.id.chapter_Name);
            mPageNumber = itemView.findViewById(R.id.chapter_page_number);
            linearLayoutBookMark=itemView.findViewById(R.id.linear_layout_list_bookmark);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the holder is not bound to an item,
                // for example during a removal; the check keeps -1 from indexing the list.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onClickItemsData.onClickBookMark(listBookMark.get(pos).getPageNumber());
                }
            });
        }



    }

    public interface OnClickItemsData {
        void onClickBookMark(int pageNumber);
    }

    public interface OnClickDeleteBookmark{
        void onClickBookMarkDelete(EBookmark bookMarkModel);
    }
}
