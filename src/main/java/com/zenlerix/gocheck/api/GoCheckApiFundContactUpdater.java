/*
 * Web-app cache updater for fund contacts: getValues loads the whole list, while getValue looks
 * one contact up by both the fund id and the client contact id on the FundContact key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundContact;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiFundContactUpdater implements WebAppDataCacheUpdater {
  
  private FundContactRetriever fundContactRetriever = null;

  public GoCheckApiFundContactUpdater(FundContactRetriever fundContactRetriever) {
    this.fundContactRetriever = fundContactRetriever;
  }
       
  /**
   * A failed fetch is printed and not rethrown; the copy gives the ArrayList type the interface
   * asks for.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
      values = fundContactRetriever.getFundContactList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * Both ids are read from the key and passed together; a failure yields null.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    FundContact fundContact = null;
    FundContact filterFundContact = (FundContact) key;
    try {
      fundContact = fundContactRetriever.getFundContact(filterFundContact.getFundId(), filterFundContact.getClientContactId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fundContact;
  }  
}
