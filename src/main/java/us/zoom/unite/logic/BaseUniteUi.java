/*
 * Base UI for a Unite screen inside a fragment: the fragment's root view is the logic holder,
 * dismiss goes through DismissHelper, and setVisible shows or hides the view from getViewModel,
 * doing nothing when that view is null.
 */
package us.zoom.unite.logic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

public abstract class BaseUniteUi<F extends Fragment> extends UniteDialogHelper<F> {
   public BaseUniteUi(F fragment) {
      super(fragment);
   }

   public BaseUniteUi(@NonNull F fragment, UniteDialogHelper.UniteFragmentLogicFactory<F> builder) {
      super(fragment, builder);
   }

   @Override
   public View getLogicHolder() {
      return this.fragment.getView();
   }

   @Override
   public void dismiss() {
      // A detached fragment has no activity, so the flag is false then.
      new UniteDialogHelper.DismissHelper<>(this.fragment.getActivity() instanceof SimpleActivity).dismissFragment(this.fragment);
   }

   @Override
   public void setVisible(boolean visible) {
      View viewModel = this.getViewModel();
      if (viewModel != null) {
         if (visible) {
            viewModel.setVisibility(View.VISIBLE);
         } else {
            viewModel.setVisibility(View.GONE);
         }
      }

   }
}
