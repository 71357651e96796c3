/*
 * Shows a flyer's category fields as editable text lines in a RecyclerView. Each row inflates a
 * layout that holds one EditText. Binding puts the field's label into the hint and its current
 * text into the box, so an empty box still shows what the line is for.
 */
package com.velrino.aol.flyers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.flyers.model.FlyerBasedCategoryFields;

import java.util.List;

public class FlyersEditingAdapter extends RecyclerView.Adapter<FlyersEditingAdapter.MyHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, and both counting and binding read it directly, so
     * changes to it need a matching notify call.
     */
    private List<FlyerBasedCategoryFields> lists = null;
    private onClickItem onClickItem;
    private static final String TAG = "FlyersEditingAdapter";

    public FlyersEditingAdapter(List<FlyerBasedCategoryFields> lists, Context context ,onClickItem onClickItem) {
        this.lists = lists;
        this.context = context;
        this.onClickItem = onClickItem;
    }

    @Override
    public FlyersEditingAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType)  {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fyler_editing_layout, parent, false);
        FlyersEditingAdapter.MyHolder vh = new FlyersEditingAdapter.MyHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
       FlyerBasedCategoryFields fields = lists.get(position);

        // String.valueOf turns whatever the getter returns into text; a null object becomes the
        // word "null".
        holder.textView.setHint(String.valueOf(fields.getLabel()));

        holder.textView.setText(String.valueOf(fields.getText()));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public interface onClickItem {
        public void onClickfield(FlyerBasedCategoryFields fields ,int pos);
    }

    /**
     * The holder caches the row's EditText so that binding avoids a view lookup each time.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        EditText textView;

        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.editflyer_input_line);

        }

    }
}
