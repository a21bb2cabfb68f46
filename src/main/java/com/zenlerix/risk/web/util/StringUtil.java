package com.zenlerix.risk.web.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class StringUtil {

	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}

	/** A null-safe trim: null stays null. */
	public static String trim(String text) {
		return text == null ? null : text.trim();
	}

	/** Replaces every occurrence of find, taken literally. */
	public static String searchReplace(String text, String find, String replace) {
		return text == null ? null : text.replace(find, replace);
	}

	public static StringBuffer searchReplace(StringBuffer text, String find, String replace) {
		return text == null ? null : new StringBuffer(searchReplace(text.toString(), find, replace));
	}

	/** Case-insensitive order in which null sorts before any string. */
	public static int compareNullableStringsIgnoreCase(String text1, String text2) {
		if (text1 == null || text2 == null) {
			return (text1 == null ? 0 : 1) - (text2 == null ? 0 : 1);
		}
		return text1.compareToIgnoreCase(text2);
	}

	/** Encodes a query value in UTF-8. */
	public static String encodeURL(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Escapes a value for a double-quoted XML attribute. */
	public static String encodeXMLAttribute(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/** Groups thousands and shows up to two decimals. */
	public static String formatNumber(double number) {
		return new DecimalFormat("#,##0.##").format(number);
	}

	/** Groups thousands and shows exactly the given number of decimals. */
	public static String formatNumber(double number, int decimals) {
		DecimalFormat format = new DecimalFormat("#,##0");
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
		return format.format(number);
	}
}
