/*
 * Wraps a millisecond count that adjustMilliSecond shifts in place, so every holder of the same
 * instance sees the change; copy gives an independent instance first. Ordering, equality and
 * hashing all use the same count, so two instances compare as 0 exactly when equals is true.
 */
package com.zenlerix.risk.web.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * A point in time, held in milliseconds; a new DateTime is the current time. Text forms use the
 * server's own timezone.
 */
public class DateTime implements Comparable {

	private long milliSeconds;

	public DateTime() {
		this(System.currentTimeMillis());
	}

	private DateTime(long milliSeconds) {
		this.milliSeconds = milliSeconds;
	}

	/**
	 * @throws DateTimeException for a null timestamp
	 */
	public static DateTime createFromTimestamp(Timestamp timestamp) throws DateTimeException {
		if (timestamp == null) {
			throw new DateTimeException("No timestamp given");
		}
		return new DateTime(timestamp.getTime());
	}

	public Timestamp getTimestamp() {
		return new Timestamp(milliSeconds);
	}

	public String toStringFormat(String pattern) {
		return new SimpleDateFormat(pattern).format(getTimestamp());
	}

	/**
	 * A negative value moves the time back; for example -1000 makes it one second earlier.
	 */
	public void adjustMilliSecond(int milliSeconds) {
		this.milliSeconds += milliSeconds;
	}

	public DateTime copy() {
		return new DateTime(milliSeconds);
	}

	public boolean before(DateTime dateTime) {
		return milliSeconds < dateTime.milliSeconds;
	}

	public boolean after(DateTime dateTime) {
		return milliSeconds > dateTime.milliSeconds;
	}

	public int compareTo(Object obj) {
		// Throws ClassCastException for another type and NullPointerException for null.
		return Long.compare(milliSeconds, ((DateTime) obj).milliSeconds);
	}

	public boolean equals(Object obj) {
		return obj instanceof DateTime && ((DateTime) obj).milliSeconds == milliSeconds;
	}

	public int hashCode() {
		return Long.hashCode(milliSeconds);
	}

	public String toString() {
		return getTimestamp().toString();
	}
}
