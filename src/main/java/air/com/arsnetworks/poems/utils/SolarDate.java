/*
 * Converts the current Gregorian date to the Persian solar (Shamsi) calendar and formats it as
 * text with Persian month and weekday names. The nested SolarCalendar does the conversion in its
 * constructor and fills date, month, year, strMonth and strWeekDay. The static getCurrentSolarDate
 * then reads these fields and joins them into one string. The other methods format the current
 * Gregorian date and time, or look up a weekday name through Calendar.
 */
package air.com.arsnetworks.poems.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Solar DateTime
 */
public class SolarDate {
    public String strWeekDay = "";
    public String strMonth = "";

    /**
     * Now
     *
     * @return string
     */
    public String nowDate() {
        Calendar calendar = Calendar.getInstance();
        // Month is shifted by one because Calendar.MONTH is zero-based. No part is zero padded, so
        // the time can read 9:7:3. Hour, minute and second come from the Date getters of
        // calendar.getTime(), in the default time zone.
        return calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH) + " "
                + calendar.getTime().getHours() + ":"
                + calendar.getTime().getMinutes() + ":"
                + calendar.getTime().getSeconds();
    }

    /**
     * Now
     *
     * @return string
     */
    public String nowdate() {
        Calendar calendar = Calendar.getInstance();
        // Gives the same date parts as nowDate, separated by slashes, with no time and no padding.
        return calendar.get(Calendar.YEAR) + "/"
                + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Current solar date as text
     *
     * @return week day, day, month name and year
     */
    public static String getCurrentSolarDate() {
        SolarCalendar shamsiDate = new SolarCalendar();

        // Joins the weekday name, day of month, month name and solar year, all taken from a
        // SolarCalendar built for the current moment.
        return (shamsiDate.getStrWeekDay() + ", " + shamsiDate.date + " "
                + shamsiDate.getStrMonth() + " " + shamsiDate.year);
    }

    /**
     * Current time followed by the current solar date
     *
     * @return time and solar date
     */
    public static String getCurrentSolarDateFull() {
        // HH:mm gives a 24-hour, zero-padded time in the default time zone, which is placed in
        // front of the solar date text.
        return new SimpleDateFormat("HH:mm").format(new Date()) + " " + getCurrentSolarDate();
    }


    /**
     * Day Of Week
     *
     * @return day of week
     */
    public String day_of_week() {
        Date gregorianDate = new Date();
        gregorianDate.setDate(06);
        gregorianDate.setMonth(12);
        gregorianDate.setYear(1396);
        SolarCalendar shamsiDate = new SolarCalendar();
        shamsiDate.calcSolarCalendar(gregorianDate);
        return shamsiDate.strWeekDay;
    }

    /**
     * Holds one converted date: date is the day of the month, month runs from 1 to 12 and year is
     * the solar year, all set by calcSolarCalendar.
     */
    private static class SolarCalendar {
        String strWeekDay = "";
        String strMonth = "";
        int date;
        int month;
        int year;

        /**
         * Converts the moment at construction, so the instance keeps that day's values.
         */
        public SolarCalendar() {
            Date today = new Date();
            calcSolarCalendar(today);
        }

        public SolarCalendar(Date gregorianDate) {
            calcSolarCalendar(gregorianDate);
        }

        //algorithm to convert Gregorian to Shamsi
        private void calcSolarCalendar(Date gregorianDate) {
            // Uses the Date getters: getYear counts from 1900, getMonth counts from 0, and getDay
            // gives 0 for Sunday through 6 for Saturday.
            int gYear = gregorianDate.getYear() + 1900; // 1900 is offset
            int gMonth = gregorianDate.getMonth() + 1;
            int gDay = gregorianDate.getDate();
            int dayOfWeek = gregorianDate.getDay();

            // Days before each month in a common year, indexed by gMonth - 1.
            int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

            // The same running totals for a leap year, one higher from March on.
            int[] gdmk = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};

            int gy2, days;

            // day of the Gregorian year; 1 farvardin is 21 or 20 march
            if (gYear % 4 != 0) {
                days = gdm[gMonth - 1] + gDay;
            } else {
                days = gdmk[gMonth - 1] + gDay;
            }

            // Any year divisible by 4 takes the leap branch. In the other years, days over 79 fall
            // in the new solar year, counted from month 1.
            if (gYear % 4 != 0) {
                if (days > 79) {
                    // Example: gYear % 4 == 3 with gMonth 3 and gDay 21 gives days 59 + 21 = 80.
                    // That becomes 1, so month is 1, date is 1 and year is gYear - 621.
                    days = days - 79;

                    // The first six solar months are counted as 31 days each, 186 in total. A
                    // multiple of 31 is the last day of the earlier month, so days 31 gives month
                    // 1, date 31 rather than month 2, date 0.
                    if (days <= 186) {

                        if (days % 31 != 0) {
                            month = (days / 31) + 1;
                            date = days % 31;
                        } else {
                            month = days / 31;
                            date = 31;
                        }
                        year = gYear - 621;

                    } else {
                        // Later months are counted as 30 days each, starting at month 7. Days 187
                        // becomes 1, which gives month 7, date 1.
                        days = days - 186;

                        if (days % 30 != 0) {
                            month = (days / 30) + 7;
                            date = days % 30;
                        } else {
                            month = (days / 30) + 6;
                            date = 30;
                        }
                        year = gYear - 621;
                    }

                } else {
                    // Days up to the threshold fall in months 10 to 12 of the previous solar year,
                    // which is why the year is gYear - 622. The offset puts Gregorian day 1 at
                    // month 10, date 11. If gYear is after 1996 and gYear % 4 == 1, the offset is
                    // 11, which puts day 1 at month 10, date 12.
                    if (gYear > 1996 && gYear % 4 == 1) {
                        days = days + 11;
                    } else {
                        days = days + 10;
                    }

                    if (days % 30 != 0) {
                        month = (days / 30) + 10;
                        date = days % 30;
                    } else {
                        // A multiple of 30 ends the earlier month, so days 30 gives month 10, date
                        // 30.
                        month = (days / 30) + 9;
                        date = 30;
                    }
                    year = gYear - 622;
                }
            } else {
                // In years divisible by 4, the new-year threshold is day 80 before 1996 and day 79
                // from 1996 on.
                if (gYear < 1996) {
                    gy2 = 80;
                } else {
                    gy2 = 79;
                }

                if (days > gy2) {
                    days = days - gy2;

                    if (days <= 186) {

                        if (days % 31 != 0) {
                            month = (days / 31) + 1;
                            date = days % 31;
                        } else {
                            month = days / 31;
                            date = 31;
                        }
                        year = gYear - 621;

                    } else {
                        days = days - 186;

                        if (days % 30 != 0) {
                            month = (days / 30) + 7;
                            date = days % 30;
                        } else {
                            month = (days / 30) + 6;
                            date = 30;
                        }
                        year = gYear - 621;
                    }

                } else {
                    // In this branch the offset is always 10, so day 1 maps to month 10, date 11.
                    days = days + 10;
                    if (days % 30 != 0) {
                        month = (days / 30) + 10;
                        date = days % 30;
                    } else {
                        month = (days / 30) + 9;
                        date = 30;
                    }
                    year = gYear - 622;
                }
            }

            // Looks up the month name for months 1 to 12. Any other value leaves strMonth as it
            // was.
            switch (month) {
                case 1:
                    strMonth = "فروردين";
                    break;
                case 2:
                    strMonth = "ارديبهشت";
                    break;
                case 3:
                    strMonth = "خرداد";
                    break;
                case 4:
                    strMonth = "تير";
                    break;
                case 5:
                    strMonth = "مرداد";
                    break;
                case 6:
                    strMonth = "شهريور";
                    break;
                case 7:
                    strMonth = "مهر";
                    break;
                case 8:
                    strMonth = "آبان";
                    break;
                case 9:
                    strMonth = "آذر";
                    break;
                case 10:
                    strMonth = "دي";
                    break;
                case 11:
                    strMonth = "بهمن";
                    break;
                case 12:
                    strMonth = "اسفند";
                    break;
            }

            // The weekday comes straight from the Gregorian Date.getDay value, where 0 is Sunday.
            // It does not depend on the conversion above.
            switch (dayOfWeek) {
                case 0:
                    strWeekDay = "يکشنبه";
                    break;
                case 1:
                    strWeekDay = "دوشنبه";
                    break;
                case 2:
                    strWeekDay = "سه شنبه";
                    break;
                case 3:
                    strWeekDay = "چهارشنبه";
                    break;
                case 4:
                    strWeekDay = "پنج شنبه";
                    break;
                case 5:
                    strWeekDay = "جمعه";
                    break;
                case 6:
                    strWeekDay = "شنبه";
                    break;
            }
        }

        public String getStrWeekDay() {
            return strWeekDay;
        }

        public String getStrMonth() {
            return strMonth;
        }
    }


    /**
     * Day Of Week
     *
     * @param year  year
     * @param month zero-based month
     * @param day   day of month
     * @return day of week
     */
    public String day_of_week(int year, int month, int day) {
        // Calendar.set keeps the current time of day and reads month as zero-based, so 0 is
        // January. Out-of-range values roll over because Calendar is lenient by default.
        Calendar from = Calendar.getInstance();
        from.set(year, month, day);
        String[] arrWeekDay = {"یکشنبه", "دوشنبه", "سشنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday)
        return arrWeekDay[from.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
