/*
 * Carries one fund-to-prime-broker link with its client, fund, broker, country and group details,
 * and renders part of it as a single XML element through toXml.
 */
package com.zenlerix.gocheck.reference;

import com.zenlerix.risk.web.util.StringUtil;

public class FundPrimeBroker {

   /**
    * Both ids stay -1 until set, and toXml writes fundId as it is, so an unset fund appears as
    * fund-id="-1".
    */
   private int clientId = -1;
   private String clientShortName = null;
   private int fundId = -1;
   private String fundShortName = null;
   private String primeBroker = null;
   private String primeBrokerDescription = null;
   private String country = null;
   private String group = null;

   public int getClientId() {

      return clientId;
   }
   
   public String getClientShortName() {

      return clientShortName;
   }

   public String getCountry() {

      return country;
   }

   public int getFundId() {

      return fundId;
   }

   public String getFundShortName() {

      return fundShortName;
   }

   public String getGroup() {

      return group;
   }

   public String getPrimeBroker() {

      return primeBroker;
   }

   public String getPrimeBrokerDescription() {

      return primeBrokerDescription;
   }

   public void setClientId( int clientId ) {

      this.clientId = clientId;
   }
   
   public void setClientShortName( String clientShortName ) {

      this.clientShortName = clientShortName;
   }

   public void setCountry( String country ) { 

      this.country = country;
   }

   public void setFundId( int fundId ){

      this.fundId = fundId;
   }

   public void setFundShortName( String fundShortName ) {

      this.fundShortName = fundShortName;
   }

   public void setGroup( String group ) {

      this.group = group;
   }

   public void setPrimeBroker( String primeBroker ) {

      this.primeBroker = primeBroker;
   }

   public void setPrimeBrokerDescription( String primeBrokerDescription ) {

      this.primeBrokerDescription = primeBrokerDescription;
   }

   public String toXml() {

      // Each text attribute is XML-escaped when non-empty and written as an empty string
      // otherwise, so the element always carries all five attributes; the client fields and group
      // are left out. For example fund 12 with only a prime broker code set gives fund-id="12",
      // pb-code filled in, and fund-name, pb-desc and country empty.
      return "<fund-pb fund-id=\"" + getFundId() + "\" fund-name=\"" + (StringUtil.isNotEmpty(getFundShortName())?StringUtil.encodeXMLAttribute(getFundShortName()):"") + "\" pb-code=\"" + (StringUtil.isNotEmpty(getPrimeBroker())?StringUtil.encodeXMLAttribute(getPrimeBroker()):"") + "\" pb-desc=\"" + (StringUtil.isNotEmpty(getPrimeBrokerDescription())?StringUtil.encodeXMLAttribute(getPrimeBrokerDescription()):"") + "\" country=\"" + (StringUtil.isNotEmpty(getCountry())?StringUtil.encodeXMLAttribute(getCountry()):"") + "\" />";
   }
}
