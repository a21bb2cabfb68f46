package com.zenlerix.gocheck.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Retriever object to search and build GoCheck Groups from the GoCheck REST
 * Interface.
 * 
 */

class SimpleXmlGroupRetriever extends SimpleXmlRetriever implements
        GroupRetriever {
    /**
     * The only endpoint here; groups cannot be filtered.
     */
    private static final String SET_URI = "/xml/GroupsQuery"; // URI to list all Groups.

    /**
     * @param goCheckApiConfig
     */
    public SimpleXmlGroupRetriever(GoCheckApiConfig goCheckApiConfig) {
        super(goCheckApiConfig);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.zenlerix.gocheck.api.GroupRetriever#getGroupList()
     */
    /**
     * Retrieve Groups list
     * 
     * @return List of Group objects
     * @throws GoCheckApiException
     */
    @Override
    public List getGroupList() throws GoCheckApiException {
        List groupList = new ArrayList();

        try {
            String xml = retrieveGroupSetXml();

            // The parser's list is returned as is; an exception while fetching or parsing becomes
            // GoCheckApiException.
            groupList = GroupXmlQueryParser.retrieveGroupList(xml);
        } catch (Exception e) {
            throw new GoCheckApiException(e);
        }

        return groupList;
    }

    /**
     * Retrieve XML list all Groups
     * 
     * @return Groups XML string
     * @throws Exception
     */
    private String retrieveGroupSetXml() throws Exception {
        String url = getGoCheckClientConfig().getUriPrefix() + SET_URI;

        String content = getWebClient().retrieveURLContent(url);

        return content;
    }

}
