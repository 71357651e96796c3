/*
 * Binds the zm_dynamic_conf_language_interpretation layout, a ConstraintLayout root with a
 * selectable LinearLayout and three text views, to typed fields. inflate builds the tree and calls
 * bind, which casts the root first and then resolves four children by ID, throwing on the first
 * one missing. The root is stored twice, as rootView and as dynamiclanguageInterpretatio, so both
 * fields name the same instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicConfLanguageInterpretationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout dynamiclanguageInterpretatio;

    public final LinearLayout selectListeningIn;

    public final ZMCommonTextView showLan1;

    public final ZMCommonTextView showLan2;

    public final ZMCommonTextView txtListeningIn;

    public static ZmDynamicConfLanguageInterpretationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDynamicConfLanguageInterpretationBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Attachment to viewGroup happens only through the explicit addView, which requires a
        // non-null parent when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_dynamic_conf_language_interpretation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmDynamicConfLanguageInterpretationBinding(ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, LinearLayout linearLayout, ZMCommonTextView zMCommonTextView,
            ZMCommonTextView zMCommonTextView2, ZMCommonTextView zMCommonTextView3) {
        this.rootView = constraintLayout;
        this.dynamiclanguageInterpretatio = constraintLayout2;
        this.selectListeningIn = linearLayout;
        this.showLan1 = zMCommonTextView;
        this.showLan2 = zMCommonTextView2;
        this.txtListeningIn = zMCommonTextView3;
    }

    public static ZmDynamicConfLanguageInterpretationBinding bind(View view) {
        // The cast happens before any lookup. So a root of the wrong type fails with a
        // ClassCastException before any missing child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id starts at selectListeningIn and moves through showLan1, showLan2 and txtListeningIn,
        // so it always names the lookup in progress.
        int id = R.id.selectListeningIn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.showLan1;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                id = R.id.showLan2;
                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (zMCommonTextView2 != null) {
                    id = R.id.txtListeningIn;
                    ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (zMCommonTextView3 != null) {
                        return new ZmDynamicConfLanguageInterpretationBinding(constraintLayout, constraintLayout,
                                linearLayout, zMCommonTextView, zMCommonTextView2, zMCommonTextView3);
                    }
                }
            }
        }
        // Names the first absent ID. If showLan2 is missing, its name appears in the message even
        // though selectListeningIn and showLan1 were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
