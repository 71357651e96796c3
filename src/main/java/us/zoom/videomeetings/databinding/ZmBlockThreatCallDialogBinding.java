/*
 * Binds the zm_block_threat_call_dialog layout, exposing its block and cancel buttons, container,
 * description and number text views, and edit text as final fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves six children in a fixed order and constructs
 * the binding only when all exist, otherwise throwing NullPointerException with the missing id.
 * The RelativeLayout root is stored twice, as rootView and as threatCallRootView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmBlockThreatCallDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button threatCallBlockBtn;

    public final Button threatCallCancelBtn;

    public final LinearLayout threatCallContainer;

    public final TextView threatCallDesc;

    public final EditText threatCallEdittext;

    public final TextView threatCallNumber;

    /**
     * This is the same object as rootView. bind casts the root directly instead of searching for
     * it among the children.
     */
    public final RelativeLayout threatCallRootView;

    private ZmBlockThreatCallDialogBinding(RelativeLayout rootView, Button threatCallBlockBtn, Button threatCallCancelBtn, LinearLayout threatCallContainer, TextView threatCallDesc, EditText threatCallEdittext, TextView threatCallNumber, RelativeLayout threatCallRootView) {
        this.rootView = rootView;
        this.threatCallBlockBtn = threatCallBlockBtn;
        this.threatCallCancelBtn = threatCallCancelBtn;
        this.threatCallContainer = threatCallContainer;
        this.threatCallDesc = threatCallDesc;
        this.threatCallEdittext = threatCallEdittext;
        this.threatCallNumber = threatCallNumber;
        this.threatCallRootView = threatCallRootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ZmBlockThreatCallDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens through addView
     * when z is true, so z true with a null viewGroup fails there.
     */
    public static ZmBlockThreatCallDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_block_threat_call_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each view found gates the next lookup, and id always holds the id being searched, so a null
     * result leaves id on the first missing view. For example, a layout lacking
     * threat_call_edittext reports that name even if threat_call_number is also absent, because
     * the search stops there.
     */
    public static ZmBlockThreatCallDialogBinding bind(View view) {
        int id = R.id.threat_call_block_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.threat_call_cancel_btn;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.threat_call_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.threat_call_desc;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.threat_call_edittext;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText != null) {
                            id = R.id.threat_call_number;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root is cast only after all six children are found, so a
                                // root that is not a RelativeLayout shows up here as
                                // ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                return new ZmBlockThreatCallDialogBinding(relativeLayout, button, button2, linearLayout, textView, editText, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
