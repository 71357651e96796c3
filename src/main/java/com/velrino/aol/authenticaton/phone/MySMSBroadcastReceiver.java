package com.velrino.aol.authenticaton.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS Retriever hands over, finds the one-time code in it (the first
 * run of 4 to 6 digits) and tells the listener; or tells it that no SMS came in time.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private static final Pattern OTP = Pattern.compile("\\b\\d{4,6}\\b");
    private OTPReceiver otpReceiver;

    public interface OTPReceiver {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

    public void initListner(OTPReceiver receiver) {
        this.otpReceiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiver == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            Matcher matcher = OTP.matcher(message);
            if (matcher.find()) {
                otpReceiver.onOTPReceived(matcher.group());
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceiver.onOTPTimeOut();
        }
    }
}
