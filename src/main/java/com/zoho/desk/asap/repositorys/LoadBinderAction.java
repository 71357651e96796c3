/*
 * Wraps a repository and a header-list action in a no-argument Kotlin Function0 that, when run,
 * asks the repository to load widgets for that action with the flag false and then returns Unit.
 */
package com.zoho.desk.asap.repositorys;

import com.zoho.desk.asap.databinders.HomeHeaderListAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadBinderAction implements Function0 {
   public final HomeWidgetRepository repository;
   public final HomeHeaderListAction action;

   public LoadBinderAction(HomeWidgetRepository repository, HomeHeaderListAction action) {
      this.repository = repository;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      HomeHeaderListAction action = this.action;
      this.repository.loadWidgets(action, false);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
