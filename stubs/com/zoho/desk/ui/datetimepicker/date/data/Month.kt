// Stands in for the date-time picker library's month (missing here): monthIndex is 0-based, as in
// Calendar.MONTH; UNRECOGNIZED stands for an index that matches no month.
package com.zoho.desk.ui.datetimepicker.date.data

enum class Month(val monthIndex: Int) {
    JAN(0), FEB(1), MAR(2), APR(3), MAY(4), JUN(5), JUL(6), AUG(7), SEP(8), OCT(9), NOV(10), DEC(11), UNRECOGNIZED(-1)
}
