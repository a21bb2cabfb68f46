package com.zenlerix.gocheck.reference;

import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;

/**
 * A prime broker reference record, also used as a search filter. Int fields use -1 for "not set"
 * and Boolean flags use null for "not set"; ordering and equality go by the prime broker code
 * alone.
 */
public class PrimeBroker implements Comparable, JMSTopicNameRetriever
{          
   private String primeBroker = null;
   private String description = null;
   private String address = null;
   private String country = null;
   private String phoneNumber = null;
   private String faxNumber = null;
   private String email = null;    
   private String comments = null;
   /**
    * -1 means no organization; the setter maps any value of zero or below to -1.
    */
   private int organizationId = -1;
   private String organizationName = null;
   private int tierGroup = -1;
   private int overallRanking = -1;            
   private int equityRanking = -1;            
   private int fixedIncomeRanking = -1;            
   /**
    * -1 means not set; getFilterText only lists this value when it is zero or more.
    */
   private double dailyAverageTrades = -1; 
   private Boolean wireAutomationFlag = null;
   private DateTime nextMeetingDueDateTime = null;
   private DateTime nextMeetingDueUSDateTime = null;
   /**
    * Only a primitive setter exists for this flag, so once set it can no longer be returned to
    * null.
    */
   private Boolean orderByDescription = null;
   private Boolean pseudoPrimeBrokerFlag = null;
   private String destinationCode = null;
   
   /** Topic name for PrimeBroker related JMS messages.*/
   public final String topicName = "cn=PrimeBrokerEventTopic,cn=GoCheck";

   
   /******** For search best match *********/
   
