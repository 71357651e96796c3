/*
 * Gson model holding the articles before and after a given article. Both lists start empty and
 * stay empty when the JSON omits them.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KBPrevNextArticlesList {
    @Expose
    @SerializedName("previousArticles")
    var previousArticles: ArrayList<KBArticle> = ArrayList()
    @Expose
    @SerializedName("nextArticles")
    var nextArticles: ArrayList<KBArticle> = ArrayList()
}
