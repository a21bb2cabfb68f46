/*
 * Maps FundService objects to rows of the gocheck FundService table, keyed by the FundId and
 * ServiceId pair, using JDBC prepared statements on a connection the caller supplies. Reads join
 * FundService to Service, Fund and Client, so each result also carries the fund, client and
 * service names, and each row read as a FundService is filled through populateObject. Add and
 * update first run checkValidity and then the single-row executeGet to decide whether the write
 * may go ahead. Add and update write an audit entry through AuditTrailDataSet after their
 * statement runs, while delete does so only when it removed rows. The bulk lookup by fund ids
 * splits the id list into chunks of at most 250 placeholders and runs one query per chunk, and SQL
 * failures surface as RuntimeException wrapping the cause.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.gocheck.data.AuditTrailDataSet;
import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.gocheck.employees.EmployeeDataSet;
import com.zenlerix.risk.web.util.DBUtil;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.DateTimeException;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.InvalidUpdateException;
import com.zenlerix.risk.web.util.ListUtil;
import com.zenlerix.risk.web.util.ParamUtil;
import com.zenlerix.risk.web.util.RecordAlreadyExistsException;
import com.zenlerix.risk.web.util.RecordNotFoundException;
import com.zenlerix.risk.web.util.SQLAuditDataSet;
import com.zenlerix.risk.web.util.StringUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every method takes its Connection from the caller and never closes or commits it; each prepared
 * statement is handed to DBUtil.closeStatement in a finally block.
 */
public class FundServiceDataSet implements SQLAuditDataSet {

    /**
     * This will attempt to add the specified record to the database.
     *
     * @param conn
     * @param obj Should be a FundService instance
     * @param username
     * @return the object that attempted to be inserted
     * @throws com.zenlerix.risk.web.util.RecordAlreadyExistsException
     */
    public Object executeAdd(Connection conn, Object obj, String username)
        throws InvalidInputsException, RecordAlreadyExistsException, InvalidUpdateException {
        PreparedStatement pStmt = null;
        // The cast throws ClassCastException for anything other than a FundService. Validation
        // runs before any database access, and all messages from checkValidity are joined into one
        // InvalidInputsException through the list's toString.
        FundService fundService = (FundService) obj;
        ArrayList errorMessages = fundService.checkValidity();
        if (errorMessages.size() != 0) {
            throw new InvalidInputsException(errorMessages.toString());
        }
        // Duplicate detection: executeGet looks up the same FundId and ServiceId pair. Finding a
        // row means the pair exists, so RecordAlreadyExistsException is thrown outside the inner
        // try and reaches the caller unwrapped; only the RecordNotFoundException path performs the
        // insert.
        try {
            executeGet(conn, obj);
            throw new RecordAlreadyExistsException("A Fund Service with this name already exists");
        } catch (RecordNotFoundException rnfe) {
            try {
                String sql
                    = "insert into gocheck..FundService "
                    + "(FundId, ServiceId, LaunchDate, BilledSeparately, ParallelDate, AnnualMinimum, BillingCurrency, "
                    + " FlatFee, TerminationDate, SetupFee, ExpectedAnnualRevOverrideFlag, ApprovedDateTime, ApprovedBy "
                    + " , LastModifiedDateTime, LastModifiedBy) "
                    + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                Logger.global.log(Level.FINE, "SQL - " + sql);
                pStmt = conn.prepareStatement(sql);
                pStmt.setInt(1, fundService.getFundId());
                pStmt.setInt(2, fundService.getServiceId());
                // A null DateTime is bound as an SQL NULL timestamp; the same pattern repeats for
                // every optional date below.
                if (fundService.getLaunchDate() == null) {
                    pStmt.setNull(3, java.sql.Types.TIMESTAMP);
                } else {
                    pStmt.setTimestamp(3, fundService.getLaunchDate().getTimestamp());
                }
                // A null BilledSeparately is stored as 0, the same as false, so it reads back as
                // Boolean.FALSE through populateObject.
                pStmt.setInt(4, fundService.getBilledSeparately() == null
                    ? 0 : (fundService.getBilledSeparately().booleanValue() ? 1 : 0));
                if (fundService.getParallelDate() == null) {
                    pStmt.setNull(5, java.sql.Types.TIMESTAMP);
                } else {
                    pStmt.setTimestamp(5, fundService.getParallelDate().getTimestamp());
                }
                pStmt.setDouble(6, fundService.getAnnualMinimum());
                pStmt.setString(7, fundService.getBillingCurrency());
                pStmt.setDouble(8, fundService.getFlatFee());
                if (fundService.getTerminationDate() == null) {
                    pStmt.setNull(9, java.sql.Types.TIMESTAMP);
                } else {
                    pStmt.setTimestamp(9, fundService.getTerminationDate().getTimestamp());
                }
                pStmt.setDouble(10, fundService.getSetUpFee());
                pStmt.setDouble(11, (fundService.isExpectedAnnualRevOverrideFlag()?1.0:0.0));
                // From parameter 12 on, a running counter assigns positions, so the remaining
                // binds must keep the order of the column list: ApprovedDateTime 12, ApprovedBy
                // 13, LastModifiedDateTime 14, LastModifiedBy 15.
                int itemNo = 12;
                if (fundService.getApprovedDateTime() == null) {
                    pStmt.setNull(itemNo++, java.sql.Types.TIMESTAMP);
                } else {
                    pStmt.setTimestamp(itemNo++, fundService.getApprovedDateTime().getTimestamp());
                }
                pStmt.setString(itemNo++, fundService.getApprovedBy());
                if (fundService.getLastModifiedDateTime() == null) {
                    pStmt.setNull(itemNo++, java.sql.Types.TIMESTAMP);
                } else {
                    pStmt.setTimestamp(itemNo++, fundService.getLastModifiedDateTime().getTimestamp());
                }
                pStmt.setString(itemNo++, fundService.getLastModifiedBy());

                pStmt.executeUpdate();
                // The audit entry is written on the same connection after the insert; if logging
                // throws, the catch below wraps it as a RuntimeException even though the insert
                // statement has already run.
                AuditTrailDataSet.log(conn, username, "Insert", null, fundService.getObjectDescription(), "FundService", -1, -1, fundService.getClientId(), fundService.getFundId());
            } catch (Exception e) {
                // Any SQL or audit failure, checked or not, leaves as a RuntimeException that
                // carries the original exception as its cause.
                throw new RuntimeException("executeAdd Exception - " + e.toString(), e);
            } finally {
                DBUtil.closeStatement(pStmt);
            }
        }
        // Returns the instance that was passed in; nothing is read back from the database, so
        // fund, client and service names are not filled in.
        return fundService;
    }

