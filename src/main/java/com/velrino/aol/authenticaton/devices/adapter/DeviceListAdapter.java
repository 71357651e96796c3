/*
 * Shows devices in a RecyclerView, one row per DeviceListModel with its model name and last login
 * text. Each row's delete button passes that device's id to the DeleteDeviceView, which decides
 * what happens next; the adapter itself never changes the list.
 */
package com.velrino.aol.authenticaton.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.authenticaton.devices.DeleteDeviceView;
import com.velrino.aol.authenticaton.devices.model.DeviceListModel;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    /**
     * Held by reference as passed to the constructor, not copied; a null list shows no rows.
     */
    private List<DeviceListModel> deviceListModelList;
    private Context mContext;
    private DeleteDeviceView deleteDeviceView;

    public DeviceListAdapter(Context mContext, DeleteDeviceView deleteDeviceView, List<DeviceListModel> deviceListModelList) {
        this.mContext = mContext;
        this.deleteDeviceView = deleteDeviceView;
        this.deviceListModelList = deviceListModelList;
    }

    @NonNull
    @Override
    public DeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.devices_count_list, parent, false);
         return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListAdapter.ViewHolder holder, int position) {

        DeviceListModel deviceListModel = deviceListModelList.get(position);

        holder.deviceName.setText(deviceListModel.getModel());
        holder.lastLogin.setText(deviceListModel.getLast_login());

        // A new listener is set on every bind, so a recycled row deletes the device now bound to
        // it rather than an earlier one.
        holder.deleteDeivce.setOnClickListener(view -> {

            deleteDeviceView.onDeleteDeviceSelect(deviceListModel.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return deviceListModelList == null ? 0 : deviceListModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView deviceName;
        private TextView lastLogin;
        private ImageView deleteDeivce;

        /**
         * Looks up the row views once per holder, so binding only sets text and listeners.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            deviceName = itemView.findViewById(R.id.device_name);
            lastLogin = itemView.findViewById(R.id.login_time);
            deleteDeivce = itemView.findViewById(R.id.delete_btn);
        }
    }
}
