/*
 * No-argument callback that wraps the stored MeetingListSource in a new DataDispatchHandler with
 * id 0 and asks the repository to load widgets into it, passing false.
 */
package com.zoho.desk.asap.repositorys;

import com.belrozo.videobox.view.newmeetinglist.MeetingListSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadMeetingListAction implements Function0 {
   public final HomeWidgetRepository repository;
   public final MeetingListSource source;

   public LoadMeetingListAction(HomeWidgetRepository repository, MeetingListSource source) {
      this.repository = repository;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // A new handler is built on each invoke, so repeated calls never share one.
      DataDispatchHandler handler = new DataDispatchHandler(this.source, 0);
      this.repository.loadWidgets(handler, false);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
