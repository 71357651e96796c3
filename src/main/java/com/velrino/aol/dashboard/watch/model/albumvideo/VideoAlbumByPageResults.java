package com.velrino.aol.dashboard.watch.model.albumvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's video album by page results, as the server sends it (read with Gson). */
public class VideoAlbumByPageResults {
}
