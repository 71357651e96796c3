/*
 * Holds one language-like option: a code, a display label, a number and a position, all strings.
 * Gson can fill it from the server, and the setters let code build entries by hand;
 * QuestionsBotherationsAdapter shows getLang as each row's text.
 */
package com.velrino.aol.connect_gurudev.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's lang model, as the server sends it (read with Gson). */
public class LangModel {
    @SerializedName("lang_code")
    @Expose
    private String langCode;
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * Kept as a string even though the key names a number, so no conversion happens on read.
     */
    @SerializedName("language_number")
    @Expose
    private String languageNumber;
    /**
     * The serialized name must stay exactly "lang_postion" for Gson to match this key in the
     * reply.
     */
    @SerializedName("lang_postion")
    @Expose
    private String langPostion;

    public String getLangCode() {
        return langCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLanguageNumber(String languageNumber) {
        this.languageNumber = languageNumber;
    }

    public void setLangPostion(String langPostion) {
        this.langPostion = langPostion;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguageNumber() {
        return languageNumber;
    }
}
