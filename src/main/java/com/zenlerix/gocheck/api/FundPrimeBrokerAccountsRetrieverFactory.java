/*
 * Builds a FundPrimeBrokerAccountsRetriever from a GoCheckApiConfig by endpoint type, and returns
 * null for a null config.
 */
package com.zenlerix.gocheck.api;

public class FundPrimeBrokerAccountsRetrieverFactory {
	
	/**
	 * Create a {@link FundPrimeBrokerAccountsRetriever} with the given configuration.
	 * 
	 * @return the retriever, or null if the configuration is null or its endpoint type is not supported.
	 */
	public static FundPrimeBrokerAccountsRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		FundPrimeBrokerAccountsRetriever fundPrimeBrokerAccountsRetriever = null;
		
		if (goCheckApiConfig != null) {
			
			// Only SIMPLE_XML maps to an implementation; any other endpoint type leaves the result
			// null, so callers must check before use.
			if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) {
				fundPrimeBrokerAccountsRetriever = new SimpleXmlFundPrimeBrokerAccountsRetriever(goCheckApiConfig);
			}
		}
		return fundPrimeBrokerAccountsRetriever;
	}

}
