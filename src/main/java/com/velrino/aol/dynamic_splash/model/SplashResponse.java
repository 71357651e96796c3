/*
 * Holds the splash image links from the server's reply, one link for each screen density bucket,
 * inside a "data" object. Gson fills each field by its serialized name, so any getter returns null
 * for a key the reply leaves out.
 */
package com.velrino.aol.dynamic_splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's splash response, as the server sends it (read with Gson). */
public class SplashResponse {
    /**
     * Null when the reply has no "data" object, so callers must check it before reading any link.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("img_src_ldpi")
        @Expose
        private String img_src_ldpi;
        @SerializedName("img_src_mdpi")
        @Expose
        private String img_src_mdpi;
        @SerializedName("img_src_hdpi")
        @Expose
        private String img_src_hdpi;
        /**
         * The JSON key, the field and its getter all use the spelling "img_src_xhpdi", so renaming
         * one means renaming all three.
         */
        @SerializedName("img_src_xhpdi")
        @Expose
        private String img_src_xhpdi;
        @SerializedName("img_src_xxhdpi")
        @Expose
        private String img_src_xxhdpi;
        @SerializedName("img_src_xxxhdpi")
        @Expose
        private String img_src_xxxhdpi;

        public String getImg_src_ldpi() {
            return img_src_ldpi;
        }

        public String getImg_src_mdpi() {
            return img_src_mdpi;
        }

        public String getImg_src_hdpi() {
            return img_src_hdpi;
        }

        public String getImg_src_xhpdi() {
            return img_src_xhpdi;
        }

        public String getImg_src_xxhdpi() {
            return img_src_xxhdpi;
        }

        public String getImg_src_xxxhdpi() {
            return img_src_xxxhdpi;
        }
    }
}
