/*
 * Orders FundContact objects by fund id, then contact category, then client contact id, the same
 * order as FundContact.compareTo, for use where a separate Comparator is needed.
 */
package com.zenlerix.gocheck.core;

import java.util.Comparator;

public class FundContactComparator implements Comparator {

	public int compare(Object obj1, Object obj2) {

		FundContact fundContact1 = (FundContact) obj1;
		FundContact fundContact2 = (FundContact) obj2;

		int result = fundContact1.getFundId() - fundContact2.getFundId();
		if (result == 0) {
			result = Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(fundContact1.getContactCategory(),
					fundContact2.getContactCategory());
		}
		if (result == 0) {
			result = fundContact1.getClientContactId()
					- fundContact2.getClientContactId();
		}
		return result;
	}

}
