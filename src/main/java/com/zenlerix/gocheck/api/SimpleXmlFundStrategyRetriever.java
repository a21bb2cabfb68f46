package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund Strategies object from the
 * GoCheck REST Interface.
 * 
 * 
 */
public class SimpleXmlFundStrategyRetriever extends SimpleXmlRetriever implements
        FundStrategyRetriever {

    // URI to list all Fund Strategies.
    private static final String LIST_URI = "/xml/FundStrategiesQuery";

    /**
     * Constructor for this retriever.
     * 
     * @param goCheckApiConfig
     */
    public SimpleXmlFundStrategyRetriever(GoCheckApiConfig goCheckApiConfig) {
        // All request building and fetching rely on the config kept by the superclass.
        super(goCheckApiConfig);

    }

    /**
     * Retrieve all Fund Strategies - List of FundStrategy objects.
     * 
     * @return List of FundStrategy objects.
     * @throws GoCheckApiException if a problem occurs when construction the fund strategy
     *             objects.
     */
    @Override
    public List getFundStrategyList() throws GoCheckApiException {
        List fundStrategyList = new ArrayList();
        try {
            String xml = retrieveFundStrategyListXml();

            // Errors from fetching or parsing both surface as GoCheckApiException.
            fundStrategyList = FundStrategyXmlQueryParser.retrieveFundStrategyList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundStrategyList;

    }

    /**
     * Retrieve raw XML list of all the fund strategies.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundStrategyListXml() throws Exception {
        // No query string; this always fetches every strategy.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
