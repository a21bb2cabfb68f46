/*
 * Checked exception with a message, declared by SQLAuditDataSet's add, update and delete.
 */
package com.zenlerix.risk.web.util;

/**
 * Extends Exception, so callers must catch or declare it.
 */
public class InvalidInputsException extends Exception {

	public InvalidInputsException(String message) {
		super(message);
	}
}
