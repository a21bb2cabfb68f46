package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund Products object from the
 * GoCheck REST Interface.
 * 
 * 
 */
public class SimpleXmlFundProductRetriever extends SimpleXmlRetriever implements
        FundProductRetriever {

    // URI to list all Funds Products.
    private static final String LIST_URI = "/xml/FundProductsQuery";

    /**
     * Constructor for this retriever.
     * 
     * @param goCheckApiConfig
     */
    public SimpleXmlFundProductRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /**
     * Retrieve all Fund Products - List of FundProduct objects.
     * 
     * @return List of FundProduct objects.
     * @throws GoCheckApiException
     *             if a problem occurs when construction the fund product
     *             objects.
     */
    @Override
    public List getFundProductsList() throws GoCheckApiException {
        // Replaced by the parser result; when fetching or parsing fails, the exception is thrown
        // instead.
        List fundProductList = new ArrayList();
        try {
            String xml = retrieveFundProductListXml();
            fundProductList = FundProductXmlQueryParser.retrieveFundProductList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundProductList;

    }

    /**
     * Retrieve raw XML list of all the fund products.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundProductListXml() throws Exception {
        // The request is the configured prefix followed directly by the path, with no query
        // string.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
