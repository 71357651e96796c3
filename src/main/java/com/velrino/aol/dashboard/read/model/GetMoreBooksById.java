package com.velrino.aol.dashboard.read.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's get more books by id, as the server sends it (read with Gson). */
public class GetMoreBooksById {
}
