/*
 * Web-app cache updater for funds, loading the fund list for a status fixed at construction and
 * single funds by the id on a Fund key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundStatus;
import com.zenlerix.risk.web.util.BaseEnvironment;
import com.zenlerix.risk.web.util.WebAppDataCacheUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

public class GoCheckApiFundUpdater implements WebAppDataCacheUpdater {
  
  private final FundRetriever fundRetriever;
  /**
   * NEW_OR_ACTIVE unless the two-argument constructor supplies another status.
   */
  private final FundStatus fundStatus;

  public GoCheckApiFundUpdater(FundRetriever fundRetriever) {
    this.fundRetriever = fundRetriever;
    this.fundStatus = FundStatus.NEW_OR_ACTIVE;
  }
  
  public GoCheckApiFundUpdater(FundRetriever fundRetriever, FundStatus fundStatus) {
    this.fundRetriever = fundRetriever;
    this.fundStatus = fundStatus;
  }
       
  /**
   * Errors are printed, not rethrown; the result is copied into a new ArrayList for the
   * interface's return type.
   */
  public ArrayList getValues(ServletContext servletContext, BaseEnvironment baseEnvironment) {
    List values = new ArrayList();
    try {
    	values = fundRetriever.getFundList(fundStatus);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new ArrayList(values);
  }

  /**
   * The key must be a Fund, or the cast throws before the try; lookup failures give null.
   */
  public Object getValue(ServletContext servletContext, BaseEnvironment baseEnvironment, Object key) {
    Fund fund = null;
    Fund filterFund = (Fund) key;
    try {
      fund = fundRetriever.getFund(filterFund.getFundId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fund;
  }  
}