   private String countryName = null;
   /**
    * Search-only flag; when true the filter text reads "Tier Group [ not Null and > 0 ]" rather
    * than a specific tier.
    */
   private Boolean tierGroupNotNullGreaterThan0Flag = null;
   /**
    * Lower and upper bounds of a next-meeting search range; either may be null for an open-ended
    * range.
    */
   private DateTime nextMeetingDueDateTime1 = null;
   private DateTime nextMeetingDueDateTime2 = null;
   /**
    * Stored unchanged by the setter, so unlike the rankings a value of zero stays zero and is not
    * turned into -1.
    */
   private int numberOfWires = -1;
   private int numberOfTrades = -1;
   private String reason = null;
   private String parentPrimeBroker = null;

   
   /**
    * Default constructor
    */
   public PrimeBroker()
   {
   }
   
   
   /**
    * Constructor setting values
    */     
   public PrimeBroker( String primeBroker )
   {
      this.primeBroker = primeBroker;
   }

   
   /**
    * Get the value of the prime broker
    * @return Returns the prime broker.
    */
   public String getPrimeBroker()
   {
      return primeBroker;
   }

   
   /**
    * Get the description
    * @return Returns the description.
    */
   public String getDescription()
   {
      return description;
   }
   
   
   /**
    * Get the street address
    * @return Returns the street address.
    */
   public String getAddress()
   {
      return address;
   }

   
   /**
    * Get the country
    * @return Returns the country.
    */
   public String getCountry()
   {
      return country;
   }

   
   /**
    * Get the phone number
    * @return Returns the phone number.
    */
   public String getPhoneNumber()
   {
      return phoneNumber;
   }
   
   
   /**
    * Get the fax number
    * @return Returns the fax number.
    */
   public String getFaxNumber()
   {
      return faxNumber;
   }

   
   /**
    * Get the email address
    * @return Returns the email address.
    */
   public String getEmail()
   {
      return email;
   }
   
   
   /**
    * Get the comments
    * @return Returns the comments.
    */
   public String getComments()
   {
      return comments;
   }
   
   
   /**
    * Get the organization ID
    * @return Returns the organization ID.
    */
   public int getOrganizationId()
   {
      return organizationId;
   }
   
   
   /**
    * Get the organization name
    * @return Returns the organization name.
    */
   public String getOrganizationName()
   {
      return organizationName;
   }

   
   /**
    * Get Tier Group
    * @return Returns TierGroup
    */   
   public int getTierGroup()
   {
      return tierGroup;
   }
   
   
   /**
    * Get overall ranking
    * @return Returns the overall ranking.
    */
   public int getOverallRanking()
   {
      return overallRanking;
   }
   
   
   /**
    * Get the equity ranking
    * @return equity ranking.
    */
   public int getEquityRanking()
   {
      return equityRanking;
   }
   
   
   /**
    * Get the fixed income ranking
    * @return fixed income ranking.
    */
   public int getFixedIncomeRanking()
   {
      return fixedIncomeRanking;
   }
   
   
   /**
    * Get the daily average trades
    * @return daily average trades.
    */
   public double getDailyAverageTrades()
   {
      return dailyAverageTrades;
   }
   
   
   /**
    * Get the Wire Automation Flag
    * @return the wire automation flag value
    */
   public Boolean getWireAutomationFlag()
   {
      return wireAutomationFlag;
   }
   
   
   /**
    * Return true if the Wire Automation Flag is true otherwise false
    * @return Return true if the Wire Automation Flag is true otherwise false
    */
   public boolean isWireAutomationFlag()
   {
      // A null flag reads as false, so callers cannot tell "not set" from "off" through this
      // method.
      return (this.wireAutomationFlag==null?false:this.wireAutomationFlag.booleanValue());
   }
   
   
   /** Get the NextMeetingDueDateTime 
    * @return Returns the NextMeetingDueDateTime
    */    
   public DateTime getNextMeetingDueDateTime()
   {
      return this.nextMeetingDueDateTime;
   }
   
   
   /** Get the OrderByDescription Flag
    * @return OrderByDescription Flag
    */
   public Boolean getOrderByDescription()
   {
      return this.orderByDescription;
   }
   
   
   /** Return true if the OrderByDescription Flag is true
    * @return Return true if the OrderByDescription Flag is true
    */   
   public boolean isOrderByDescription()
   {
      return (this.orderByDescription == null ? false : this.orderByDescription.booleanValue());   
   }
   
   
   /**
    * Get the PseudoPrimeBrokerFlag
    * @return Returns the PseudoPrimeBrokerFlag
    */
   public Boolean getPseudoPrimeBrokerFlag()
   {
      return this.pseudoPrimeBrokerFlag;
   }
   
   
   /** Return the PseudoPrimeBrokerFlag
    * @return Return the PseudoPrimeBrokerFlag
    */   
   public boolean isPseudoPrimeBrokerFlag()
   {
      return (this.pseudoPrimeBrokerFlag == null ? false : this.pseudoPrimeBrokerFlag.booleanValue());   
   }   
   
   
   /** Get the destination code
    * @return destination code
    */
   public String getDestinationCode()
   {
      return this.destinationCode;
   }
   
   
   /** Get the TierGroupNotNullGreaterThan0Flag
    * @return the TierGroupNotNullGreaterThan0Flag
    */   
   public Boolean getTierGroupNotNullGreaterThan0Flag()
   {
      return this.tierGroupNotNullGreaterThan0Flag;
   }
   
   
   /** Return true if the TierGroupNotNullGreaterThan0Flag is true
    * @return Return true if the TierGroupNotNullGreaterThan0Flag is true
    */   
   public boolean isTierGroupNotNullGreaterThan0Flag()
   {
      // Null reads as false here, matching the other is-flag accessors.
      return (this.tierGroupNotNullGreaterThan0Flag != null) ? this.tierGroupNotNullGreaterThan0Flag.booleanValue() : false;   
   }
   
   
   /** Get the lower range for the NextMeetingDueDateTime 
    * @return Returns the lower nextMeetingDueDateTime
    */
   public DateTime getNextMeetingDueDateTime1()
   {
      return this.nextMeetingDueDateTime1;
   }
   
   
   /** Get the upper range for the NextMeetingDueDateTime 
    * @return Returns the upper nextMeetingDueDateTime
    */
   public DateTime getNextMeetingDueDateTime2()
   {
      return this.nextMeetingDueDateTime2;
   }
   
   
   /**
    * Get the number of wires in previous month
    * @return number of wires
    */
   public int getNumberOfWires()
   {
      return this.numberOfWires;
   }

   
   /**
    * Get the number of trades in previous month
    * @return number of trades
    */
   public int getNumberOfTrades()
   {
      return this.numberOfTrades;
   }

