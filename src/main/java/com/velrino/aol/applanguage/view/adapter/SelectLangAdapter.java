/*
 * Shows a list of LangModel entries as cards, highlights the single selected row and reports taps
 * to the hosting context. The selected index starts from AppLanguageActivity.oldLangPosition and
 * lives in selectedPosition. onBindViewHolder compares each row's position with it to pick the
 * checked or plain style. A tap updates selectedPosition and passes the row's language code,
 * language number and position to the context through AppLangListener. It then rebinds every row
 * so the earlier highlight clears.
 */
package com.velrino.aol.applanguage.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.applanguage.view.AppLanguageActivity;
import com.velrino.aol.connect_gurudev.model.LangModel;
import com.velrino.aol.utilities.Tracer;

import java.util.List;

public class SelectLangAdapter extends RecyclerView.Adapter<SelectLangAdapter.MyHolder> {

    AppLangListener appLangListener;
    private List<LangModel> list;
    private Context mcontext;
    private final String TAG = SelectLangAdapter.class.getSimpleName();
    /**
     * Index of the highlighted row. Only one position can match it, so changing it and rebinding
     * moves the highlight.
     */
    private int selectedPosition = 0;


    public SelectLangAdapter(List<LangModel> list, Context context) {
        this.list = list;
        this.mcontext = context;
        this.selectedPosition = AppLanguageActivity.oldLangPosition;
        try {
            // The context is expected to implement AppLangListener. If it does not, the cast fails
            // and the field stays null, and the click handler tries the cast again.
            appLangListener = (AppLangListener) mcontext;
        } catch (ClassCastException e) {
            e.getMessage();
        } catch (NumberFormatException e) {
            e.getMessage();
        }

    }

    @Override
    public SelectLangAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_language_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectLangAdapter.MyHolder holder, final int position) {
        holder.textView.setText(list.get(position).getLang());

        // Both branches set every styled view, because a recycled holder keeps the styling of the
        // row it last showed.
        if (selectedPosition == position) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#feebc4"));
            holder.mLanguageLayout.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#fafafa"));
            holder.mLanguageLayout.setVisibility(View.INVISIBLE);
        }

        holder.linearLayout.setOnClickListener(view -> {
            // Uses the position captured when the row was bound. For example, tapping row 2 sets
            // selectedPosition to 2, so s1 and s2 both come from row 2.
            selectedPosition = position;

            String s1 = String.valueOf(list.get(position).getLangCode());
            String s2 = String.valueOf(list.get(selectedPosition).getLanguageNumber());

            Tracer.info(TAG, s1);
            Tracer.info(TAG, s2);
            try {
                appLangListener = (AppLangListener) mcontext;
                appLangListener.getSelectLanguage(s1, s2, selectedPosition);
                // Rebinds all rows so the previously highlighted row switches back to the plain
                // style. This is reached only if the cast and the callback did not throw.
                notifyDataSetChanged();
            } catch (ClassCastException e) {
                Tracer.warning(TAG, e.toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the hosting context to receive a tap. s1 is the row's language code and s2
     * its language number, both as strings, followed by the row position.
     */
    public interface AppLangListener {
        void getSelectLanguage(String s1, String s2, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        LinearLayout linearLayout;
        CardView cardView;
        LinearLayoutCompat mLanguageLayout;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_lang);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.LinearLangLayout);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            mLanguageLayout = itemView.findViewById(R.id.app_language_layout);
        }
    }
}
