package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's category list model, as the server sends it (read with Gson). */
public class CategoryListModel {
}
