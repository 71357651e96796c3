/*
 * Single-argument callback whose behavior depends on classId. Id 0 handles a failed
 * recent-articles request by deleting the stored RECENT_ARTICLES widget articles and leaving the
 * dispatcher group. Any other id passes a stored ZMPrismButton, a BadgeDescription and the
 * incoming ErrorResponse to BadgeBinder.bindBadge and returns its result.
 */
package com.zoho.desk.asap.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.prism.badge.BadgeDescription;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.proguard.BadgeBinder;
import us.zoom.proguard.ErrorResponse;

public final class RecentArticlesErrorHandler implements Function1 {
   // Selects which of the merged function bodies runs.
   public final int classId;
   public final Object first;
   public final Object second;

   public RecentArticlesErrorHandler(int classId, Object first, Object second) {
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
         repository.widgetArticleDao.deleteWidgetArticles("RECENT_ARTICLES");
         // leave runs only after the delete returns; an exception from the delete skips it.
         group.leave();
         Unit result = Unit.INSTANCE;
         return result;
      default:
         // Every id except 0 reaches here; first and second are cast, so a mismatch throws
         // ClassCastException.
         ZMPrismButton button = (ZMPrismButton)this.first;
         BadgeDescription description = (BadgeDescription)this.second;
         ErrorResponse response = (ErrorResponse)it;
         return BadgeBinder.bindBadge(button, description, response);
      }
   }
}
