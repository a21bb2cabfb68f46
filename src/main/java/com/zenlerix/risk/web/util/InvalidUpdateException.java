/*
 * Checked exception with no message, declared by SQLAuditDataSet's add, update and delete.
 */
package com.zenlerix.risk.web.util;

/**
 * Carries no message, so callers learn only the type.
 */
public class InvalidUpdateException extends Exception {
}
