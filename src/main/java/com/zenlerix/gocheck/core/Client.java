/*
 * Models one client as a mutable bean whose fields use null or -1 to mean "not set", with setters
 * that trim, uppercase or shorten text and paired is-methods that read a null flag as false. The
 * same object plays three roles: a stored record written out line by line by getObjectDescription,
 * a search form whose "To" fields close ranges that getFilterText summarises, and the input to
 * three checkValidity variants that return lists of error messages. Setting the launch or win
 * probability recomputes the conversion probability, so one setter can change another field.
 * equals, hashCode and compareTo use clientId alone, and getTopicName returns the fixed event
 * topic name.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.mqutil.jms.JMSTopicNameRetriever;
import com.zenlerix.risk.web.util.Auditable;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.StringUtil;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client represents a GoCheck client
 */
public class Client implements Comparable, JMSTopicNameRetriever, Auditable {
    //Event Topic Name
    private final static String CLIENT_EVENT_TOPIC = "cn=ClientEventTopic,cn=GoCheck";
    /**
     * Minus one marks an id not yet assigned. Every checkValidity variant reports it, and equals,
     * hashCode and compareTo rely on this value alone, so two clients that both still hold -1
     * count as equal.
     */
    private int clientId = -1;
    /**
     * When set through setShortName this is trimmed and uppercased. The two-argument constructor
     * stores its argument untouched, so " abc" keeps its space and lower case on that path.
     */
    private String shortName = null;
    private String description = null;
    /**
     * setTinyName and setFinanceCode keep at most three uppercase characters and turn blank input
     * into null, so a stored non-null value is never longer than three characters.
     */
    private String tinyName = null;
    private String financeCode = null;
    private int parentClientId = -1;
    /**
     * getObjectDescription reports this as the planned launch date; getFilterText and the
     * validation messages call it the original planned launch date.
     */
    private DateTime initiallaunchDate = null;
    private DateTime launchDate = null;
    private DateTime enteredDate = null;
    /**
     * Only its own getter and setter touch this field; the description, the filter text and
     * validation never read it.
     */
    private DateTime newDate = null;
    private String structure = null;
    /**
     * Tri-state flag in which null means "not given". isLaunchConfirmed maps null to false, while
     * getFilterText adds a Launch Confirmed criterion only when the field is non-null, so null and
     * false look different in the filter summary but alike in validation.
     */
    private Boolean launchConfirmed = null;
    private String baseCurrency = null;
    private DateTime contractExpiry = null;
    private Boolean expiryConfirmed = null;
    private DateTime terminationDate = null;
    private Boolean terminationConfirmed = null;
    private Boolean goTaskFTPPublishing = null;
    private Boolean masterFeeder = null;
    private String kondorDataServer = null;
    private Boolean prospect = null;
    private String terminationReason = null;
    /**
     * Normally derived rather than entered: recalculateConversionProbability overwrites it
     * whenever the launch or win probability is set, and it holds -1 only until one of those
     * setters first runs.
     */
    private int conversionProbability = -1;
    private int launchProbability = -1;
    private int zenleRixWinProbability = -1;
    private String timezone = null;
    private String timezoneDescription = null;
    private String principalOfficeLocation = null;
    private String principalOfficeLocationDescription = null;
    private String LDAPGroup = null;
    /**
     * Stays null until getGroupList or addGroup creates it on demand, so callers going through
     * those two never receive null.
     */
    private ArrayList groupList = null;
    private String webSiteUrl = null;
    private String pgpUsername = null;
    private String ftpUsername = null;
    private DateTime parallelDate = null;
    private String regulatedBy = null;
    private String navProductionGroup = null;
    private String navReviewGroup = null;
    private Boolean midBackOffice = null;
    private Boolean dataAggregation = null;
    private Boolean risk = null;
    private Boolean fundAdmin = null;
    private Boolean valuation = null;
    private Boolean kondorHosting = null;
    private Boolean goOTC = null;
    private Boolean mBOReportsFlag = null;
    private Boolean liquidatorAppointedFlag = null;
    private String multiplePrimeBrokers = null;
    private String group = null;
    private int groupCategoryId = -1;
    private String groupCategoryDescription = null;
    /**
     * Fields ending in "To" hold the upper end of a search range whose lower end is the like-named
     * field. getFilterText prints each pair as one bracketed range, with -1 or null marking an
     * open end.
     */
    private int launchProbabilityTo = -1;
    private int zenleRixWinProbabilityTo = -1;
    private int conversionProbabilityTo = -1;
    private DateTime initiallaunchDateTo = null;
    private DateTime enteredDateTo = null;
    private DateTime launchDateTo = null;
    private DateTime contractExpiryTo = null;
    private DateTime terminationDateTo = null;
    private int serviceId = -1;
    private String serviceName = null;
    /**
     * getFilterText reads this and prints its name only when a status object is present.
     */
    private ClientStatus status = null;
    private String marketer = null;
    private DateTime parallelDateTo = null;
    private Boolean sixEyeClientFlag = null;
    private Boolean pseudoClientFlag = null;
    private String genevaServer = null;
    private Boolean markitREDAgreementFlag = null;
    private int organizationId = -1;
    private int clientConCall = -1;
    private int monthOrWeek = -1;
    private Boolean finalInvoiceRemitted = null;
    private String billingComments = null;
    /**
     * A double that holds -1 until set; getObjectDescription does not print it.
     */
    private double finalBillableNAV = -1;
    private String terminationComments = null;
    private int revalTime_CID = -1;
    private String clientServiceOfficeCode = null;
    private DateTime dateLastUsed = null;
    private String rootCause = null;
    private String longviewFTPUsername = null;
    private String longviewPGPUsername = null; 
    /**
     * The setter trims it, and getObjectDescription never prints it in clear. Once launch is
     * confirmed, validation requires it and limits its trimmed length to between five and eight
     * characters.
     */
    private String clientPassword = null;
    /**
     * Tells the two-client checkValidity whether to report open tasks. When this flag is true,
     * that check reads the size of unCompletedTaskList, so the list has to be set along with the
     * flag.
     */
    private Boolean unCompletedTasks = null;
    private ArrayList unCompletedTaskList = null;
    /**
     * Every instance shares the same value, so getTopicName returns one event topic for all
     * clients.
     */
    private final String topicName = CLIENT_EVENT_TOPIC;
    private int administratorOrganizationId = -1;
    private Boolean iqResponseApprovalRequiredFlag = null;
    /**
     * A plain boolean, so it starts false and has no null state, unlike most flags in this class.
     */
    private boolean optionalSQL = false;
    private ReferenceStatus referenceStatus = null;
    /**
     * Stored trimmed but not uppercased, with blank input kept as null, so its case can differ
     * from the normalised short name.
     */
    private String originalShortName = null;
    private Boolean goTaskPartialFTPFlag = null;  
    private double totalNAV = -1;
    private ArrayList serviceList = null;
    private String parentClientShortName = null;
    private int numberOfWires = -1;
    private int numberOfTrades = -1;
    private String primeBroker = null;
    private String primeBrokerDescription = null;
    /**
     * The only Boolean flag that starts non-null. It begins as true, so isDatabaseTransactionFlag
     * returns true until a setter changes it.
     */
    private Boolean databaseTransactionFlag = true;
    private Boolean asciiEnabledFlag = null;
    /**
     * Minus one means no client type has been chosen; validation rejects -1 once launch is
     * confirmed.
     */
    private int clientType_CIID = -1;
    /**
     * Default Constructor
     */
    public Client( ) {
    }

    /**
     * Constructor which accepts a clientId.
     * @param clientId
     */
    public Client( int clientId ) {
        this.clientId = clientId;
    }

    /**
     * Constructor which accepts a clientId and a shortname.
     * @param clientId
     * @param shortName
     */
    public Client( int clientId, String shortName ) {
        // Assigns the name directly instead of calling setShortName, so no trimming or uppercasing
        // happens here.
        this.clientId = clientId;
        this.shortName = shortName;
    }

    /**
     * getClientId returns the client id
     * @return
     */
    public int getClientId( ) {
        return this.clientId;
    }
    /**
     * getShortName returns the client short name
     * @return
     */
    public String getShortName( ) {
        return this.shortName;
    }

    /**
     * getDescription returns the client description
     * @return
     */
    public String getDescription( ) {
        return this.description;
    }

    public String getTinyName( ) {
        return this.tinyName;
    }

    public String getFinanceCode( ) {
        return this.financeCode;
    }

    public int getParentClientId( ) {
        return this.parentClientId;
    }

     public DateTime getInitialLaunchDate( ) {
        return this.initiallaunchDate;
    }

    public DateTime getEnteredDate( ) {
        return this.enteredDate;
    }
    public DateTime getNewDate() {
        return newDate;
    }

    public DateTime getLaunchDate( ) {
        return this.launchDate;
    }

    public DateTime getContractExpiry( ) {
        return this.contractExpiry;
    }

    /**
     * Returns the raw Boolean so callers can tell "not given" (null) from an explicit false;
     * isExpiryConfirmed merges the two.
     */
    public Boolean getExpiryConfirmed( ) {
        return expiryConfirmed;
    }

