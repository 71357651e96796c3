/*
 * Click handler for a playback speed row: a click on contentTitle gives the speed listener the
 * adapter's list and this row's position, then redraws the whole list.
 */
package app.ui.settings;

import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.model.controller.SpeedControlModel;

import app.databinding.ContentTitleBinding;
import app.launcher.BindingAdapter;

public final class SpeedClickHandler extends BindingAdapter.BindingClickHandler<ContentTitleBinding, SpeedControlModel> {
    public final int position;
    public final SpeedAdapter adapter;

    public SpeedClickHandler(SpeedControlModel model, int position, SpeedAdapter adapter) {
        super(model);
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.contentTitle) {
            SpeedAdapter adapter = this.adapter;
            // The listener gets the full list from getCategoryArrayList together with the tapped
            // position captured at bind time.
            adapter.listener.onSpeedModelsUpdated(adapter.getCategoryArrayList(), position);
            adapter.notifyDataSetChanged();
        }
    }
}
