package com.velrino.aol.dashboard.watch.model.videodetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's video data, as the server sends it (read with Gson). */
public class VideoData {
}
