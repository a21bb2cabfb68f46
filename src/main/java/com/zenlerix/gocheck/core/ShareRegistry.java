/*
 * Lists the two share registries as shared constants, each with an id, a long description and a
 * short one. They can be resolved from an id, a long description or an upper-case API code. Both
 * list-based lookups stop at the first match and return null when none is found. Equality compares
 * ids only, and toString shows the long description.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class ShareRegistry {

	private int shareRegistryId = -1;
	private String shareRegistryDescription = null;
	/**
	 * Not given a default like the other two fields; every instance comes from the private
	 * constructor, which always assigns it.
	 */
	private String shortDescription;

	public static final ShareRegistry KOGER_NTAS = new ShareRegistry(10, "Koger NTAS", "NTAS");
	public static final ShareRegistry ADVENT_PARTNER = new ShareRegistry(20, "Advent Partner", "Partner");

	private ShareRegistry(int shareRegistryId, String shareRegistryDescription, String shareRegistryShortDescription) {
		this.shareRegistryId = shareRegistryId;
		this.shareRegistryDescription = shareRegistryDescription;
		this.shortDescription = shareRegistryShortDescription;
	}

	public String getShareRegistryDescription() {
		return shareRegistryDescription;
	}

	public int getShareRegistryId() {
		return shareRegistryId;
	}

	public String getShortDescription() {
		return shortDescription;
	}
	
	/**
	 * The found flag ends the scan at the first match; 20 gives the second registry, and any id
	 * other than 10 or 20 gives null.
	 */
	public static ShareRegistry createFromId(int shareRegistryId) {
		ShareRegistry returnShareRegistry = null;
		Iterator shareRegistriesIterator = getList().iterator();
		boolean found = false;
		while ((shareRegistriesIterator.hasNext()) && (! found)) {
			ShareRegistry shareRegistry = (ShareRegistry) shareRegistriesIterator.next();
			if (shareRegistry.getShareRegistryId() == shareRegistryId) {
				found = true;
				returnShareRegistry = shareRegistry;
			}
		}
		return returnShareRegistry; 
	}

	public static ShareRegistry createFromDescription(String description){
		ShareRegistry result = null;
		boolean shareRegistriesFound = false;
		Iterator shareRegistriesIterator = getList().iterator();
		while ((shareRegistriesIterator.hasNext()) && (! shareRegistriesFound)) {
			ShareRegistry shareRegistry = (ShareRegistry) shareRegistriesIterator.next();
			if (shareRegistry.getShareRegistryDescription().equalsIgnoreCase(description)) {
				result = shareRegistry;
				shareRegistriesFound = true;
			}
		}
		return result;
	}

	public static ArrayList getList() {
		ArrayList shareRegistriesList = new ArrayList();
		shareRegistriesList.add(KOGER_NTAS);
		shareRegistriesList.add(ADVENT_PARTNER);
		return shareRegistriesList;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ShareRegistry)) {
			return false;
		}

		final ShareRegistry that = (ShareRegistry) o;

		if (shareRegistryId != that.shareRegistryId) {
			return false;
		}
		return true;
	}

	/**
	 * Compares case-insensitively against the short codes, so "partner" gives the second registry
	 * and "NTAS" the first; null or any other code gives null. The codes checked are the
	 * upper-case forms of the short descriptions, not the long ones used by createFromDescription.
	 */
	public static ShareRegistry createFromIRApiCode(String code) {
		ShareRegistry shareRegistry = null;
		if("PARTNER".equalsIgnoreCase(code)) {
			shareRegistry = ADVENT_PARTNER;
		}else if("NTAS".equalsIgnoreCase(code)) {
			shareRegistry = KOGER_NTAS;
		}
		return shareRegistry;
	}

	/**
	 * Returns the long description, so a list of these renders as their names.
	 */
	public String toString() {
		return this.getShareRegistryDescription();
	}

	
}
