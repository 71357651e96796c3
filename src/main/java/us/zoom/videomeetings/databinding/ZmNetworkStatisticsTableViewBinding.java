/*
 * Binds a table layout of network statistics to a holder. It has a header row with items, send and
 * receive cells, rows for bandwidth, jitter and packet loss that each have a label, a send cell
 * and a receive cell, and three plain divider views. Every view is a required public final field,
 * so code that fills the table can write to, for example, tvJitterSend without a null check.
 * inflate creates the tree and delegates to bind. bind is the one place that resolves the fifteen
 * child views and calls the private constructor, and it throws rather than returning a partly
 * filled holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmNetworkStatisticsTableViewBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; bind fills it by casting the view it receives to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The three dividers are held as plain View because bind does not cast them, so any view class
     * under the matching ID is accepted.
     */
    public final View dividerBandwidth;

    public final View dividerHeader;

    public final View dividerPacketLoss;

    /**
     * The twelve text views are cast to ZMPrismTextView, so a view of another class under one of
     * these IDs makes bind throw ClassCastException.
     */
    public final ZMPrismTextView tvBandwidthLabel;

    public final ZMPrismTextView tvBandwidthReceive;

    public final ZMPrismTextView tvBandwidthSend;

    public final ZMPrismTextView tvHeaderItems;

    public final ZMPrismTextView tvHeaderReceive;

    public final ZMPrismTextView tvHeaderSend;

    public final ZMPrismTextView tvJitterLabel;

    public final ZMPrismTextView tvJitterReceive;

    public final ZMPrismTextView tvJitterSend;

    public final ZMPrismTextView tvPacketLossLabel;

    public final ZMPrismTextView tvPacketLossReceive;

    public final ZMPrismTextView tvPacketLossSend;

    /**
     * Form with no parent: the root is neither attached nor given parent layout params.
     */
    public static ZmNetworkStatisticsTableViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then attaches by hand, so bind always gets the layout's
     * own root rather than the parent; passing true with a null parent throws from addView.
     */
    public static ZmNetworkStatisticsTableViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_network_statistics_table_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns, unchanged, the root that bind received and cast.
        return this.rootView;
    }

    /**
     * Private so that only bind can build a holder, and bind calls it only after every lookup
     * returned non-null.
     */
    private ZmNetworkStatisticsTableViewBinding(ConstraintLayout rootView, View dividerBandwidth, View dividerHeader, View dividerPacketLoss, ZMPrismTextView tvBandwidthLabel, ZMPrismTextView tvBandwidthReceive, ZMPrismTextView tvBandwidthSend, ZMPrismTextView tvHeaderItems, ZMPrismTextView tvHeaderReceive, ZMPrismTextView tvHeaderSend, ZMPrismTextView tvJitterLabel, ZMPrismTextView tvJitterReceive, ZMPrismTextView tvJitterSend, ZMPrismTextView tvPacketLossLabel, ZMPrismTextView tvPacketLossReceive, ZMPrismTextView tvPacketLossSend) {
        this.rootView = rootView;
        this.dividerBandwidth = dividerBandwidth;
        this.dividerHeader = dividerHeader;
        this.dividerPacketLoss = dividerPacketLoss;
        this.tvBandwidthLabel = tvBandwidthLabel;
        this.tvBandwidthReceive = tvBandwidthReceive;
        this.tvBandwidthSend = tvBandwidthSend;
        this.tvHeaderItems = tvHeaderItems;
        this.tvHeaderReceive = tvHeaderReceive;
        this.tvHeaderSend = tvHeaderSend;
        this.tvJitterLabel = tvJitterLabel;
        this.tvJitterReceive = tvJitterReceive;
        this.tvJitterSend = tvJitterSend;
        this.tvPacketLossLabel = tvPacketLossLabel;
        this.tvPacketLossReceive = tvPacketLossReceive;
        this.tvPacketLossSend = tvPacketLossSend;
    }

    /**
     * Resolves the fifteen views in a fixed order: the three dividers; the bandwidth label,
     * receive and send; the header items, receive and send; then jitter; then packet loss. Each
     * level of nesting goes on only if the previous lookup was non-null; otherwise that level's
     * else branch copies its ID into i. For example, if every view is present except tvHeaderSend,
     * the lookups stop after tvHeaderReceive, i takes the tvHeaderSend ID at the matching else,
     * and the jitter and packet loss lookups never run.
     */
    public static ZmNetworkStatisticsTableViewBinding bind(View rootView) {
        int i = R.id.dividerBandwidth;
        View dividerBandwidth = ViewBindings.findChildViewById(rootView, i);
        if (dividerBandwidth != null) {
            int i2 = R.id.dividerHeader;
            View dividerHeader = ViewBindings.findChildViewById(rootView, i2);
            if (dividerHeader != null) {
                int i3 = R.id.dividerPacketLoss;
                View dividerPacketLoss = ViewBindings.findChildViewById(rootView, i3);
                if (dividerPacketLoss != null) {
                    int i4 = R.id.tvBandwidthLabel;
                    // Each cast runs right after its lookup; a null result passes the cast and is
                    // then caught by the check below it.
                    ZMPrismTextView tvBandwidthLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i4);
                    if (tvBandwidthLabel != null) {
                        int i5 = R.id.tvBandwidthReceive;
                        ZMPrismTextView tvBandwidthReceive = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i5);
                        if (tvBandwidthReceive != null) {
                            int i6 = R.id.tvBandwidthSend;
                            ZMPrismTextView tvBandwidthSend = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i6);
                            if (tvBandwidthSend != null) {
                                int i7 = R.id.tvHeaderItems;
                                ZMPrismTextView tvHeaderItems = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i7);
                                if (tvHeaderItems != null) {
                                    int i8 = R.id.tvHeaderReceive;
                                    ZMPrismTextView tvHeaderReceive = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i8);
                                    if (tvHeaderReceive != null) {
                                        int i9 = R.id.tvHeaderSend;
                                        ZMPrismTextView tvHeaderSend = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i9);
                                        if (tvHeaderSend != null) {
                                            int i10 = R.id.tvJitterLabel;
                                            ZMPrismTextView tvJitterLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i10);
                                            if (tvJitterLabel != null) {
                                                int i11 = R.id.tvJitterReceive;
                                                ZMPrismTextView tvJitterReceive = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i11);
                                                if (tvJitterReceive != null) {
                                                    int i12 = R.id.tvJitterSend;
                                                    ZMPrismTextView tvJitterSend = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i12);
                                                    if (tvJitterSend != null) {
                                                        int i13 = R.id.tvPacketLossLabel;
                                                        ZMPrismTextView tvPacketLossLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i13);
                                                        if (tvPacketLossLabel != null) {
                                                            int i14 = R.id.tvPacketLossReceive;
                                                            ZMPrismTextView tvPacketLossReceive = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i14);
                                                            if (tvPacketLossReceive != null) {
                                                                int i15 = R.id.tvPacketLossSend;
                                                                ZMPrismTextView tvPacketLossSend = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i15);
                                                                if (tvPacketLossSend != null) {
                                                                    // Reached only when all fifteen lookups succeeded,
                                                                    // and the root is cast only at this point, after the
                                                                    // ID checks.
                                                                    return new ZmNetworkStatisticsTableViewBinding((ConstraintLayout) rootView, dividerBandwidth, dividerHeader, dividerPacketLoss, tvBandwidthLabel, tvBandwidthReceive, tvBandwidthSend, tvHeaderItems, tvHeaderReceive, tvHeaderSend, tvJitterLabel, tvJitterReceive, tvJitterSend, tvPacketLossLabel, tvPacketLossReceive, tvPacketLossSend);
                                                                }
                                                                // From here outward, each assignment records the ID
                                                                // of the one lookup that failed; a failure at the
                                                                // first lookup leaves i at its starting
                                                                // dividerBandwidth value.
                                                                i = i15;
                                                            } else {
                                                                i = i14;
                                                            }
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reports only one missing ID per call even when several views are absent, because the
        // search stops at the first gap; the message carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
