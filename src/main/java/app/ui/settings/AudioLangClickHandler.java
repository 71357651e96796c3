/*
 * Handles a tap on an audio language row: it hides the next view in the season selector layout,
 * stores the row's id as the selected language, tells the video details activity to prefer that
 * language, sends a player analytics event and redraws the list.
 */
package app.ui.settings;

import android.annotation.SuppressLint;
import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.utils.SubTitleModel;

import java.util.ArrayList;

import app.databinding.ContentTitleBinding;
import app.details.AudioTrackSelectCallback;
import app.launcher.BindingAdapter;

public final class AudioLangClickHandler extends BindingAdapter.BindingClickHandler<ContentTitleBinding, SubTitleModel> {
    public final int position;
    public final AudioLangAdapter adapter;

    public AudioLangClickHandler(SubTitleModel item, int position, AudioLangAdapter adapter) {
        super(item);
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View view) {
        // Only clicks from the contentTitle view act; others, and a null view, are ignored.
        if (view != null && view.getId() == R.id.contentTitle) {
            AudioLangAdapter adapter = this.adapter;
            AudioTrackSelectCallback audioTrackSelectCallback = adapter.listener;
            ArrayList<SubTitleModel> arrayList = adapter.audioLanguages;
            // getActivity must return a non-null activity, since getBinding is called on it
            // directly.
            VideoDetailsActivity videoDetailsActivity = audioTrackSelectCallback.getActivity();
            // View.GONE hides the settings panel once a choice is made.
            videoDetailsActivity.getBinding().seasonSelectorLayout.next.setVisibility(View.GONE);

            int i = position;
            SubTitleModel selectedModel;
            // A null list, null row model or null id all end up as an empty string; a row whose
            // model has a null id makes both selectedLanguage and the preferred language empty.
            String selectedId = (arrayList == null || (selectedModel = arrayList.get(i)) == null) ? null : selectedModel.getId();
            AudioLangAdapter.selectedLanguage = selectedId == null ? "" : selectedId;
            SubTitleModel model;
            // The id is read from the same row again, so it matches the value stored above.
            String id = (arrayList == null || (model = arrayList.get(i)) == null) ? null : model.getId();
            videoDetailsActivity.setPreferredAudioLanguage(id != null ? id : "");
            // The event is sent after both updates and carries the stored selection.
            VideoDetailsActivity.sendPlayerAnalytics(videoDetailsActivity, "video_audiolang_change", AudioLangAdapter.selectedLanguage);
            // Redraws every row after the static selection has changed.
            adapter.notifyDataSetChanged();
        }
    }
}
