/*
 * Failure callback for the most-viewed articles request: on a ZDPortalException it deletes the
 * stored MOST_VIEWED_ARTICLES widget articles and then leaves the dispatcher group.
 */
package com.zoho.desk.asap.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MostViewedArticlesErrorHandler implements Function1<ZDPortalException, Unit> {
   public final HomeWidgetRepository repository;
   public final ASAPDispatcherGroup group;

   /**
    * The parameters arrive group first and repository second, the reverse of the field order.
    */
   public MostViewedArticlesErrorHandler(ASAPDispatcherGroup group, HomeWidgetRepository repository) {
      this.repository = repository;
      this.group = group;
   }

   @Override
   public final Unit invoke(ZDPortalException exception) {
      // If the delete throws, leave is never reached.
      this.repository.widgetArticleDao.deleteWidgetArticles("MOST_VIEWED_ARTICLES");
      this.group.leave();
      Unit result = Unit.INSTANCE;
      return result;
   }
}
