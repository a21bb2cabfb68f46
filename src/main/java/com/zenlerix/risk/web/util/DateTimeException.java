/*
 * Checked failure to build a DateTime; ParamUtil.parseTimestamp catches it and returns null.
 */
package com.zenlerix.risk.web.util;

/**
 * Checked, so every caller must catch it or declare it.
 */
public class DateTimeException extends Exception {

	public DateTimeException(String message) {
		super(message);
	}
}
