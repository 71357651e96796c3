/*
 * Request body holding the numeric account operation type, serialized as the JSON field type.
 */
package com.velrino.aol.delete_account.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsRequestDelete {

    @SerializedName("type")
    @Expose
    public int type;
}
