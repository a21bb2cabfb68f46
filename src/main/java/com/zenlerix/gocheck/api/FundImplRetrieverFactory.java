/*
 * Builds a FundImplRetriever from a GoCheckApiConfig and picks the implementation by endpoint
 * type.
 */
package com.zenlerix.gocheck.api;

public class FundImplRetrieverFactory {

	/**
	 * Create a {@link FundImplRetriever} with the given configuration.
	 * 
	 * @return the retriever, or null if the configuration is null or its endpoint type is not supported.
	 */
	public static FundImplRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
		FundImplRetriever fundImplRetriever = null;
		
		if (goCheckApiConfig != null) {
			
			// SIMPLE_XML is the only type handled; a null config, a null type or any other type
			// returns null.
			if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) {
				fundImplRetriever = new SimpleXmlFundImplRetriever(goCheckApiConfig);
			}
		}
		return fundImplRetriever;
	}
}