    public boolean isExpiryConfirmed( ) {
        // Starts from false and takes the wrapped value only when one exists, so null reads as not
        // confirmed.
        boolean bExpiryConfirmed = false;
        if ( expiryConfirmed != null ) {
            bExpiryConfirmed = expiryConfirmed.booleanValue( );
        }
        return bExpiryConfirmed;
    }

    public DateTime getTerminationDate( ) {
        return this.terminationDate;
    }

    public DateTime getTerminationDateTo( ) {
        return this.terminationDateTo;
    }

    public Boolean getTerminationConfirmed( ) {
        return terminationConfirmed;
    }

    public boolean isTerminationConfirmed( ) {
        boolean bTerminationConfirmed = false;
        if ( terminationConfirmed != null ) {
            bTerminationConfirmed = terminationConfirmed.booleanValue( );
        }
        return bTerminationConfirmed;
    }

   public String getStructure( ) {
        return this.structure;
    }

    public Boolean getLaunchConfirmed( ) {
        return this.launchConfirmed;
    }

    public boolean isLaunchConfirmed( ) {
        // Applies the same null-as-false rule as the other is-methods; isActive and the
        // launch-confirmed validation rules depend on it.
        return ( this.launchConfirmed == null ? false : this.launchConfirmed.booleanValue( ) );
    }

    public String getBaseCurrency( ) {
        return this.baseCurrency;
    }

    public String getKondorDataServer( ) {
        return this.kondorDataServer;
    }

    public Boolean getProspect( ) {
        return prospect;
    }

    public boolean isProspect( ) {
        return ( prospect == null ? false : prospect.booleanValue( ) );
    }

    public String getTerminationReason( ) {
        return this.terminationReason;
    }

    public int getConversionProbability( ) {
        return this.conversionProbability;
    }

    public int getLaunchProbability( ) {
        return this.launchProbability;
    }

    public int getZenleRixWinProbability( ) {
        return this.zenleRixWinProbability;
    }

    public String getTimezone( ) {
        return this.timezone;
    }

     public String getPrincipalOfficeLocation( ) {
        return this.principalOfficeLocation;
    }

    public String getTimezoneDescription( ) {
        return this.timezoneDescription;
    }

     public String getPrincipalOfficeLocationDescription( ) {
        return this.principalOfficeLocationDescription;
    }

    public String getLdapGroup( ) {
        return this.LDAPGroup;
    }

    public ArrayList getGroupList( ) {
        // Creates and stores an empty list on the first call, so items a caller adds to the
        // returned list stay with this client. A later setGroupList(null) resets the field, and
        // the next call here makes a fresh list.
        if ( groupList == null ) {
            groupList = new ArrayList( );
        }
        return this.groupList;
    }

    public String getWebSiteUrl( ) {
        return this.webSiteUrl;
    }

    public String getPgpUsername( ) {
        return this.pgpUsername;
    }

    public String getFtpUsername( ) {
        return this.ftpUsername;
    }

    public DateTime getParallelDate( ) {
        return this.parallelDate;
    }     
    
    public DateTime getParallelDateTo( ) {
        return this.parallelDateTo;
    }

     /**
     * Returns the implementation date: the parallel date, or the launch date when there is no parallel date.
     * @return DateTime
     */
    public DateTime getImplementationDate( ) {
        // With a parallel date of 1-Mar and a launch date of 15-Mar this returns 1-Mar. With no
        // parallel date it returns 15-Mar, and it returns null when neither date is set.
        if (parallelDate == null ) {
            return launchDate;
        }
        return parallelDate;
    }

    /**
     * Stores the given parallel and launch dates and returns the resulting implementation date.
     * @param parallelDate
     * @param launchDate
     * @return DateTime
     */
    public DateTime getImplementationDate( DateTime parallelDate, DateTime launchDate ) {
       // Overwrites both stored dates, nulls included, before deriving the result. Calling it
       // therefore changes what getImplementationDate() and getObjectDescription report
       // afterwards.
       this.parallelDate = parallelDate;
       this.launchDate = launchDate;
       return getImplementationDate();
    }

    /**
     * Unlike the other Boolean getters, this one returns a primitive with null read as false. That
     * is why validation and getObjectDescription can use it directly as a condition.
     */
    public boolean getGoTaskFTPPublishing( ) {
        return ( this.goTaskFTPPublishing == null ? false : this.goTaskFTPPublishing.booleanValue( ) );
    }

    public String getRegulatedBy( ) {
        return this.regulatedBy;
    }    

    public Boolean getMidBackOffice( ) {
        return midBackOffice;
    }

    public Boolean getDataAggregation( ) {
        return dataAggregation;
    }

    public Boolean getRisk( ) {
        return risk;
    }

    public Boolean getFundAdmin( ) {
        return fundAdmin;
    }

    public Boolean getValuation( ) {
        return valuation;
    }

    public Boolean getKondorHosting( ) {
        return kondorHosting;
    }
       
    public Boolean getGoOTC( ) {
        return goOTC;
    }    

    public Boolean getMBOReportsFlag() {
        return mBOReportsFlag;
    }

    public boolean isMBOReportsFlag() {
        return mBOReportsFlag != null ? mBOReportsFlag.booleanValue() : false;
    }

     public Boolean getLiquidatorAppointedFlag() {
        return liquidatorAppointedFlag;
    }

    public boolean isLiquidatorAppointedFlag() {
        return liquidatorAppointedFlag != null ? liquidatorAppointedFlag.booleanValue() : false;
    }
    public String getGroup( ) {
        return this.group;
    }

    public int getGroupCategoryId( ) {
        return this.groupCategoryId;
    }

    public String getGroupCategoryDescription( ) {
        return this.groupCategoryDescription;
    }

    public Boolean getMasterFeeder( ) {
        return this.masterFeeder;
    }

    public int getConversionProbabilityTo( ) {
        return this.conversionProbabilityTo;
    }

    /**
     * Reads the same field as getInitialLaunchDateTo below; both spellings return the upper end of
     * the planned-launch-date range.
     */
    public DateTime getInitiallaunchDateTo( ) {
        return this.initiallaunchDateTo;
    }

    public DateTime getEnteredDateTo( ) {
        return this.enteredDateTo;
    }

    public int getLaunchProbabilityTo( ) {
        return this.launchProbabilityTo;
    }

    public int getZenleRixWinProbabilityTo( ) {
        return this.zenleRixWinProbabilityTo;
    }

    public DateTime getInitialLaunchDateTo( ) {
        return this.initiallaunchDateTo;
    }

    public DateTime getLaunchDateTo( ) {
        return this.launchDateTo;
    }

    public DateTime getContractExpiryTo( ) {
        return this.contractExpiryTo;
    }

     public int getServiceId( ) {
        return this.serviceId;
    }

    public String getServiceName( ) {
        return this.serviceName;
    }

    public ClientStatus getStatus( ) {
        return this.status;
    }

     /**
     * isActive
     * @return boolean
     */
     public boolean isActive(){
        // Active means launch confirmed and termination not confirmed. Both flags go through
        // null-as-false methods, so a client whose launch flag is null is inactive, and one with
        // launch true and termination null is active.
        boolean result = false;

        if ( isLaunchConfirmed() && !isTerminationConfirmed()){
            result = true;
        }

        return result;
    }

    public String getMarketer( ) {
        return this.marketer;
    }

    public Boolean getSixEyeClientFlag( ) {
        return sixEyeClientFlag;
    }

    public boolean isSixEyeClient( ) {
        return ( sixEyeClientFlag == null ? false : sixEyeClientFlag.booleanValue( ) );
    }
     public String getNavProductionGroup( ) {
        return this.navProductionGroup;
    }
     public String getNavReviewGroup( ) {
        return this.navReviewGroup;
    }
    public Boolean getPseudoClientFlag( ) {
        return pseudoClientFlag;
    }


    public boolean isPseudoClientFlag( ) {
        return ( pseudoClientFlag == null ? false : pseudoClientFlag.booleanValue( ) );
    }
    public String getGenevaServer() {
        return genevaServer;
    }
    public Boolean getMarkitREDAgreementFlag() {
        return markitREDAgreementFlag;
    }
    public boolean isMarkitREDAgreement() {
        return markitREDAgreementFlag == null ? false : markitREDAgreementFlag.booleanValue();
    }
    public Boolean getFinalInvoiceRemitted() {
        return finalInvoiceRemitted;
    }

    public boolean isFinalInvoiceRemitted() {
        return finalInvoiceRemitted == null ? false : finalInvoiceRemitted.booleanValue();
    }
    public ReferenceStatus getReferenceStatus()
    {
        return referenceStatus;
    }
    public Boolean getUnCompletedTasks( ) {
        return unCompletedTasks;
    }
    public boolean isUnCompletedTasks( ) {
        return ( unCompletedTasks == null ? false : unCompletedTasks.booleanValue( ) );
    }
    public ArrayList getUnCompletedTaskList( ) {
        // Not created lazily, unlike the group list, so this returns null until
        // setUnCompletedTaskList supplies a list.
        return this.unCompletedTaskList;
    }

    public int getOrganizationId()
    {
        return organizationId;
    }
    public int getClientConCall()
    {
        return clientConCall;
    }
    public int getMonthOrWeek()
    {
        return monthOrWeek;
    }

    public String getBillingComments()
    {
        return billingComments;
    }

