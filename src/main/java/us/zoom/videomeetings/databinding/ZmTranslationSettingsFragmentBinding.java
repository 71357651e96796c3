/*
 * Holds direct references to the twelve child views of the translation settings layout under a
 * LinearLayout root. These are close and save controls, a title bar and title, two option rows,
 * and text views for hints and for the speaking and translation languages. Inflation reads
 * R.layout.zm_translation_settings_fragment and delegates to bind, which resolves every child once
 * by id and stores the results through the private constructor. The fields are final and set only
 * there, so the binding reflects the tree as it was at bind time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmTranslationSettingsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Close and save are both ZMCommonTextView rather than Button; the casts in bind must match
     * the classes the layout declares.
     */
    @NonNull
    public final ZMCommonTextView btnClose;

    @NonNull
    public final ZMCommonTextView btnSave;

    @NonNull
    public final ZMCommonTextView captionLangHint;

    @NonNull
    public final LinearLayout optionSpeakingLanguage;

    @NonNull
    public final LinearLayout optionTranslateLanguage;

    /**
     * A ConstraintLayout nested under the LinearLayout root; bind checks its class with its own
     * cast.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ZMCommonTextView translationLangHint;

    @NonNull
    public final ZMCommonTextView txtCurrentSpeakingLanguage;

    @NonNull
    public final ZMCommonTextView txtCurrentTranslationLanguage;

    /**
     * A plain TextView, unlike txtCurrentSpeakingLanguage; the declared field type is what bind
     * casts to.
     */
    @NonNull
    public final TextView txtSpeakingLanguage;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public final TextView txtTranslationLanguage;

    @NonNull
    public static ZmTranslationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTranslationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches the root and
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_translation_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmTranslationSettingsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCommonTextView btnClose, @NonNull ZMCommonTextView btnSave,
            @NonNull ZMCommonTextView captionLangHint,
            @NonNull LinearLayout optionSpeakingLanguage,
            @NonNull LinearLayout optionTranslateLanguage, @NonNull ConstraintLayout titleBar,
            @NonNull ZMCommonTextView translationLangHint,
            @NonNull ZMCommonTextView txtCurrentSpeakingLanguage,
            @NonNull ZMCommonTextView txtCurrentTranslationLanguage,
            @NonNull TextView txtSpeakingLanguage, @NonNull ZMCommonTextView txtTitle,
            @NonNull TextView txtTranslationLanguage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.captionLangHint = captionLangHint;
        this.optionSpeakingLanguage = optionSpeakingLanguage;
        this.optionTranslateLanguage = optionTranslateLanguage;
        this.titleBar = titleBar;
        this.translationLangHint = translationLangHint;
        this.txtCurrentSpeakingLanguage = txtCurrentSpeakingLanguage;
        this.txtCurrentTranslationLanguage = txtCurrentTranslationLanguage;
        this.txtSpeakingLanguage = txtSpeakingLanguage;
        this.txtTitle = txtTitle;
        this.txtTranslationLanguage = txtTranslationLanguage;
    }

    @NonNull
    public static ZmTranslationSettingsFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // Lookup order decides which view is reported when several are missing: with both btnSave
        // and txtTitle absent, the break after btnSave leaves id at R.id.btnSave, and txtTitle is
        // never checked.
        missingId: {
            id = R.id.btnClose;
            // A child found with the right id but another class throws ClassCastException on this
            // cast, bypassing the missing-view message; every later lookup follows the same rule.
            ZMCommonTextView btnClose = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            ZMCommonTextView btnSave = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.captionLangHint;
            ZMCommonTextView captionLangHint = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (captionLangHint == null) {
                break missingId;
            }

            id = R.id.optionSpeakingLanguage;
            LinearLayout optionSpeakingLanguage = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (optionSpeakingLanguage == null) {
                break missingId;
            }

            id = R.id.optionTranslateLanguage;
            LinearLayout optionTranslateLanguage = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (optionTranslateLanguage == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Found by id like any other child, so the title bar must carry R.id.titleBar under
            // the root and not be the root itself.
            ConstraintLayout titleBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.translationLangHint;
            ZMCommonTextView translationLangHint = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (translationLangHint == null) {
                break missingId;
            }

            id = R.id.txtCurrentSpeakingLanguage;
            ZMCommonTextView txtCurrentSpeakingLanguage = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentSpeakingLanguage == null) {
                break missingId;
            }

            id = R.id.txtCurrentTranslationLanguage;
            ZMCommonTextView txtCurrentTranslationLanguage = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentTranslationLanguage == null) {
                break missingId;
            }

            id = R.id.txtSpeakingLanguage;
            TextView txtSpeakingLanguage = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtSpeakingLanguage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTranslationLanguage;
            TextView txtTranslationLanguage = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTranslationLanguage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twelve lookups succeed, so a root of
            // the wrong type is detected last.
            return new ZmTranslationSettingsFragmentBinding((LinearLayout) rootView, btnClose,
                    btnSave, captionLangHint, optionSpeakingLanguage, optionTranslateLanguage,
                    titleBar, translationLangHint, txtCurrentSpeakingLanguage,
                    txtCurrentTranslationLanguage, txtSpeakingLanguage, txtTitle,
                    txtTranslationLanguage);
        }
        // getResourceName converts the failed id into its package:type/entry form, so a missing
        // save control yields a message ending in id/btnSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
