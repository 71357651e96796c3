/*
 * Binds one knowledge-base article to a list row, setting only its view-count text from the
 * article's stats. It picks a plural-aware label from the count.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource;

public final class ArticleResourceHolder extends RecyclerView.ViewHolder {

    public MobilistenTextView titleView;
    public MobilistenTextView viewsView;
    public ArticleClickHandler itemOwner;
    public ImageView thumbnail;

    // Unusable constructor; it always throws
    public ArticleResourceHolder() {
        super(null);
        throw null;
    }

    public ArticleResourceHolder(View view) {
        super(view);
    }

    /**
     * Only viewsView is written here; titleView, thumbnail and itemOwner are left as they are.
     */
    public final void bindResource(SalesIQResource.Data resource) {

        MobilistenTextView viewedView = viewsView;

        // Without stats the text is not touched, so a recycled row keeps whatever count it showed
        // before.
        if ((resource.getStats() != null)) {
            // A count of 5 formats the "many" string with 5, a count of 1 formats the "one"
            // string, and 0 or any negative count shows the no-views string.
            if (resource.getStats().getViewed() > 1) {
                viewedView.setText(String.format(viewedView.getContext().getString(R.string.articles_views_many), resource.getStats().getViewed()));
            } else if (resource.getStats().getViewed() == 1) {
                viewedView.setText(String.format(viewedView.getContext().getString(R.string.articles_views_one), resource.getStats().getViewed()));
            } else {
                viewedView.setText(viewedView.getContext().getString(R.string.mobilisten_article_no_views));
            }
        }
    }
}
