/*
 * Android ViewModel that holds one public, mutable label string, which callers set directly.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TextViewModel extends ViewModel {

    public String label;


}
