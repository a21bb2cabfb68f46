/*
 * Web-app cache updater for fund accounting: getValues copies the full list from the retriever
 * into an ArrayList, and getValue reloads one record using the fund id on the FundAccounting key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiFundAccountingUpdater implements WebAppDataCacheUpdater {
  
  private FundAccountingRetriever fundAccountingRetriever = null;

  public GoCheckApiFundAccountingUpdater(FundAccountingRetriever fundAccountingRetriever) {
    this.fundAccountingRetriever = fundAccountingRetriever;
  }
       
  /**
   * There is no status filter, so every record the retriever returns is cached; retrieval errors
   * are only printed.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
      values = fundAccountingRetriever.getFundAccountingList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * Null is returned when the lookup throws.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    FundAccounting fundAccounting = null;
    FundAccounting filterFundAccounting = (FundAccounting) key;
    try {
      fundAccounting = fundAccountingRetriever.getFundAccounting(filterFundAccounting.getFundId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fundAccounting;
  }  
}
