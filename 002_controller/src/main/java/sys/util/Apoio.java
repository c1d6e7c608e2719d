/*
 * Static and instance helpers for timestamps, date checks, building a flat JSON object and
 * building a pipe-separated key. The time helpers all start from the current clock.
 * getTimeStamp(int) also supplies the ±13-hour window that dataDentroDiaCorrente checks against.
 */
package sys.util;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Apoio {

    /**
     * Appended as the last field of every key that getKey builds.
     */
    private static final String version = "1.0";

    public static Timestamp getCurrentTimeStamp() {
        java.util.Date today = new java.util.Date();
        return new java.sql.Timestamp(today.getTime());
    }

    /**
     * Pairs names and values by index and writes every value as a JSON string. For example, [a,b]
     * and [1,2] give {"a":"1","b":"2"}. If valor is shorter than campo, the exception is printed
     * and the text built so far is returned.
     */
    public String toJson(ArrayList<String> campo, ArrayList<String> valor) {
        StringBuilder retorno = new StringBuilder();
        int count = 0;
        try {
            retorno.append("{");
            for (String lst : campo) {
                retorno.append(new StringBuilder("\"").append(lst).append("\":").toString());
                retorno.append(new StringBuilder("\"").append(valor.get(count)).append("\"").toString());
                // A comma is added after every pair except the last one.
                retorno.append((count < campo.size() - 1) ? "," : "");
                count++;
            }
            retorno.append("}");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retorno.toString();
    }

    /**
     * Shifts the current time by the given number of hours. Negative values move it back, for
     * example -13 gives thirteen hours ago.
     */
    public static Timestamp getTimeStamp(int hour) {
        long retryDate = System.currentTimeMillis();
        Timestamp original = new Timestamp(retryDate);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(original.getTime());
        cal.add(Calendar.HOUR, hour);
        return new Timestamp(cal.getTime().getTime());
    }

    /**
     * Expects twelve digits in the order year, month, day, hour, minute. Returns null if the text
     * cannot be parsed.
     */
    public static Timestamp getTimeStamp(String date) {
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
        try {
            java.util.Date result = df.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(result);
            return new Timestamp(cal.getTime().getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the year from index 0, the month from index 2 (1-based), the day from index 3 and the
     * hour from index 4. Index 1 is never read. Minutes and seconds are kept from the current
     * time. Non-numeric parts return false, but an array with fewer than five entries throws.
     */
    public boolean dataDentroDiaCorrente(String[] dateToValidate) {
        if (dateToValidate == null) {
            return false;
        }

        try {
            Calendar currenteDate = Calendar.getInstance();
            currenteDate.set(Calendar.YEAR, Integer.parseInt(dateToValidate[0]));
            // Calendar months start at 0, so the 1-based month is reduced by one.
            currenteDate.set(Calendar.MONTH, Integer.parseInt(dateToValidate[2]) - 1);
            currenteDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateToValidate[3]));
            currenteDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dateToValidate[4]));
            Timestamp current = new Timestamp(currenteDate.getTime().getTime());
            // accepted only if within 13 hours before or after now
            if (current.getTime() < getTimeStamp(13).getTime() && current.getTime() > getTimeStamp(-13).getTime()) {

                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
        return false;
    }

    public boolean dataValida(String dateToValidate, String dateFromat) {

        if (dateToValidate == null) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFromat);
        // Strict parsing rejects out-of-range fields, such as a month of 13, instead of rolling
        // them into the next year.
        sdf.setLenient(false);

        try {

            //if not valid, it will throw ParseException
            Date date = sdf.parse(dateToValidate);
            System.out.println(date);

        } catch (ParseException e) {

            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Produces year|id|month|day|hour|minute|version from the local clock. Numbers are not
     * zero-padded, so a single-digit month appears as one digit. Two calls in the same minute with
     * the same id give the same key.
     */
    public static String getKey(String id_empresa) {
        java.util.Date date = new Date(System.currentTimeMillis());

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to get the calendar month number.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        return new StringBuilder().append(year).append("|").append(id_empresa).append("|")
                .append(month).append("|")
                .append(day).append("|")
                .append(hour).append("|")
                .append(minute).append("|")
                .append(version).toString();
    }

    public static java.sql.Timestamp getTimeStamp(java.util.Date dta) {
        try {
            // A null date raises an exception here, which is printed, and the method returns null.
            return new java.sql.Timestamp(dta.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
