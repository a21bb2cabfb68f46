/*
 * The reference status of a client, as GoCheck describes it. Client holds one and prints its
 * description in the object description (blank when the client has none).
 */
package com.zenlerix.gocheck.core;

public class ReferenceStatus {

	private String referenceStatusDescription = null;

	public ReferenceStatus(String referenceStatusDescription) {
		this.referenceStatusDescription = referenceStatusDescription;
	}

	public String getReferenceStatusDescription() {
		return referenceStatusDescription;
	}
}