    public double getFinalBillableNAV()
    {
        return finalBillableNAV;
    }
    public String getTerminationComments()
    {
        return terminationComments;
    }
     public int getRevalTime_CID() {
        return revalTime_CID;
    }
     public String getClientServiceOfficeCode() {
        return clientServiceOfficeCode;
    }
    public DateTime getDateLastUsed() {
        return dateLastUsed;
    }
    public String getRootCause() {
        return rootCause;
    }
    public String getLongviewFTPUsername() {
        return longviewFTPUsername;
    }
    public String getLongviewPGPUsername() {
        return longviewPGPUsername;
    }
    public String getClientPassword() {
        return clientPassword;
    }

    public int getAdministratorOrganizationId()
    {
        return administratorOrganizationId;
    }
    public boolean isOptionalSQL()
    {
        return optionalSQL;
    }

    public Boolean getIqResponseApprovalRequiredFlag() {
        return iqResponseApprovalRequiredFlag;
    }

     public String getOriginalShortName() {
        return originalShortName;
    }
    public Boolean getGoTaskPartialFTPFlag() {
        return goTaskPartialFTPFlag;
    }
    public boolean isGoTaskPartialFTPFlag() {
        return (goTaskPartialFTPFlag == null ? false : goTaskPartialFTPFlag.booleanValue());
    }
    public double getTotalNAV() {
        return totalNAV;
    }
    public ArrayList getServiceList( ) {
        return this.serviceList;
    }
    public String getParentClientShortName() {
        return parentClientShortName;
    }
    public int getNumberOfWires() {
        return numberOfWires;
    }
    public int getNumberOfTrades() {
        return numberOfTrades;
    }
    public String getPrimeBroker(){
        return primeBroker;
    }
    public String getPrimeBrokerDescription(){
        return primeBrokerDescription;
    }
    public String getMultiplePrimeBrokers(){
        return multiplePrimeBrokers;
    }
    public Boolean getDatabaseTransactionFlag(){
        return databaseTransactionFlag;
    }
    public boolean isDatabaseTransactionFlag(){
        // Because the field starts as true, this returns true on a new client. It returns false
        // only after an explicit false, or a null passed to the Boolean setter.
        return (databaseTransactionFlag == null ? false : databaseTransactionFlag.booleanValue());
    }
    public Boolean getAsciiEnabledFlag()
    {
        return asciiEnabledFlag;
    }
    public boolean isAsciiEnabledFlag()
    {
        return (asciiEnabledFlag == null ? false : asciiEnabledFlag.booleanValue());
    }
    public int getClientType_CIID()
    {
        return clientType_CIID;
    }

    public void setGenevaServer( String genevaServer ) {
        // A null argument leaves the stored value unchanged, whereas the other string setters
        // store null. Clearing it therefore takes a string argument, and an all-blank one becomes
        // empty after trimming.
        if ( genevaServer != null ) {
            this.genevaServer = genevaServer.trim( );
        }
    }    
    public void setNavProductionGroup( String navProductionGroup ) {
        this.navProductionGroup = navProductionGroup;
    }
    public void setNavReviewGroup( String navReviewGroup ) {
        this.navReviewGroup = navReviewGroup;
    }

    public void setClientId( int iClientId ) {
        this.clientId = iClientId;
    }

    public void setShortName( String sShortName ) {
        // Null passes through as null; otherwise " abc fund " becomes "ABC FUND". Validation
        // measures this normalised form against its 16-character limit.
        if ( sShortName != null ) {
            sShortName = sShortName.trim( );
            sShortName = sShortName.toUpperCase( );
        }
        this.shortName = sShortName;
    }

    public void setDescription( String sDescription ) {
        if ( sDescription != null ) {
            sDescription = sDescription.trim( );
        }
        this.description = sDescription;
    }

    public void setTinyName( String tinyName ) {
        if ( tinyName != null ) {
            // Trims, uppercases and then cuts to three characters: " xyzq " becomes "XYZ", and "
            // " becomes "" and then null. The emptiness test after the cut still catches every
            // blank input, because cutting to three characters can only leave a string empty if it
            // was empty already.
            tinyName = tinyName.trim( ).toUpperCase( );
            if ( tinyName.length( ) > 3 ) {
                tinyName = tinyName.substring( 0, 3 );
            }
            if ( tinyName.equals( "" ) ) {
                tinyName = null;
            }
        }
        this.tinyName = tinyName;
    }

    public void setFinanceCode( String financeCode ) {
        if ( financeCode != null ) {
            // Follows the same rule as setTinyName: "  ab1x" becomes "AB1", blank input becomes
            // null, and the result never exceeds three characters.
            financeCode = financeCode.trim( ).toUpperCase( );
            if ( financeCode.length( ) > 3 ) {
                financeCode = financeCode.substring( 0, 3 );
            }
            if ( financeCode.equals( "" ) ) {
                financeCode = null;
            }
        }
        this.financeCode = financeCode;
    }

    public void setParentClientId( int parentClientId ) {
        this.parentClientId = parentClientId;
    }

    public void setInitialLaunchDate( DateTime dInitialLaunchDate ) {
        this.initiallaunchDate = dInitialLaunchDate;
    }

    public void setEnteredDate( DateTime dEnteredDate ) {
        this.enteredDate = dEnteredDate;
    }

    /**
     * @param newDate the newDate to set
     */
    public void setNewDate(DateTime newDate) {
        this.newDate = newDate;
    }

    public void setLaunchDate( DateTime dLaunchDate ) {
        this.launchDate = dLaunchDate;
    }

    public void setStructure( String sStructure ) {
        this.structure = sStructure;
    }

    public void setLaunchConfirmed( Boolean bLaunchConfirmed ) {
        this.launchConfirmed = bLaunchConfirmed;
    }

    public void setBaseCurrency( String baseCurrency ) {
        if ( baseCurrency != null ) {
            // Shortens to three uppercase characters like the tiny name, so " usdx " becomes
            // "USD". Blank input, however, is kept as an empty string rather than turned into
            // null.
            baseCurrency = baseCurrency.trim( ).toUpperCase( );
            if ( baseCurrency.length( ) > 3 ) {
                baseCurrency = baseCurrency.substring( 0, 3 );
            }
        }
        this.baseCurrency = baseCurrency;
    }

    public void setKondorDataServer( String sKondorDataServer ) {
        if ( sKondorDataServer != null ) {
            sKondorDataServer = sKondorDataServer.trim( );
        }
        this.kondorDataServer = sKondorDataServer;
    }

    public void setProspect( Boolean prospect ) {
        this.prospect = prospect;
    }

    public void setProspect( boolean prospectBool ) {
        // Wraps the primitive, so this overload always leaves the field non-null, while the
        // Boolean overload above can still store null. The other paired flag setters follow the
        // same pattern.
        this.prospect = new Boolean( prospectBool );
    }

    public void setTerminationReason( String sTerminationReason ) {
        if ( sTerminationReason != null ) {
            sTerminationReason = sTerminationReason.trim( );
        }
        this.terminationReason = sTerminationReason;
    }

    /**
     * Stores the value directly, with no range check. A later launch or win probability setter
     * replaces it with the derived figure, so a directly set value survives only if it is set
     * after those.
     */
    public void setConversionProbability( int conversionProbability ) {
        this.conversionProbability = conversionProbability;
    }

    public void setLaunchProbability( int launchProbability ) {
        this.launchProbability = launchProbability;
        // Recomputes on every call using whatever win probability is already stored. The order of
        // the two setters does not matter in the end, because the second call recomputes again
        // with both values present.
        recalculateConversionProbability( );
    }

    public void setZenleRixWinProbability( int zenleRixWinProbability ) {
        this.zenleRixWinProbability = zenleRixWinProbability;
        recalculateConversionProbability( );
    }

    public void setTimezone( String timezone ) {
        if ( timezone != null ) {
            timezone = timezone.trim( );
        }
        this.timezone = timezone;
    }

    public void setPrincipalOfficeLocation( String principalOfficeLocation ) {
        if ( principalOfficeLocation != null ) {
            principalOfficeLocation = principalOfficeLocation.trim( );
        }
        this.principalOfficeLocation = principalOfficeLocation;
    }

    public void setTimezoneDescription( String timezoneDescription ) {
        this.timezoneDescription = timezoneDescription;
    }

    public void setPrincipalOfficeLocationDescription( String principalOfficeLocationDescription ) {
        this.principalOfficeLocationDescription = principalOfficeLocationDescription;
    }

    public void setLdapGroup( String LDAPGroup ) {
        this.LDAPGroup = LDAPGroup;
    }

    public void addGroup( ClientGroup clientGroup ) {
        // Creates the list on the first add, so a client built by any constructor can receive
        // groups without a prior setGroupList.
        if ( groupList == null ) {
            groupList = new ArrayList( );
        }
        groupList.add( clientGroup );
    }

    public void setGroupList( ArrayList groupList ) {
        // Stores the caller's list reference as given. Null is accepted, and getGroupList will
        // later replace it with a new empty list.
        this.groupList = groupList;
    }

    public void setWebSiteUrl( String webSiteUrl ) {
        this.webSiteUrl = webSiteUrl;
    }

