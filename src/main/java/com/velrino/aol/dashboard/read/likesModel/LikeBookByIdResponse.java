package com.velrino.aol.dashboard.read.likesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's like book by id response, as the server sends it (read with Gson). */
public class LikeBookByIdResponse {
}
