/*
 * Subtitle list for the player settings, wired like the other settings adapters: each row is bound
 * by a CaptionViewBinder holding this adapter. The static selectedSubtitle is shared by all
 * instances.
 */
package app.ui.settings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.utils.SubTitleModel;

import java.util.ArrayList;

import app.databinding.ContentTitleBinding2;
import app.details.SubtitleSelectCallback;
import app.launcher.BindingAdapter;

/**
 * Subtitle list in the player settings. It uses the shared row layout and ContentTitleBinding2
 * cast.
 */
public final class SubtitleAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<SubTitleModel> subtitles;
    public final SubtitleSelectCallback listener;
    /**
     * Starts as "off" and, being static, keeps its value across adapter instances.
     */
    public static String selectedSubtitle = "off";

    public SubtitleAdapter(Context context, ArrayList items, SubtitleSelectCallback subtitleSelectCallback) {
        super(items);
        this.context = context;
        // The same list object passed to the base class, so row count and the typed list always
        // agree.
        this.subtitles = items;
        this.listener = subtitleSelectCallback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.adapter_settings;
    }

    @Override
    public final BindingViewHolder createViewHolder(ViewDataBinding contentTitleBinding) {
        return new CaptionViewBinder((ContentTitleBinding2)contentTitleBinding, this);
    }
}
