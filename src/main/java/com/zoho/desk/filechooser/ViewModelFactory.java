/*
 * Factory that builds only PreviewViewModel. Because isAssignableFrom is used, a request for
 * PreviewViewModel or any supertype gets a new PreviewViewModel, and any other class throws
 * IllegalArgumentException.
 */
package com.zoho.desk.filechooser;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {



    @Override
    public final ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(PreviewViewModel.class)) {
            return new PreviewViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
