/*
 * Holds one FAQ entry. Gson fills id, question and answer from the "id", "question" and "answer"
 * JSON keys. toggleimages and flag carry no JSON annotation and hold the list's display state.
 * flag is false unless it is set, so items start collapsed.
 */
package com.velrino.aol.settings.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqPayload {

    @SerializedName("id")
    @Expose
    private int fAQsId;
    @SerializedName("question")
    @Expose
    private String fAQsQuestions;
    @SerializedName("answer")
    @Expose
    private String fAQsAnswers;

    /**
     * A drawable resource id that the adapter sets on the row image.
     */
    int toggleimages;
    boolean flag;

    public int getFAQsId() {
        return fAQsId;
    }

    public void setFAQsId(int fAQsId) {
        this.fAQsId = fAQsId;
    }

    public String getFAQsQuestions() {
        return fAQsQuestions;
    }

    public void setFAQsQuestions(String fAQsQuestions) {
        this.fAQsQuestions = fAQsQuestions;
    }

    public String getFAQsAnswers() {
        return fAQsAnswers;
    }

    public void setFAQsAnswers(String fAQsAnswers) {
        this.fAQsAnswers = fAQsAnswers;
    }

    public int getToggleimages() {
        return toggleimages;
    }

    public void setToggleimages(int toggleimages) {
        this.toggleimages = toggleimages;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
