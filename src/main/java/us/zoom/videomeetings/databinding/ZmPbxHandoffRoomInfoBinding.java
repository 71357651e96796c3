/*
 * Binds the zm_pbx_handoff_room_info layout: a ConstraintLayout root containing three
 * ConstraintLayout panels, btnCancel and btnDetect buttons, two status labels, a ProgressBar and a
 * room-name TextView. inflate runs the layout through bind, which must find all nine children
 * before the private constructor stores them, so any instance exposes nine non-null views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxHandoffRoomInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDetect;

    @NonNull
    public final TextView lblHandOffComplete;

    @NonNull
    public final TextView lblHandingOff;

    /**
     * The three panel fields are ConstraintLayout children found under the root, which is itself a
     * ConstraintLayout, so getRoot() returns none of them.
     */
    @NonNull
    public final ConstraintLayout panelHandOffCompleted;

    @NonNull
    public final ConstraintLayout panelHandingOff;

    @NonNull
    public final ConstraintLayout panelRoomInfo;

    @NonNull
    public final ProgressBar processBar;

    @NonNull
    public final TextView txtRoomName;

    @NonNull
    public static ZmPbxHandoffRoomInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxHandoffRoomInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false; viewGroup, when non-null, supplies layout params, and
        // addView below does the attaching, so attachToParent true with a null viewGroup throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.zm_pbx_handoff_room_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * ConstraintLayout arguments are positional: the first is the root and the next three become
     * panelHandOffCompleted, panelHandingOff and panelRoomInfo in that order.
     */
    private ZmPbxHandoffRoomInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ProgressBar progressBar, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.btnCancel = button;
        this.btnDetect = button2;
        this.lblHandOffComplete = textView;
        this.lblHandingOff = textView2;
        this.panelHandOffCompleted = constraintLayout2;
        this.panelHandingOff = constraintLayout3;
        this.panelRoomInfo = constraintLayout4;
        this.processBar = progressBar;
        this.txtRoomName = textView3;
    }

    /**
     * Nine lookups run in field order, from btnCancel to txtRoomName, each nested in the success
     * of the one before. The first miss ends the chain with id naming that view: if
     * panelHandingOff is absent, btnCancel through panelHandOffCompleted are found, id becomes
     * R.id.panelHandingOff, its lookup returns null and control skips to the exception, leaving
     * panelRoomInfo, processBar and txtRoomName unchecked.
     */
    @NonNull
    public static ZmPbxHandoffRoomInfoBinding bind(@NonNull View view) {
        String str;
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnDetect;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.lblHandOffComplete;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.lblHandingOff;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.panelHandOffCompleted;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.panelHandingOff;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.panelRoomInfo;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = R.id.processBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        id = R.id.txtRoomName;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // The bind locals are numbered one lower than the
                                            // constructor parameters: local constraintLayout is
                                            // panelHandOffCompleted and lands in parameter
                                            // constraintLayout2, because the cast root takes the
                                            // first ConstraintLayout slot. Swapping any two of
                                            // these same-typed arguments would still compile and
                                            // mix up the panels.
                                            return new ZmPbxHandoffRoomInfoBinding((ConstraintLayout) view, button, button2, textView, textView2, constraintLayout, constraintLayout2, constraintLayout3, progressBar, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
