/*
 * Fills the data cache with fund accounting records: getValues loads every record, and getValue
 * reloads one by the fund id of the FundAccounting key, so records are looked up by fund.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.risk.web.util.datacache.DataCacheUpdater;

import java.util.List;

public class GoCheckApiFundAccountingDataCacheUpdater implements DataCacheUpdater {
  
  private final FundAccountingRetriever fundAccountingRetriever;

  public GoCheckApiFundAccountingDataCacheUpdater(FundAccountingRetriever fundAccountingRetriever) {
    this.fundAccountingRetriever = fundAccountingRetriever;
  }
       
  /**
   * The retriever's list is returned as is, with no copy, or null after a printed failure.
   */
  public List getValues() {
    List values = null;
    try {
      values = fundAccountingRetriever.getFundAccountingList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return values;
  }

  public Object getValue(Object key) {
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
