/*
 * Opens ArticlesActivity for an article given as an id string plus a JSON object. The id is passed
 * when present; otherwise the object's "url" member is read through JsonUtils.asString.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;

import formatting.JsonUtils;

public final class ArticleLinkClickListener implements View.OnClickListener {
    public final ArticlesViewHolder.ArticlesAdapter.ArticleViewHolder holder;
    public final String articleId;
    public final JsonObject articleData;

    public ArticleLinkClickListener(ArticlesViewHolder.ArticlesAdapter.ArticleViewHolder articleViewHolder, String str, JsonObject jsonObject) {
        this.holder = articleViewHolder;
        this.articleId = str;
        this.articleData = jsonObject;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.holder.itemView.getContext(), ArticlesActivity.class);
        String str = this.articleId;
        if (str != null) {
            intent.putExtra("article_id", str);
        } else {
            // Reached only when articleId is null, so articleData must then be non-null, or get()
            // throws.
            String url = JsonUtils.asString(this.articleData.get("url"));
            // An empty URL string adds no extra, so the activity starts with no article to show.
            if (!url.isEmpty()) {
                intent.putExtra("article_url", url);
            }
        }
        this.holder.itemView.getContext().startActivity(intent);
    }
}
