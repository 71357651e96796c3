/*
 * Audio language list for the player settings, built on BindingAdapter with the adapter_settings
 * row layout; each row is bound by an AudioTrackViewBinder that holds this adapter. The static
 * selectedLanguage is shared by every instance and written by AudioLangClickHandler.
 */
package app.ui.settings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.utils.SubTitleModel;

import java.util.ArrayList;

import app.databinding.ContentTitleBinding2;
import app.details.AudioTrackSelectCallback;
import app.launcher.BindingAdapter;

public final class AudioLangAdapter extends BindingAdapter{
    public final Context context;
    public final ArrayList<SubTitleModel> audioLanguages;
    public final AudioTrackSelectCallback listener;
    /**
     * Starts empty and, being static, outlives any one adapter instance.
     */
    public static String selectedLanguage = "";

    public AudioLangAdapter(Context context, ArrayList items, AudioTrackSelectCallback audioTrackSelectCallback) {
        super(items);
        this.context = context;
        // The same list the base class counts and binds, kept typed here for
        // AudioLangClickHandler.
        this.audioLanguages = items;
        this.listener = audioTrackSelectCallback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.adapter_settings;
    }

    @Override
    public final BindingViewHolder createViewHolder(ViewDataBinding contentTitleBinding) {
        return new AudioTrackViewBinder((ContentTitleBinding2) contentTitleBinding, this);
    }
}
