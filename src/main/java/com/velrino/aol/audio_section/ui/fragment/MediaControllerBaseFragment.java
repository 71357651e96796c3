package com.velrino.aol.audio_section.ui.fragment;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.fragment.app.Fragment;

/**
 * Base of the player fragments: hands out the session's controller set on the hosting activity,
 * or null while the fragment is detached or none is set.
 */
public class MediaControllerBaseFragment extends Fragment {
    public MediaControllerCompat getSupportMediaController() {
        return getActivity() == null ? null : MediaControllerCompat.getMediaController(getActivity());
    }
}
