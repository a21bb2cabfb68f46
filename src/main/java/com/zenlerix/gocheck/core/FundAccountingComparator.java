/*
 * Orders FundAccounting objects by ascending fund id.
 */
package com.zenlerix.gocheck.core;

import java.util.Comparator;

public class FundAccountingComparator implements Comparator
{

	public FundAccountingComparator()
	{
	}

	@Override
	public int compare(Object obj1, Object obj2)
	{
		FundAccounting fundAccounting1 = (FundAccounting) obj1;
		FundAccounting fundAccounting2 = (FundAccounting) obj2;

		// For example, ids 3 and 7 give -4, so the first sorts earlier.
		return fundAccounting1.getFundId() - fundAccounting2.getFundId();
	}
}
