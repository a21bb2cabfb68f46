/*
 * Runs a command-line check that parses the GoCheck API configuration XML, builds a fund product
 * retriever from it, and logs the fund id and product of each entry that comes back.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundProduct;
import com.zenlerix.risk.web.util.LogFileFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.XMLReader;

public class FundProductRetrieverTest 
{
	public static void main(String[] args) throws Exception
	{
		LogFileFormatter.configureGlobalLogger();
		
    	Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
    	XMLReader reader = (XMLReader)clazz.newInstance();
		// The config parser must be the reader's content handler before parse runs, and its config
		// is read only after parse returns.
		GoCheckApiConfigParser goCheckApiConfigParser = new GoCheckApiConfigParser(reader);
		reader.setContentHandler(goCheckApiConfigParser);
		// The first argument names the configuration file; without one the local default is read.
		String filename = args.length > 0 ? args[0] : "D:/Dev/gocheck/conf/gocheck-api-config.xml";
		reader.parse(filename);
		GoCheckApiConfig goCheckApiConfig = goCheckApiConfigParser.getGoCheckClientConfig();
		// The factory returns null unless the config's endpoint type is SIMPLE_XML.
		FundProductRetriever fundProductRetriever = FundProductRetrieverFactory.newInstance(goCheckApiConfig);
		List fundProductList = fundProductRetriever.getFundProductsList();
		Iterator fundProductIter = fundProductList.iterator();
		while (fundProductIter.hasNext())
		{
			FundProduct fundProduct = (FundProduct)fundProductIter.next();
			printFundProductDetails(fundProduct);
		}
	}
	
	private static void printFundProductDetails(FundProduct fundProduct)
	{
	    // The leading newline puts a blank line before each entry in the log.
	    Logger.global.log(Level.INFO, "\nfund-product");
	    Logger.global.log(Level.INFO, "fund-Id : " + fundProduct.getFundId());
	    Logger.global.log(Level.INFO, "product : " + fundProduct.getProduct());
	}
}
