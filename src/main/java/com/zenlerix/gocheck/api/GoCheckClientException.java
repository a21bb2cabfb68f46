/*
 * Package-private checked exception whose four constructors hand message and cause straight to
 * Exception, adding no state of its own.
 */
package com.zenlerix.gocheck.api;

class GoCheckClientException extends Exception {
  
  public GoCheckClientException() {
    super();
  }

  public GoCheckClientException(String message) {
    super(message);
  }

  public GoCheckClientException(String message, Throwable cause) {
    super(message, cause);
  }

  public GoCheckClientException(Throwable cause) {
    super(cause);
  }  
}
