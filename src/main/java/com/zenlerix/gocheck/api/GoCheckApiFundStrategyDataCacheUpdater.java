/*
 * Data cache source for fund strategies: getValues loads the whole list from
 * FundStrategyRetriever, while getValue does no lookup.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.datacache.DataCacheUpdater;

import java.util.List;

public class GoCheckApiFundStrategyDataCacheUpdater implements DataCacheUpdater {
  
  private final FundStrategyRetriever fundStrategyRetriever;

  public GoCheckApiFundStrategyDataCacheUpdater(FundStrategyRetriever fundStrategyRetriever) {
    this.fundStrategyRetriever = fundStrategyRetriever;
  }
       
  public List getValues() {
    List values = null;
    try {
      values = fundStrategyRetriever.getFundStrategyList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return values;
  }

  /**
   * Returns the key itself, so a cached strategy changes only when the full list is reloaded.
   */
  public Object getValue(Object key) {
    return key;
  }  
}
