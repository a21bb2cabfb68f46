package com.zenlerix.risk.web.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads typed values from request parameters and from the text of GoCheck's XML answers. Text
 * that is missing or does not parse gives the default: -1 for numbers, null for the rest.
 */
public class ParamUtil {

	/** The one date format of GoCheck's XML answers. */
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static int parseInteger(String text) {
		return parseInteger(text, -1);
	}

	public static int parseInteger(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	public static long parseLong(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public static double parseDouble(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	/**
	 * "Yes" gives TRUE and "No" gives FALSE, ignoring case; anything else gives null.
	 */
	public static Boolean parseBooleanObjectYesNo(String text) {
		Boolean result = null;
		if (text != null && text.trim().equalsIgnoreCase("Yes")) {
			result = Boolean.TRUE;
		} else if (text != null && text.trim().equalsIgnoreCase("No")) {
			result = Boolean.FALSE;
		}
		return result;
	}

	public static DateTime parseDateTime(String text) {
		if (StringUtil.isEmpty(text)) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
		format.setLenient(false);
		try {
			return parseTimestamp(new Timestamp(format.parse(text.trim()).getTime()));
		} catch (ParseException e) {
			return null;
		}
	}

	public static DateTime parseTimestamp(Timestamp timestamp) {
		try {
			return DateTime.createFromTimestamp(timestamp);
		} catch (DateTimeException e) {
			return null;
		}
	}
}
