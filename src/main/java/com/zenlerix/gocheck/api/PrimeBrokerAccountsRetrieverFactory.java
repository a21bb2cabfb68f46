/*
 * Builds a FundPrimeBrokerAccountsRetriever from the config. Only the SIMPLE_XML endpoint type
 * gives one, so a null config or any other type yields null.
 */
package com.zenlerix.gocheck.api;

public class PrimeBrokerAccountsRetrieverFactory 
{
	public static FundPrimeBrokerAccountsRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
	{
		FundPrimeBrokerAccountsRetriever fundPrimeBrokerAccountsRetriever = null;
		if(goCheckApiConfig != null && EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
		{
			fundPrimeBrokerAccountsRetriever = new SimpleXmlFundPrimeBrokerAccountsRetriever(goCheckApiConfig);
		}
		return fundPrimeBrokerAccountsRetriever;
	}
}
