/*
 * Holds ten TextViews of the AVS statistics layout under a LinearLayout root: send and receive
 * values for frame rate, jitter, latency, packet loss and resolution. inflate builds the layout,
 * attaches it to a parent only on request and hands the root to bind. bind looks up the ten ids in
 * a fixed order and throws on the first one missing, naming its resource. Four of its id pairs are
 * also used by the audio statistics binding, so each search is confined to the given root to keep
 * the two layouts apart.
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

public final class StatisticContentAvsLayoutBinding implements ViewBinding {
    /**
     * A LinearLayout, because bind casts the root to that type.
     */
    private final LinearLayout rootView;

    /**
     * Each of the ten public fields is set once in the constructor and is non-null after bind
     * returns.
     */
    public final TextView framePerSecondReceive;

    public final TextView framePerSecondSend;

    public final TextView jitterReceive;

    public final TextView jitterSend;

    public final TextView latencyReceive;

    public final TextView latencySend;

    public final TextView packetLossReceive;

    public final TextView packetLossSend;

    public final TextView resolutionReceive;

    public final TextView resolutionSend;

    /**
     * Called only from bind, after all ten views have been checked.
     */
    private StatisticContentAvsLayoutBinding(LinearLayout rootView,
            TextView framePerSecondReceive, TextView framePerSecondSend,
            TextView jitterReceive, TextView jitterSend,
            TextView latencyReceive, TextView latencySend,
            TextView packetLossReceive, TextView packetLossSend,
            TextView resolutionReceive, TextView resolutionSend) {
        this.rootView = rootView;
        this.framePerSecondReceive = framePerSecondReceive;
        this.framePerSecondSend = framePerSecondSend;
        this.jitterReceive = jitterReceive;
        this.jitterSend = jitterSend;
        this.latencyReceive = latencyReceive;
        this.latencySend = latencySend;
        this.packetLossReceive = packetLossReceive;
        this.packetLossSend = packetLossSend;
        this.resolutionReceive = resolutionReceive;
        this.resolutionSend = resolutionSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned with no parent.
     */
    public static StatisticContentAvsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatisticContentAvsLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as this layout's root; true would return parent instead.
        View root = inflater.inflate(R.layout.statistic_content_avs_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatisticContentAvsLayoutBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        // Each of the ten checks sets id before its lookup, so a break always leaves id naming the
        // view just tried.
        missingId: {
            id = R.id.frame_per_second_receive;
            TextView framePerSecondReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (framePerSecondReceive == null) {
                break missingId;
            }

            id = R.id.frame_per_second_send;
            TextView framePerSecondSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (framePerSecondSend == null) {
                break missingId;
            }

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

            // For example, if the first eight views are found and resolution_receive is absent, id
            // equals R.id.resolution_receive when the break runs, and resolution_send is never
            // searched.
            id = R.id.resolution_receive;
            TextView resolutionReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resolutionReceive == null) {
                break missingId;
            }

            id = R.id.resolution_send;
            TextView resolutionSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resolutionSend == null) {
                break missingId;
            }

            // All ten arguments are TextViews, so they must follow the constructor's order by
            // position. A swap would still compile but would put values in the wrong fields.
            return new StatisticContentAvsLayoutBinding((LinearLayout) rootView,
                    framePerSecondReceive, framePerSecondSend, jitterReceive, jitterSend,
                    latencyReceive, latencySend, packetLossReceive, packetLossSend,
                    resolutionReceive, resolutionSend);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