   /**
    * Get the Reason 
    * @return reason
    */
   public String getReason()
   {
      return this.reason;
   }

   /**
    * Get the Parent Prime Broker 
    * @return the parentPrimeBroker
    */
   public String getParentPrimeBroker()
   {
      return this.parentPrimeBroker;
   }
   
   
   /**
    * Get the next meeting due date time for US
    * @return next meeting due date/time for US
    */
   public DateTime getNextMeetingDueUSDateTime()
   {
      return this.nextMeetingDueUSDateTime;
   }

   
   /**
    * Set the primeBroker name
    * @param sPrimeBroker The primeBroker name.
    */   
   public void setPrimeBroker( String sPrimeBroker )
   {                                      
      // Codes are kept trimmed and upper-case, so " abc " is stored as "ABC"; checkValidity and
      // equals see only this normalised form.
      if( sPrimeBroker != null )
      {
         sPrimeBroker = sPrimeBroker.trim().toUpperCase();
      }          
      this.primeBroker = sPrimeBroker;
   }

   
   /**
    * Set the description
    * @param sDescription The description.
    */   
   public void setDescription( String sDescription )
   {                                                                
      // Unlike the other text setters, a null description is stored as "", so after this call
      // getDescription never returns null.
      if( sDescription != null )
      {
         sDescription = sDescription.trim();
      }          
      else
      {
         sDescription = "";
      }
      this.description = sDescription;
   }
   
   
   /**
    * Set the address
    * @param sAddress The street address
    */   
   public void setAddress( String sAddress )
   {                                      
      if( sAddress != null )
      {
         sAddress = sAddress.trim();
      }          
      this.address = sAddress;
   }  
   
   
   /**
    * Set the country
    * @param sCountry The country.
    */   
   public void setCountry( String sCountry )
   {                                      
      if( sCountry != null )
      {
         sCountry = sCountry.trim();
      }          
      this.country = sCountry;
   }
   

   /**
    * Set the phone number
    * @param sPhoneNumber The phone number.
    */   
   public void setPhoneNumber( String sPhoneNumber )
   {                                      
      if( sPhoneNumber != null )
      {
         sPhoneNumber = sPhoneNumber.trim();
      }          
      this.phoneNumber = sPhoneNumber;
   }
   
   
   /**
    * Set the fax number
    * @param sFaxNumber The fax number.
    */   
   public void setFaxNumber( String sFaxNumber )
   {                                      
      if( sFaxNumber != null )
      {
         sFaxNumber = sFaxNumber.trim();
      }          
      this.faxNumber = sFaxNumber;
   }

   
   /**
    * Set the email address
    * @param sEmail The email address.
    */   
   public void setEmail( String sEmail )
   {                                      
      if( sEmail != null )
      {
         sEmail = sEmail.trim();
      }          
      this.email = sEmail;
   }

   
   /**
    * Set the comments
    * @param sComments The comments.
    */   
   public void setComments( String sComments )
   {                                      
      if( sComments != null )
      {
         sComments = sComments.trim();
      }          
      this.comments = sComments;
   }
   
   
   /**
    * Set the organization ID
    * @param iOrganizationId The organization ID
    */  
   public void setOrganizationId( int iOrganizationId )
   {
      // Zero and negative ids collapse to -1, so for example 0 and -5 both become "not set".
      if( iOrganizationId <= 0 )
      {
         iOrganizationId = -1;
      }
      this.organizationId = iOrganizationId;
   }
   
   
   /**
    * Set the organization name
    * @param sOrganizationName The organization name
    */  
   public void setOrganizationName( String sOrganizationName )
   {
      if( sOrganizationName != null )
      {
         sOrganizationName = sOrganizationName.trim();
      }
      this.organizationName = sOrganizationName;
   }


