/*
 * Video quality list for the player settings: BindingAdapter inflates the shared row layout, and
 * each row is bound by a QualityViewBinder that holds this adapter and through it the activity,
 * quality list and callback. The static selectedIndex is shared by every instance.
 */
package app.ui.settings;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.controller.QualitySelectorModel;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import java.util.ArrayList;

import app.databinding.ContentTitleBinding2;
import app.launcher.BindingAdapter;

/**
 * Quality list in the player settings. It shares the adapter_settings row layout and the
 * ContentTitleBinding2 cast.
 */
public final class QualityAdapter extends BindingAdapter {
    public final VideoDetailsActivity activity;
    public final ArrayList<QualitySelectorModel> qualities;
    public final VideoDetailsActivity.QualitySelectCallback listener;
    /**
     * Starts at Java's default of 0 and, being static, is shared across adapter instances.
     */
    public static int selectedIndex;

    public QualityAdapter(VideoDetailsActivity videoDetailsActivity, ArrayList items, VideoDetailsActivity.QualitySelectCallback qualitySelectCallback) {
        super(items);
        this.activity = videoDetailsActivity;
        // The same list object the base class counts and binds, so both see any change to it.
        this.qualities = items;
        this.listener = qualitySelectCallback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.adapter_settings;
    }

    @Override
    public final BindingViewHolder createViewHolder(ViewDataBinding contentTitleBinding) {
        return new QualityViewBinder((ContentTitleBinding2)contentTitleBinding, this);
    }
}
