/*
 * Host fragment that puts a ZmScrollableGalleryFragment into the scrollalbeGalleryFragment
 * container and forwards custom resume and stop calls to it. Every real resume, including the one
 * the base class runs when silent mode ends, calls showContent. showContent adds the child through
 * FragmentTransactionHelper only when the type-2 fragment manager exists and the container does
 * not already hold a gallery fragment. performResume and performStopCustom first run the
 * superclass step, check that this fragment is attached and that the manager exists, and then pass
 * the call to the hosted fragment. It also keeps its own AddOrRemoveConfLiveData, which is removed
 * on pause and on view destruction.
 */
package com.belrozo.videobox.conference.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.SafeTransaction;
import us.zoom.uicommon.fragment.ZmMvvmViewPageFragment;
import us.zoom.videomeetings.R;

public class ZmMainScrollableGalleryFragment extends ZmBaseRootSceneFragment {
    /**
     * Tag given to the child gallery fragment when it is added.
     */
    private static final String SCROLLABLE_GALLERY_FRAGMENT_TAG = "TagScrollableGalleryFragment";
    private static final String TAG = "ZmMainScrollableGalleryFragment";
    /**
     * Separate from the inherited mAddOrRemoveConfLiveDataImpl, and cleared on every real pause as
     * well as in onDestroyView.
     */
    protected AddOrRemoveConfLiveData addOrRemoveConfLiveData = new AddOrRemoveConfLiveData();

    public static void addScrollableGalleryFragment(ZmScrollableGalleryFragment zmScrollableGalleryFragment, SafeTransaction safeTransaction) {
        addFragmentToTransaction(zmScrollableGalleryFragment, safeTransaction);
    }

    public static ZmMainScrollableGalleryFragment newInstance() {
        return new ZmMainScrollableGalleryFragment();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main_scrollable_gallery, viewGroup, false);
    }

    @Override
    public void onRealResume() {
        // Runs after the superclass step, so a resume caused by silent mode ending also restores
        // the gallery.
        super.onRealResume();
        showContent();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        this.addOrRemoveConfLiveData.removeObservers();
    }

    private static void addFragmentToTransaction(ZmScrollableGalleryFragment zmScrollableGalleryFragment, SafeTransaction safeTransaction) {
        // State loss is allowed on this transaction, and the child is added with its tag.
        safeTransaction.setAllowStateLoss(true);
        safeTransaction.add(R.id.scrollalbeGalleryFragment, zmScrollableGalleryFragment, SCROLLABLE_GALLERY_FRAGMENT_TAG);
    }

    private void showContent() {
        FragmentManager fragmentManagerByType = getFragmentManagerByType(2);
        // The guard keeps the method idempotent. For example, a second resume finds the existing
        // ZmScrollableGalleryFragment and returns, so no duplicate is stacked.
        if (fragmentManagerByType == null || (fragmentManagerByType.findFragmentById(R.id.scrollalbeGalleryFragment) instanceof ZmScrollableGalleryFragment)) {
            return;
        }
        ZmScrollableGalleryFragment newInstanceInMainScene = ZmScrollableGalleryFragment.newInstanceInMainScene();
        new FragmentTransactionHelper(fragmentManagerByType).execute(safeTransaction -> addScrollableGalleryFragment(newInstanceInMainScene, safeTransaction));
    }

    @Override
    public void onDestroyView() {
        this.addOrRemoveConfLiveData.removeObservers();
        super.onDestroyView();
    }

    /**
     * Returns false when the superclass refuses, when this fragment is not added (which is also
     * reported), or when there is no manager. Otherwise it returns true whether or not a child
     * fragment was found to forward to.
     */
    public boolean performResume() {
        Logger4.log(getTAG(), "performResume mResumed=%b", Boolean.valueOf(this.mResumed));
        if (super.performResumeCustom()) {
            if (!isAdded()) {
                ErrorReporter.reportException(new IllegalStateException("--Fragment " + this + " has not been attached yet."));
                return false;
            }
            FragmentManager fragmentManagerByType = getFragmentManagerByType(2);
            if (fragmentManagerByType == null) {
                return false;
            }
            Fragment fragment = fragmentManagerByType.findFragmentById(R.id.scrollalbeGalleryFragment);
            if (fragment instanceof ZmMvvmViewPageFragment) {
                ((ZmMvvmViewPageFragment) fragment).performResumeCustom();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean performStopCustom() {
        if (super.performStopCustom()) {
            if (!isAdded()) {
                ErrorReporter.reportException(new IllegalStateException("--Fragment " + this + " has not been attached yet."));
                return false;
            }
            FragmentManager fragmentManagerByType = getFragmentManagerByType(2);
            if (fragmentManagerByType == null) {
                return false;
            }
            Fragment fragment = fragmentManagerByType.findFragmentById(R.id.scrollalbeGalleryFragment);
            if (fragment instanceof ZmMvvmViewPageFragment) {
                ((ZmMvvmViewPageFragment) fragment).performStopCustom();
            }
            return true;
        }
        return false;
    }
}