    /**
     * This will attempt to delete FundService record(s) from the database that have the FundId and, optionally, the ServiceId as
     * specified by obj.
     *
     * @param conn
     * @param obj the search object. Must be a FundService instance
     * @param username
     * @return the object passed in
     * @throws com.zenlerix.risk.web.util.RecordNotFoundException
     */
    public Object executeDelete(Connection conn, Object obj, String username) throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException {
        PreparedStatement pStmt = null;
        FundService fundService = (FundService) obj;
        FundService initialFS = null;
        // The existing row is fetched only when both ids are set (not -1), to supply the audit
        // description. In that case a missing row makes executeGet throw RecordNotFoundException,
        // and nothing is deleted.
        if ((fundService.getFundId() != -1) && (fundService.getServiceId() != -1)) {
            initialFS = (FundService) executeGet(conn, obj);
        }
        try {
            String sql = "delete from gocheck..FundService where FundId = ? ";
            // With ServiceId -1 the ServiceId condition is dropped, so every FundService row of
            // the fund is removed: FundId 7 with ServiceId -1 deletes all services of fund 7.
            if (fundService.getServiceId() != -1) {
                sql = sql + " and ServiceId = ?";
            }
            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);
            pStmt.setInt(1, fundService.getFundId());
            if (fundService.getServiceId() != -1) {
                pStmt.setInt(2, fundService.getServiceId());
            }
            // If zero rows are deleted, no audit entry is written and the method still returns
            // normally.
            int recordsDeleted = pStmt.executeUpdate();
            if (recordsDeleted > 0) {
                // When initialFS was not fetched, the audit entry falls back to an empty old
                // description and -1 for the client and fund ids, with the row count as the
                // new-value text.
                AuditTrailDataSet.log(conn, username, "Delete", (initialFS == null)?"":initialFS.getObjectDescription(), recordsDeleted + " record(s) deleted", "FundService", -1, -1, (initialFS == null)?-1:initialFS.getClientId(), (initialFS == null)?-1:initialFS.getFundId());
            }
        } catch (Exception e) {
            throw new RuntimeException("executeDelete Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        return obj;
    }

    /**
     * Finds Fund Service with the given Id
     *
     * @param conn
     * @param filterObj the search object. Please supply one instance of FundService class
     * @return the object found
     * @throws com.zenlerix.risk.web.util.RecordNotFoundException if object not found
     */
    public Object executeGet(Connection conn, Object filterObj) throws RecordNotFoundException {
        PreparedStatement pStmt = null;
        FundService fundService = new FundService();
        FundService filterFundService = (FundService) filterObj;
        try {
            // Because of the inner joins, a FundService row whose Fund, Client or Service row is
            // absent is reported as not found, even though the FundService row itself exists.
            String sql
                = "select fs.FundId, f.FundShortName, c.ClientId, c.ClientShortName, "
                + " fs.ServiceId, s.Name, fs.LaunchDate, fs.BilledSeparately, fs.ParallelDate, "
                + " fs.AnnualMinimum, fs.BillingCurrency, fs.FlatFee, fs.TerminationDate, fs.SetupFee "
                + " , fs.ExpectedAnnualRevOverrideFlag, fs.ApprovedDateTime, fs.ApprovedBy, fs.LastModifiedDateTime "
                + " , fs.LastModifiedBy "
                + " from gocheck..FundService fs "
                + " inner join gocheck..Service s " + " on fs.ServiceId = s.ServiceId "
                + " inner join gocheck..Fund f on fs.FundId = f.FundId "
                + " inner join gocheck..Client c on f.ClientId = c.ClientId "
                + " where fs.FundId = ? and fs.ServiceId = ?";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);
            // Only the first matching row is read; the FundId and ServiceId pair is used as the
            // key of a single row.
            pStmt.setMaxRows(1);
            pStmt.setInt(1, filterFundService.getFundId());
            pStmt.setInt(2, filterFundService.getServiceId());
            ResultSet rs = pStmt.executeQuery();
            if (rs.next() == false) {
                throw new RecordNotFoundException();
            }
            populateObject(rs, fundService);
        } catch (RecordNotFoundException rnfe) {
            throw rnfe;
        } catch (Exception e) {
            throw new RuntimeException("executeGet Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        // The result is a new FundService built from the row, not the filter object.
        return fundService;
    }

    /**
     * Gets list of Fund Services associated with the given set of fund ids.
     *
     * @param conn connection to the database
     * @param fundIds a list of fund ids to lookup
     * @return the fund services found
     * @throws com.zenlerix.risk.web.util.RecordNotFoundException
     */
    private List<FundService> executeGet(Connection conn, List<Integer> fundIds) throws RecordNotFoundException {
        // Overloads the single-row executeGet by parameter type. Its only caller passes sublists
        // of at most 250 ids, which keeps the placeholder count bounded.
        PreparedStatement pStmt = null;
        List<FundService> fundServices = new ArrayList<FundService>();
        // an empty "in ()" list would not be valid SQL
        if (fundIds.isEmpty()) {
            return fundServices;
        }
        try {
            String sql
               = "select fs.FundId, f.FundShortName, c.ClientId, c.ClientShortName, "
               + " fs.ServiceId, s.Name, fs.LaunchDate, fs.BilledSeparately, fs.ParallelDate, "
               + " fs.AnnualMinimum, fs.BillingCurrency, fs.FlatFee, fs.TerminationDate, fs.SetupFee "
               + " , fs.ExpectedAnnualRevOverrideFlag, fs.ApprovedDateTime, fs.ApprovedBy, fs.LastModifiedDateTime "
               + " , fs.LastModifiedBy "
               + " from gocheck..FundService fs "
               + " inner join gocheck..Service s " + " on fs.ServiceId = s.ServiceId "
               + " inner join gocheck..Fund f on fs.FundId = f.FundId "
               + " inner join gocheck..Client c on f.ClientId = c.ClientId "
               + " where fs.FundId in (";
      
            // Adds one placeholder per id, then cuts off the trailing comma and space: for ids [4,
            // 9, 12] the clause becomes in (?, ?, ?).
            for (Integer fundId : fundIds) {
                sql = sql + "?, ";
            }
            sql = sql.substring(0, sql.length() - 2);
            sql = sql + ")";
            pStmt = conn.prepareStatement(sql);
            // Zero means no row limit in JDBC, so every matching service of every listed fund is
            // returned.
            pStmt.setMaxRows(0);
            int paramCounter = 1;
            // Placeholders are numbered from 1 in list order; a null Integer in the list fails on
            // unboxing here and ends up wrapped as a RuntimeException.
            for (Integer fundId : fundIds) {
              pStmt.setInt(paramCounter, fundId);
              paramCounter++;  
            }
           
            
            Logger.global.log(Level.FINE, "SQL - " + sql);
            ResultSet rs = pStmt.executeQuery();
            while (rs.next()) {
                FundService fundService = new FundService();
                populateObject(rs, fundService);
                fundServices.add(fundService);
            }
        } catch (RecordNotFoundException rnfe) {
            throw rnfe;
        } catch (Exception e) {
            throw new RuntimeException("executeGet Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        return fundServices;
    }

    /**
     * Gets a list of all Funds with Fund Ids that
     * are greater than or equal to the inputted Fund Id.
     *
     * @param conn
     * @param searchObj the search object. Looks for a FundService with FundId greater than or equal to the value supplied. Set to -1
     * to return all Funds.
     * @param filterObj provides values to filter on, cannot be null.
     * @param maxRows the maximum number of objects to return. Set to 0 if you wish to return all possible objects.
     * @return an ArrayList containing instances of FundService
     */
    public ArrayList executeGetFilteredList(Connection conn, Object searchObj, Object filterObj, int maxRows) {
        PreparedStatement pStmt = null;
        ArrayList fundServices = new ArrayList();
        FundService searchFundService = (FundService) searchObj;
        FundService filterFundService = (FundService) filterObj;
        try {
            // The where 1=1 seed lets each optional condition below start with and, whichever of
            // them are present.
            String sql
                = "select fs.FundId, f.FundShortName, c.ClientId, c.ClientShortName, "
                + " fs.ServiceId, s.Name, fs.LaunchDate, fs.BilledSeparately, fs.ParallelDate, "
                + " fs.AnnualMinimum, fs.BillingCurrency, fs.FlatFee, fs.TerminationDate, fs.SetupFee "
                + " , fs.ExpectedAnnualRevOverrideFlag, fs.ApprovedDateTime, fs.ApprovedBy, fs.LastModifiedDateTime "
                + " , fs.LastModifiedBy "
                + " from gocheck..FundService fs "
                + " inner join gocheck..Service s on fs.ServiceId = s.ServiceId "
                + " inner join gocheck..Fund f on fs.FundId = f.FundId "
                + " inner join gocheck..Client c on f.ClientId = c.ClientId "
                + " where 1=1 ";
            // -1 means not set. A searchObj FundId of 5 adds fs.FundId >= 5, the filter FundId
            // adds an exact match and the filter ClientId adds a client match; all conditions
            // present are combined with and.
            if (searchFundService.getFundId() != -1) {
                sql = sql + " and fs.FundId >= ? ";
            }
            if (filterFundService.getFundId() != -1) {
                sql = sql + " and fs.FundId = ? ";
            }
            if (filterFundService.getClientId() != -1) {
                sql = sql + " and c.ClientId = ? ";
            }
            // The default order is by fund, then by service name; isOrderByServiceId switches to
            // ServiceId alone.
            if (!filterFundService.isOrderByServiceId()) {
                sql = sql + " order by fs.FundId, s.Name";
            } else {
                sql = sql + " order by fs.ServiceId ";
            }
            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);
            // Binding must follow the same three checks in the same order as the SQL building
            // above, so the positions line up: with only the filter ClientId set, it binds at
            // position 1.
            int itemNo = 1;
            if (searchFundService.getFundId() != -1) {
                pStmt.setInt(itemNo, searchFundService.getFundId());
                itemNo++;
            }
            if (filterFundService.getFundId() != -1) {
                pStmt.setInt(itemNo, filterFundService.getFundId());
                itemNo++;
            }
            if (filterFundService.getClientId() != -1) {
                pStmt.setInt(itemNo, filterFundService.getClientId());
                itemNo++;
            }

            // A maxRows of 0 or below skips setMaxRows, leaving the JDBC default of 0, which means
            // no limit.
            if (maxRows > 0) {
                pStmt.setMaxRows(maxRows);
            }
            ResultSet rs = pStmt.executeQuery();
            while (rs.next()) {
                FundService fundService = new FundService();
                populateObject(rs, fundService);
                fundServices.add(fundService);
            }
        } catch (Exception e) {
            throw new RuntimeException("executeGetFilteredList Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        return fundServices;
    }
    
    /**
     * Performs an optimized query for a list of fund services with the fund ids that
     * are specified.
     * @param conn the connection to the database
     * @param fundIds a list of fund ids (Integers) to search with
     * @return the list of fund services
     */
    public List<FundService> executeGetListForFundIds(Connection conn, List<Integer> fundIds) {
        List<FundService> fundServices = new ArrayList<FundService>();
        // Caps the placeholders in each in-list query; larger id lists are split into consecutive
        // sublists.
        int MAX_ALLOWED_PARAMETERS = 250;
        int fundIdsSize = fundIds.size();
        // Integer division gives the number of full chunks, and the loop runs one extra pass for
        // the remainder. For 600 ids this is 2, giving [0,250), [250,500) and [500,600). For
        // exactly 500 ids the last pass gets [500,500), an empty sublist that the private
        // executeGet returns as an empty list without querying.
        int numberOfRequiredQueries = fundIdsSize / MAX_ALLOWED_PARAMETERS;
        if (numberOfRequiredQueries > 0) {
           Logger.global.log(Level.FINE, "number of required queries [" + numberOfRequiredQueries +"]");
           for (int i = 0; i <= numberOfRequiredQueries; i++) {
              int startIndex = i * MAX_ALLOWED_PARAMETERS;
              int endIndex = 0;
              if (i == numberOfRequiredQueries) {
                endIndex = fundIdsSize;
              } else {
                  endIndex = startIndex + MAX_ALLOWED_PARAMETERS;
              }
              // subList is a view over fundIds, so the caller's list must not be structurally
              // modified while this loop runs.
              List<Integer> fundIdSubList = fundIds.subList(startIndex, endIndex);
              Logger.global.log(Level.FINE, "Getting sub list of ids from index [" + startIndex + "] to end index [" +  endIndex + "] results in ids [" + fundIdSubList + "]");
              List<FundService> fundServicesFromDb = executeGet(conn, fundIdSubList);
              // Results are appended chunk by chunk, so services of funds from earlier chunks come
              // first.
              if(ListUtil.isNotEmpty(fundServicesFromDb)) {
                fundServices.addAll(fundServicesFromDb);
              }
           }    
        } else {
           Logger.global.log(Level.FINE, "number of required queries [" + numberOfRequiredQueries +"]");
           // Below 250 ids one query is enough; the returned list replaces the empty one created
           // above, and an empty input gives an empty list without any query.
           fundServices = executeGet(conn, fundIds);
        }
        return fundServices;
    }

    /**
     * Column labels must match those selected by the three FundService queries, or the JDBC getter
     * throws SQLException. Numeric getters return 0 for SQL NULL, so null amounts read as 0.0 and
     * null flags as false.
     */
    protected void populateObject (ResultSet rs, FundService obj) throws SQLException {
        obj.setFundId(rs.getInt("FundId"));
        obj.setFundShortName(rs.getString("FundShortName"));
        obj.setClientId(rs.getInt("ClientId"));
        obj.setClientShortName(rs.getString("ClientShortName"));
        obj.setServiceId(rs.getInt("ServiceId"));
        obj.setServiceName(rs.getString("Name"));
        obj.setAnnualMinimum(rs.getDouble("AnnualMinimum"));
        obj.setBillingCurrency(rs.getString("BillingCurrency"));
        obj.setFlatFee(rs.getDouble("FlatFee"));
        obj.setTerminationDate(ParamUtil.parseTimestamp(rs.getTimestamp("TerminationDate")));
        obj.setSetUpFee(rs.getDouble("SetupFee"));
        // Only a stored 1 means true; 0, NULL or any other value gives false.
        obj.setExpectedAnnualRevOverrideFlag(rs.getInt("ExpectedAnnualRevOverrideFlag")==1?true:false);

        // LaunchDate and ParallelDate go through DateTime.createFromTimestamp. A DateTimeException
        // is swallowed and leaves the field null instead of failing the whole read.
        DateTime launchDate = null;
        try {
            launchDate = DateTime.createFromTimestamp(rs.getTimestamp("LaunchDate"));
        } catch (DateTimeException e) {
        }
        obj.setLaunchDate(launchDate);
        // BilledSeparately is always set to a non-null Boolean here, even when the column is NULL.
        obj.setBilledSeparately(new Boolean(rs.getInt("BilledSeparately") == 1));
        DateTime parallelDate = null;
        try {
            parallelDate = DateTime.createFromTimestamp(rs.getTimestamp("ParallelDate"));
        } catch (DateTimeException e) {
        }
        obj.setParallelDate(parallelDate);
        // The remaining timestamps use ParamUtil.parseTimestamp instead, so their handling of
        // nulls and errors follows that helper.
        obj.setApprovedDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("ApprovedDateTime")));
        obj.setApprovedBy(rs.getString("ApprovedBy"));
        obj.setLastModifiedDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("LastModifiedDateTime")));
        obj.setLastModifiedBy(rs.getString("LastModifiedBy"));
    }

    /**
     * Gets a list of all Funds with Fund Ids greater than or equal to the inputted Fund Id.
     *
     * @param conn
     * @param searchObj the search object. Looks for a FundService with FundId greater than or equal to the value supplied. Set to -1
     * to return all Funds.
     * @param maxRows the maximum number of objects to return. Set to 0 if you wish to return all possible objects.
     * @return an ArrayList containing instances of FundService
     */
    public ArrayList executeGetList(Connection conn, Object searchObj, int maxRows) {
        // A freshly constructed FundService serves as the filter, so which filter conditions and
        // which order apply depend only on the values a new instance starts with.
        FundService filterObj = new FundService();
        return executeGetFilteredList(conn, searchObj, filterObj, maxRows);
    }

    /**
     * This will attempt to update the database to match the instance of FundService passed in as an argument The Fund Service that
     * will be updated will be the one that matches the FundId and ServiceId of the item supplied. If nothing matches, nothing will
     * be updated.
     *
     * @param conn
     * @param obj the search object. Must be a FundService instance
     * @param username
     * @return the updated object
     * @throws com.zenlerix.risk.web.util.RecordNotFoundException
     */
    @Override
    public Object executeUpdate(Connection conn, Object obj, String username)
        throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException {
        PreparedStatement pStmt = null;
        FundService fundService = (FundService) obj;
        // Validation runs before any lookup, so invalid input fails with InvalidInputsException
        // even when the row does not exist.
        ArrayList errorMessages = fundService.checkValidity();
        if (errorMessages.size() != 0) {
            throw new InvalidInputsException(errorMessages.toString());
        }

        // The stored row must exist: a missing FundId and ServiceId pair throws
        // RecordNotFoundException and no update is attempted. The row also supplies the
        // before-image for the audit entry.
        FundService initialFS = (FundService) executeGet(conn, obj);
        FundServiceComparator fundServiceComparator = new FundServiceComparator();
        // When the comparator reports no difference, the stored LastModified values are carried
        // over so an unchanged save does not restamp them; the update statement and the audit
        // entry still run.
        if (fundServiceComparator.compare(initialFS, fundService) == 0) {
            fundService.setLastModifiedDateTime(initialFS.getLastModifiedDateTime());
            fundService.setLastModifiedBy(initialFS.getLastModifiedBy());
        } else {
            EmployeeDataSet employeeDataSet = new EmployeeDataSet();
            Employee filterEmployee = new Employee();
            Employee employee = null;
            filterEmployee.setUsername(username);
            // The user is looked up by username. When no employee matches or its EmployeeId is
            // empty, the LastModified values already on fundService are written unchanged.
            try {
                employee = (Employee) employeeDataSet.executeGet(conn, filterEmployee);
            } catch (com.zenlerix.risk.web.util.RecordNotFoundException rnfe) {
                employee = null;
            }
            if ((employee != null) && (StringUtil.isNotEmpty(employee.getEmployeeId()))) {
                fundService.setLastModifiedBy(employee.getEmployeeId());
                fundService.setLastModifiedDateTime(new DateTime());
            }
        }
        try {
            String sql
                = "update gocheck..FundService "
                + " set LaunchDate = ?, BilledSeparately = ?, ParallelDate = ?, AnnualMinimum = ?, BillingCurrency = ?, "
                + " FlatFee = ?, TerminationDate = ?, SetupFee = ?, ExpectedAnnualRevOverrideFlag = ?, ApprovedDateTime = ? "
                + " , ApprovedBy = ?, LastModifiedDateTime = ?, LastModifiedBy = ? "
                + " where FundId = ? and ServiceId = ? ";
            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);
            if (fundService.getLaunchDate() == null) {
                pStmt.setNull(1, java.sql.Types.TIMESTAMP);
            } else {
                pStmt.setTimestamp(1, fundService.getLaunchDate().getTimestamp());
            }
            pStmt.setInt(2, fundService.getBilledSeparately() == null
                ? 0 : (fundService.getBilledSeparately().booleanValue() ? 1 : 0));
            if (fundService.getParallelDate() == null) {
                pStmt.setNull(3, java.sql.Types.TIMESTAMP);
            } else {
                pStmt.setTimestamp(3, fundService.getParallelDate().getTimestamp());
            }
            pStmt.setDouble(4, fundService.getAnnualMinimum());
            pStmt.setString(5, fundService.getBillingCurrency());
            pStmt.setDouble(6, fundService.getFlatFee());
            if (fundService.getTerminationDate() == null) {
                pStmt.setNull(7, java.sql.Types.TIMESTAMP);
            } else {
                pStmt.setTimestamp(7, fundService.getTerminationDate().getTimestamp());
            }
            pStmt.setDouble(8, fundService.getSetUpFee());
            pStmt.setInt(9, fundService.isExpectedAnnualRevOverrideFlag()?1:0);
            // Parameters 10 to 13 use a counter, and FundId and ServiceId then take positions 14
            // and 15 for the where clause; reordering any bind shifts every later position.
            int itemNo = 10;
            if (fundService.getApprovedDateTime() == null) {
                pStmt.setNull(itemNo++, java.sql.Types.TIMESTAMP);
            } else {
                pStmt.setTimestamp(itemNo++, fundService.getApprovedDateTime().getTimestamp());
            }
            pStmt.setString(itemNo++, fundService.getApprovedBy());
            if (fundService.getLastModifiedDateTime() == null) {
                pStmt.setNull(itemNo++, java.sql.Types.TIMESTAMP);
            } else {
                pStmt.setTimestamp(itemNo++, fundService.getLastModifiedDateTime().getTimestamp());
            }
            pStmt.setString(itemNo++, fundService.getLastModifiedBy());
            pStmt.setDouble(itemNo++, fundService.getFundId());
            pStmt.setDouble(itemNo++, fundService.getServiceId());

            // The affected row count is not read here; the earlier executeGet has already
            // confirmed that the row exists.
            pStmt.executeUpdate();
            // The audit entry records the stored description as the old value and the new object's
            // description as the new value.
            AuditTrailDataSet.log(conn, username, "Update", initialFS.getObjectDescription(), fundService.getObjectDescription(), "FundService", -1, -1, fundService.getClientId(), fundService.getFundId());
        } catch (Exception e) {
            throw new RuntimeException("executeUpdate Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        return fundService;
    }

    /**
     * Gets the list of fund service count grouped by Fund Service Name for a particular ClientId
     *
     * @param clientId
     * @return an ArrayList containing Object arrays containing Service Name | Count
     */
    public ArrayList executeGetFundServiceCount(Connection conn, int clientId) {
        ArrayList arrayList = new ArrayList();
        PreparedStatement pStmt = null;
        try {
            // Grouping by ServiceId as well as Name keeps services that share a name in separate
            // rows. Through the subquery on Fund, only funds of the given client are counted.
            String sql
                = " select s.Name, count(fs.ServiceId) as NoOfCount "
                + " from gocheck..FundService fs "
                + " inner join gocheck..Service s on fs.ServiceId = s.ServiceId "
                + " where fs.FundId in (select FundId from gocheck..Fund where ClientId = ?) "
                + " group by s.Name, fs.ServiceId ";
            Logger.global.log(Level.FINE, "SQL - " + sql);

            pStmt = conn.prepareStatement(sql);
            pStmt.setInt(1, clientId);

            ResultSet rs = pStmt.executeQuery();
            while (rs.next()) {
                // Each element is a two-slot array: index 0 holds the service name as a String and
                // index 1 the count as an Integer. No matching rows gives an empty list.
                Object objArray[] = new Object[2];
                objArray[0] = rs.getString("Name");
                objArray[1] = new Integer(rs.getInt("NoOfCount"));
                arrayList.add(objArray);
            }
        } catch (Exception e) {
            throw new RuntimeException("executeGetFundServiceCount Exception - " + e.toString(), e);
        } finally {
            DBUtil.closeStatement(pStmt);
        }
        return arrayList;
    }
}
