/*
 * A RecyclerView adapter that shows one row per GurudevTours entry, with its title, its date range
 * and its address with venue. A tap on a row's map text is reported to the hosting context through
 * OnclickListener, together with the tour and its current position.
 */
package com.velrino.aol.connect_gurudev.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.model.GurudevTours;

import java.util.List;

public class GurudevTourAdapter extends RecyclerView.Adapter<GurudevTourAdapter.ViewHolder> {

   private Context context;
   private List<GurudevTours> Gurudevtours;
   private OnclickListener onclickListener;

    public  interface OnclickListener{
       void OnMapClick(GurudevTours gurudevTourData,int position);
    }
    /**
     * The context must implement OnclickListener, or this cast throws ClassCastException at
     * construction. The list is stored as given, so later changes to it show up on the next bind.
     */
    public GurudevTourAdapter(Context context, List<GurudevTours> data) {
        onclickListener = (OnclickListener)context;
        Gurudevtours = data;
        this.context =context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gurudev_tours_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull com.velrino.aol.connect_gurudev.view.adapter.GurudevTourAdapter.ViewHolder holder, int position) {
        GurudevTours gurudevTours = Gurudevtours.get(position);
        holder.title.setText(gurudevTours.getTitle());
        // Joins the two dates with " - ", so a start of "1 May" and an end of "3 May" display as
        // "1 May - 3 May".
        holder.date.setText(gurudevTours.getStartdate() + " - " + gurudevTours.getEnddate());
        holder.address.setText(gurudevTours.getAddress()+ " - " + gurudevTours.getVenue());

    }

    @Override
    public int getItemCount() {
        return Gurudevtours.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView map;
        private TextView title,date,address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_name);
            date = itemView.findViewById(R.id.txt_date);
            address = itemView.findViewById(R.id.txt_address);
            map = itemView.findViewById(R.id.guru_dev_txt_googlemap);

            // The listener is attached once per holder, and the position is read at click time, so
            // a recycled holder reports the tour it currently shows.
            map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickListener.OnMapClick(Gurudevtours.get(getAdapterPosition()),getAdapterPosition());
                }
            });

        }

    }
}
