/*
 * Lists downloaded e-books in a RecyclerView and forwards row taps and overflow-menu actions to
 * the hosting fragment. onBindViewHolder fills the title, author, like count and cover for each
 * EBook, and the ViewHolder's listeners fetch the tapped book by adapter position at click time. A
 * tap checks the stored plan flag and shows the premium dialog for premium books when no plan is
 * active. Otherwise it logs three analytics events and passes the book's language, file path, id,
 * font size and title to BookOnItemClick. The menu shares a book directly, or deletes it after a
 * confirmation dialog.
 */
package com.velrino.aol.download.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Adapter for the list of downloaded books.
 */

public class ReadAdapter extends RecyclerView.Adapter<ReadAdapter.ViewHolder> {

    private List<EBook> eBookList;
    /**
     * The fragment's host activity, used for Glide, string resources and dialogs.
     */
    private Context context;
    private BookOnItemClick bookOnItemClick;
    private OnDownloadViewMenuClickListener onClickListener;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * If the first cast fails, neither listener is assigned; if only the second fails,
     * bookOnItemClick is set and onClickListener stays null. FirebaseAnalytics still needs the
     * fragment to be attached, so that getActivity() returns its activity.
     */
    public ReadAdapter(List<EBook> eBookList, Fragment context) {
        this.eBookList = eBookList;
        this.context = context.getActivity();
        try {   //Fragment is casted ..
            bookOnItemClick = (BookOnItemClick) context;
            onClickListener = (OnDownloadViewMenuClickListener) context;
        } catch (ClassCastException exception) {
            exception.getMessage();
        }
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getActivity());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_multi_items_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Any exception while binding is printed and swallowed, which leaves that row partly
        // filled instead of stopping the list.
        try {
            EBook eBookModel = eBookList.get(position);
            // The ebook drawable is shown until the cover image has loaded.
            Glide.with(context).load(eBookModel.getBookFront()).apply(new RequestOptions().placeholder(R.drawable.ebook)).into(holder.title_pic);

            holder.title.setText(eBookModel.getBookTitle());
            holder.authorName.setText(eBookModel.getBookAuthor());

            // String.valueOf keeps setText from treating the count as a string resource id.
            holder.like.setText(String.valueOf(eBookModel.getBookLikeCounts()));


            // Every downloaded row hides the price icon and count; INVISIBLE keeps the space they
            // take in the layout.
            holder.currency.setVisibility(View.INVISIBLE);
            holder.currency_count.setVisibility(View.INVISIBLE);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return eBookList.size();
    }


    // Holds the views of one book row.
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * currency and currency_count are only hidden in onBindViewHolder, and more anchors the
         * overflow menu.
         */
        TextView title, authorName, currency_count, like;
        ImageView title_pic, more, currency;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_pic = itemView.findViewById(R.id.book_multi_items_thumb);
            title = itemView.findViewById(R.id.book_multi_items_title);
            authorName = itemView.findViewById(R.id.book_multi_items_description);
            like = itemView.findViewById(R.id.book_multi_items_count);
            more = itemView.findViewById(R.id.book_multi_items_moreoption);

            currency = itemView.findViewById(R.id.book_multi_items_currency_image);
            currency_count = itemView.findViewById(R.id.book_multi_items_currency_count);


