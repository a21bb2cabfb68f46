/*
 * Feeds the data cache with clients: getValues asks the retriever for clients with status
 * NEW_OR_ACTIVE, and getValue refreshes one client by the id on the Client key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientStatus;
import com.zenlerix.risk.web.util.datacache.DataCacheUpdater;

import java.util.List;

public class GoCheckApiClientDataCacheUpdater implements DataCacheUpdater {
  
  private final ClientRetriever clientRetriever;

  public GoCheckApiClientDataCacheUpdater(ClientRetriever clientRetriever) {
    this.clientRetriever = clientRetriever;
  }
       
  /**
   * Returns null when the retriever throws, since the exception is only printed.
   */
  public List getValues() {
    List values = null;
    try {
      values = clientRetriever.getClientList(ClientStatus.NEW_OR_ACTIVE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return values;
  }

  public Object getValue(Object key) {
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
