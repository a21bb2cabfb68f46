/*
 * Orders FundService objects by fund id and service id, and then by the fields that
 * FundServiceDataSet.executeUpdate writes: launch date, billed separately, parallel date, annual
 * minimum, billing currency, flat fee, termination date, set-up fee, the expected annual revenue
 * override flag, approved date/time and approved by. The last-modified stamp is left out, so 0
 * means that an update would write nothing new and the stamp can be kept.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DateTime;

import java.util.Comparator;

public class FundServiceComparator implements Comparator
{

	public FundServiceComparator()
	{
	}

	@Override
	public int compare(Object obj1, Object obj2)
	{
		FundService fundService1 = (FundService) obj1;
		FundService fundService2 = (FundService) obj2;

		int result = Integer.compare(fundService1.getFundId(), fundService2.getFundId());
		if (result == 0) {
			result = Integer.compare(fundService1.getServiceId(), fundService2.getServiceId());
		}
		if (result == 0) {
			result = compareDates(fundService1.getLaunchDate(), fundService2.getLaunchDate());
		}
		if (result == 0) {
			// A null flag is written as 0, so it counts as false here too.
			result = Boolean.compare(fundService1.isBilledSeparately(), fundService2.isBilledSeparately());
		}
		if (result == 0) {
			result = compareDates(fundService1.getParallelDate(), fundService2.getParallelDate());
		}
		if (result == 0) {
			result = Double.compare(fundService1.getAnnualMinimum(), fundService2.getAnnualMinimum());
		}
		if (result == 0) {
			result = compareStrings(fundService1.getBillingCurrency(), fundService2.getBillingCurrency());
		}
		if (result == 0) {
			result = Double.compare(fundService1.getFlatFee(), fundService2.getFlatFee());
		}
		if (result == 0) {
			result = compareDates(fundService1.getTerminationDate(), fundService2.getTerminationDate());
		}
		if (result == 0) {
			result = Double.compare(fundService1.getSetUpFee(), fundService2.getSetUpFee());
		}
		if (result == 0) {
			result = Boolean.compare(fundService1.isExpectedAnnualRevOverrideFlag(), fundService2.isExpectedAnnualRevOverrideFlag());
		}
		if (result == 0) {
			result = compareDates(fundService1.getApprovedDateTime(), fundService2.getApprovedDateTime());
		}
		if (result == 0) {
			result = compareStrings(fundService1.getApprovedBy(), fundService2.getApprovedBy());
		}
		return result;
	}

	/**
	 * A null date sorts before any date.
	 */
	private static int compareDates(DateTime date1, DateTime date2)
	{
		int result = 0;
		if (date1 == null || date2 == null) {
			result = (date1 == null ? 0 : 1) - (date2 == null ? 0 : 1);
		} else {
			result = date1.compareTo(date2);
		}
		return result;
	}

	/**
	 * Case matters, since the text is written as it is; a null string sorts before any string.
	 */
	private static int compareStrings(String text1, String text2)
	{
		int result = 0;
		if (text1 == null || text2 == null) {
			result = (text1 == null ? 0 : 1) - (text2 == null ? 0 : 1);
		} else {
			result = text1.compareTo(text2);
		}
		return result;
	}
}
