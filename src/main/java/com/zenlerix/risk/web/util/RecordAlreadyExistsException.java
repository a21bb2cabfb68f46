/*
 * Checked exception with a message, declared only by SQLAuditDataSet.executeAdd.
 */
package com.zenlerix.risk.web.util;

/**
 * Extends Exception, so add callers must catch or declare it.
 */
public class RecordAlreadyExistsException extends Exception {

	public RecordAlreadyExistsException(String message) {
		super(message);
	}
}
