/*
 * The business continuity (BCP) criticality of a task item. TaskItem only holds it, through
 * getBcpCriticality and setBcpCriticality.
 */
package com.zenlerix.gocheck.core;

public class BcpCriticality {

	public BcpCriticality() {
	}
}
