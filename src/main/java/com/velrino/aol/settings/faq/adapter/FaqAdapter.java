/*
 * Shows FAQ items in a RecyclerView, each row with a question, an answer and an arrow. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder, which parses the HTML text and
 * sets click listeners on the question and the arrow. Both listeners change the answer's
 * visibility, the arrow image and the item's flag together. The expanded state therefore lives in
 * the FaqPayload objects of the list, not in the views, and it survives row recycling.
 */
package com.velrino.aol.settings.faq.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.settings.faq.model.FaqPayload;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    /**
     * The list is held by reference, so flags set by taps are written into the caller's own
     * FaqPayload objects.
     */
    private List<FaqPayload> faqItemsList;
    private Context context;

    public FaqAdapter(List<FaqPayload> faqItemsList, Context context) {
        this.faqItemsList = faqItemsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View viewProduct = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_recyclerview_items, parent, false);
        ButterKnife.bind(this, viewProduct);
        // The ViewHolder constructor finds its views itself with findViewById.
        return new ViewHolder(viewProduct);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FaqPayload faqItemsListData = faqItemsList.get(position);
        holder.mIvtoggle_pic.setImageResource(faqItemsListData.getToggleimages());
        // The question is parsed twice: the first pass decodes entities and the second renders the
        // tags. For example, "&lt;b&gt;Q1&lt;/b&gt; " becomes "<b>Q1</b>" after trimming, then
        // bold "Q1".
        Spanned spanned_ques = Html.fromHtml(Html.fromHtml(faqItemsListData.getFAQsQuestions()).toString().trim());
        Spanned spanned_ans = Html.fromHtml(Html.fromHtml(faqItemsListData.getFAQsAnswers()).toString().trim());
        // The answer is shown in the same parsed form as the question, and a null answer throws
        // when it is parsed.
        holder.mTvanswer.setText(spanned_ans);
        holder.mTvques.setText(spanned_ques);
        // Every bind shows the answer and arrow that match the item's flag.
        holder.mTvanswer.setVisibility(faqItemsListData.isFlag() ? View.VISIBLE : View.GONE);
        holder.mIvtoggle_pic.setImageResource(faqItemsListData.isFlag() ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);

        // Listeners are set again on every bind, replacing the ones from the row's earlier item,
        // and each captures this position's item, so a recycled row toggles the item it shows now.
        holder.mTvques.setOnClickListener(v -> {
            // An expanded item collapses: its answer is hidden, the arrow points down and false is
            // stored. A collapsed item does the reverse and stores true.
            if (faqItemsListData.isFlag()) {

                holder.mTvanswer.setVisibility(View.GONE);
                holder.mIvtoggle_pic.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                faqItemsListData.setFlag(false);
            } else {

                holder.mTvanswer.setVisibility(View.VISIBLE);
                holder.mIvtoggle_pic.setImageResource(R.drawable.ic_expand_less_black_24dp);
                faqItemsListData.setFlag(true);
            }
        });

        // Tapping the arrow does the same as tapping the question, so both stay in step with the
        // stored flag.
        holder.mIvtoggle_pic.setOnClickListener(v -> {
            if (faqItemsListData.isFlag()) {

                holder.mTvanswer.setVisibility(View.GONE);
                holder.mIvtoggle_pic.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);

                faqItemsListData.setFlag(false);
            } else {

                holder.mTvanswer.setVisibility(View.VISIBLE);
                holder.mIvtoggle_pic.setImageResource(R.drawable.ic_expand_less_black_24dp);
                faqItemsListData.setFlag(true);
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty list shows no rows.
        return faqItemsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activity_faq_recyclerview_image)
        ImageView mIvtoggle_pic;
        @BindView(R.id.activity_faq_recyclerview_question)
        TextView mTvques;
        @BindView(R.id.activity_faq_recyclerview_answer)
        TextView mTvanswer;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mIvtoggle_pic = itemView.findViewById(R.id.activity_faq_recyclerview_image);
            this.mTvques = itemView.findViewById(R.id.activity_faq_recyclerview_question);
            this.mTvanswer = itemView.findViewById(R.id.activity_faq_recyclerview_answer);
        }
    }
}
