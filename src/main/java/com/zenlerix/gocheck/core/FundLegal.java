/*
 * The legal details of one fund. Fund holds one and prints its leverage in the object
 * description.
 */
package com.zenlerix.gocheck.core;

public class FundLegal {

	private String leverage = null;

	public FundLegal() {
	}

	public String getLeverage() {
		return leverage;
	}

	public void setLeverage(String leverage) {
		this.leverage = leverage;
	}
}
