package com.zenlerix.risk.web.util;

/** A record whose changes are written to the audit trail. */
public interface Auditable {

	/** The record as the audit trail shows it. */
	public String getObjectDescription();
}
