/*
 * Contract for looking up one prime broker by code or listing all prime brokers.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBroker;

import java.util.List;

public interface PrimeBrokerRetriever 
{
	public PrimeBroker getPrimeBroker(String code) throws GoCheckApiException;
	public List getPrimeBrokerList() throws GoCheckApiException;
}
