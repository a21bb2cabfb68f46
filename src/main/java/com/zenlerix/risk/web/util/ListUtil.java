package com.zenlerix.risk.web.util;

import java.util.List;

public class ListUtil {

	/** The first item, or null for a null or empty list. */
	public static Object getFirstItem(List list) {
		return isNotEmpty(list) ? list.get(0) : null;
	}

	public static boolean isNotEmpty(List list) {
		return list != null && !list.isEmpty();
	}
}
