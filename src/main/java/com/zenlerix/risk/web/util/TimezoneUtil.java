package com.zenlerix.risk.web.util;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.TimeZone;

/**
 * GoCheck timezone codes, and times moved between zones. A DateTime that stands for a wall-clock
 * time is held as that wall-clock time on the server's own zone.
 */
public class TimezoneUtil {

	/** The Java zone id of a GoCheck timezone code, or null for an unknown code. */
	public static String getJavaTimezone(String timezone) {
		String javaTimezone = null;
		if ("NY".equals(timezone)) {
			javaTimezone = "America/New_York";
		} else if ("LON".equals(timezone)) {
			javaTimezone = "Europe/London";
		}
		return javaTimezone;
	}

	/**
	 * How many milliseconds the server's zone is ahead of the given zone at that time; a null
	 * zone is the server's own.
	 */
	public static long getOffset(String javaTimezone, DateTime dateTime) {
		long time = dateTime.getTimestamp().getTime();
		return TimeZone.getDefault().getOffset(time) - zone(javaTimezone).getOffset(time);
	}

	/** The wall-clock time in toTimezone that matches the given wall-clock time in fromTimezone. */
	public static DateTime convertTime(String fromTimezone, String toTimezone, DateTime dateTime) {
		Timestamp time = dateTime.getTimestamp();
		LocalDateTime converted = time.toLocalDateTime().atZone(zone(fromTimezone).toZoneId())
				.withZoneSameInstant(zone(toTimezone).toZoneId()).toLocalDateTime();
		DateTime result = dateTime.copy();
		result.adjustMilliSecond((int) (Timestamp.valueOf(converted).getTime() - time.getTime()));
		return result;
	}

	/** The given Java zone; a null zone is the server's own. */
	private static TimeZone zone(String javaTimezone) {
		return javaTimezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(javaTimezone);
	}
}
