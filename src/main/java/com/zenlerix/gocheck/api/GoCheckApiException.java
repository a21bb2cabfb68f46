/*
 * Checked exception for GoCheck API failures, declared for example by GroupRetriever.getGroupList;
 * every constructor passes its message and cause straight to Exception.
 */
package com.zenlerix.gocheck.api;

public class GoCheckApiException extends Exception {
  
  public GoCheckApiException() {
    super();
  }

  public GoCheckApiException(String message) {
    super(message);
  }

  public GoCheckApiException(String message, Throwable cause) {
    super(message, cause);
  }

  public GoCheckApiException(Throwable cause) {
    super(cause);
  }
}
