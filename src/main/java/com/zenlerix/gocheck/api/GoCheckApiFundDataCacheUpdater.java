/*
 * Data cache source for funds: getValues fetches funds with status NEW_OR_ACTIVE, and getValue
 * refreshes one fund by the id of the Fund key.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundStatus;
import com.zenlerix.risk.web.util.datacache.DataCacheUpdater;

import java.util.List;

public class GoCheckApiFundDataCacheUpdater implements DataCacheUpdater {
  
  private final FundRetriever fundRetriever;

  public GoCheckApiFundDataCacheUpdater(FundRetriever fundRetriever) {
    this.fundRetriever = fundRetriever;
  }
       
  /**
   * Null comes back when the retriever throws, since the exception is only printed.
   */
  public List getValues() {
    List values = null;
    try {
      values = fundRetriever.getFundList(FundStatus.NEW_OR_ACTIVE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return values;
  }

  public Object getValue(Object key) {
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
