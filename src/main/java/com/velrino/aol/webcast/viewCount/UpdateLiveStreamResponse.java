package com.velrino.aol.webcast.viewCount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's update live stream response, as the server sends it (read with Gson). */
public class UpdateLiveStreamResponse {
}
