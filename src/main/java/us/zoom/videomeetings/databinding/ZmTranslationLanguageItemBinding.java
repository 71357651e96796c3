/*
 * Holds references for a translation language list item: a ConstraintLayout root that carries a
 * selection image and a text view. Inflation reads R.layout.zm_translation_language_item and
 * delegates to bind. bind needs only two id lookups because the root doubles as one of the fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmTranslationLanguageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object that getRoot returns, so changes made through either reference affect
     * one view.
     */
    @NonNull
    public final ConstraintLayout languageLayout;

    @NonNull
    public final ImageView selectedLanguage;

    @NonNull
    public final TextView translationText;

    @NonNull
    public static ZmTranslationLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTranslationLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_translation_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmTranslationLanguageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout languageLayout, @NonNull ImageView selectedLanguage,
            @NonNull TextView translationText) {
        this.rootView = rootView;
        this.languageLayout = languageLayout;
        this.selectedLanguage = selectedLanguage;
        this.translationText = translationText;
    }

    @NonNull
    public static ZmTranslationLanguageItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        // The root view itself serves as the language layout.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException without reaching the missing-view path.
            ConstraintLayout languageLayout = (ConstraintLayout) rootView;

            id = R.id.selected_language;
            ImageView selectedLanguage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (selectedLanguage == null) {
                break missingId;
            }

            id = R.id.translation_text;
            TextView translationText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (translationText == null) {
                break missingId;
            }

            return new ZmTranslationLanguageItemBinding(languageLayout, languageLayout,
                    selectedLanguage, translationText);
        }
        // id holds whichever of the two lookups failed; for example, it holds
        // R.id.selected_language when the image is absent, even if the text view is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
