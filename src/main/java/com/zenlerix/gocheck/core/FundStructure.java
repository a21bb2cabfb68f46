/*
 * Defines a fixed set of fund structure types, each with a numeric code and a display description.
 * The private constructor keeps the static constants as the only instances. getList returns all of
 * them in alphabetical order of description, ignoring case, rather than in code order.
 * createFromCode finds one by code through that list, and equality and hashing use the code alone.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FundStructure
{
	
	// Singleton instances
	public static final FundStructure MASTER = 
		new FundStructure(10, "Master Fund");
		
	public static final FundStructure SUB_MASTER = 
		new FundStructure(12, "Sub Master Fund");
		
	public static final FundStructure FEEDER = 
		new FundStructure(15, "Feeder Fund");
		
	public static final FundStructure PARALLEL = 	
		new FundStructure(20, "Parallel Fund");
		
	public static final FundStructure MANAGED_ACCOUNT =
		new FundStructure(30, "Managed Fund");
		
	public static final FundStructure FUND_OF_FUNDS =
		new FundStructure(40, "Fund of Funds");
		
	public static final FundStructure SINGLE_FUND =
		new FundStructure(50, "Stand Alone Fund");
		
	public static final FundStructure STRATEGY =
		new FundStructure(60, "Strategy Fund");
		
	public static final FundStructure BLOCKER_FUND =
		new FundStructure(70, "Blocker Fund");
						
	public static final FundStructure SPECIAL_PURPOSE_VEHICLE =
		new FundStructure(80, "SPV multi-asset");

	public static final FundStructure PRIVATE_EQUITY_FUND =
		new FundStructure(90, "Private Equity Fund");

	public static final FundStructure PRIVATE_EQUITY_FUND_OF_FUNDS =
		new FundStructure(100, "Private Equity Fund of Funds");	
		
	public static final FundStructure SEGREGATED_PORTFOLIO_COMPANY_SPC =
		new FundStructure(110, "Segregated Portfolio Company SPC");	
		
	public static final FundStructure PORTFOLIO_WITHIN_SPC =
		new FundStructure(120, "Portfolio(s) within SPC");
		
	public static final FundStructure SPV_SINGLE_ASSET =
		new FundStructure(130, "SPV single asset");	
			
	public static final FundStructure UCITS_UMBRELLA =
		new FundStructure(140, "UCITS Umbrella");	

	public static final FundStructure UCITS_SUB_FUND =
		new FundStructure(150, "UCITS Sub Fund");		
						
	// data attributes
	private int code;
	private String description;
	
	// private constructor, so only the instances above exist
	private FundStructure(int code, String description)
	{
		this.code = code;
		this.description = description;
	}
	
	// getters
	public int getCode()
	{
		return this.code;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	/**
	 * Linear search over getList that stops at the first match; an unknown code such as 11 yields
	 * null. The codes are distinct, so list order does not change the result.
	 */
	public static FundStructure createFromCode(int code)
	{
		FundStructure type = null;
		Iterator fundStructureIterator = FundStructure.getList().iterator();
		while (fundStructureIterator.hasNext() && type == null)
		{
			FundStructure fundStructure = (FundStructure) fundStructureIterator.next();
			if (fundStructure.getCode() == code) type = fundStructure;
		}
		return type;
	}
	
	/**
	 * Returns a list of all FundStructure instances.
	 *  
	 * @return list containing all of the FundStructure singleton objects
	 */
	public static List getList()
	{
		
		// Builds a new list on each call holding all 17 constants. A constant left out here could
		// not be found by createFromCode.
		ArrayList list = new ArrayList();
		list.add(BLOCKER_FUND);
		list.add(FEEDER);
		list.add(FUND_OF_FUNDS);
		list.add(MANAGED_ACCOUNT);
		list.add(MASTER);
		list.add(PARALLEL);
		list.add(PORTFOLIO_WITHIN_SPC);
		list.add(PRIVATE_EQUITY_FUND);
		list.add(PRIVATE_EQUITY_FUND_OF_FUNDS);
		list.add(SEGREGATED_PORTFOLIO_COMPANY_SPC);
		list.add(SPECIAL_PURPOSE_VEHICLE);
		list.add(SPV_SINGLE_ASSET);
		list.add(SINGLE_FUND);
		list.add(STRATEGY);
		list.add(SUB_MASTER);
		list.add(UCITS_SUB_FUND);
		list.add(UCITS_UMBRELLA);
			
		return list;
		
	}
	
	
	/**
	 * Two instances are equal when their codes match.
	 */
	public boolean equals(Object obj)
	{
		boolean returnValue = false;
		if(obj!=null)
		{
			// Compares codes only, so any two instances with the same code are equal; a null
			// argument gives false.
			returnValue = this.getCode() == ((FundStructure) obj).getCode();
		}
		return returnValue;
	}
	
	public int hashCode()
	{
		// Derived from the code alone, which keeps it consistent with equals; for example,
		// FEEDER's code 15 gives 2055.
		return 137 * this.code;  // 137 is an arbitrary prime number
	}

}

// end of source file
