/*
 * Abstract Unite logic whose one-argument constructor builds a UniteDefaultUi from a factory for
 * the same fragment; user agent and home URL are both null here, so subclasses supply them.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.proguard.UniteUi;

public abstract class UniteActivityLogic<K extends Fragment> extends UniteBaseLogic2<K> {
   public UniteActivityLogic(@NonNull K activity) {
      this(activity, new UniteDefaultUi(activity, new UniteDialogHelper.UniteFragmentLogicFactory(activity)));
   }

   public UniteActivityLogic(@NonNull K activity, @Nullable UniteUi uniteUi) {
      super(activity, uniteUi);
   }

   @Override
   public String getUserAgentStr() {
      return null;
   }

   @Override
   @Nullable
   public String getHomeUrl() {
      return null;
   }
}
