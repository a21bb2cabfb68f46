package com.zenlerix.risk.web.util;

/**
 * A SAX handler that a parent handler can hand the reader to for one block of a document.
 */
public interface DelegateableParser {

	/**
	 * Takes over the reader and returns the object that the following events fill.
	 */
	public Object delegate();
}
