/*
 * Single-argument callback with two behaviors picked by classId. Id 0 is an error path: it deletes
 * the stored MOST_LIKED_ARTICLES widget articles and then leaves the dispatcher group. Any other
 * id forwards a stored function, a filter and the incoming NetworkListener to
 * ArticleLoader.loadArticles.
 */
package com.zoho.desk.asap.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ArticleFilter;
import us.zoom.proguard.ArticleLoader;
import us.zoom.proguard.NetworkListener;

public final class MostLikedArticlesErrorHandler implements Function1 {
   // Selects which of the merged function bodies runs.
   public final int classId;
   public final Object first;
   public final Object second;

   public MostLikedArticlesErrorHandler(int classId, Object first, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object it) {
      switch(this.classId) {
      case 0:
         HomeWidgetRepository repository = (HomeWidgetRepository)this.first;
         ASAPDispatcherGroup group = (ASAPDispatcherGroup)this.second;
         ZDPortalException exception = (ZDPortalException)it;
         repository.widgetArticleDao.deleteWidgetArticles("MOST_LIKED_ARTICLES");
         // group.leave runs only after deleteWidgetArticles returns; if the delete throws, the
         // group is not left.
         group.leave();
         Unit result = Unit.INSTANCE;
         return result;
      default:
         Function2 getWidgetArticles = (Function2)this.first;
         ArticleFilter articleFilter = (ArticleFilter)this.second;
         NetworkListener networkListener = (NetworkListener)it;
         // Every id except 0 takes this branch, and first and second must be a Function2 and an
         // ArticleFilter or the casts throw ClassCastException.
         return ArticleLoader.loadArticles(getWidgetArticles, articleFilter, networkListener);
      }
   }
}
