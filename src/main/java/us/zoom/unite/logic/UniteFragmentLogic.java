/*
 * Abstract Unite logic for a fragment: the one-argument constructor builds a UniteDefaultUi from a
 * factory for that fragment, the three-argument one can turn off edge-to-edge setup, and user
 * agent and home URL default to null.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.proguard.UniteUi;

public abstract class UniteFragmentLogic<K extends Fragment> extends UniteBaseLogic2<K> {
   public UniteFragmentLogic(@NonNull K fragment) {
      this(fragment, new UniteDefaultUi(fragment, new UniteDialogHelper.UniteFragmentLogicFactory(fragment)));
   }

   public UniteFragmentLogic(@NonNull K fragment, @Nullable UniteUi uniteUi) {
      super(fragment, uniteUi);
   }

   public UniteFragmentLogic(@NonNull K fragment, @Nullable UniteUi uniteUi, boolean disableSetupEdgeToEdge) {
      super(fragment, uniteUi, disableSetupEdgeToEdge);
   }

   @Override
   @Nullable
   public String getUserAgentStr() {
      return null;
   }

   @Override
   @Nullable
   public String getHomeUrl() {
      return null;
   }
}