    public void setPgpUsername( String pgpUsername ) {
        this.pgpUsername = pgpUsername;
    }

     public void setFtpUsername( String ftpUsername ) {
        this.ftpUsername = ftpUsername;
    }

    public void setParallelDate( DateTime parallelDate ) {
        this.parallelDate = parallelDate;
    }

    public void setParallelDateTo( DateTime parallelDateTo ) {
        this.parallelDateTo = parallelDateTo;
    }

    public void setGoTaskFTPPublishing( Boolean goTaskFTPPublishing ) {
        this.goTaskFTPPublishing = goTaskFTPPublishing;
    }

    public void setGoTaskFTPPublishing( boolean goTaskFTPPublishing ) {
        this.goTaskFTPPublishing = new Boolean( goTaskFTPPublishing );
    }

    public void setRegulatedBy( String regulatedBy ) {
        if ( regulatedBy != null ) {
            regulatedBy = regulatedBy.trim( );
        }
        this.regulatedBy = regulatedBy;
    }     

    public void setSixEyeClientFlag( Boolean sixEyeClientFlag ) {
        this.sixEyeClientFlag = sixEyeClientFlag;
    }

    public void setSixEyeClientFlag( boolean sixEyeClientFlag ) {
        this.sixEyeClientFlag = new Boolean( sixEyeClientFlag );
    }

    public void setPseudoClientFlag( Boolean pseudoClientFlag ) {
        this.pseudoClientFlag = pseudoClientFlag;
    }
    public void setPseudoClientFlag( boolean pseudoClientFlag ) {
        this.pseudoClientFlag = new Boolean( pseudoClientFlag );
    }
    public void setMarkitREDAgreementFlag( boolean markitREDAgreementFlag )
    {
        this.markitREDAgreementFlag = new Boolean(markitREDAgreementFlag);
    }
    public void setMarkitREDAgreementFlag( Boolean markitREDAgreementFlag )
    {
        this.markitREDAgreementFlag = markitREDAgreementFlag;
    }

    public void setFinalInvoiceRemitted( boolean finalInvoiceRemitted )
    {
        this.finalInvoiceRemitted = new Boolean( finalInvoiceRemitted );
    }

    public void setFinalInvoiceRemitted( Boolean finalInvoiceRemitted )
    {
        this.finalInvoiceRemitted = finalInvoiceRemitted;
    }
    public void setReferenceStatus( ReferenceStatus referenceStatus )
    {
        this.referenceStatus = referenceStatus;
    }
    public void setUnCompletedTasks( boolean unCompletedTasks )
    {
        this.unCompletedTasks = new Boolean( unCompletedTasks );
    }
    public void setUnCompletedTasks( Boolean unCompletedTasks )
    {
        this.unCompletedTasks = unCompletedTasks;
    }
    public void setUnCompletedTaskList( ArrayList unCompletedTaskList )
    {
        this.unCompletedTaskList = unCompletedTaskList;
    }

    public void setMidBackOffice( Boolean bMidBackOffice ) {
        this.midBackOffice = bMidBackOffice;
    }

    public void setDataAggregation( Boolean bDataAggregation ) {
        this.dataAggregation = bDataAggregation;
    }

    public void setRisk( Boolean bRisk ) {
        this.risk = bRisk;
    }

    public void setFundAdmin( Boolean bFundAdmin ) {
        this.fundAdmin = bFundAdmin;
    }

    public void setValuation( Boolean bValuation ) {
        this.valuation = bValuation;
    }

      public void setKondorHosting( Boolean kondorHosting ) {
        this.kondorHosting = kondorHosting;
    }
   
      public void setGoOTC( Boolean goOTC ) {
        this.goOTC = goOTC;
    }   

    public void setMBOReportsFlag( Boolean mBOReportsFlag ) {
        this.mBOReportsFlag = mBOReportsFlag;
    }

    public void setMBOReportsFlag( boolean mBOReportsFlag ) {
        this.mBOReportsFlag = new Boolean( mBOReportsFlag );
    }

     public void setLiquidatorAppointedFlag( Boolean liquidatorAppointedFlag ) {
        this.liquidatorAppointedFlag = liquidatorAppointedFlag;
    }

    public void setLiquidatorAppointedFlag( boolean liquidatorAppointedFlag ) {
        this.liquidatorAppointedFlag = new Boolean( liquidatorAppointedFlag );
    }

    public void setGroup( String group ) {
        this.group = group;
    }

    public void setGroupCategoryId( int groupCategoryId ) {
        this.groupCategoryId = groupCategoryId;
    }

    public void setGroupCategoryDescription( String groupCategoryDescription ) {
        this.groupCategoryDescription = groupCategoryDescription;
    }

    public void setMasterFeeder( Boolean bMasterFeeder ) {
        this.masterFeeder = bMasterFeeder;
    }

    public void setLaunchProbabilityTo( int launchProbabilityTo ) {
        this.launchProbabilityTo = launchProbabilityTo;
    }
    public void setZenleRixWinProbabilityTo( int zenleRixWinProbabilityTo ) {
        this.zenleRixWinProbabilityTo = zenleRixWinProbabilityTo;
    }
    public void setConversionProbabilityTo( int conversionProbabilityTo ) {
        this.conversionProbabilityTo = conversionProbabilityTo;
    }

    /**
     * Writes the field that both getInitiallaunchDateTo and getInitialLaunchDateTo read.
     */
    public void setInitalLaunchDateTo( DateTime dInitalLaunchDateTo ) {
        this.initiallaunchDateTo = dInitalLaunchDateTo;
    }

    public void setEnteredDateTo( DateTime dEnteredDateTo ) {
        this.enteredDateTo = dEnteredDateTo;
    }

    public void setLaunchDateTo( DateTime dLaunchDateTo ) {
        this.launchDateTo = dLaunchDateTo;
    }

    public void setContractExpiry( DateTime contractExpiry ) {
        this.contractExpiry = contractExpiry;
    }

     public void setContractExpiryTo( DateTime contractExpiryTo ) {
        this.contractExpiryTo = contractExpiryTo;
    }



    public void setExpiryConfirmed( Boolean expiryConfirmed ) {
        this.expiryConfirmed = expiryConfirmed;
    }

    public void setExpiryConfirmed( boolean expiryConfirmed ) {
        this.expiryConfirmed = new Boolean( expiryConfirmed );
    }

    public void setTerminationDate( DateTime terminationDate ) {
        this.terminationDate = terminationDate;
    }

      public void setTerminationDateTo( DateTime terminationDateTo ) {
        this.terminationDateTo = terminationDateTo;
    }

    public void setTerminationConfirmed( Boolean terminationConfirmed ) {
        this.terminationConfirmed = terminationConfirmed;
    }

    public void setTerminationConfirmed( boolean terminationConfirmed ) {
        this.terminationConfirmed = new Boolean( terminationConfirmed );
    }

    public void setMarketer( String sMarketerEmployeeName ) {
        // Trims but does not uppercase. A whitespace-only value becomes "", which getFilterText
        // then skips as no marketer criterion.
        if ( sMarketerEmployeeName != null ) {
            sMarketerEmployeeName = sMarketerEmployeeName.trim( );
        }
        this.marketer = sMarketerEmployeeName;
    }

    public void setServiceId( int iServiceId ) {
        this.serviceId = iServiceId;
    }

    public void setServiceName( String sServiceName ) {
        this.serviceName = sServiceName;
    }

    public void setStatus( ClientStatus status ) {
        this.status = status;
    }

    public void setOrganizationId( int organizationId )
    {
        this.organizationId = organizationId;
    }

    public void setClientConCall( int clientConCall )
    {
        this.clientConCall = clientConCall;
    }

    public void setMonthOrWeek( int monthOrWeek )
    {
        this.monthOrWeek = monthOrWeek;
    }

    public void setBillingComments( String  billingComments )
    {
        this.billingComments = billingComments;
    }

    public void setFinalBillableNAV( double  finalBillableNAV )
    {
        this.finalBillableNAV = finalBillableNAV;
    }     

     public void setTerminationComments( String  terminationComments )
    {
         // Trimmed so that a whitespace-only comment becomes empty; termination validation rejects
         // an empty value through its trimmed-length check.
         if (terminationComments != null) {
            terminationComments = terminationComments.trim( );
        }
        this.terminationComments =  terminationComments;
    }
     public void setRevalTime_CID( int  revalTime_CID)
    {
         this.revalTime_CID = revalTime_CID;
    }
     public void setClientServiceOfficeCode( String  clientServiceOfficeCode)
    {
         if (clientServiceOfficeCode != null) {
            clientServiceOfficeCode = clientServiceOfficeCode.trim( );
        }
        this.clientServiceOfficeCode =  clientServiceOfficeCode;
    }
     public void setDateLastUsed( DateTime dateLastUsed)
    {
         this.dateLastUsed = dateLastUsed;
    }
     public void setRootCause( String  rootCause)
    {
        this.rootCause = rootCause;
    }
     public void setLongviewFTPUsername( String  longviewFTPUsername)
    {
         if (longviewFTPUsername != null) {
            longviewFTPUsername = longviewFTPUsername.trim( );
        }
        this.longviewFTPUsername = longviewFTPUsername;
    }
     public void setLongviewPGPUsername( String  longviewPGPUsername)
    {
        if (longviewPGPUsername != null) {
            longviewPGPUsername = longviewPGPUsername.trim( );
        }
        this.longviewPGPUsername = longviewPGPUsername;
    }
     public void setClientPassword( String  clientPassword)
    {
        // Trimmed before storing, so validation's five-to-eight length rule applies to the value
        // without surrounding spaces: "  abc12  " is kept as "abc12", which passes.
        if (clientPassword != null) {
            clientPassword = clientPassword.trim( );
        }
        this.clientPassword = clientPassword;
    }

