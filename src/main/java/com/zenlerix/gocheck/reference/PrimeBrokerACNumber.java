package com.zenlerix.gocheck.reference;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A single account number held under a prime broker account id, with a currency and an optional
 * interest-bearing flag.
 */
public class PrimeBrokerACNumber 
{
   /**
    * -1 means not set; checkValidity rejects only that exact value.
    */
   private int primeBrokerAccountId = -1;
   
   private String accountNumber = null;

   private String currency = null;
   
   private Boolean interestBearingFlag = null;
   

   /**
    * Default constructor
    */
   public PrimeBrokerACNumber()
   {   
   }

   
   /**
    * Get the PB AC ID
    * @return Returns the primeBrokerAccountId.
    */
   public int getPrimeBrokerAccountId()
   {
      return primeBrokerAccountId;
   }
   
   
   /**
    * Get the AC Number
    * @return Returns the accountNumber.
    */
   public String getAccountNumber()
   {
      return accountNumber;
   }

   
   /**
    * Get the Currency
    * @return Returns the currency.
    */
   public String getCurrency()
   {
      return currency;
   }

   /**
    * Get the Interest Bearing Flag
    * @return the interest bearing flag value
    */
   public Boolean getInterestBearingFlag()
   {
      return interestBearingFlag;
   }
   

   /**
    * Return true if the Interest Bearing Flag is true otherwise false
    * @return Return true if the Interest Bearing Flag is true otherwise false
    */
   public boolean isInterestBearingFlag()
   {
      return (this.interestBearingFlag==null?false:this.interestBearingFlag.booleanValue());
   }

   
   /**
    * Set the PB AC ID
    * @param primeBrokerAccountId The PB AC ID.
    */
   public void setPrimeBrokerAccountId( int primeBrokerAccountId )
   {
      this.primeBrokerAccountId = primeBrokerAccountId;
   }
   

   /**
    * Set the AC Number
    * @param accountNumber The AC Number.
    */
   public void setAccountNumber( String accountNumber )
   {                                      
      if( accountNumber != null )
      {
         accountNumber = accountNumber.trim();
      }          
      this.accountNumber = accountNumber;
   }
   

   /**
    * Set the Currency
    * @param currency The Currency.
    */
   public void setCurrency( String currency )
   {                                      
      if( currency != null )
      {
         currency = currency.trim();
      }          
      this.currency = currency;
   }


   /**
    * Set the Interest Bearing Flag
    * @param interestBearingFlag The Interest Bearing Flag on/off
    */
   public void setInterestBearingFlag( Boolean interestBearingFlag )
   {
      this.interestBearingFlag = interestBearingFlag;
   }
   

   /**
    * Set the Interest Bearing Flag on/off
    * @param interestBearingFlag The Interest Bearing Flag on/off
    */
   public void setInterestBearingFlag( boolean interestBearingFlag )
   {
      this.interestBearingFlag = new Boolean(interestBearingFlag);
   }

   
   /**  
    * Check the validity of the prime broker a/c object and return the message
    * arraylist if there are any errors
    * @return        		String ArrayList
    */
   public ArrayList checkValidity() 
   {
   	ArrayList errorMessages = new ArrayList();

   	if( (getAccountNumber() == null) || getAccountNumber().equals("") )                                                          
      {
         errorMessages.add( "AccountNumber must be supplied" );  
      }

      if( (getPrimeBrokerAccountId() == -1) )                                                          
      {
         errorMessages.add( "PrimeBrokerAccountId must be supplied" );  
      }
      
   	return errorMessages;	
   }


   public int hashCode()
   {
      // Hashes on the id alone; this is consistent with equals, which also requires matching ids.
      return( 7 * getPrimeBrokerAccountId() );
   }

   
   public boolean equals( Object obj )
   {
      // Null or another type is not equal; two unset account numbers are.
      if( !( obj instanceof PrimeBrokerACNumber ) )
         return( false );
      PrimeBrokerACNumber primeBrokerACNumber = (PrimeBrokerACNumber)obj;
            
      return(  Objects.equals( this.getAccountNumber(), primeBrokerACNumber.getAccountNumber() ) && this.getPrimeBrokerAccountId() == primeBrokerACNumber.getPrimeBrokerAccountId() );
   }

}  // end of PrimeBrokerACNumber class
