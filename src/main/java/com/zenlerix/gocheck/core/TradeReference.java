/*
 * Defines the two kinds of trade reference as shared constants keyed by an integer code and
 * resolves them from a code or a description, returning null when nothing matches. Equality and
 * hashCode both rest on the code alone, so they agree.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Title: TradeReference
 * 
 * 
 */
public class TradeReference {

	private int code;
	private String description;

	public static final TradeReference CLIENT_REFERENCE = new TradeReference(10, "Client Reference");
	public static final TradeReference KONDOR_REFERENCE = new TradeReference(20, "Kondor+ Reference");

	private TradeReference(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
 
	/**
	 * The loop ends as soon as type is set; 20 gives the second constant and 30 gives null.
	 */
	public static TradeReference createFromCode(int code) {
		TradeReference type = null;
		Iterator tradeReferenceIterator = getList().iterator();

		while (tradeReferenceIterator.hasNext() && type == null) {
			TradeReference tradeReference = (TradeReference) tradeReferenceIterator.next();
			if (tradeReference.getCode() == code) {
				type = tradeReference;
			}
		}
		return type;
	}
	
	public static TradeReference createFromDescription(String description) {
		TradeReference result = null;
		boolean tradeRefFound = false;
		Iterator tradeReferenceIterator = getList().iterator();
		while (tradeReferenceIterator.hasNext() && (! tradeRefFound)) {
			TradeReference tradeReference = (TradeReference) tradeReferenceIterator.next();
			// Case-insensitive whole-string match: "client reference" gives CLIENT_REFERENCE, and
			// null gives null.
			if (tradeReference.getDescription().equalsIgnoreCase(description)) {
				result = tradeReference;
				tradeRefFound = true;
			}
		}
		return result;
	}

	public static List getList() {
		ArrayList list = new ArrayList();
		list.add(CLIENT_REFERENCE);
		list.add(KONDOR_REFERENCE);
		return list;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		boolean returnValue = false;

		// Any non-null argument is cast, so it must be a TradeReference; null returns false.
		if (obj != null) {
			returnValue = getCode() == ((TradeReference) obj).getCode();
		}

		return returnValue;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Derived from the code alone to match equals: 10 hashes to 1370 and 20 to 2740.
		return 137 * code;
	}
}
