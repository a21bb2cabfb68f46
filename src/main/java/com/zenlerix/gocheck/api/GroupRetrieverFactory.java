/*
 * Picks a GroupRetriever from the configured endpoint type, and only SIMPLE_XML is handled, giving
 * a SimpleXmlGroupRetriever built from the config.
 */
package com.zenlerix.gocheck.api;

public class GroupRetrieverFactory {

  public static GroupRetriever newInstance(GoCheckApiConfig goCheckApiConfig) throws Exception {
    GroupRetriever groupRetriever = null;
    // A null config or any other endpoint type returns null, so callers must check the result.
    if (goCheckApiConfig != null) {
      if (EndpointType.SIMPLE_XML.equals(goCheckApiConfig.getEndpointType())) {
        groupRetriever = new SimpleXmlGroupRetriever(goCheckApiConfig);
      }
    }
    return groupRetriever;
  }
}
