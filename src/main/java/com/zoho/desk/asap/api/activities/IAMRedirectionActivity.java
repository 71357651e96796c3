/*
 * An activity that does no work of its own. Once the superclass setup has run, it passes itself to
 * the SDK singleton's handleIAMRedirection.
 */
package com.zoho.desk.asap.api.activities;

import android.os.Bundle;

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import androidx.appcompat.app.AppCompatActivity;

public class IAMRedirectionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZohoDeskAPIImpl.getInstance().handleIAMRedirection(this);
    }

}
