/*
 * Base class for the XML retrievers. It builds one WebClient from the config's server, credentials
 * and port, with keep-alive on, and gives subclasses both the client and the config, so they can
 * join the config's URI prefix to their own query paths.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.WebClient;

abstract class SimpleXmlRetriever
{
    private GoCheckApiConfig goCheckApiConfig = null;
    private WebClient webClient = null;
    
    public SimpleXmlRetriever(GoCheckApiConfig goCheckApiConfig)
    {
        this.goCheckApiConfig = goCheckApiConfig;
        
        webClient = new WebClient();
        webClient.setServerName(goCheckApiConfig.getServer());
        webClient.setUsername(goCheckApiConfig.getUsername());
        webClient.setPassword(goCheckApiConfig.getPassword());
        
        // A port of zero or less is not passed on, so the client keeps the port it started with.
        if (goCheckApiConfig.getPort() > 0)
            webClient.setPort(goCheckApiConfig.getPort());

        webClient.setKeepAlive(true);
    }
    
    protected GoCheckApiConfig getGoCheckClientConfig()
    {
        return goCheckApiConfig;
    }
    
    protected WebClient getWebClient()
    {
        return webClient;
    }
    
    protected void setGoCheckClientConfig(GoCheckApiConfig goCheckApiConfig)
    {
        this.goCheckApiConfig = goCheckApiConfig;
    }
    
    protected void setWebClient(WebClient webClient)
    {
        this.webClient = webClient;
    }
}
