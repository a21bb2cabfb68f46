/*
 * Builds a fund product retriever from the API configuration: SimpleXmlFundProductRetriever for a
 * SIMPLE_XML endpoint, and null for a null config or any other endpoint type.
 */
package com.zenlerix.gocheck.api;

public class FundProductRetrieverFactory 
{
	public static FundProductRetriever newInstance(GoCheckApiConfig goCheckApiConfig)
	{
		FundProductRetriever fundProductRetriever = null;
		if ((goCheckApiConfig != null) && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			fundProductRetriever = new SimpleXmlFundProductRetriever(goCheckApiConfig);
		}
		return fundProductRetriever;		
	}
}
