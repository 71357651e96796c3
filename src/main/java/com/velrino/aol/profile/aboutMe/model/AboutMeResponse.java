/*
 * Profile data read from the server. Gson maps the nested objects data, then user, then
 * user.general onto the inner classes. Any level can be null when its key is missing, so callers
 * have to check getData(), then getUser(), then getGeneral() in that order. Primitive fields never
 * come back null and take their defaults (0, false) when absent.
 */
package com.velrino.aol.profile.aboutMe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's about me response, as the server sends it (read with Gson). */
public class AboutMeResponse {
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }

        /**
         * Its keys ("first_name", "last_name") differ from AboutMePayload's request keys ("fname",
         * "l_name"), so a value read here must be copied field by field into a payload.
         */
        public static class User {
            @SerializedName("first_name")
            @Expose
            private String firstName;
            @SerializedName("last_name")
            @Expose
            private String lastName;
            @SerializedName("dob")
            @Expose
            private String dob;
            @SerializedName("mobile")
            @Expose
            private String mobile;
            /**
             * An int, so a missing id reads as 0, and a number outside the int range fails the
             * whole Gson parse.
             */
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("general")
            @Expose
            private General general;
            @SerializedName("age_range")
            @Expose
            private String age_range;
            @SerializedName("gender")
            @Expose
            private String gender;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getDob() {
                return dob;
            }

            public String getMobile() {
                return mobile;
            }

            public int getId() {
                return id;
            }

            public General getGeneral() {
                return general;
            }

            public String getAge_range() {
                return age_range;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Both flags are primitive booleans, so an absent key reads as false, the same as an
             * explicit "not done".
             */
            public static class General {
                @SerializedName("has_done_sahaj_meditation")
                @Expose
                private boolean hasDoneSahajMeditation;
                @SerializedName("has_done_sudarshan_kriya")
                @Expose
                private boolean hasDoneSudarshanKriya;

                public boolean isHasDoneSahajMeditation() {
                    return hasDoneSahajMeditation;
                }

                public boolean isHasDoneSudarshanKriya() {
                    return hasDoneSudarshanKriya;
                }
            }
        }
    }
}
