// Stand-in for the country-code picker view (com.rilixtech.CountryCodePicker), which no registry
// serves. It shows the selected calling code; a tap asks for another code, which becomes the
// selection and is handed to the change listener. Only the members that the app calls.
package com.rilixtech;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

public class CountryCodePicker extends AppCompatTextView {
    private Country selectedCountry = new Country("");
    private OnCountryChangeListener onCountryChangeListener;

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
        setOnClickListener(v -> askForCode());
    }

    private void askForCode() {
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(selectedCountry.getPhoneCode());
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> select(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void select(String phoneCode) {
        selectedCountry = new Country(phoneCode);
        show();
        if (onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(selectedCountry);
        }
    }

    private void show() {
        setText("+" + selectedCountry.getPhoneCode());
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCountry.getPhoneCode();
    }

    public void setCountryForPhoneCode(int phoneCode) {
        selectedCountry = new Country(String.valueOf(phoneCode));
        show();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }
}
