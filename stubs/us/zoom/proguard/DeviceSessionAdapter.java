package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.databinding.ZmDeviceSessionItemBinding;

/**
 * Stand-in for the meeting SDK's signed-in devices list adapter (not in this tree), as
 * DeviceSessionFragment uses it: one row per device of the list it is given (name, hardware,
 * system, last sign-in time, place, and an SDK mark for SDK sign-ins); a row's sign-out button
 * asks the listener to sign that device out by its token, unless sign-out buttons are hidden.
 */
public class DeviceSessionAdapter extends RecyclerView.Adapter<DeviceSessionAdapter.Holder> {
    public interface Listener {
        void kickOutDevice(int pos, String token);
    }

    private final Listener listener;
    private final List<PTAppProtos.UserLoginDeviceItemProto> items = new ArrayList<>();
    private boolean hideLogoutButton;

    public DeviceSessionAdapter(Listener listener, @Nullable Context context) {
        this.listener = listener;
    }

    public void setData(PTAppProtos.UserLoginDeviceItemListProto list) {
        items.clear();
        items.addAll(list.getUserDeviceItemsList());
    }

    public void setHideLogoutButton(boolean hide) {
        hideLogoutButton = hide;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ZmDeviceSessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PTAppProtos.UserLoginDeviceItemProto item = items.get(position);
        ZmDeviceSessionItemBinding b = holder.binding;
        b.deviceName.setText(item.getDeviceName());
        b.deviceHardware.setText(item.getHardware());
        b.deviceOs.setText(item.getOs());
        b.lastLoginTime.setText(item.getLastLoginTime());
        b.loginLocation.setText(item.getLocation());
        b.mSDKTextView.setVisibility(item.getIsSdk() ? View.VISIBLE : View.GONE);
        b.kickoutImage.setVisibility(hideLogoutButton ? View.GONE : View.VISIBLE);
        b.kickoutImage.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.kickOutDevice(pos, items.get(pos).getToken());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ZmDeviceSessionItemBinding binding;

        Holder(ZmDeviceSessionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
