package com.zenlerix.mqutil.jms;

/**
 * Thrown when the broker refuses a message because it has no room left for it.
 */
public class QueueTooLongException extends Exception {

	public QueueTooLongException(String message, Throwable cause) {
		super(message, cause);
	}
}
