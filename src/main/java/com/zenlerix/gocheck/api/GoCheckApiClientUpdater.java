/*
 * Web-app cache updater for clients, loading the list filtered by a status chosen at construction
 * and single clients by the id carried on a Client key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientStatus;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiClientUpdater implements WebAppDataCacheUpdater {
  
  private final ClientRetriever clientRetriever;
  /**
   * NEW_OR_ACTIVE with the one-argument constructor; fixed for the life of the updater.
   */
  private final ClientStatus clientStatus;

  public GoCheckApiClientUpdater(ClientRetriever clientRetriever) {
    this.clientRetriever = clientRetriever;
    this.clientStatus = ClientStatus.NEW_OR_ACTIVE;
  }
  
  public GoCheckApiClientUpdater(ClientRetriever clientRetriever, ClientStatus clientStatus) {
    this.clientRetriever = clientRetriever;
    this.clientStatus = clientStatus;
  }
       
  /**
   * Retriever errors are printed, not rethrown; the list is copied into the ArrayList type the
   * interface returns.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
    	values = clientRetriever.getClientList(clientStatus);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * A key that is not a Client throws ClassCastException before the try block; a retriever failure
   * yields null.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    Client client = null;
    Client filterClient = (Client) key;
    try {
      client = clientRetriever.getClient(filterClient.getClientId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return client;
  }  
}
