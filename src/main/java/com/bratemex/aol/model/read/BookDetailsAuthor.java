package com.bratemex.aol.model.read;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a book's "authors" list. Serializable because BookDetailsDataDetails, which is
 * Serializable, holds a list of them. Its key is the one the older version's authors item reads.
 */
public class BookDetailsAuthor implements Serializable
{

    @SerializedName("name")
    @Expose
    private String name;
}
