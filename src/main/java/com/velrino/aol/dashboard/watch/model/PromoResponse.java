/*
 * Gson envelope whose only field takes the top-level JSON "data" object; getData returns null when
 * that key is absent.
 */
package com.velrino.aol.dashboard.watch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoResponse {

@SerializedName("data")
@Expose
private PromoPayload data;


    public PromoPayload getData() {
        return data;
    }

    public void setData(PromoPayload data) {
        this.data = data;
    }

}
