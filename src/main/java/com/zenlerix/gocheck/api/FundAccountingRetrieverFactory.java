package com.zenlerix.gocheck.api;

public class FundAccountingRetrieverFactory
{
    /** 
     * Returns a new FundAccountingRetriever instance based on the provided GoCheckApiConfig instance.
     * 
     * @return FundAccountingRetriever instance or null if could not be created
     */
    public static FundAccountingRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception
    {
        FundAccountingRetriever fundAccountingRetriever = null;
        
        if (goCheckApiConfig != null)
        {
            if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType()))
            {
                fundAccountingRetriever = new SimpleXmlFundAccountingRetriever(goCheckApiConfig);
            }
        }

        return fundAccountingRetriever;
    }
}
