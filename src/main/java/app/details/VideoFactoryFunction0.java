/*
 * No-argument factory that picks its result by an index fixed at construction. Case 0 builds a
 * VideoDetailsAdapter from the captured video activity, its layoutOrientation and a
 * ContentClickListener on that activity. Any other index passes the captured object to ka5.b and
 * returns its result.
 */
package app.details;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity.ContentClickListener;

import home.adapters.VideoDetailsAdapter;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ka5;

public final class VideoFactoryFunction0 implements Function0 {
    public final int caseIndex;
    public final Object input;

    public VideoFactoryFunction0(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int $id = this.caseIndex;
        Object capturedClass = this.input;
        switch ($id) {
            case 0:
                VideoDetailsActivity activity = (VideoDetailsActivity) capturedClass;
                // Each call creates a new adapter and listener, and layoutOrientation is read at
                // call time, not at construction.
                return new VideoDetailsAdapter(activity, activity.layoutOrientation, new ContentClickListener(activity));
            default:
                ka5 object = (ka5) capturedClass;
                return ka5.b(object);
        }
    }
}
