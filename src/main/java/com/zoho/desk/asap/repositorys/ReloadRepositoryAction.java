/*
 * No-argument callback that marks the repository as loaded by setting hasLoaded to true, then asks
 * it to load widgets for the stored header-list action with the flag false.
 */
package com.zoho.desk.asap.repositorys;

import com.zoho.desk.asap.databinders.HomeHeaderListAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadRepositoryAction implements Function0 {
   public final HomeWidgetRepository repository;
   public final HomeHeaderListAction action;

   public ReloadRepositoryAction(HomeWidgetRepository repository, HomeHeaderListAction action) {
      this.repository = repository;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      HomeWidgetRepository repository = this.repository;
      HomeHeaderListAction action = this.action;
      boolean loaded = true;
      // hasLoaded is set before loadWidgets, so the flag already reads true while the load runs.
      repository.hasLoaded = loaded;
      repository.loadWidgets(action, false);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
