package com.zenlerix.risk.web.util;

public class ObjectUtil {

	/** Case-insensitive order in which null sorts before any string. */
	public static int compareStringsIgnoreCase(String text1, String text2) {
		return StringUtil.compareNullableStringsIgnoreCase(text1, text2);
	}
}
