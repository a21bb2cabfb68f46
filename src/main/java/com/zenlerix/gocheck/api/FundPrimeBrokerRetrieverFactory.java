/*
 * Builds a FundPrimeBrokerRetriever from a GoCheckApiConfig and chooses the implementation by
 * endpoint type.
 */
package com.zenlerix.gocheck.api;

public class FundPrimeBrokerRetrieverFactory {

	/**
	 * Create a {@link FundPrimeBrokerRetriever} with the given configuration.
	 * 
	 */
	public static FundPrimeBrokerRetriever newInstance(GoCheckApiConfig goCheckApiConfig) {
		FundPrimeBrokerRetriever fundPrimeBrokerRetriever = null;
		
		if (goCheckApiConfig != null) {
			
			// Only SIMPLE_XML is handled; a null config or any other type returns null.
			if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) {
				fundPrimeBrokerRetriever = new SimpleXmlFundPrimeBrokerRetriever(goCheckApiConfig);
			}
		}
		return fundPrimeBrokerRetriever;
	}

}
