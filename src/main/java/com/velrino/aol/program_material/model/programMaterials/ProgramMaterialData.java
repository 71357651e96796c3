/*
 * Groups the three material lists that Gson fills from the audioList, videoList and bookList keys
 * of one JSON object. A key absent from the JSON leaves its list null rather than empty.
 */
package com.velrino.aol.program_material.model.programMaterials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramMaterialData {

    @SerializedName("audioList")
    @Expose
    private List<ProgramMaterialAudioList> audioList;
    @SerializedName("videoList")
    @Expose
    private List<ProgramMaterialVideoList> videoList;
    @SerializedName("bookList")
    @Expose
    private List<ProgramMaterialBookList> bookList;

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ProgramMaterialAudioList> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<ProgramMaterialAudioList> audioList) {
        this.audioList = audioList;
    }

    public List<ProgramMaterialVideoList> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<ProgramMaterialVideoList> videoList) {
        this.videoList = videoList;
    }

    public List<ProgramMaterialBookList> getBookList() {
        return bookList;
    }

    public void setBookList(List<ProgramMaterialBookList> bookList) {
        this.bookList = bookList;
    }
}