   /**
    * Set the TierGroup
    * @param tierGroup The TierGroup  
    */
   public void setTierGroup( int tierGroup )
   {
      // Same rule as the rankings below: anything of zero or below is stored as -1, and
      // getFilterText only shows values above zero.
      if ( tierGroup <= 0 )
      {
         tierGroup = -1;
      }
      this.tierGroup = tierGroup;
   }
   
   
   /**
    * Set the overall ranking 
    * @param overallRanking The overall ranking
    */
   public void setOverallRanking( int overallRanking )
   {
      if ( overallRanking <= 0 )
      {
         overallRanking = -1;
      }
      this.overallRanking = overallRanking;
   }
   
   
   /**
    * Set the equity ranking 
    * @param equityRanking The equity ranking
    */
   public void setEquityRanking( int equityRanking )
   {
      if ( equityRanking <= 0 )
      {
         equityRanking = -1;
      }
      this.equityRanking = equityRanking;
   }
   
   
   /**
    * Set the fixed income ranking 
    * @param fixedIncomeRanking The fixed income ranking
    */
   public void setFixedIncomeRanking( int fixedIncomeRanking )
   {
      if ( fixedIncomeRanking <= 0 )
      {
         fixedIncomeRanking = -1;
      }
      this.fixedIncomeRanking = fixedIncomeRanking;
   }
   
   
   /**
    * Set the daily average trades 
    * @param dailyAverageTrades The daily average trades
    */
   public void setDailyAverageTrades( double dailyAverageTrades )
   {
      this.dailyAverageTrades = dailyAverageTrades;
   }
   
   
   /**
    * Set the WireAutomation Flag on/off
    * @param  wireAutomationFlag The WireAutomation Flag
    */
   public void setWireAutomationFlag( Boolean wireAutomationFlag )
   {
      this.wireAutomationFlag = wireAutomationFlag;
   }


   /**
    * Set the WireAutomation Flag on/off
    * @param  wireAutomationFlag The WireAutomation Flag
    */
   public void setWireAutomationFlag( boolean wireAutomationFlag )
   {
      this.wireAutomationFlag = new Boolean(wireAutomationFlag);
   }
   
   
   /** Set the NextMeetingDueDateTime.
    * @param nextMeetingDueDateTime The NextMeetingDueDateTime to set.
    */
   public void setNextMeetingDueDateTime( DateTime nextMeetingDueDateTime )
   {
      this.nextMeetingDueDateTime = nextMeetingDueDateTime;
   }
   
   
   /** Set the OrderByDescription Flag.
    * @param orderByDescription The OrderByDescription Flag
    */
   public void setOrderByDescription(boolean orderByDescription )
   {
      this.orderByDescription = new Boolean(orderByDescription);
   }
   
   
   /** Set the PseudoPrimeBrokerFlag.
    * @param pseudoPrimeBrokerFlag The PseudoPrimeBrokerFlag
    */
   public void setPseudoPrimeBrokerFlag(boolean pseudoPrimeBrokerFlag )
   {
      this.pseudoPrimeBrokerFlag = new Boolean(pseudoPrimeBrokerFlag);
   }


   /** Set the PseudoPrimeBrokerFlag.
    * @param pseudoPrimeBrokerFlag The PseudoPrimeBrokerFlag
    */
   public void setPseudoPrimeBrokerFlag( Boolean pseudoPrimeBrokerFlag )
   {
      this.pseudoPrimeBrokerFlag = pseudoPrimeBrokerFlag;
   }


   /** Set the destination code.
    * @param destinationCode The destination code to set.
    */
   public void setDestinationCode( String destinationCode )
   {
      this.destinationCode = destinationCode;
   }


