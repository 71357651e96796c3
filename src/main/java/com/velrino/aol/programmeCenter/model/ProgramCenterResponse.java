/*
 * Wraps the programs reply in two levels: a top-level message plus a Data object, which holds a
 * length and the list of ProgramData entries.
 */
package com.velrino.aol.programmeCenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The older version's program center response, as the server sends it (read with Gson). */
public class ProgramCenterResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * length is read from its own key and nothing ties it to the size of data, so the two can
         * differ; when the key is absent length reads 0.
         */
        @SerializedName("length")
        @Expose
        private int length;
        @SerializedName("data")
        @Expose
        private List<ProgramData> data;

        public int getLength() {
            return length;
        }

        public List<ProgramData> getData() {
            return data;
        }
    }
}
