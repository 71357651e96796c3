package com.velrino.aol.dashboard.read.bookDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's book details more, as the server sends it (read with Gson). */
public class BookDetailsMore {
}