   /** Set the TierGroupNotNullGreaterThan0Flag.
    * @param tierGroupNotNullGreaterThan0Flag The TierGroupNotNullGreaterThan0Flag to set.
    */
   public void setTierGroupNotNullGreaterThan0Flag( Boolean tierGroupNotNullGreaterThan0Flag )
   {
      this.tierGroupNotNullGreaterThan0Flag = tierGroupNotNullGreaterThan0Flag;
   }   
   
   
   /** Set the TierGroupNotNullGreaterThan0Flag.
    * @param tierGroupFlag The TierGroupNotNullGreaterThan0Flag to set.
    */
   public void setTierGroupNotNullGreaterThan0Flag( boolean tierGroupFlag )
   {              
      this.tierGroupNotNullGreaterThan0Flag = new Boolean(tierGroupFlag);
   }   


   /** Set the lower range for the NextMeetingDueDateTime.
    * @param nextMeetingDueDateTime1 The NextMeetingDueDateTime1 to set.
    */
   public void setNextMeetingDueDateTime1( DateTime nextMeetingDueDateTime1 )
   {
      this.nextMeetingDueDateTime1 = nextMeetingDueDateTime1;
   }


   /** Set the upper range for the NextMeetingDueDateTime.
    * @param nextMeetingDueDateTime2 The NextMeetingDueDateTime2 to set.
    */
   public void setNextMeetingDueDateTime2( DateTime nextMeetingDueDateTime2 )
   {
      this.nextMeetingDueDateTime2 = nextMeetingDueDateTime2;
   }


   /**
    * Set the number of wires from previous month
    * @param numberOfWires The number of wires
    */
   public void setNumberOfWires( int numberOfWires )
   {
      this.numberOfWires = numberOfWires;
   }

   
   /**
    * Set the number of trades from previous month
    * @param numberOfTrades The number of trades
    */
   public void setNumberOfTrades( int numberOfTrades )
   {
      this.numberOfTrades = numberOfTrades;
   }

   /**
    * Set the reason
    * @param reason 
    */
   public void setReason( String reason )
   {                                      
      // Trimming only happens for non-empty values; null and "" are stored as given.
      if((StringUtil.isNotEmpty(reason)))
      {
         reason = reason.trim();
      }          
      this.reason = reason;
   }


   /**
    * Set the parentPrimeBroker
    * @param parentPrimeBroker 
    */
   public void setParentPrimeBroker( String parentPrimeBroker )
   {                                      
      if((StringUtil.isNotEmpty(parentPrimeBroker)))
      {
         parentPrimeBroker = parentPrimeBroker.trim();
      }          
      this.parentPrimeBroker = parentPrimeBroker;
   }
   
   
   /** Set the nextMeetingDueUSDateTime.
    * @param nextMeetingDueUSDateTime The nextMeetingDueUSDateTime to set.
    */
   public void setNextMeetingDueUSDateTime( DateTime nextMeetingDueUSDateTime )
   {
      this.nextMeetingDueUSDateTime = nextMeetingDueUSDateTime;
   }


   /**  
    * Check the validity of the prime broker object and return the message
    * arraylist if there are any errors
    * @return        	String ArrayList
    */
   public ArrayList checkValidity() 
   {
   	ArrayList errorMessages = new ArrayList();

   	// A code of only spaces is trimmed to "" by setPrimeBroker, but the constructor stores its
   	// argument untrimmed, so that path can reach here unnormalised.
   	if( (getPrimeBroker() == null) || getPrimeBroker().equals("") )                                                          
      {
         errorMessages.add( "PrimeBroker must be supplied" );  
      }

      // Trimmed first, so only inner spaces are rejected: "AB C" fails, while " ABC " passes.
      if( (getPrimeBroker() != null) && getPrimeBroker().trim().indexOf(" ") > -1)                                                                 
      {
         errorMessages.add( "Blank space is not allowed in Prime Broker Code" );  
      }
            
      // Pseudo prime brokers may have no destination code; every other broker needs a non-blank
      // one.
      if ( !isPseudoPrimeBrokerFlag() && (getDestinationCode() == null || getDestinationCode().trim().length() <= 0) )
      {
         errorMessages.add("Destination Code required");
      }
      
   	return errorMessages;	
   }

	
	public boolean equals( Object obj )
	{
	   boolean result = false;
	   
	   // Two brokers are equal only when the other's code is non-null and matches this one
	   // exactly; two brokers with null codes are not equal.
	   if ( obj instanceof PrimeBroker )
	   {
	      PrimeBroker primeBroker = (PrimeBroker)obj;
	      String id = primeBroker.getPrimeBroker();
	      if ( id == null ? false : id.equals(this.getPrimeBroker()) )
	      {
	         result = true;
	      }            
	   }
	   
	   return result;
	}


