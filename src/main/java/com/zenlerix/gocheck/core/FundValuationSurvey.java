/*
 * The valuation survey of one fund. Fund only holds it, through getFundValuationSurvey and
 * setFundValuationSurvey.
 */
package com.zenlerix.gocheck.core;

public class FundValuationSurvey {

	public FundValuationSurvey() {
	}
}
