package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.LiveStreamChannelItem;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The live-stream services that the meeting offers, one row each: choosing one starts the stream on
 * it. The dialog closes once this user is neither host nor co-host any more (its subclass calls
 * {@link #onHostRoleChanged()} on role changes).
 */
public abstract class ZmBaseLiveStreamDialog extends ZMDialogFragment {

    /** The meeting's live-stream channels. */
    public List<LiveStreamChannelItem> getLiveStreamItems() {
        return LiveStreamChannelItem.getChannels();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<LiveStreamChannelItem> items = getLiveStreamItems();
        List<String> names = new ArrayList<>();
        for (LiveStreamChannelItem item : items) {
            names.add(item.getChannelName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.zm_item_dialog_livestream, names);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.zm_title_livestream_294520)
                .setAdapter(adapter, (dialog, which) -> LiveStreamChannelItem.startLiveStream(items.get(which)))
                .create();
    }

    protected void onHostRoleChanged() {
        if (!CaptionUtils2.isMyselfHost() && !CaptionUtils2.isMyselfCoHost()) {
            dismissAllowingStateLoss();
        }
    }
}
