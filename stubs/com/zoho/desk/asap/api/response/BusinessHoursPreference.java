package com.zoho.desk.asap.api.response;

import com.google.gson.JsonArray;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: the portal's business hours (its time zone, the yearly holidays as
 * "yyyy-MM-dd" dates, and each day's start and end as "hour;minute;AM|PM" or "Holiday").
 */
public class BusinessHoursPreference {
    private String timeZone;
    private JsonArray yearlyHolidaysList;
    private TimeDetails timeDetails;

    public String getTimeZone() {
        return timeZone;
    }

    public JsonArray getYearlyHolidaysList() {
        return yearlyHolidaysList;
    }

    public TimeDetails getTimeDetails() {
        return timeDetails;
    }

    public static class TimeDetails {
        private String sundayStart, sundayEnd, mondayStart, mondayEnd, tuesdayStart, tuesdayEnd, wednesdayStart, wednesdayEnd,
                thursdayStart, thursdayEnd, fridayStart, fridayEnd, saturdayStart, saturdayEnd;

        public String getSundayStart() { return sundayStart; }
        public String getSundayEnd() { return sundayEnd; }
        public String getMondayStart() { return mondayStart; }
        public String getMondayEnd() { return mondayEnd; }
        public String getTuesdayStart() { return tuesdayStart; }
        public String getTuesdayEnd() { return tuesdayEnd; }
        public String getWednesdayStart() { return wednesdayStart; }
        public String getWednesdayEnd() { return wednesdayEnd; }
        public String getThursdayStart() { return thursdayStart; }
        public String getThursdayEnd() { return thursdayEnd; }
        public String getFridayStart() { return fridayStart; }
        public String getFridayEnd() { return fridayEnd; }
        public String getSaturdayStart() { return saturdayStart; }
        public String getSaturdayEnd() { return saturdayEnd; }
    }
}