    public void setAdministratorOrganizationId( int administratorOrganizationId)
    {
        this.administratorOrganizationId = administratorOrganizationId;
    }
    public void setOptionalSQL( boolean optionalSQL )
    {
        this.optionalSQL = optionalSQL;
    }
    public void setIqResponseApprovalRequiredFlag(Boolean iqResponseApprovalRequiredFlag) {
        this.iqResponseApprovalRequiredFlag = iqResponseApprovalRequiredFlag;
    }
    public void setIqResponseApprovalRequiredFlag(boolean iqResponseApprovalRequiredFlag) {
        this.iqResponseApprovalRequiredFlag = new Boolean(iqResponseApprovalRequiredFlag);
    }
    public boolean isIqResponseApprovalRequiredFlag() {
        return iqResponseApprovalRequiredFlag == null ? false : iqResponseApprovalRequiredFlag.booleanValue();
    }
    public void setOriginalShortName(String originalShortName) {
         // Blank or whitespace-only input becomes null, so the getter returns either null or a
         // trimmed non-empty name, never "".
         if (originalShortName != null) {
            originalShortName = originalShortName.trim( );
            if("".equals(originalShortName))
            {
                originalShortName = null;
            }
        }
         this.originalShortName = originalShortName;

    }

    public void setGoTaskPartialFTPFlag(Boolean goTaskPartialFTPFlag) {
        this.goTaskPartialFTPFlag = goTaskPartialFTPFlag;
    }
    public void setGoTaskPartialFTPFlag(boolean goTaskPartialFTPFlag) {
        this.goTaskPartialFTPFlag = new Boolean(goTaskPartialFTPFlag);
    }
    public void setTotalNAV(double totalNAV) {
        this.totalNAV = totalNAV;
    }
    public void setServiceList( ArrayList serviceList ) {
        this.serviceList = serviceList;
    }
    public void setParentClientShortName(String parentClientShortName) {
        // Normalised the same way as setOriginalShortName; getObjectDescription prints an empty
        // value when the result is null.
        if (parentClientShortName != null) {
            parentClientShortName = parentClientShortName.trim( );
            if("".equals(parentClientShortName))
            {
                parentClientShortName = null;
            }
        }
         this.parentClientShortName = parentClientShortName;
    }
    public void setNumberOfWires(int numberOfWires) {
        this.numberOfWires = numberOfWires;
    }
    public void setNumberOfTrades(int numberOfTrades) {
        this.numberOfTrades = numberOfTrades;
    }
    public void setPrimeBroker(String primeBroker) {
        this.primeBroker = primeBroker;
    }
    public void setPrimeBrokerDescription(String primeBrokerDescription) {
        this.primeBrokerDescription = primeBrokerDescription;
    }
     public void setMultiplePrimeBrokers(String multiplePrimeBrokers) {
       // Trims only when StringUtil.isNotEmpty accepts the value; otherwise the argument is stored
       // as given, null included.
       if(StringUtil.isNotEmpty(multiplePrimeBrokers)){
            multiplePrimeBrokers = multiplePrimeBrokers.trim();
        }
        this.multiplePrimeBrokers = multiplePrimeBrokers;
    }
    public void setDatabaseTransactionFlag(boolean databaseTransactionFlag) {
        // The primitive overload always leaves a non-null flag. Only the Boolean overload can put
        // null back, which isDatabaseTransactionFlag then reads as false.
        this.databaseTransactionFlag = new Boolean(databaseTransactionFlag);
    }
    public void setDatabaseTransactionFlag(Boolean databaseTransactionFlag) {
        this.databaseTransactionFlag = databaseTransactionFlag;
    }

    public void setAsciiEnabledFlag(Boolean asciiEnabledFlag)
    {
        this.asciiEnabledFlag = asciiEnabledFlag;
    }
    public void setAsciiEnabledFlag(boolean asciiEnabledFlag)
    {
        this.asciiEnabledFlag = new Boolean(asciiEnabledFlag);
    }

    public void setClientType_CIID(int clientType_CIID)
    {
        this.clientType_CIID = clientType_CIID;
    }
    /**
     * recalculateConversionProbability( ) sets the conversion probability to the product of the
     * launch and win probabilities when both exceed 9, otherwise to 0.
     */
    public void recalculateConversionProbability( ) {
        // Starts at 0, so any case that fails the test stores 0 rather than -1. Launch 50 and win
        // 40 give 0.50 × 0.40 × 100 = 20. Launch 50 with win still at -1, or either value at 9 or
        // below, gives 0.
        int result = 0;
        // Logs through the global java.util.logging logger at FINER, so the messages appear only
        // when that level is enabled.
        Logger.global.log( Level.FINER, "Recalculating conversion probability" );
        if ( getZenleRixWinProbability( ) > 9 && getLaunchProbability( ) > 9) {
            float launchProb = getLaunchProbability( );
            launchProb = launchProb / 100;
            float zenleRixWinProb = getZenleRixWinProbability( );
            zenleRixWinProb = zenleRixWinProb / 100;
            // Multiplies in float and then casts to int, which drops any fraction toward zero
            // instead of rounding: 15 and 15 give about 2.25, and 2 is stored.
            result = ( int ) ( launchProb * zenleRixWinProb * 100 );
            Logger.global.log( Level.FINER, "New conversion probability- " + result );

        }
        // Because 0 is stored instead of -1 when the inputs are too small, getFilterText's "not
        // -1" test sees a value here and adds a conversion-probability criterion.
        setConversionProbability( result );
   }

