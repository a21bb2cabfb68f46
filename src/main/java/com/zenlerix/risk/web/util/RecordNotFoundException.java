/*
 * Unchecked, so callers of executeGet, executeUpdate and executeDelete need not catch it.
 */
package com.zenlerix.risk.web.util;

/**
 * Extends RuntimeException, so the throws clauses that name it are informational only.
 */
public class RecordNotFoundException extends RuntimeException {
}
