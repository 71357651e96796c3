/*
 * Top-level response holding a list of per-language book groups and a list of promo entries, both
 * filled by Gson from the keys named on the fields.
 */
package com.velrino.aol.dashboard.read.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadBookResponse {

    @SerializedName("bookList")
    @Expose
    private List<MultiLanguageReadModel> bookList;

    @SerializedName("promo")
    @Expose
    private List<ReadPromoModel> promo;


    /**
     * The accessors are named getBook and setBook, but the field and its JSON key are bookList;
     * Gson reads the key through the field, not through these methods.
     */
    public List<MultiLanguageReadModel> getBook() {
        return bookList;
    }

    public void setBook(List<MultiLanguageReadModel> book) {
        this.bookList = book;
    }

    public List<ReadPromoModel> getPromo() {
        return promo;
    }

    public void setPromo(List<ReadPromoModel> promo) {
        this.promo = promo;
    }
}
