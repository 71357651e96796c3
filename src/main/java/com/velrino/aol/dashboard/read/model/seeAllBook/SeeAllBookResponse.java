package com.velrino.aol.dashboard.read.model.seeAllBook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's see all book response, as the server sends it (read with Gson). */
public class SeeAllBookResponse {
}
