/*
 * Enumerates swap pricing frequencies as five shared constants, including an N/A entry, and
 * resolves them from an id or a description. getList fixes the scan order, starting with N/A. Both
 * lookups return the shared instance or null, and equality compares ids only.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Title: SwapPricingFrequency
 * 
 */
public class SwapPricingFrequency {

	private int frequencyId = -1;
	private String frequencyDescription = null;

	/**
	 * Id 2 sits outside the 10-step spacing of the others; the lookups rely only on each id being
	 * distinct.
	 */
	public static final SwapPricingFrequency NA = new SwapPricingFrequency(2, "N/A");
	public static final SwapPricingFrequency DAILY = new SwapPricingFrequency(10, "Daily");
	public static final SwapPricingFrequency WEEKLY = new SwapPricingFrequency(20, "Weekly");
	public static final SwapPricingFrequency MONTH_END = new SwapPricingFrequency(30, "Month End");
	public static final SwapPricingFrequency MID_MONTH = new SwapPricingFrequency(40, "Mid Month");
	
	private SwapPricingFrequency(int frequencyId, String frequencyDescription) {
		this.frequencyId = frequencyId;
		this.frequencyDescription = frequencyDescription;
	}

	public String getFrequencyDescription() {
		return frequencyDescription;
	}

	public int getFrequencyId() {
		return frequencyId;
	}

	
	
	/**
	 * Built fresh on each call, so changes a caller makes to the returned list do not reach later
	 * lookups.
	 */
	public static ArrayList getList() {
		ArrayList swapPricingFrequencyList = new ArrayList();
		swapPricingFrequencyList.add(NA);
		swapPricingFrequencyList.add(DAILY);
		swapPricingFrequencyList.add(WEEKLY);
		swapPricingFrequencyList.add(MONTH_END);
		swapPricingFrequencyList.add(MID_MONTH);		
		return swapPricingFrequencyList;
	}

	/**
	 * Scans every entry without stopping; 30 gives MONTH_END, while 0 or 15 gives null.
	 */
	public static SwapPricingFrequency createFromId(int frequencyId) {
		SwapPricingFrequency swapPrcngFrequency = null;
		Iterator swapPrcngFrequencyIterator = getList().iterator();
		while (swapPrcngFrequencyIterator.hasNext()) {
			SwapPricingFrequency nFrequency = (SwapPricingFrequency) swapPrcngFrequencyIterator.next();
			if (nFrequency.getFrequencyId() == frequencyId) {
				swapPrcngFrequency = nFrequency;
			}
		}
		return swapPrcngFrequency;
	}

	/**
	 * Case-insensitive and whole-string: "month end" gives MONTH_END, but "Month-End", "monthly"
	 * or null gives null.
	 */
	public static SwapPricingFrequency createFromDescription(String description){
		SwapPricingFrequency result = null;
		boolean swapPrcngFound = false;
		Iterator swapPrcngFrIterator = getList().iterator();
		while ((swapPrcngFrIterator.hasNext()) && (! swapPrcngFound)) {
			SwapPricingFrequency swapPrcngFrequency = (SwapPricingFrequency) swapPrcngFrIterator.next();
			if (swapPrcngFrequency.getFrequencyDescription().equalsIgnoreCase(description)) {
				result = swapPrcngFrequency;
				swapPrcngFound = true;
			}
		}
		return result;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SwapPricingFrequency)) {
			return false;
		}

		final SwapPricingFrequency that = (SwapPricingFrequency) o;

		if (frequencyId != that.frequencyId) {
			return false;
		}
		return true;
	}
}
