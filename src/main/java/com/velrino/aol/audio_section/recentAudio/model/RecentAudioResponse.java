package com.velrino.aol.audio_section.recentAudio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's recent audio response, as the server sends it (read with Gson). */
public class RecentAudioResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("details")
        @Expose
        private Details details;

        public Details getDetails() {
            return details;
        }

        public static class Details {
            @SerializedName("data")
            @Expose
            private DetailsData data;

            public DetailsData getData() {
                return data;
            }

            public static class DetailsData {
                @SerializedName("last_content_accessed")
                @Expose
                private String lastContentAccessed;

                public String getLastContentAccessed() {
                    return lastContentAccessed;
                }
            }
        }
    }
}
