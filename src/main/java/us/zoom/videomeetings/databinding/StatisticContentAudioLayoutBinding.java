/*
 * Holds eight TextViews of the audio statistics layout under a LinearLayout root: a send and a
 * receive value each for frequency, jitter, latency and packet loss. inflate builds the layout,
 * attaches it only on request and passes the root to bind. bind checks the eight ids in a fixed
 * order, receive before send within each pair, and throws on the first one it cannot find. The
 * jitter, latency and packet loss ids also appear in the AVS statistics binding. R.id values are
 * shared across the app, so each lookup must stay confined to this layout's root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class StatisticContentAudioLayoutBinding implements ViewBinding {
    /**
     * Declared as a LinearLayout, which bind enforces with a cast.
     */
    private final LinearLayout rootView;

    /**
     * Fields come in receive and send pairs, and all eight are non-null once construction
     * succeeds.
     */
    public final TextView frequencyReceive;

    public final TextView frequencySend;

    public final TextView jitterReceive;

    public final TextView jitterSend;

    public final TextView latencyReceive;

    public final TextView latencySend;

    public final TextView packetLossReceive;

    public final TextView packetLossSend;

    private StatisticContentAudioLayoutBinding(LinearLayout rootView,
            TextView frequencyReceive, TextView frequencySend,
            TextView jitterReceive, TextView jitterSend,
            TextView latencyReceive, TextView latencySend,
            TextView packetLossReceive, TextView packetLossSend) {
        this.rootView = rootView;
        this.frequencyReceive = frequencyReceive;
        this.frequencySend = frequencySend;
        this.jitterReceive = jitterReceive;
        this.jitterSend = jitterSend;
        this.latencyReceive = latencyReceive;
        this.latencySend = latencySend;
        this.packetLossReceive = packetLossReceive;
        this.packetLossSend = packetLossSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching.
     */
    public static StatisticContentAudioLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatisticContentAudioLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the result is this layout's root and not parent.
        // Attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.statistic_content_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatisticContentAudioLayoutBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        // Any failed check breaks out of this block with id set to the resource that failed, which
        // skips the return.
        missingId: {
            id = R.id.frequency_receive;
            TextView frequencyReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyReceive == null) {
                break missingId;
            }

            id = R.id.frequency_send;
            TextView frequencySend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencySend == null) {
                break missingId;
            }

            // If both frequency views exist but jitter_receive does not, the break below leaves id
            // at R.id.jitter_receive.
            id = R.id.jitter_receive;
            TextView jitterReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jitterReceive == null) {
                break missingId;
            }

            id = R.id.jitter_send;
            TextView jitterSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jitterSend == null) {
                break missingId;
            }

            id = R.id.latency_receive;
            TextView latencyReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latencyReceive == null) {
                break missingId;
            }

            id = R.id.latency_send;
            TextView latencySend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latencySend == null) {
                break missingId;
            }

            id = R.id.packet_loss_receive;
            TextView packetLossReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (packetLossReceive == null) {
                break missingId;
            }

            id = R.id.packet_loss_send;
            TextView packetLossSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (packetLossSend == null) {
                break missingId;
            }

            // The arguments match the constructor only by position. Since all eight are TextViews,
            // swapping two would still compile but would wire a value to the wrong field.
            return new StatisticContentAudioLayoutBinding((LinearLayout) rootView, frequencyReceive,
                    frequencySend, jitterReceive, jitterSend, latencyReceive, latencySend,
                    packetLossReceive, packetLossSend);
        }
        // getResourceName yields the package:type/name form, so the message says exactly which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