    /**
     * getObjectDescription returns a description of this class which is used to save this object.
     * @return
     */
    public String getObjectDescription() {
        // Builds one "Label - value" line per field in a fixed order, each ending in a newline.
        // String fields printed without a null guard, such as the short name or structure, appear
        // as the word "null" when unset.
        StringBuffer fullDescription = new StringBuffer( );
        fullDescription.append( "Client Id - " + this.clientId + "\n" );
        fullDescription.append( "Short Name - " + this.shortName + "\n" );
        fullDescription.append( "Client Legal Name - " + this.description + "\n" );
        // Flags read through is-methods print "No" for both false and null, so this text cannot
        // show whether the flag was ever given.
        fullDescription.append( "Six Eye Client - " + ( isSixEyeClient() ? "Yes" : "No" ) + "\n" );
        // Guards the status object, so a missing reference status prints an empty value instead of
        // being dereferenced.
        fullDescription.append( "Reference Status - " + (this.referenceStatus != null ? this.referenceStatus.getReferenceStatusDescription(): "") + "\n" );
        fullDescription.append( "Tiny Name - " + this.tinyName + "\n" );
        fullDescription.append( "Finance Code - " + this.financeCode + "\n" );
        fullDescription.append( "Structure - " + this.structure + "\n" );
        fullDescription.append( "Prospect - " + ( isProspect() ? "Yes" : "No" ) + "\n" );
        fullDescription.append( "Launch Probability- " + this.launchProbability + "\n" );
        fullDescription.append( "ZenleRix Win Probability - " + this.zenleRixWinProbability + "\n" );
        // Every date in this method and in getFilterText is rendered through
        // DateTime.toStringFormat with the pattern dd-MMM-yyyy, and a null date prints as an empty
        // value.
        fullDescription.append( "Parallel Date - " + ( parallelDate == null ? "" : parallelDate.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );         
        fullDescription.append( "Planned Launch Date - " + ( initiallaunchDate == null ? "" : initiallaunchDate.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );
        fullDescription.append( "Client Entered Date - " + ( enteredDate == null ? "" : enteredDate.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );
        fullDescription.append( "Launch Date - " + ( launchDate == null ? "" : launchDate.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );
        // A null or whitespace-only location prints as empty; any other value prints untrimmed.
        fullDescription.append( "Principal Office Location - " + (this.principalOfficeLocation != null && this.principalOfficeLocation.trim().length() > 0 ? this.principalOfficeLocation : "") + "\n" );
        fullDescription.append( "Launch Confirmed - " + ( isLaunchConfirmed() ? "Yes" : "No" ) + "\n" );
        fullDescription.append( "Contract Expiry - " + ( contractExpiry == null ? "" : contractExpiry.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );
        fullDescription.append( "Termination Date - " + ( terminationDate == null ? "" : terminationDate.toStringFormat( "dd-MMM-yyyy" ) ) + "\n" );
        fullDescription.append( "Termination Confirmed - " + ( isTerminationConfirmed() ? "Yes" : "No" ) + "\n" );
        fullDescription.append( "Termination Reason - " + this.terminationReason + "\n" );
        fullDescription.append( "Base Currency - " + this.baseCurrency + "\n" );
        fullDescription.append( "Kondor Data Server - " + ( this.kondorDataServer == null ? "" : this.kondorDataServer ) + "\n" );
        fullDescription.append( "Ldap Group - " + ( this.LDAPGroup != null && this.LDAPGroup.trim().length() > 0 ? this.LDAPGroup : "" ) + "\n" );
        fullDescription.append( "PGP Username - " + ( this.pgpUsername != null && this.pgpUsername.trim().length() > 0 ? this.pgpUsername : "" ) + "\n" );
        fullDescription.append( "FTP Username - " + ( this.ftpUsername != null && this.ftpUsername.trim().length() > 0 ? this.ftpUsername : "" ) + "\n" );
        fullDescription.append( "GoTask FTP Publishing - " + ( getGoTaskFTPPublishing() ? "Yes" : "No" ) + "\n" );
        fullDescription.append( "Web Site Address - " + ( this.webSiteUrl == null ? "" : this.webSiteUrl ) + "\n" );
        fullDescription.append( "NAV Production Group - " + ( this.navProductionGroup == null ? "" : this.navProductionGroup ) + "\n" );
        fullDescription.append( "NAV Review Group - " + ( this.navReviewGroup == null ? "" : this.navReviewGroup ) + "\n" );
        fullDescription.append( "Pseudo Client - " + ( isPseudoClientFlag() ? "Yes" : "No" ) + "\n" );
        // For these tri-state flags a null prints as an empty value. Flags read through
        // is-methods, such as Prospect, print "No" for null instead.
        fullDescription.append( "Mark it RED Agreement - " + (markitREDAgreementFlag != null ? markitREDAgreementFlag.booleanValue() ? "Yes" : "No" : "") + "\n" );
        // Prints organizationId under this label, so an unset value shows as -1.
        fullDescription.append( "Regulated By - " + (organizationId != -1 ? organizationId : -1)  + "\n" );
        // The count and its period combine, so 2 and 1 print as "2(1)". With no period the
        // brackets are dropped, and with a count of -1 nothing prints even if a period is set.
        fullDescription.append( "Client Conference Call - " + (clientConCall != -1 ? clientConCall  + (monthOrWeek != -1 ? "(" + monthOrWeek + ")" : "") : "") + "\n" );
        fullDescription.append( "Final Invoice Remitted - " + (finalInvoiceRemitted == null ? "" : isFinalInvoiceRemitted() ? "Yes" : "No")  + "\n" );
        fullDescription.append( "Billing Comments - " + (billingComments == null ? "" : billingComments)  + "\n" );
        fullDescription.append( "Termination Comments - " + (terminationComments == null ? "" : terminationComments)  + "\n" );
        fullDescription.append( "New Administrator - " + administratorOrganizationId + "\n" );
        fullDescription.append( "Reval Time - " + revalTime_CID + "\n" );
        fullDescription.append( "Client Service OfficeCode - " + (clientServiceOfficeCode == null ? "" : clientServiceOfficeCode)  + "\n" );
        fullDescription.append( "Root Cause - " + (rootCause == null ? "" : rootCause)  + "\n" );
        fullDescription.append( "Date Last Used - " + (dateLastUsed == null ? "" : dateLastUsed.toStringFormat( "dd-MMM-yyyy" ) )  + "\n" );
        fullDescription.append( "Longview FTP Username - " + (longviewFTPUsername == null ? "" : longviewFTPUsername)  + "\n" );
        fullDescription.append( "Longview PGP Username - " + (longviewPGPUsername == null ? "" : longviewPGPUsername)  + "\n" );
        // Any non-empty password prints as eight asterisks whatever its real length, so the text
        // shows only whether a password exists.
        fullDescription.append( "Password- " + (clientPassword == null || clientPassword.length() == 0 ? "" : "********")  + "\n" );
        fullDescription.append( "Investor Query Approval Required - " + (isIqResponseApprovalRequiredFlag() ? "Yes" : "No") + "\n" );
        fullDescription.append( "GoTask PartialFTP - " + (isGoTaskPartialFTPFlag() ? "Yes" : "No") + "\n" );
        fullDescription.append( "Liquidator Appointed - " + (liquidatorAppointedFlag != null ? liquidatorAppointedFlag.booleanValue() ? "Yes" : "No" : "") + "\n" );
        fullDescription.append( "Middle/Back Office Reports - " + (mBOReportsFlag != null ? mBOReportsFlag.booleanValue() ? "Yes" : "No" : "") + "\n" );
        // Numeric fields such as the parent id and the wire and trade counts print as they are, so
        // an unset one shows -1.
        fullDescription.append( "Parent Client Id - " + parentClientId  + "\n" );
        fullDescription.append( "Parent Client Short Name - " + (parentClientShortName == null ? "" : parentClientShortName)  + "\n" );
        fullDescription.append( "No. of Wires Previous Month - " + numberOfWires  + "\n" );
        fullDescription.append( "No. of Trades Previous Month - " + numberOfTrades  + "\n" );
        fullDescription.append( "ASCII Enabled - " + (isAsciiEnabledFlag() ? "Yes" : "No")  + "\n" );
        fullDescription.append( "Client Type - " + getClientType_CIID()  + "\n" );
        return  fullDescription.toString( );
    }
      /**
     * A description of the search filter that returned the results.
     * @return
     */
    public String getFilterText() {
        // Appends a "Label [value], " part for each criterion present, in a fixed order, and
        // strips the final separator at the end. With short name "ABC", tiny name "AB" and nothing
        // else set, the result is "Client Name [ABC], Tiny Name [AB]".
        String filterText = new String( );
        if ( this.shortName != null && !this.shortName.equals( "" ) ) {
            filterText += "Client Name [" + this.shortName + "], ";
        }
        if ( this.description != null && !this.description.equals( "" ) ) {
            filterText += "Client Legal Name [" + this.description + "], ";
        }
        if ( this.tinyName != null && !this.tinyName.equals( "" ) ) {
            filterText += "Tiny Name [" + this.tinyName + "], ";
        }
        if ( this.financeCode != null && !this.financeCode.equals( "" ) ) {
            filterText += "Finance Code [" + this.financeCode + "], ";
        }
        if ( this.marketer != null && !this.marketer.equals( "" ) ) {
            filterText += "Marketer [" + this.marketer + "], ";
        }
        // A range prints when either end is set, and a missing end leaves its side blank. A lower
        // bound of 20 alone gives "Launch Probability [", then the formatted 20 with "%", then " -
        // ]".
        if ( this.launchProbability != -1 || this.launchProbabilityTo != -1) {
            filterText += "Launch Probability [" + (this.launchProbability == -1 ? "" : StringUtil.formatNumber(this.launchProbability) + "%") + " - " +
                                                    (this.launchProbabilityTo == -1 ? "" : StringUtil.formatNumber(this.launchProbabilityTo) + "%") + "], ";
        }
        if (this.zenleRixWinProbability != -1 || this.zenleRixWinProbabilityTo != -1) {
            filterText += "ZenleRix Win Probability [" + (this.zenleRixWinProbability == -1 ? "" : StringUtil.formatNumber(this.zenleRixWinProbability)+ "%") + " - " +
                                                        (this.zenleRixWinProbabilityTo == -1 ? "" : StringUtil.formatNumber(this.zenleRixWinProbabilityTo)+ "%") + "], ";
        }
        if (this.conversionProbability != -1 || this.conversionProbabilityTo != -1) {
            filterText += "Conversion Probability [" + (this.conversionProbability == -1 ? "" : StringUtil.formatNumber(this.conversionProbability)+ "%") + " - " +
                                                       (this.conversionProbabilityTo == -1 ? "" : StringUtil.formatNumber(this.conversionProbabilityTo)+ "%") + "], ";
        }
         // Tests the Boolean for null first, so only an explicitly chosen Yes or No becomes a
         // criterion.
         if (this.launchConfirmed != null) {
            filterText += "Launch Confirmed [" + (this.isLaunchConfirmed() ? "Yes" : "No") + "], ";
        }
        // Both ends give "from - to", and a single end prints just that date. A lone lower bound
        // and a lone upper bound therefore look the same in the summary.
        if(this.initiallaunchDate!= null && this.initiallaunchDateTo != null){
            filterText += "Original Planned Launch Date [" + this.initiallaunchDate.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.initiallaunchDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.initiallaunchDate!= null && this.initiallaunchDateTo == null){
           filterText += "Original Planned Launch Date [" + this.initiallaunchDate.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.initiallaunchDate == null && this.initiallaunchDateTo != null){
           filterText += "Original Planned Launch Date [" + this.initiallaunchDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }
        if(this.enteredDate!= null && this.enteredDateTo != null){
            filterText += "Client Entered Date [" + this.enteredDate.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.enteredDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.enteredDate!= null && this.enteredDateTo == null){
           filterText += "Client Entered Date [" + this.enteredDate.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.enteredDate == null && this.enteredDateTo != null){
           filterText += "Client Entered Date [" + this.enteredDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }

        if(this.launchDate!= null && this.launchDateTo != null){
            filterText += "Launch Date [" + this.launchDate.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.launchDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.launchDate!= null && this.launchDateTo == null){
            filterText += "Launch Date [" + this.launchDate.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.launchDate == null && this.launchDateTo != null){
            filterText += "Launch Date [" + this.launchDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }

        if(this.contractExpiry!= null && this.contractExpiryTo != null){
            filterText += "Contract Expiry [" + this.contractExpiry.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.contractExpiryTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.contractExpiry!= null && this.contractExpiryTo == null){
            filterText += "Contract Expiry [" + this.contractExpiry.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.contractExpiry == null && this.contractExpiryTo != null){
           filterText += "Contract Expiry [" + this.contractExpiryTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }

        if (this.expiryConfirmed != null) {
            filterText += "Expiry Confirmed [" + (this.isExpiryConfirmed() ? "Yes" : "No") + "], ";
        }

        if (this.group != null && !this.group.equals( "" )) {
            filterText += "Group [" + this.group + "], ";
        }

        if(this.terminationDate!= null && this.terminationDateTo != null){
            filterText += "Termination Date [" + this.terminationDate.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.terminationDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.terminationDate!= null && this.terminationDateTo == null){
            filterText += "Termination Date [" + this.terminationDate.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }else if(this.terminationDate == null && this.terminationDateTo != null){
            filterText += "Termination Date [" + this.terminationDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }

        if (this.terminationConfirmed != null) {
            filterText += "Termination Confirmed [" + (this.isTerminationConfirmed() ? "Yes" : "No") + "], ";
        }

        if(this.structure!= null && !this.structure.equals( "" )){
            filterText += "Structure [" + this.structure + "], ";
        }
        if(this.serviceName!= null && !this.serviceName.equals( "" )){
            filterText += "Fund Service [" + this.serviceName + "], ";
        }
        if(this.baseCurrency != null && !this.baseCurrency.equals( "" )){
            filterText += "Base Currency [" + this.baseCurrency + "], ";
        }
        // Prints the status name only when a status object is present.
        if(this.status != null){
            filterText += "Status [" + this.status.getName() + "], ";
        }
        if(this.timezone != null && !this.timezone.equals( "" )){
            filterText += "Timezone [" + this.timezone + "], ";
        }
        if(this.principalOfficeLocation != null && !this.principalOfficeLocation.equals( "" )){
            filterText += "Principal Office Location [" + this.principalOfficeLocation + "], ";
        }
        if(this.kondorDataServer != null && !this.kondorDataServer.equals( "" )){
            filterText += "Kondor Data Server [" + this.kondorDataServer + "], ";
        }
        // Unlike the other date ranges, the parallel date appears only when both ends are set; a
        // single end adds nothing.
        if(this.parallelDate!= null && this.parallelDateTo != null){
            filterText += "Parallel Date [" + this.parallelDate.toStringFormat( "dd-MMM-yyyy" ) + " - " + this.parallelDateTo.toStringFormat( "dd-MMM-yyyy" ) + "], ";
        }
        if (this.pseudoClientFlag != null) {
            filterText += "Pseudo Client [" + (this.isPseudoClientFlag() ? "Yes" : "No") + "], ";
        }
        if (this.genevaServer != null && !this.genevaServer.equals( "" )) {
            filterText += "Geneva Server [" + this.genevaServer + "], ";
        }
        if (this.longviewFTPUsername != null && !this.longviewFTPUsername.equals( "" )) {
            filterText += "Longview FTP Username [" + this.longviewFTPUsername + "], ";
        }
        if (iqResponseApprovalRequiredFlag != null) {
            filterText += "Investor Query Approval Required [" + (this.isIqResponseApprovalRequiredFlag() ? "Yes" : "No") + "], ";
        }
        if (this.clientServiceOfficeCode != null && !this.clientServiceOfficeCode.equals( "" )) {
            filterText += "Client Service Office (CSO) [" + this.clientServiceOfficeCode + "], ";
        }
        if (sixEyeClientFlag != null) {
            filterText += "Six Eye [" + (this.isSixEyeClient() ? "Yes" : "No") + "], ";
        }
        // With no criteria the text becomes "[None]". Otherwise every part ends in ", ", so
        // removing the last two characters leaves the list without a trailing separator.
        if ( filterText.equals( "" ) ) {
            filterText = "[None]";
        }
        else {
            //chop off the trailing ', '
            filterText = filterText.substring( 0, ( filterText.length( ) - 2 ) );
        }
        return filterText;
    }
    /**
     * Validates the object prior to updating or inserting.  Returns an empty
     * ArrayList if the Object is valid else it returns a list of the reasons
     * why it failed validation.
     * @return array of possible failure reason messages
     */
    public ArrayList checkValidity( ){
        // Checks this object's own fields and returns the messages in the order of the checks; an
        // empty list means every rule passed. Unlike the two-client variant, it applies the launch
        // rules whenever launch is confirmed, not only when it has just become confirmed.
        ArrayList errorMessages = new ArrayList( );
        if ( this.clientId == -1 ){
            errorMessages.add( "Client Id must be supplied");
        }
        if (this.shortName == null  || this.shortName.equals( "" )){
            errorMessages.add( "Client name must be supplied");
        }
        // Measures the stored name, which setShortName has already trimmed and uppercased: a
        // 16-character name passes and a 17-character one fails.
        if ( this.shortName != null &&  this.shortName.length() > 16  ){
            errorMessages.add( "Client name must be less than 16 characters");
        }
        if (this.description == null || this.description.equals( "" )){
            errorMessages.add( "Client Legal Name must be supplied");
        }
        // The date and timezone rules run only when a non-blank name exists. An object with no
        // name gets the name message but none of these three.
        if(this.shortName != null && this.shortName.trim().length() > 0){
            if(this.initiallaunchDate == null){
                errorMessages.add( "Client Original Planned Launch Date must be supplied");
            }
            if(this.launchDate == null){
                errorMessages.add( "Client Launch Date must be supplied");
            }
            if(this.timezone == null || this.timezone.trim().length() == 0){
                errorMessages.add( "Client Timezone must be supplied");
            }
        }
        if(this.tinyName == null || this.tinyName.trim().length() == 0){
            errorMessages.add( "Client Tiny Name must be supplied");
        }
        // Whitespace-only passwords count as missing here because of the trim.
        if ( this.isLaunchConfirmed() && ( this.clientPassword == null || this.clientPassword.trim().length() == 0 ) ) {
            errorMessages.add("Client Password must be supplied if Launch Confirmed is Yes");
        }
        // Skips empty passwords, which the previous rule already reports, and otherwise flags a
        // trimmed length under 5 or over 8: "abcd" and "abcdefghi" fail, while "abcde" passes.
        if ( this.isLaunchConfirmed() && this.getClientPassword() != null && !this.getClientPassword( ).equals( "" ) && ( this.getClientPassword().trim().length() < 5 || this.getClientPassword().trim().length() > 8 ) ) {
            errorMessages.add("Client Password must be minimum of 5 characters and a maximum of 8 characters");
        }
        if ( this.isLaunchConfirmed() && ( this.clientServiceOfficeCode == null || this.clientServiceOfficeCode.trim().length() == 0 ) ) {
            errorMessages.add("Client Service Office Code must be supplied if Launch Confirmed is Yes");
        }
        if ( this.isLaunchConfirmed() && clientType_CIID == -1 ) {
           errorMessages.add("Client Type must be supplied if Launch Confirmed is Yes");
        }


        // Turning on FTP publishing requires a non-blank FTP username. With publishing false or
        // null, the username is not checked.
        if ( this.getGoTaskFTPPublishing( ) && (this.ftpUsername == null || this.ftpUsername.trim( ).equals( "" )) ) {
            errorMessages.add( "FTP Username must be supplied for GoTask FTP Publishing to be enabled" );
        }
        // The termination date is checked first, and the four follow-up rules run only once a date
        // exists. A confirmed termination with no date therefore yields a single message.
        if (this.isTerminationConfirmed()) {
            if (this.terminationDate == null) {
                errorMessages.add( "Termination Date must be Supplied if Termination Confirmed is Yes");
            }
            if (this.terminationDate != null ) {                
                if ( this.terminationReason == null || this.terminationReason.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Termination Reason must be supplied if Termination Confirmed is Yes" );
                }
                if ( this.billingComments  == null || this.billingComments.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Billable Comments must be supplied if Termination Confirmed is Yes" );
                }
                // The null test runs first, so the negation after it unboxes a non-null value;
                // both null and false produce the message.
                if ( this.finalInvoiceRemitted  == null || !this.finalInvoiceRemitted) {
                    errorMessages.add( "Final Invoice Remitted must be Yes if Termination Confirmed is Yes" );
                }
                if ( this.terminationComments  == null || this.terminationComments.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Termination Comments must be supplied if Termination Confirmed is Yes" );
                }
            }            
        }
        return errorMessages;
    }
    
     /**
     * Validates the object prior to updating or inserting.  Returns an empty
     * ArrayList if the Object is valid else it returns a list of the reasons
     * why it failed validation.
     * @return array of possible failure reason messages
     */
    public ArrayList checkValidity( Object obj1, Object obj2 ) {
        // Both arguments must be Client instances, or the casts throw ClassCastException. The
        // first is read as the stored state and the second as the edited state, and the transition
        // rules below fire only when a flag changes between them.
        Client oldClient = ( Client ) obj1;
        Client newClient = ( Client ) obj2;
        boolean validation = false;
        boolean terminationValidation = false;
        // True only when launch confirmation turns on in this edit: old null or false, new true.
        // When both are true, the password and service-office checks below are skipped, so later
        // edits of a launched client are not held to them.
        if (!oldClient.isLaunchConfirmed() && newClient.isLaunchConfirmed()) {
            validation = true;
        }
          // Likewise true only when termination confirmation turns on in this edit. It gates the
          // termination rules and the open-task check.
          if (!oldClient.isTerminationConfirmed() && newClient.isTerminationConfirmed()) {
            terminationValidation = true;
        }
        ArrayList errorMessages = new ArrayList( );
        // The basic rules from here read the fields of the object this method is called on, not
        // newClient; only the client-type test and the termination block consult newClient.
        if ( this.clientId == -1 ){
            errorMessages.add( "Client Id must be supplied" );
        }
        if ( this.shortName == null  || this.shortName.equals( "" ) ) {
            errorMessages.add( "Client name must be supplied" );
        }
        if ( this.shortName != null &&  this.shortName.length() > 16  ) {
            errorMessages.add( "Client name must be less than 16 characters" );
        }
        if (this.description == null || this.description.equals( "" )) {
            errorMessages.add( "Client Legal Name must be supplied" );
        }
        // Applies on every edit, not only when launch is first confirmed, so a stored password of
        // the wrong length is reported on any save. When validation is also true, the same message
        // can be added twice.
        if ( this.getClientPassword() != null && !this.getClientPassword( ).equals( "" ) && ( this.getClientPassword().trim().length() < 5 || this.getClientPassword().trim().length() > 8 ) ) {
            errorMessages.add("Client Password must be minimum of 5 characters and a maximum of 8 characters");
        }
        if(this.shortName != null && this.shortName.trim().length() > 0){
            if(this.initiallaunchDate == null){
                errorMessages.add( "Client Original Planned Launch Date must be supplied");
            }
            if(this.launchDate == null){
                errorMessages.add( "Client Launch Date must be supplied");
            }
            if(this.timezone == null || this.timezone.trim().length() == 0){
                errorMessages.add( "Client Timezone must be supplied");
            }
        }
        if(this.tinyName == null || this.tinyName.trim().length() == 0){
            errorMessages.add( "Client Tiny Name must be supplied");
        }
        // Checks the password only on the launch transition computed above, so a client launched
        // earlier is not asked again here.
        if (validation && (clientPassword == null || clientPassword.trim( ).length( ) == 0)) {
            errorMessages.add( "Client Password must be supplied if Launch Confirmed is Yes" );
        }
        if ( validation && clientPassword != null && !this.clientPassword.equals( "" ) && ( this.clientPassword.trim( ).length( ) < 5 || this.clientPassword.trim( ).length( ) > 8 ) ) {
            errorMessages.add("Client Password must be minimum of 5 characters and a maximum of 8 characters");
        }
        if (validation && (clientServiceOfficeCode == null || clientServiceOfficeCode.trim( ).length( ) == 0)) {
            errorMessages.add( "Client Service Office Code must be supplied if Launch Confirmed is Yes" );
        }
        // Checks the new launch state rather than the transition, so a missing client type is
        // reported on every edit of a launched client. The client type itself is read from this
        // object.
        if ( newClient.isLaunchConfirmed() && clientType_CIID == -1 ) {
           errorMessages.add("Client Type must be supplied if Launch Confirmed is Yes");
        }
        // These rules read newClient. Their messages match the no-argument variant except the
        // billing wording, which says "Billing Comments" here.
        if ( terminationValidation ) {
            if (newClient.terminationDate == null){
                errorMessages.add( "Termination Date must be Supplied if Termination Confirmed is Yes" );
            }
            if (newClient.terminationDate != null) {
                if ( newClient.terminationReason == null || newClient.terminationReason.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Termination Reason must be supplied if Termination Confirmed is Yes" );
                }
                if ( newClient.billingComments  == null || newClient.billingComments.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Billing Comments must be supplied if Termination Confirmed is Yes" );
                }
                if ( newClient.finalInvoiceRemitted  == null || !newClient.finalInvoiceRemitted) {
                    errorMessages.add( "Final Invoice Remitted must be Yes if Termination Confirmed is Yes" );
                }
                if ( newClient.terminationComments  == null || newClient.terminationComments.trim( ).length( ) <= 0 ) {
                    errorMessages.add( "Termination Comments must be supplied if Termination Confirmed is Yes" );
                }
            }
            // When the new client flags open tasks, the message reports the list size, for example
            // "There are 3 Uncompleted tasks for this Client.". The list must be non-null whenever
            // the flag is true.
            if (newClient.isUnCompletedTasks()) {
                errorMessages.add("There are " + newClient.getUnCompletedTaskList().size() + " Uncompleted tasks for this Client.");
            }
        }
        // Uses this object's flag and username, like the basic rules above.
        if ( getGoTaskFTPPublishing( ) && (this.ftpUsername == null || ftpUsername.trim( ).equals( "" )) ) {
            errorMessages.add( "FTP Username must be supplied for GoTask FTP Publishing to be enabled" );
        }
        return errorMessages;
    }

     /**
     * Validates the object prior to updating or inserting.  Returns an empty
     * ArrayList if the Object is valid else it returns a list of the reasons
     * why it failed validation.
     * @return array of possible failure reason messages
     */
    public ArrayList checkValidity( Object obj ) {
        // Validates the argument, not this object, and the cast throws ClassCastException for any
        // other type. It applies the launch rules whenever the argument is launch confirmed, but
        // it has no termination rules at all.
        Client client = ( Client ) obj;
        ArrayList errorMessages = new ArrayList( );
        if ( client.clientId == -1 ){
            errorMessages.add( "Client Id must be supplied" );
        }
        if ( client.shortName == null  || client.shortName.equals( "" ) ) {
            errorMessages.add( "Client name must be supplied" );
        }
        if ( client.shortName != null &&  client.shortName.length() > 16  ) {
            errorMessages.add( "Client name must be less than 16 characters" );
        }
        if ( client.description == null || client.description.equals( "" )) {
            errorMessages.add( "Client Legal Name must be supplied" );
        }
        // As in the other variants, the date and timezone rules depend on a non-blank short name.
        if ( client.shortName != null && client.shortName.trim().length() > 0 ) {
            if ( client.initiallaunchDate == null ) {
                errorMessages.add( "Client Original Planned Launch Date must be supplied" );
            }
            if ( client.launchDate == null ) {
                errorMessages.add( "Client Launch Date must be supplied" );
            }
            if ( client.timezone == null || client.timezone.trim().length() == 0 ) {
                errorMessages.add( "Client Timezone must be supplied" );
            }
        }
        if ( client.tinyName == null || client.tinyName.trim().length() == 0 ) {
            errorMessages.add( "Client Tiny Name must be supplied" );
        }
        if (client.isLaunchConfirmed() && (client.clientPassword == null || client.clientPassword.trim( ).length( ) == 0)) {
            errorMessages.add( "Client Password must be supplied if Launch Confirmed is Yes" );
        }
        if (client.isLaunchConfirmed() && client.clientPassword != null && !client.clientPassword.equals( "" ) && ( client.clientPassword.trim( ).length( ) < 5 || client.clientPassword.trim( ).length( ) > 8 ) ) {
            errorMessages.add("Client Password must be minimum of 5 characters and a maximum of 8 characters");
        }
        if (client.isLaunchConfirmed() && (client.clientServiceOfficeCode == null || client.clientServiceOfficeCode.trim( ).length( ) == 0)) {
            errorMessages.add( "Client Service Office Code must be supplied if Launch Confirmed is Yes" );
        }
        if ( client.isLaunchConfirmed() && client.clientType_CIID == -1 ) {
           errorMessages.add("Client Type must be supplied if Launch Confirmed is Yes");
        }
        if ( client.getGoTaskFTPPublishing( ) && (client.ftpUsername == null || client.ftpUsername.trim( ).equals( "" )) ) {
            errorMessages.add( "FTP Username must be supplied for GoTask FTP Publishing to be enabled" );
        }
        return errorMessages;
    }
    /**
     * Equality depends only on clientId, so two clients with different names but the same id are
     * equal. A null or non-Client argument gives false.
     */
    public boolean equals( Object obj ) {
        boolean result = false;
        if ( obj instanceof Client ) {
            Client client = ( ( Client )obj );
            if ( client.getClientId( ) == this.getClientId( ) ) {
                result = true;
            }
        }
        return result;
    }
    public int hashCode( ) {
        // Returns the id itself, which agrees with equals because both use only clientId.
        return this.clientId;
    }
    public int compareTo( Object object ) {
        //compare clientIds
        Client client = ( Client ) object;
        // Orders by id through subtraction: ids 5 and 12 give -7, so the client with id 5 sorts
        // first. The argument must be a Client, or the cast throws.
        return this.clientId - client.getClientId( );
    }    
    
    //////////////////////////////////////////////////////////////////////
    // Class implements the com.zenlerix.mqutil.jms.JMSTopicNameRetriever interface
    //////////////////////////////////////////////////////////////////////
    /**
     * getTopicName returns the name of the topic associated with the object
     * @return String
     */
    public String getTopicName(){
        // Topic name is fully qualified and starts with cn=
        return topicName;
    }
    
}
