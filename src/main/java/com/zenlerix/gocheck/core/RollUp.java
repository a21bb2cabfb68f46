/*
 * Holds the two roll-up options as shared constants and maps ids, exact descriptions or free text
 * onto them, returning null when nothing matches; equality compares ids only.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Title: RollUp
 * 
 */
public class RollUp {

	private int rollupId = -1;
	private String rollupDescription = null;

	public static final RollUp MAY_ROLL_UP = new RollUp(10, "May Roll Up");
	public static final RollUp WILL_ROLL_UP = new RollUp(20, "Will Roll Up");
	
	private RollUp(int rollupId, String rollupDescription) {
		this.rollupId = rollupId;
		this.rollupDescription = rollupDescription;
	}

	public String getRollupDescription() {
		return rollupDescription;
	}

	public int getRollupId() {
		return rollupId;
	}

	
	
	public static ArrayList getList() {
		ArrayList rollupList = new ArrayList();
		rollupList.add(MAY_ROLL_UP);
		rollupList.add(WILL_ROLL_UP);
		return rollupList;
	}

	/**
	 * Ids 10 and 20 are the only matches; anything else returns null.
	 */
	public static RollUp createFromId(int rollupId) {
		RollUp returnRollUp = null;
		Iterator rollupIterator = getList().iterator();
		while (rollupIterator.hasNext()) {
			RollUp rollUp = (RollUp) rollupIterator.next();
			if (rollUp.getRollupId() == rollupId) {
				returnRollUp = rollUp;
			}
		}
		return returnRollUp;
	}

	/**
	 * Case-insensitive, stopping at the first hit: "will roll up" gives WILL_ROLL_UP, and null
	 * matches nothing.
	 */
	public static RollUp createFromDescription(String description){
		RollUp result = null;
		boolean rollUpFound = false;
		Iterator rollUpIter = getList().iterator();
		while ((rollUpIter.hasNext()) && (! rollUpFound)) {
			RollUp rollUp = (RollUp) rollUpIter.next();
			if (rollUp.getRollupDescription().equalsIgnoreCase(description)) {
				result = rollUp;
				rollUpFound = true;
			}
		}
		return result;
	}

	
	/**
	 * Lower-cases the text and looks for a substring, testing "may" before "will", so "may or
	 * will" gives MAY_ROLL_UP and "Will Roll Up" gives WILL_ROLL_UP; null, or text with neither
	 * word, gives null.
	 */
	public static RollUp createFromLooseDescription(String description) {

		RollUp rollUp = null;
		if (description != null) {
			description = description.toLowerCase();
			if (description.indexOf("may") != -1) {
				rollUp = RollUp.MAY_ROLL_UP;
			} else if (description.indexOf("will") != -1) {
				rollUp = RollUp.WILL_ROLL_UP;
			}

		}
		return rollUp;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RollUp)) {
			return false;
		}

		final RollUp rollUp = (RollUp) o;

		// Descriptions play no part in equality; only the id decides.
		if (rollupId != rollUp.rollupId) {
			return false;
		}
		return true;
	}
}
