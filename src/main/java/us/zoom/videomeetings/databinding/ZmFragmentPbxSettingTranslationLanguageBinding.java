/*
 * Binds the translation-language screen, a LinearLayout root holding a RadioGroup and a
 * ZMPrismDefaultTopBar. Both inflate overloads lead to bind, which requires both children and
 * otherwise throws a NullPointerException naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingTranslationLanguageBinding implements ViewBinding {

    public final RadioGroup rgLanguages;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public static ZmFragmentPbxSettingTranslationLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxSettingTranslationLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root; the addView below needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_translation_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * rgLanguages is checked first, so if both children are missing the message names rgLanguages;
     * topBar is looked up only after rgLanguages is found.
     */
    public static ZmFragmentPbxSettingTranslationLanguageBinding bind(View view) {
        int id = R.id.rgLanguages;
        RadioGroup rgLanguages = (RadioGroup) ViewBindings.findChildViewById(view, id);
        if (rgLanguages != null) {
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                // The root cast to LinearLayout runs only after both lookups succeed; a view of
                // another type throws ClassCastException here.
                return new ZmFragmentPbxSettingTranslationLanguageBinding((LinearLayout) view, rgLanguages, topBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so bind is the only path in and both fields are always non-null.
     */
    private ZmFragmentPbxSettingTranslationLanguageBinding(LinearLayout rootView, RadioGroup rgLanguages, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.rgLanguages = rgLanguages;
        this.topBar = topBar;
    }
}