   public int hashCode()
   {
      // Uses the same single field as equals, so equal objects share a hash code.
      return (primeBroker==null?0:primeBroker.hashCode());
   }
   
   
   public int compareTo(Object object)
   {
      // The argument must be a PrimeBroker, or a ClassCastException is thrown. The comparison
      // ignores case whereas equals does not, though setPrimeBroker's upper-casing makes the two
      // agree for codes set that way.
      PrimeBroker primeBroker = (PrimeBroker)object;
      
      return StringUtil.compareNullableStringsIgnoreCase(this.primeBroker, primeBroker.getPrimeBroker());
   }


   /**
    * String representation of the primeBroker object.
    * @return String String representation of the primeBroker object.
    */
   public String getObjectDescription()
   {
      StringBuffer fullDescription = new StringBuffer();

      fullDescription.append( "PrimeBroker - " + primeBroker + "\n" );
      fullDescription.append( "Description - " + (description != null ? description : "") + "\n" );
      fullDescription.append( "Address - " + (address != null ? address : "") + "\n" );
      fullDescription.append( "Country - " + (country != null ? country : "") + "\n" );
      fullDescription.append( "PhoneNumber - " + (phoneNumber != null ? phoneNumber : "")  + "\n" );
      fullDescription.append( "FaxNumber - " + (faxNumber != null ? faxNumber : "") + "\n" );
      fullDescription.append( "Email - " + (email != null ? email : "") + "\n" );
      fullDescription.append( "Comments - " + (comments != null ? comments : "") + "\n" );
      fullDescription.append( "Organization - " + (organizationName != null ? organizationName : "") + "\n" );
      // An empty value marks a flag that was never set, to keep it apart from "No".
      fullDescription.append( "PseudoPrimeBroker - " + (pseudoPrimeBrokerFlag == null ? "" : (isPseudoPrimeBrokerFlag() ? "Yes" : "No" )) + "\n" );      
      fullDescription.append( "DestinationCode - " + (destinationCode != null ? destinationCode : "") + "\n" );
      // Unset numbers print as -1 here, not as blanks.
      fullDescription.append( "Tier Group - " + tierGroup + "\n" );
      fullDescription.append( "Overall Ranking - " + overallRanking + "\n" );
      fullDescription.append( "Equity Ranking - " + equityRanking + "\n" );
      fullDescription.append( "Fixed Income Ranking - " + fixedIncomeRanking + "\n" );
      fullDescription.append( "Daily Average - " + dailyAverageTrades + "\n" );
      fullDescription.append( "Wire Automation - " + (wireAutomationFlag == null ? "" : (isWireAutomationFlag() ? "Yes" : "No" )) + "\n" );
      fullDescription.append( "Next Meeting Due (UK) - " + ((nextMeetingDueDateTime == null) ? "" : nextMeetingDueDateTime.toStringFormat("dd-MMM-yyyy")) + "\n" );      
      fullDescription.append( "No. of Wires Previous Month - " +   numberOfWires + "\n" );
      fullDescription.append( "No. of Trades Previous Month - " +   numberOfTrades + "\n" );
      fullDescription.append( "Reason - " + (StringUtil.isNotEmpty(reason) ? reason : "") + "\n" );
      fullDescription.append( "Parent Prime Broker  - " + (StringUtil.isNotEmpty(parentPrimeBroker) ? parentPrimeBroker : "") + "\n" );      
      fullDescription.append( "Next Meeting Due (US) - " + ((nextMeetingDueUSDateTime == null) ? "" : nextMeetingDueUSDateTime.toStringFormat("dd-MMM-yyyy")) + "\n" );      
      
      return(fullDescription.toString());
   }
   
   
   public String getTopicName()
   {
      return(topicName);
   }


