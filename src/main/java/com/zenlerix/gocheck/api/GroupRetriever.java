/*
 * Contract for fetching the full group list, which fails with GoCheckApiException.
 */
package com.zenlerix.gocheck.api;

import java.util.List;

public interface GroupRetriever {

  public List getGroupList() throws GoCheckApiException;
  
}
