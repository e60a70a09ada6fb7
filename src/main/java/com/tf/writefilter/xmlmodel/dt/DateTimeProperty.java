package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.OfficeProperty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * A custom document property of type "dateTime.tz"; its text form comes from formatDate.
 */
public class DateTimeProperty extends OfficeProperty {

    /*---- CONSTANT DEFINITIONS ----*/

    public static final String TYPE_DATETIME  = "dateTime.tz";
    /**
     * 'Z' is a literal suffix here, so formatDate writes the time in UTC.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH':'mm':'ss'Z'";

    /*---- FIELD DECLARATIONS ----*/

    private Date date;
    private String name;

    /*---- CONSTRUCTORS ----*/

    public DateTimeProperty(String name, Date date ) {
        setName(name);
        setDate(date);
    }

    /**
     * The string is split on '-' as year, month and day, and the day is read from the first two
     * characters of the third token, so "yyyy-MM-ddT..." works. The time of day comes from the
     * current clock. A string that does not parse this way throws IllegalArgumentException.
     */
    public DateTimeProperty(String name, String date) {
        StringTokenizer tokenizer = new StringTokenizer(date, "-");
        Date dateTime = new Date();
        try {
            setName(name);
            // The day goes to 1 first, so that setting the year and month never rolls over.
            dateTime.setDate(1);
            dateTime.setYear(Integer.parseInt(tokenizer.nextToken())-1900);
            dateTime.setMonth(Integer.parseInt(tokenizer.nextToken())-1);
            dateTime.setDate(Integer.parseInt(tokenizer.nextToken().substring(0,2)));
            setDate(dateTime);
        } catch (NoSuchElementException e) {
            throw new IllegalArgumentException(date, e);
        } catch (NumberFormatException e ) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void setDate(Date date) {
        this.date=date;
    }

    public void setName(String name) {
        this.name=name;
    }

    @Override
    public String getValue() {
        return formatDate(date);
    }

    @Override
    public String getTypeName() {
        return TYPE_DATETIME;
    }

    @Override
    public String getName() {
        return name;
    }

    public static String formatDate(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }
}
