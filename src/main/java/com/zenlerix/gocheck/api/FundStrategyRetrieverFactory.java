/*
 * Builds a fund strategy retriever from the API configuration: SimpleXmlFundStrategyRetriever for
 * a SIMPLE_XML endpoint, and null for a null config or any other type.
 */
package com.zenlerix.gocheck.api;

public class FundStrategyRetrieverFactory 
{
	public static FundStrategyRetriever newInstance(GoCheckApiConfig goCheckApiConfig)
	{
		FundStrategyRetriever fundStrategyRetriever = null;
		if ((goCheckApiConfig != null) && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			fundStrategyRetriever = new SimpleXmlFundStrategyRetriever(goCheckApiConfig);
		}
		return fundStrategyRetriever;		
	}
}
