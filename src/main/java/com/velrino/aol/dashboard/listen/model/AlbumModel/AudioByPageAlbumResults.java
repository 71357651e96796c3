package com.velrino.aol.dashboard.listen.model.AlbumModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's audio by page album results, as the server sends it (read with Gson). */
public class AudioByPageAlbumResults {
}
