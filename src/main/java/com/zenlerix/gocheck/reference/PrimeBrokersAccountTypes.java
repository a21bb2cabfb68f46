/*
 * Defines a fixed set of prime broker account types, each pairing a numeric code with a display
 * label, held as static constants. getList builds a fresh list of the nine constants in ascending
 * code order on each call. The lookups by code and by label walk that list and return null when
 * nothing matches. Equality and hashing use only the code, so an instance from the public
 * no-argument constructor has code 0 and matches none of the constants.
 */
package com.zenlerix.gocheck.reference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrimeBrokersAccountTypes 
{
   private int code;
   private String description;

   public final static PrimeBrokersAccountTypes FX_GIVEUP = new PrimeBrokersAccountTypes(10, "FX GiveUp");
   public final static PrimeBrokersAccountTypes FUTURES_CLEARING = new PrimeBrokersAccountTypes(20, "FU - Futures Clearing");
   public final static PrimeBrokersAccountTypes CF_CFD = new PrimeBrokersAccountTypes(30, "CF - CfD");
   public final static PrimeBrokersAccountTypes PB_EQUITIES = new PrimeBrokersAccountTypes(40, "PB - Equities");
   public final static PrimeBrokersAccountTypes CU_FIXED_INCOME = new PrimeBrokersAccountTypes(50, "CU - Fixed Income");
   public final static PrimeBrokersAccountTypes CASH = new PrimeBrokersAccountTypes(70, "Cash");
   public final static PrimeBrokersAccountTypes GOMONEY = new PrimeBrokersAccountTypes(80, "GoMoney");
   public final static PrimeBrokersAccountTypes ADMINISTRATOR = new PrimeBrokersAccountTypes(90, "Administrator");
   public final static PrimeBrokersAccountTypes WHOLE_LOAN = new PrimeBrokersAccountTypes(100, "Whole Loan");
   

   /**
    * Default empty constructor
    */
   public PrimeBrokersAccountTypes()
   {
   }

   
   /**
    * Construct a new PrimeBrokersAccountTypes 
    * @param code the Code
	 * @param description the Description
    */
   private PrimeBrokersAccountTypes(int code, String description)
   {
      this.code = code;
      this.description = description;
   }
   

   public int getCode()
   {
      return(code);
   }
   

   public String getDescription()
   {
      return(description);
   }
   
   
   /**
    * Stops at the first constant whose code equals key, so 40 returns PB_EQUITIES, while 60, which
    * no constant uses, returns null.
    */
   public static PrimeBrokersAccountTypes createFromCode(int key)
   {
	   PrimeBrokersAccountTypes result = null;
      Iterator primeBrokersAccountTypesIterator = getList().iterator();
      
      while (primeBrokersAccountTypesIterator.hasNext() && result == null)
      {
         PrimeBrokersAccountTypes primeBrokersAccountTypes = (PrimeBrokersAccountTypes) primeBrokersAccountTypesIterator.next();
         if ((primeBrokersAccountTypes.getCode()) == key)
         {
            result = primeBrokersAccountTypes;
         }
      }
     
      return(result);
   }
   
   
   public static List getList()
   {
      // A new list is built on every call, so a caller that changes the returned list affects
      // neither the constants nor later calls.
      ArrayList list = new ArrayList();
      list.add(FX_GIVEUP);
      list.add(FUTURES_CLEARING);
      list.add(CF_CFD);
      list.add(PB_EQUITIES);
      list.add(CU_FIXED_INCOME);
      list.add(CASH);
      list.add(GOMONEY);
      list.add(ADMINISTRATOR);
      list.add(WHOLE_LOAN);
      
      return(list);
   }
   
	
	public boolean equals(Object object) 
	{
		boolean returnValue = false;
		
		if(object != null) 
		{
			// Only the codes are compared, so two instances with the same code are equal even if
			// their descriptions differ.
			returnValue = getCode() == ((PrimeBrokersAccountTypes) object).getCode();
		}
		
		return returnValue;
		
	}
	
	public int hashCode()
	{
		// Derived from the code alone to stay consistent with equals; for example, CASH with code
		// 70 hashes to 9590.
		return 137 * code;		
	}
	
	public String getDescriptionFromCode(int code)
	{
		// Does not read this object's own fields and returns null for an unknown code; for
		// example, code 80 gives "GoMoney".
		String description = null;		
		Iterator primeBrokersAccountTypesIterator = getList().iterator();
			      
		while (primeBrokersAccountTypesIterator.hasNext())
		{
			PrimeBrokersAccountTypes primeBrokersAccountTypes = (PrimeBrokersAccountTypes) primeBrokersAccountTypesIterator.next();
			if ((primeBrokersAccountTypes.getCode()) == code)
			{
				description = primeBrokersAccountTypes.getDescription();
			}
		}
		
		return description;
	}
	
	
	/**
     * Create PBA Account Type from the description
     * 
     * @param description
     *            account type description
     * @return PBA AccountType
     */
	public static PrimeBrokersAccountTypes createFromDescription(String description)
   {
		PrimeBrokersAccountTypes result = null;

		boolean found = false;
		Iterator primeBrokersAccountTypesIterator = PrimeBrokersAccountTypes.getList()
				.iterator();
		while (primeBrokersAccountTypesIterator.hasNext() && found == false)
		{
			PrimeBrokersAccountTypes primeBrokersAccountTypes = (PrimeBrokersAccountTypes) primeBrokersAccountTypesIterator
					.next();
			// The match ignores case, so "cash" returns CASH; a null description matches nothing,
			// and the method returns null.
			if (((primeBrokersAccountTypes.getDescription())
					.equalsIgnoreCase(description)))
			{
				result = primeBrokersAccountTypes;
				found = true;
			} 

		}

		return result;
	}
}
