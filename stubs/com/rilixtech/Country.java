// Stand-in for the country-code picker's country (com.rilixtech.Country); see CountryCodePicker.
package com.rilixtech;

public class Country {
    private final String phoneCode;

    public Country(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
