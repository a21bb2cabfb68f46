/*
 * Adapts a ClientContactRetriever to the web-app data cache: getValues loads the full client
 * contact list and getValue reloads one contact by the id on the ClientContact passed as key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.ClientContact;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiClientContactUpdater implements WebAppDataCacheUpdater {
  
  private ClientContactRetriever clientContactRetriever = null;

  public GoCheckApiClientContactUpdater(ClientContactRetriever clientContactRetriever) {
    this.clientContactRetriever = clientContactRetriever;
  }
       
  /**
   * A failed fetch is only printed, not rethrown; the result is copied into a new ArrayList
   * because the interface returns that type.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
      values = clientContactRetriever.getClientContactList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * The key is used only for its client contact id; a retriever failure yields null.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    ClientContact clientContact = null;
    ClientContact filterClientContact = (ClientContact) key;
    try {
      clientContact = clientContactRetriever.getClientContact(filterClientContact.getClientContactId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return clientContact;
  }  
}
