package com.zoho.desk.filechooser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * mediaLiveData is raw-typed, so readers must cast its values.
 */
public final class PreviewViewModel extends ViewModel {

    public final MutableLiveData mediaLiveData = new MutableLiveData<>();

    public boolean hasChanged = false;

}
