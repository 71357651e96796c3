package com.facebook.appevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the ad network's app-events logger (its SDK is not served here): the purchase
 * screens report checkout, purchase and failed-payment events to it. Events go nowhere.
 */
public class AppEventsLogger {
    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }
}
