/*
 * Wraps a GregorianCalendar in the default time zone. The calendar is set from milliseconds, a
 * Date or separate fields, and read back as milliseconds, a Date, an ISO string or a custom
 * pattern.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import com.tf.writefilter.xmlmodel.dt.DateTimeProperty;

public class XmlDateTime {

    private GregorianCalendar calendar = new GregorianCalendar();

    public XmlDateTime(long timeMillis) {
        this.calendar.setTimeInMillis(timeMillis);
    }

    public XmlDateTime(Date date) {
        this.calendar.setTime(date);
    }

    /**
     * Calendar.set leaves the millisecond field unchanged, so the result keeps the milliseconds of
     * the moment the calendar was created.
     */
    public XmlDateTime(int year, int month, int date, int hourOfDay, int minute, int second) {
        this.calendar.set(year, month, date, hourOfDay, minute, second);
    }

    public void setTimeMillis(long timeMillis) {
        this.calendar.setTimeInMillis(timeMillis);
    }

    public void setDate(Date date) {
        this.calendar.setTime(date);
    }

    /**
     * The month is 0-based, just like java.util.Date.
     */
    public void setFields(int year, int month, int date, int hourOfDay, int minute, int second) {
        this.calendar.set(year, month, date, hourOfDay, minute, second);
    }

    public long getTimeMillis() {
        return (this.calendar.getTimeInMillis());
    }

    public Date getDate() {
        return (this.calendar.getTime());
    }

    public String toIsoString() {
        // The 'Z' marks UTC, so the time is written in UTC, as DateTimeProperty writes it.
        return (DateTimeProperty.formatDate(getDate()));
    }

    public String format(String format) {
        // A new formatter is built on each call, and it uses the default time zone rather than
        // UTC.
        return (new SimpleDateFormat(format).format(this.calendar.getTime()));
    }

    public String toString() {
        return (toIsoString());
    }
}
