/*
 * Click handler for one article row that builds an intent for ArticlesActivity from the holder's
 * item view context and starts it. The article's id goes in as the extra, or its URL when there is
 * no id.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.activities.ArticlesActivity;

public final class ArticleClickListener implements View.OnClickListener {
    public final ArticlesViewHolder.ArticlesAdapter.ArticleViewHolder holder;
    public final Message.Meta.DisplayCard.Articles.NewObject.Article article;

    public ArticleClickListener(ArticlesViewHolder.ArticlesAdapter.ArticleViewHolder articleViewHolder, Message.Meta.DisplayCard.Articles.NewObject.Article article2) {
        this.holder = articleViewHolder;
        this.article = article2;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.holder.itemView.getContext(), ArticlesActivity.class);
        String id = this.article.getId();
        Message.Meta.DisplayCard.Articles.NewObject.Article article2 = this.article;
        // The id takes priority, and the URL is added only when the id is null. If both are null,
        // the activity starts with neither extra.
        if (id != null) {
            intent.putExtra("article_id", article2.getId());
        } else if (article2.getUrl() != null) {
            intent.putExtra("article_url", this.article.getUrl());
        }
        this.holder.itemView.getContext().startActivity(intent);
    }
}
