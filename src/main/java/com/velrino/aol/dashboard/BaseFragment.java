package com.velrino.aol.dashboard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the dashboard's tab fragments: each names itself (getTagText) and answers the back key
 * (onBackPressed); the hosting activity, when it is a HostActivityInterface, is told which fragment
 * is selected.
 */
public abstract class BaseFragment extends Fragment {
    protected HostActivityInterface hostActivityInterface;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HostActivityInterface) {
            hostActivityInterface = (HostActivityInterface) context;
            hostActivityInterface.setSelectedFragment(this);
        }
    }

    public abstract String getTagText();

    public abstract boolean onBackPressed();
}
