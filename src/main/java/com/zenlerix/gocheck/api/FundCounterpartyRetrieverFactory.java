package com.zenlerix.gocheck.api;

public class FundCounterpartyRetrieverFactory
{
    /** 
     * Returns a new FundCounterpartyRetriever instance based on the provided GoCheckApiConfig instance.
     * 
     * @return FundCounterpartyRetriever instance or null if could not be created
     */
    public static FundCounterpartyRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
    {
        FundCounterpartyRetriever fundCounterpartyRetriever = null;
        
        if (goCheckApiConfig != null)
        {
            if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
            {
                fundCounterpartyRetriever = new SimpleXmlFundCounterpartyRetriever(goCheckApiConfig);
            }
        }

        return fundCounterpartyRetriever;
    }
}
