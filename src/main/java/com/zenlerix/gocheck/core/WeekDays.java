/*
 * Represents Monday to Friday as five shared constants numbered 1 to 5 and resolves them from that
 * number or the day name, returning null when nothing matches. getList fixes the Monday-first scan
 * order, and equality compares the numbers only.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Title: WeekDays
 * 
 */
public class WeekDays {

	private int frequencyId = -1;
	private String frequencyDescription = null;

	/**
	 * Only the five weekdays exist, so weekend ids and names have no match.
	 */
	public static final WeekDays MONDAY = new WeekDays(1, "Monday");
	public static final WeekDays TUESDAY = new WeekDays(2, "Tuesday");
	public static final WeekDays WEDNESDAY = new WeekDays(3, "Wednesday");
	public static final WeekDays THURSDAY = new WeekDays(4, "Thursday");
	public static final WeekDays FRIDAY = new WeekDays(5, "Friday");
	
	private WeekDays(int frequencyId, String frequencyDescription) {
		this.frequencyId = frequencyId;
		this.frequencyDescription = frequencyDescription;
	}

	public String getFrequencyDescription() {
		return frequencyDescription;
	}

	public int getFrequencyId() {
		return frequencyId;
	}

	
	
	public static ArrayList getList() {
		ArrayList weekDaysList = new ArrayList();
		weekDaysList.add(MONDAY);
		weekDaysList.add(TUESDAY);
		weekDaysList.add(WEDNESDAY);
		weekDaysList.add(THURSDAY);
		weekDaysList.add(FRIDAY);
		return weekDaysList;
	}

	/**
	 * Scans every entry without an early exit; 3 gives WEDNESDAY, while 0 or 6 gives null.
	 */
	public static WeekDays createFromId(int frequencyId) {
		WeekDays weekDayFrequency = null;
		Iterator weekDaysIterator = getList().iterator();
		while (weekDaysIterator.hasNext()) {
			WeekDays weekFrequency = (WeekDays) weekDaysIterator.next();
			if (weekFrequency.getFrequencyId() == frequencyId) {
				weekDayFrequency = weekFrequency;
			}
		}
		return weekDayFrequency;
	}

	/**
	 * Case-insensitive, stopping at the first hit: "friday" gives FRIDAY, while abbreviations such
	 * as "Fri" and null give null.
	 */
	public static WeekDays createFromDescription(String description){
		WeekDays result = null;
		boolean weekDayFound = false;
		Iterator weekFrIterator = getList().iterator();
		while ((weekFrIterator.hasNext()) && (! weekDayFound)) {
			WeekDays weekFrequency = (WeekDays) weekFrIterator.next();
			if (weekFrequency.getFrequencyDescription().equalsIgnoreCase(description)) {
				result = weekFrequency;
				weekDayFound = true;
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
		if (!(o instanceof WeekDays)) {
			return false;
		}

		final WeekDays that = (WeekDays) o;

		if (frequencyId != that.frequencyId) {
			return false;
		}
		return true;
	}
}
