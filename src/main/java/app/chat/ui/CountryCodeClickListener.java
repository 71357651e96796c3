/*
 * Click handler for one entry in the country code picker dialog. It reaches the phone input row
 * through the picker adapter's parent.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import com.zoho.livechat.android.models.b_2;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.Hashtable;

/**
 * Applies a picked country code to the phone input and the adapter's stored
 * input values, then dismisses the picker dialog.
 */
public final class CountryCodeClickListener implements View.OnClickListener {
    public final PhoneInputViewHolder.CountryCodeViewHolder holder;
    public final b_2 countryCode;
    public CountryCodeClickListener(final PhoneInputViewHolder.CountryCodeViewHolder holder, final b_2 countryCode){
        this.holder = holder;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View view) {
        var countryCodeAdapter = holder.countryCodeAdapter;
        PhoneInputViewHolder phoneInput = countryCodeAdapter.parent.owner;
        TextView countryCodeView = phoneInput.countryCodeView;
        // Field p of the picked entry is the code text that is both shown and stored.
        String code = countryCode.p;
        countryCodeView.setText(code);
        MessagesAdapter adapter = phoneInput.adapter;
        Hashtable<String, String> values = adapter.inputCardValues;
        // A missing map is created here so that the first pick is stored. put replaces only
        // "ccode" and leaves other entries such as "value" in place. The write-back below makes a
        // new map visible to the adapter.
        if(values == null){
            values = new Hashtable<>();
        }
        values.put("ccode", code);
        adapter.inputCardValues = values;
        countryCodeAdapter.dialog.dismiss();
    }
}
