/*
 * Defines a fixed set of reporting currencies, each an id and a code string, and looks them up by
 * either value. Unlike the other lookup classes here, instances can also be built empty and filled
 * through setters. getList builds a fresh list of the eight shared constants on every call. Both
 * lookups scan that list, so a lookup returns one of those shared instances or null. Equality
 * rests on the description alone, and checkValidity reports a missing description.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Title: ReportingCurrency
 * 
 */
public class ReportingCurrency {

	/**
	 * -1 and null are what the public no-arg constructor leaves until the setters run; no constant
	 * uses -1.
	 */
	private int currencyId = -1;
	private String currencyDescription = null;

	public static final ReportingCurrency USD = new ReportingCurrency(10, "USD");
	public static final ReportingCurrency EUR = new ReportingCurrency(20, "EUR");
	public static final ReportingCurrency GBP = new ReportingCurrency(30, "GBP");
	public static final ReportingCurrency JPY = new ReportingCurrency(40, "JPY");
	public static final ReportingCurrency CAD = new ReportingCurrency(50, "CAD");
	public static final ReportingCurrency CHF = new ReportingCurrency(60, "CHF");
	public static final ReportingCurrency ISK = new ReportingCurrency(70, "ISK");
	public static final ReportingCurrency HKD = new ReportingCurrency(80, "HKD");
	
	public ReportingCurrency() {}

	private ReportingCurrency(int currencyId, String currencyDescription) {
		this.currencyId = currencyId;
		this.currencyDescription = currencyDescription;
	}

	public String getReportingCurrencyDescription() {
		return currencyDescription;
	}

	public int getReportingCurrencyId() {
		return currencyId;
	}

	public void setReportingCurrencyId(int currencyId) {
		this.currencyId = currencyId;
	}

	public void setReportingCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	/**
	 * A new list is built per call, so callers may add or remove entries without changing what
	 * later calls return; the order here is the order the lookups scan.
	 */
	public static ArrayList getList() {
		ArrayList reportingCurrencyList = new ArrayList();
		reportingCurrencyList.add(USD);
		reportingCurrencyList.add(EUR);
		reportingCurrencyList.add(GBP);
		reportingCurrencyList.add(JPY);
		reportingCurrencyList.add(CAD);
		reportingCurrencyList.add(CHF);
		reportingCurrencyList.add(ISK);
		reportingCurrencyList.add(HKD);
		return reportingCurrencyList;
	}

	/**
	 * Scans the whole list with no early exit, so a later match would replace an earlier one; with
	 * the distinct ids above the result is the same, e.g. 40 gives JPY and 15 gives null. The
	 * result is a shared constant, not a new object.
	 */
	public static ReportingCurrency createFromId(int currencyId) {
		ReportingCurrency returnReportingCurrency = null;
		Iterator reportingCurrencyIterator = getList().iterator();
		while (reportingCurrencyIterator.hasNext()) {
			ReportingCurrency reportingCurrency = (ReportingCurrency) reportingCurrencyIterator.next();
			if (reportingCurrency.getReportingCurrencyId() == currencyId) {
				returnReportingCurrency = reportingCurrency;
			}
		}
		return returnReportingCurrency; 
	}

	/**
	 * Matching is exact and case-sensitive, so "usd" gives null; a null argument never matches
	 * because each constant's description is non-null.
	 */
	public static ReportingCurrency createFromDescription(String currencyDescription){
		ReportingCurrency returnReportingCurrency = null;
		Iterator reportingCurrencyIterator = getList().iterator();
		while (reportingCurrencyIterator.hasNext()) {
			ReportingCurrency reportingCurrency = (ReportingCurrency) reportingCurrencyIterator.next();
			if (reportingCurrency.getReportingCurrencyDescription().equals(currencyDescription)) {
				returnReportingCurrency = reportingCurrency;
			}
		}
		return returnReportingCurrency;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ReportingCurrency)) {
			return false;
		}

		final ReportingCurrency that = (ReportingCurrency) o;

		// Ids are not compared, so two currencies with the same description and different ids are
		// equal; when this description fails StringUtil.isNotEmpty, the two are equal only if the
		// other's description fails it too.
		if (StringUtil.isNotEmpty(currencyDescription) ?
				!currencyDescription.equals(that.currencyDescription) :
					StringUtil.isNotEmpty(that.currencyDescription)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns an empty list when valid; a null, empty or whitespace-only description such as "  "
	 * (trimmed length 0) yields the single message below.
	 */
	public ArrayList checkValidity(){
		ArrayList errorMessages = new ArrayList();
		if(currencyDescription==null || currencyDescription.trim().length()<= 0){
			errorMessages.add("Description must be supplied");
		}
		return errorMessages;
	}
	
}
