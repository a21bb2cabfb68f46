package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Fund Services objects from the
 * GoCheck REST Interface.
 * 
 */
public class SimpleXmlFundServiceRetriever extends SimpleXmlRetriever implements
        FundServiceRetriever {

    // URI to list all Fund Services.
    private static final String LIST_URI = "/xml/FundServicesQuery";

    /**
     * Constructor for this retriever.
     * 
     * @param goCheckApiConfig
     */
    public SimpleXmlFundServiceRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /**
     * Returns a List of all Fund Services.
     * 
     * @return List of FundService objects
     * @throws GoCheckApiException
     *             if a problem occurs when construction fund service objects.
     */
    @Override
    public List getFundServicesList() throws GoCheckApiException {
        // Overwritten by the parser result; on failure an exception is thrown instead of returning
        // it.
        List fundServiceList = new ArrayList();
        try {
            String xml = retrieveFundServiceListXml();
            fundServiceList = FundServiceXmlQueryParser.retrieveFundServiceList(xml);

        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return fundServiceList;

    }

    /**
     * Retrieve raw XML list of all the fund Services.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundServiceListXml() throws Exception {
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /**
     * Retrieve the list of fund services used by clients given a client ID
     * 
     * @param clientId
     * @return List of Fund Services objects
     * @throws GoCheckApiException
     */
    public List getFundServicesByClientList(int clientId)
            throws GoCheckApiException {

        // Unlike the list-all method, this starts at null, but the value is always either replaced
        // or abandoned by the throw.
        List fundServiceList = null;
        try {
            String xml = retrieveFundServiceClientListXml(clientId);
            fundServiceList = FundServiceXmlQueryParser.retrieveFundServiceList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }
        return fundServiceList;
    }

    /**
     * Retrieve XML for Fund Services
     * 
     * @param clientId
     * @return Fund Services XML (retrieved from the GoCheck REST server)
     * @throws Exception
     */
    private String retrieveFundServiceClientListXml(int clientId) throws Exception {
        // The clientId filter is added to the same path used for the full list.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + "?clientId=" + clientId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /*
     * (non-Javadoc)
     * @see com.zenlerix.gocheck.api.FundServiceRetriever#getFundServicesByFundList(int)
     */
    /**
	 * Retrieve list of the fund Services by using fund ID.
	 * 
	 * @param fundId
	 * @return List of FundService objects
	 * @throws GoCheckApiException
	 */
    @Override
    public List getFundServicesByFundList(int fundId)
            throws GoCheckApiException {
        List fundServiceList = null;
        try {
            String xml = retrieveFundServiceFundListXml(fundId);
            fundServiceList = FundServiceXmlQueryParser.retrieveFundServiceList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }
        return fundServiceList;
    }

    /**
     * Retrieve XML list of the fund Services for a fund ID.
     * 
     * @return XML string (retrieved from the GoCheck REST server).
     */
    private String retrieveFundServiceFundListXml(int fundId) throws Exception {
        // Same path as the full list, filtered by fundId instead.
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + "?fundId=" + fundId;
        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

    /**
     * Retrieve Fund Services list using client ID and Fund ID.
     * 
     * @param clientId
     * @param fundId
     * @return List of FundService objects
     * @throws GoCheckApiException
     */
    public List getFundServicesList(int clientId, int fundId)
            throws GoCheckApiException {
        List fundServiceList = null;
        try {
            String xml = retrieveFundServiceClientFundListXml(clientId, fundId);
            fundServiceList = FundServiceXmlQueryParser.retrieveFundServiceList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }
        return fundServiceList;
    }

    /**
     * Retrieve Fund Services list using Client ID and Fund ID.
     * 
     * @param clientId
     * @param fundId
     * @return Fund Services XML (retrieved from the GoCheck REST server).
     * @throws Exception
     */
    private String retrieveFundServiceClientFundListXml(int clientId, int fundId) throws Exception {
        // Only this URL joins two parameters, with "?" before the first and "&" before the second;
        // for client 3 and fund 9 it gives "?clientId=3&fundId=9".
        String url = getGoCheckClientConfig().getUriPrefix() + LIST_URI + "?clientId=" + clientId + "&fundId=" + fundId;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
