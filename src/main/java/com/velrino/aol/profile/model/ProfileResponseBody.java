/*
 * Holds the user profile object that Gson fills from the "data" member of a profile reply, with
 * one private field per JSON key and a plain getter and setter for each. Each @SerializedName
 * string is the exact JSON key, so renaming a Java field is harmless, but editing the annotation
 * changes which key is read and written. Most values are kept as String; the five int fields stay
 * 0 when their key is absent or null. No accessor validates, converts or copies anything, so
 * callers see exactly what the JSON held.
 */
package com.velrino.aol.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponseBody {
    @Expose
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("stateName")
    private String stateName;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("f_name")
    private String f_name;
    @Expose
    @SerializedName("l_name")
    private String l_name;
    @Expose
    @SerializedName("aol_livestream_event_id")
    private String aol_livestream_event_id;
    /**
     * Kept as the raw string from the server; no date format is parsed or checked here, so any
     * conversion into a date type is left to the reader.
     */
    @Expose
    @SerializedName("date_of_birth")
    private String date_of_birth;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The country code and mobile number are separate strings, and nothing here joins them, so a
     * full dialable number must be assembled by the caller.
     */
    @Expose
    @SerializedName("country_code")
    private String country_code;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The JSON key is the upper-case "TYPE"; Gson matches keys case-sensitively, so a payload that
     * sends lower-case "type" leaves this field null.
     */
    @Expose
    @SerializedName("TYPE")
    private String TYPE;
    @Expose
    @SerializedName("profile_pic")
    private String profile_pic;
    /**
     * landmark, locality, district and pincode are independent address parts; pincode is a String,
     * so a value such as "012345" keeps its leading zero.
     */
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("locality")
    private String locality;
    /**
     * country, state and city come from keys separate from countryName, stateName and cityName
     * above; Gson fills each of the six on its own, and nothing here keeps the pairs in step.
     */
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    /**
     * A single free-text string, independent of the individual address fields above; setting one
     * never updates the others.
     */
    @Expose
    @SerializedName("shipping_address")
    private String shipping_address;
    /**
     * The like and download counters are Strings. Gson's String adapter also accepts a JSON
     * number, so 12 arrives as "12", while a missing key leaves null rather than 0. Callers must
     * null-check and parse before doing arithmetic.
     */
    @Expose
    @SerializedName("video_likes")
    private String video_likes;
    @Expose
    @SerializedName("audio_likes")
    private String audio_likes;
    @Expose
    @SerializedName("book_likes")
    private String book_likes;
    @Expose
    @SerializedName("playlist_likes")
    private String playlist_likes;
    @Expose
    @SerializedName("article_likes")
    private String article_likes;
    @Expose
    @SerializedName("ayurveda_likes")
    private String ayurveda_likes;
    @Expose
    @SerializedName("sattvastore_likes")
    private String sattvastore_likes;
    @Expose
    @SerializedName("video_downloads")
    private String video_downloads;
    @Expose
    @SerializedName("audio_downloads")
    private String audio_downloads;
    @Expose
    @SerializedName("books_downloads")
    private String books_downloads;
    @Expose
    @SerializedName("webcast_downloads")
    private String webcast_downloads;
    /**
     * Stored as the raw string sent by the server; no list of allowed currencies is checked here.
     */
    @Expose
    @SerializedName("currency_preference")
    private String currency_preference;
    /**
     * u_status, firstlogin_status and wallpaper_id are primitives: a missing or null key leaves 0,
     * so a 0 sent by the server cannot be told apart from an absent value, and a non-numeric
     * string for any of them makes Gson throw during parsing.
     */
    @Expose
    @SerializedName("u_status")
    private int u_status;
    @Expose
    @SerializedName("firstlogin_status")
    private int firstlogin_status;
    @Expose
    @SerializedName("wallpaper_id")
    private int wallpaper_id;
    /**
     * language_preference and primary_language are read from two distinct keys and may differ;
     * neither falls back to the other.
     */
    @Expose
    @SerializedName("language_preference")
    private String language_preference;
    @Expose
    @SerializedName("primary_language")
    private String primary_language;
    /**
     * The token arrives inside the same body as the profile data; a reply without the key leaves
     * it null.
     */
    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Primitive int with no stated unit; an absent key reads as 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("expiresIn")
    private int expiresIn;
    /**
     * Held as an int, so an identifier above 2147483647 in the JSON fails to parse instead of
     * wrapping around.
     */
    @Expose
    @SerializedName("u_id")
    private int u_id;
    /**
     * A String, not a boolean: a JSON true arrives as "true", so any check must compare text and
     * handle null when the key is missing.
     */
    @Expose
    @SerializedName("email_verify")
    private String email_verify;

    /**
     * Returns the field as Gson left it, which is null when the JSON had no "cityName" key.
     */
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getAol_livestream_event_id() {
        return aol_livestream_event_id;
    }

    public void setAol_livestream_event_id(String aol_livestream_event_id) {
        this.aol_livestream_event_id = aol_livestream_event_id;
    }

    /**
     * Returns the date text exactly as received, with no parsing, time zone or format applied.
     */
    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns null unless the payload used the exact upper-case key.
     */
    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    /**
     * Returns the counter as text; parse it before comparing, because "9" sorts after "10" as a
     * string.
     */
    public String getVideo_likes() {
        return video_likes;
    }

    public void setVideo_likes(String video_likes) {
        this.video_likes = video_likes;
    }

    public String getAudio_likes() {
        return audio_likes;
    }

    public void setAudio_likes(String audio_likes) {
        this.audio_likes = audio_likes;
    }

    public String getBook_likes() {
        return book_likes;
    }

    public void setBook_likes(String book_likes) {
        this.book_likes = book_likes;
    }

    public String getPlaylist_likes() {
        return playlist_likes;
    }

    public void setPlaylist_likes(String playlist_likes) {
        this.playlist_likes = playlist_likes;
    }

    public String getArticle_likes() {
        return article_likes;
    }

    public void setArticle_likes(String article_likes) {
        this.article_likes = article_likes;
    }

    public String getAyurveda_likes() {
        return ayurveda_likes;
    }

    public void setAyurveda_likes(String ayurveda_likes) {
        this.ayurveda_likes = ayurveda_likes;
    }

    public String getSattvastore_likes() {
        return sattvastore_likes;
    }

    public void setSattvastore_likes(String sattvastore_likes) {
        this.sattvastore_likes = sattvastore_likes;
    }

    public String getVideo_downloads() {
        return video_downloads;
    }

    public void setVideo_downloads(String video_downloads) {
        this.video_downloads = video_downloads;
    }

    public String getAudio_downloads() {
        return audio_downloads;
    }

    public void setAudio_downloads(String audio_downloads) {
        this.audio_downloads = audio_downloads;
    }

    public String getBooks_downloads() {
        return books_downloads;
    }

    public void setBooks_downloads(String books_downloads) {
        this.books_downloads = books_downloads;
    }

    public String getWebcast_downloads() {
        return webcast_downloads;
    }

    public void setWebcast_downloads(String webcast_downloads) {
        this.webcast_downloads = webcast_downloads;
    }

    public String getCurrency_preference() {
        return currency_preference;
    }

    public void setCurrency_preference(String currency_preference) {
        this.currency_preference = currency_preference;
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing key.
     */
    public int getU_status() {
        return u_status;
    }

    public void setU_status(int u_status) {
        this.u_status = u_status;
    }

    public int getFirstlogin_status() {
        return firstlogin_status;
    }

    public void setFirstlogin_status(int firstlogin_status) {
        this.firstlogin_status = firstlogin_status;
    }

    public int getWallpaper_id() {
        return wallpaper_id;
    }

    public void setWallpaper_id(int wallpaper_id) {
        this.wallpaper_id = wallpaper_id;
    }

    public String getLanguage_preference() {
        return language_preference;
    }

    public void setLanguage_preference(String language_preference) {
        this.language_preference = language_preference;
    }

    public String getPrimary_language() {
        return primary_language;
    }

    public void setPrimary_language(String primary_language) {
        this.primary_language = primary_language;
    }

    /**
     * Returns the stored token unchanged, or null if the reply carried none; nothing here checks
     * it against expiresIn.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the raw number from the reply; 0 may mean the key was absent.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public int getU_id() {
        return u_id;
    }

    /**
     * Setters overwrite in memory only; Gson reads and writes the fields directly through
     * reflection, so these methods are not called while parsing.
     */
    public void setU_id(int u_id) {
        this.u_id = u_id;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    /**
     * Accepts any string, including null; no value is checked against a fixed set.
     */
    public void setEmail_verify(String email_verify) {
        this.email_verify = email_verify;
    }
}
