/*
 * Fixed set of revaluation time zones, each pairing an integer id with display text. A fund's
 * accounting record keeps the chosen id as its reval info, and its description prints the
 * matching text through createFromId.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class RevalTimeFrequency {

	private int frequencyId = -1;
	private String frequencyDescription = null;

	/**
	 * createFromId matches on the id, so the ids must stay unique.
	 */
	public final static RevalTimeFrequency NEW_YORK = new RevalTimeFrequency(1, "New York");
	public final static RevalTimeFrequency LONDON = new RevalTimeFrequency(2, "London");

	private RevalTimeFrequency(int frequencyId, String frequencyDescription) {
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
	 * Builds a new list on each call, so a caller may change it without affecting the constants.
	 */
	public static ArrayList getList() {
		ArrayList list = new ArrayList();
		list.add(NEW_YORK);
		list.add(LONDON);
		return list;
	}

	/**
	 * Returns the entry with the given id, or null for an unknown id.
	 */
	public static RevalTimeFrequency createFromId(int frequencyId) {
		RevalTimeFrequency result = null;
		for (Iterator iterator = getList().iterator(); iterator.hasNext();) {
			RevalTimeFrequency frequency = (RevalTimeFrequency) iterator.next();
			if (frequency.getFrequencyId() == frequencyId) {
				result = frequency;
			}
		}
		return result;
	}
}