   /**
    * Get list of search criteria 
    * @return search filters 
    */
   public String getFilterText(PrimeBroker primeBroker)
   {
      StringBuffer buffer = new StringBuffer();
      
      if ((StringUtil.isNotEmpty(this.primeBroker))) buffer.append("Code [" + this.primeBroker + "], ");
      if ((StringUtil.isNotEmpty(description))) buffer.append("Description [" + description + "], ");
      if ((StringUtil.isNotEmpty(organizationName))) buffer.append("Organization [" + organizationName + "], ");
      if ((StringUtil.isNotEmpty(address))) buffer.append("Address [" + address + "], ");
      if ((StringUtil.isNotEmpty(country))) buffer.append("Country [" + country + "], ");
      if ((StringUtil.isNotEmpty(phoneNumber))) buffer.append("Phone Number [" + phoneNumber + "], ");
      if ((StringUtil.isNotEmpty(faxNumber))) buffer.append("Fax Number [" + faxNumber + "], ");      
      if ((StringUtil.isNotEmpty(email))) buffer.append("Email [" + email + "], ");
      if ((StringUtil.isNotEmpty(comments))) buffer.append("Comments [" + comments + "], ");
      // Only a true flag is listed, so the "No" branch is never reached; a false flag is left out
      // just as null is.
      if ((pseudoPrimeBrokerFlag != null && pseudoPrimeBrokerFlag.booleanValue() == true)) buffer.append("Pseudo Prime Broker [" + (pseudoPrimeBrokerFlag.booleanValue() ? "Yes" : "No") + "], ");
      if ((StringUtil.isNotEmpty(destinationCode))) buffer.append("Destination Code [" + destinationCode + "], ");
      if ((tierGroupNotNullGreaterThan0Flag != null && tierGroupNotNullGreaterThan0Flag.booleanValue() == true)) buffer.append("Tier Group [ not Null and > 0 ], ");
      if ((this.tierGroup > 0)) buffer.append("Tier Group [" + tierGroup + "], ");
      if ((this.overallRanking > 0)) buffer.append("Overall Ranking [" + overallRanking + "], ");      
      if ((this.equityRanking > 0)) buffer.append("Equity Ranking [" + equityRanking + "], ");               
      if ((this.fixedIncomeRanking > 0)) buffer.append("Fixed Income Ranking [" + fixedIncomeRanking + "], ");               
      // The test uses this object's value, but the printed figure is taken from the argument, so
      // the two objects must be the same or agree on this value.
      if ((dailyAverageTrades >= 0)) buffer.append("Daily Average Trades [" + StringUtil.formatNumber(primeBroker.getDailyAverageTrades(), 2)  + "], ");      
      if ((this.wireAutomationFlag != null && wireAutomationFlag.booleanValue() == true)) buffer.append("Wire Automation [" + (wireAutomationFlag.booleanValue() ? "Yes" : "No") + "], ");      
      
      if ((nextMeetingDueDateTime1 != null || nextMeetingDueDateTime2 != null)) buffer.append("Next Meeting Due Range [" + ((nextMeetingDueDateTime1 == null) ? "" : nextMeetingDueDateTime1.toStringFormat("dd-MMM-yyyy")) 
                                                                           + " - " + ((nextMeetingDueDateTime2 == null) ? "" : nextMeetingDueDateTime2.toStringFormat("dd-MMM-yyyy")) + "], ");
      
      // Strips the trailing ", " from the last entry; if nothing was added the result is "[None]".
      if (buffer.length() == 0) buffer.append("[None]");
      else buffer.setLength(buffer.length() - 2);
      
      return(buffer.toString());
   }


}  // end of PrimeBroker class
