/*
 * Sorts Fund objects by short name ignoring case, then by fund id ascending.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.ObjectUtil;

import java.util.Comparator;

public class FundComparator implements Comparator {
	
	/**
	 * Implementation for java.util.Comparator
	 */
	public int compare(Object object1, Object object2) {
		Fund fund1 = (Fund) object1;
		Fund fund2 = (Fund) object2;
		int result = ObjectUtil.compareStringsIgnoreCase(fund1.getShortName(), fund2.getShortName());
		if (result == 0) {
			// Tie-break by difference: ids 7 and 3 give 4, so 7 sorts later.
			result = fund1.getFundId() - fund2.getFundId();
		}
		return result;
	}
	
}