            // The tapped book is read at getAdapterPosition() when the tap happens, so the
            // listener follows list changes made after binding.
            itemView.setOnClickListener(v -> {

                Utilites.avoidDoubleClicks(itemView);
                boolean isPlanActive = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                // FOR PREMIUM CONTENT

                // if user has purchased  plan entered in a block ..
                if (isPlanActive) {
                    // With an active plan every book opens, whether premium or not.
                    String id = String.valueOf(eBookList.get(getAdapterPosition()).getBookId());
                    String title = eBookList.get(getAdapterPosition()).getBookTitle();
                    String type = eBookList.get(getAdapterPosition()).getBookType();

                    // Three events are logged: selected content tagged "e-book", then
                    // downloaded-item-viewed and view-content, both tagged "ePub". Each carries
                    // the book id, and the last two also carry the title and type.
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.selected_content), id, "e-book");
                    AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, context.getString(R.string.downloaded_item_viewed), id, title, "ePub", type);
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.view_content), id, title, "ePub", type);
                    EBook eBookModel = eBookList.get(getAdapterPosition());
                    // The listener receives the language, the downloaded file path, the id, the
                    // stored font size and the title, all from the same EBook.
                    bookOnItemClick.onObjectClick(eBookModel.getLanguageName(),
                            eBookModel.getBookDownloadedFile(),
                            eBookModel.getBookId(),
                            eBookModel.getBookFontSize(),
                            eBookModel.getBookTitle());
                } else {
                    // check  current content if premium..
                    if (eBookList.get(getAdapterPosition()).getBookType().equalsIgnoreCase("premium")) {
                        // Reached only when no plan is active and the type is "premium" in any
                        // case, for example "PREMIUM". The book is not opened; any other type
                        // takes the same steps as with a plan.
                        Utilites.showPremiumDailog(context, "E-BookScreen");

                    } else {
                        String id = String.valueOf(eBookList.get(getAdapterPosition()).getBookId());
                        String title = eBookList.get(getAdapterPosition()).getBookTitle();
                        String type = eBookList.get(getAdapterPosition()).getBookType();
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventToSubmitId(mFirebaseAnalytics, context.getString(R.string.selected_content), id, "e-book");
                        AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, context.getString(R.string.downloaded_item_viewed), id, title, "ePub", type);
                        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, context.getString(R.string.view_content), id, title, "ePub", type);
                        EBook eBookModel = eBookList.get(getAdapterPosition());
                        bookOnItemClick.onObjectClick(eBookModel.getLanguageName(), eBookModel.getBookDownloadedFile(), eBookModel.getBookId(), eBookModel.getBookFontSize(), eBookModel.getBookTitle());
                    }
                }
            });

            // A new popup is built on each tap, anchored to the more icon.
            more.setOnClickListener(view -> {

                PopupMenu popupMenu = new PopupMenu(view.getContext(), more);
                popupMenu.inflate(R.menu.download_book_menu);
                popupMenu.setGravity(Gravity.RIGHT);


                //handle popup menu item click ....
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.delete_book:
                            showDeleteCustomDialog();
                            break;
                        case R.id.share_book:
                            EBook eBookModel = eBookList.get(getAdapterPosition());
                            onClickListener.OnShareClick(eBookModel, getAdapterPosition());
                            break;

                    }
                    // Returning false reports the item click to PopupMenu as unhandled; the chosen
                    // action has already run.
                    return false;
                });

                //display menu icons...
                try {
                    // Reads PopupMenu's private mPopup field by reflection to force icons on. Any
                    // failure is ignored, and the menu then shows without icons.
                    Field mFieldPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popupMenu);
                    mPopup.setForceShowIcon(true);
                } catch (Exception e) {
                }
                popupMenu.show();

            });

        }

        /**
         * The confirmation text names the book using the title view as it is currently displayed.
         */
        private void showDeleteCustomDialog() {
            View customlayout = LayoutInflater.from(context).inflate(R.layout.delete_playlist_layout, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(customlayout);
            TextView yes = customlayout.findViewById(R.id.custom_dialog_Yes);
            TextView no = customlayout.findViewById(R.id.custom_dialog_No);
            TextView txt = customlayout.findViewById(R.id.delete_playlist_custom_dialog_txt_message);

            final AlertDialog mDailog = builder.create();
            txt.setText("Are you sure you want to remove the " + " \"" + title.getText().toString() + " \"" + " from the downloads?");
            yes.setOnClickListener(v -> {


                // OnDeleteClick receives the book id and downloaded file path. This adapter
                // neither removes the row nor notifies the RecyclerView itself.
                EBook eBookModel = eBookList.get(getAdapterPosition());
                onClickListener.OnDeleteClick(eBookModel.getBookId(), eBookModel.getBookDownloadedFile());

                mDailog.dismiss();
            });

            no.setOnClickListener(v -> mDailog.dismiss());
            mDailog.show();

        }
    }

    /**
     * Implemented by the host fragment for the overflow menu's delete and share actions.
     */
    public interface OnDownloadViewMenuClickListener {
        void OnDeleteClick(int bookId, String bookFilePath);

        void OnShareClick(EBook eBookModel, int position);
    }

    //Interface to open the selected downloaded book

    public interface BookOnItemClick {
        void onObjectClick(String languageName, String filePath, int id, int fontSize, String bookTitle);
    }

}
