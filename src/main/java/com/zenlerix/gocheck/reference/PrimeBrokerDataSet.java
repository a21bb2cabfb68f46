/*
 * Stores and reads prime broker records in the PrimeBroker table over JDBC; each add, update or
 * delete also writes an audit trail entry and, when a publisher was supplied, publishes an ADD,
 * MODIFY or DELETE message. Add, update and delete first call executeGet, and its
 * RecordNotFoundException decides whether the change may go ahead. The list readers build SQL by
 * appending one clause per filled-in filter field, bind the values in the same order, and hand
 * each row to populateObject or populateBasicObject. Names are stored upper-cased and matched
 * against an upper-cased argument, so lookups ignore case. A separate query pairs funds with prime
 * brokers through client contacts, and getChildPrimeBrokers gathers the direct children of a
 * broker into a caller's set.
 */
package com.zenlerix.gocheck.reference;

import com.zenlerix.gocheck.core.PrimeBrokerMessageGenerator;
import com.zenlerix.gocheck.data.AuditTrailDataSet;
import com.zenlerix.gocheck.startup.Environment;
import com.zenlerix.mqutil.jms.EventType;
import com.zenlerix.mqutil.jms.JMSPublisher;
import com.zenlerix.mqutil.jms.QueueTooLongException;
import com.zenlerix.risk.web.util.DBUtil;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.InvalidUpdateException;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data Set for PrimeBroker objects
 */

public class PrimeBrokerDataSet implements SQLAuditDataSet
{
    /**
     * This attribute maintains an instance of JMS Publisher class
     */
    JMSPublisher primeBrokerPulisher;
    /**
     * Supplies the process id placed in every published message, so it must be set whenever the
     * publisher is non-null; nothing outside the publishing steps reads it.
     */
    Environment environment;

    /**
     * Leaves publisher and environment null, so add, update and delete still change the database
     * and audit trail but send no message and log a warning instead.
     */
    public PrimeBrokerDataSet()
    {

    }

    /**
     * Sets the publisher used for change messages and the environment whose process id goes into
     * them; the environment is needed whenever the publisher is non-null.
     */
    public PrimeBrokerDataSet(JMSPublisher primeBrokerPulisher, final Environment environment)
    {
        this.primeBrokerPulisher = primeBrokerPulisher;
        this.environment = environment;
    }


    /**
     * Inserts a new prime broker after two checks: checkValidity must return no messages, and
     * executeGet must find no row with the same name in any case. Returns the caller's own object.
     * Only the validity and duplicate checks come out as checked exceptions; an SQL failure, or a
     * publishing failure other than a full queue, is rethrown as a RuntimeException carrying only
     * the original exception's text.
     */
    public Object executeAdd(Connection conn, Object obj, String username)
            throws InvalidInputsException, RecordAlreadyExistsException, InvalidUpdateException
    {
        PrimeBroker primeBroker = (PrimeBroker)obj;
        ArrayList errorMessages = primeBroker.checkValidity();
        if (errorMessages.size() != 0)
        {
            // All messages go into one exception through ArrayList.toString, so two failures read
            // like "[first, second]".
            throw new InvalidInputsException(errorMessages.toString());
        }
        try
        {
            // If executeGet returns normally a matching row exists and the throw below runs; that
            // throw is not caught here, so it reaches the caller. A RecordNotFoundException is the
            // only way on to the insert, and the empty catch lets that case fall through.
            executeGet(conn,obj);
            throw new RecordAlreadyExistsException("A Prime Broker with this name already exists");
        }
        catch(RecordNotFoundException e)
        {
        }

        // Declared outside the try so the finally block can hand it to DBUtil.closeStatement; it
        // is still null there if prepareStatement failed.
        PreparedStatement pStmt = null;
        try
        {
            //Create the insert SQL statement
            String sql = "insert into gocheck..PrimeBroker" +
                         " (PrimeBroker, Description, Address, Country, PhoneNumber, FaxNumber, Email, Comments, " +
                         "OrganizationId, PseudoPrimeBrokerFlag, DestinationCode  , TierGroup, OverallRanking, EquityRanking, FixedIncomeRanking" +
                         ", DailyAverageTrades, WireAutomationFlag, NextMeetingDueDateTime   , NumberOfWires, NumberOfTrades, Reason, ParentPrimeBroker , NextMeetingDueUSDateTime ) " +
                         " values " +
                         "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?)";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            // The 23 placeholders follow the column list exactly, so every setter below must keep
            // its position in that list.
            pStmt = conn.prepareStatement(sql);
            // The name is stored upper-cased, which lets executeGet, executeUpdate and
            // executeDelete compare upper(PrimeBroker) against an upper-cased argument.
            pStmt.setString(1, primeBroker.getPrimeBroker().toUpperCase());
            pStmt.setString(2, primeBroker.getDescription());
            pStmt.setString(3, primeBroker.getAddress());
            pStmt.setString(4, primeBroker.getCountry());
            pStmt.setString(5, primeBroker.getPhoneNumber());
            pStmt.setString(6, primeBroker.getFaxNumber());
            pStmt.setString(7, primeBroker.getEmail());
            pStmt.setString(8, primeBroker.getComments());
            pStmt.setInt(9, primeBroker.getOrganizationId());
            // Booleans are stored as 1 or 0, and populateObject reads any value above 0 back as
            // true.
            pStmt.setInt(10, primeBroker.isPseudoPrimeBrokerFlag() ? 1 : 0);
            pStmt.setString(11, primeBroker.getDestinationCode());
            // Positions 1 to 11 are fixed above, so the running index starts at 12. It lets the
            // optional timestamps be bound without hard-coded positions and reaches 23 with the
            // last timestamp.
            int itemNo = 12;
            pStmt.setInt(itemNo++,primeBroker.getTierGroup());
            pStmt.setInt(itemNo++,primeBroker.getOverallRanking());
            pStmt.setInt(itemNo++,primeBroker.getEquityRanking());
            pStmt.setInt(itemNo++,primeBroker.getFixedIncomeRanking());
            pStmt.setDouble(itemNo++,primeBroker.getDailyAverageTrades());
            pStmt.setInt(itemNo++,primeBroker.isWireAutomationFlag()?1:0);
            // A missing meeting date has to go through setNull with a type, because calling
            // getTimestamp on a null object would throw; the column then holds SQL NULL.
            if(primeBroker.getNextMeetingDueDateTime() == null){
              pStmt.setNull(itemNo++,java.sql.Types.TIMESTAMP);
            } else
                pStmt.setTimestamp(itemNo++, primeBroker.getNextMeetingDueDateTime().getTimestamp());
            pStmt.setInt(itemNo++,primeBroker.getNumberOfWires());
            pStmt.setInt(itemNo++,primeBroker.getNumberOfTrades());
            pStmt.setString(itemNo++,primeBroker.getReason());
            pStmt.setString(itemNo++,primeBroker.getParentPrimeBroker());
            // Same null handling for the US meeting date, which is the last of the 23 positions.
            if(primeBroker.getNextMeetingDueUSDateTime() == null){
              pStmt.setNull(itemNo++,java.sql.Types.TIMESTAMP);
            } else
                pStmt.setTimestamp(itemNo++, primeBroker.getNextMeetingDueUSDateTime().getTimestamp());
            // The audit entry that follows uses the same connection, with no before-image and the
            // new object's description as the after-image.
            pStmt.executeUpdate();

            // Audit Trail
            AuditTrailDataSet.log(conn, username, "Insert" , null, primeBroker.getObjectDescription(), "PrimeBroker", -1, -1, -1, -1);
         
        
            // Publish message to JMS
            if(primeBrokerPulisher!=null) {
              try {
                // Only QueueTooLongException is caught here. A full queue leaves the insert and
                // audit entry in place with just a printed stack trace, while any other publishing
                // failure reaches the outer catch and becomes a RuntimeException.
                PrimeBrokerMessageGenerator generator = new PrimeBrokerMessageGenerator(EventType.ADD, primeBroker, environment.getZenleRixProcessId());
                this.primeBrokerPulisher.publish(generator.createMessage());
              } catch (QueueTooLongException e) {
                e.printStackTrace();
              }
            } else {
              // Without a publisher the row is still inserted, and this warning is the only record
              // that no message went out.
              Logger.global.log(Level.WARNING,
                          "JMSPublisher not provided: FundStrategyDataSet - executeAdd");
            }
            
        }
        catch (Exception e)
            { throw new RuntimeException("executeAdd Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }

        // The returned object is the caller's own; its name keeps the case it was given in, while
        // the stored row holds the upper-cased form.
        return primeBroker;
    }

    /**
     * Deletes every row whose name matches the given name, ignoring case. executeGet first
     * confirms a match exists; otherwise RecordNotFoundException reaches the caller before any
     * delete runs. Only the passed object's name is used for matching, and that same object, not
     * the stored row, is described in the audit trail and published.
     */
    public Object executeDelete(Connection conn, Object obj, String username)
            throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException
    {
        PrimeBroker primeBroker = (PrimeBroker)obj;

        // Check that record exists first
        executeGet(conn, obj);

        // Declared before the try so the finally block can close whatever statement was prepared.
        PreparedStatement pStmt = null;
        try
        {
            //Create the delete SQL statement
            String sql = "delete from gocheck..PrimeBroker" +
                         " where upper(PrimeBroker) = ?";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);
            // Upper-casing both the argument and the column makes "abc" and "ABC" delete the same
            // row.
            pStmt.setString(1, primeBroker.getPrimeBroker().toUpperCase());

            // Determine how many record(s) were deleted and write their description to the audit trail
            int rowsDeleted = pStmt.executeUpdate();
            // The audit before-image comes from the caller's object, and the after-image is only a
            // count: one matching row gives "1 record(s) Deleted".
            String initialDescription = primeBroker.getObjectDescription();
            AuditTrailDataSet.log(conn, username, "Delete", initialDescription, rowsDeleted + " record(s) Deleted", "PrimeBroker", -1, -1, -1, -1);
            
            // Publish message to JMS
            if(primeBrokerPulisher!=null) {
              try {
                // A full queue is reported only by a stack trace and does not undo the delete or
                // its audit entry.
                PrimeBrokerMessageGenerator generator = new PrimeBrokerMessageGenerator(EventType.DELETE, primeBroker, environment.getZenleRixProcessId());
                this.primeBrokerPulisher.publish(generator.createMessage());
              } catch (QueueTooLongException e) {
                e.printStackTrace();
              }
            } else {
              // The delete has already run when this warning is logged; only the message is
              // skipped.
              Logger.global.log(Level.WARNING,
                          "JMSPublisher not provided: FundStrategyDataSet - executeAdd");
            }
            


        }
        catch (Exception e)
            { throw new RuntimeException("executeDelete Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }

        // Returns the caller's object, which still holds whatever values the caller set even
        // though the row is gone.
        return primeBroker;
    }

    /**
     * Reads one prime broker by name, ignoring case, into a new object and leaves the filter
     * object untouched; only the filter's name is read. A null name makes toUpperCase throw, which
     * comes out as a RuntimeException. RecordNotFoundException is rethrown as it is so that
     * executeAdd, executeUpdate and executeDelete can tell a missing row from a failure.
     */
    public Object executeGet(Connection conn, Object filterObj) throws RecordNotFoundException
    {
        PreparedStatement pStmt = null;
        PrimeBroker primeBroker = new PrimeBroker();
        PrimeBroker filterPrimeBroker = (PrimeBroker)filterObj;
        try
        {
            // The left outer join keeps brokers whose OrganizationId has no Organization row; for
            // them OrganizationName comes back as SQL NULL.
            String sql = "select pb.PrimeBroker, pb.Description, pb.Address, pb.Country, pb.PhoneNumber, pb.FaxNumber, pb.Email, pb.Comments, " +
                         " pb.OrganizationId, pb.PseudoPrimeBrokerFlag, pb.DestinationCode, o.Name as OrganizationName  , pb.TierGroup, pb.OverallRanking, pb.EquityRanking, pb.FixedIncomeRanking" +
                         ", pb.DailyAverageTrades  ,pb.WireAutomationFlag, pb.NextMeetingDueDateTime, pb.NumberOfWires, pb.NumberOfTrades   " +
                         ",pb.Reason, pb.ParentPrimeBroker ,pb.NextMeetingDueUSDateTime " + "from gocheck..PrimeBroker pb " +
                         " left outer join gocheck..Organization o on pb.OrganizationId = o.OrganizationId " +
                         " where upper(PrimeBroker) = ? ";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);

            // Only the first matching row is fetched. With no order by clause, which row that is
            // when several names differ only in case is left to the database.
            pStmt.setMaxRows(1);

            pStmt.setString(1, filterPrimeBroker.getPrimeBroker().toUpperCase());

            ResultSet rs = pStmt.executeQuery();
            // No row is reported by exception, never by a null return, and that exception is what
            // executeAdd relies on to go ahead.
            if (rs.next() == false)
                throw new RecordNotFoundException();

            
            // Fills the new object rather than the filter, so the caller's filter keeps its own
            // values.
            populateObject(rs, primeBroker);
            
        }
        catch (RecordNotFoundException e)
            { throw e; }
        catch (Exception e)
            { throw new RuntimeException("executeGet Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }

        return primeBroker;
    }

    /**
     * Lists prime brokers that match every filled-in field of the filter object and whose names
     * fall at or after the search object's name, ordered by name or by description and capped at
     * maxRows. Optional clauses are appended in one pass and their values bound in a second pass.
     * Both passes must test the same conditions in the same order, or values land on the wrong
     * placeholders. Flag clauses add literal text with no placeholder, so they have no binding
     * step.
     */
    public ArrayList executeGetFilteredList(Connection conn, Object searchObj, Object filterObj, int maxRows)
    {
        PreparedStatement pStmt = null;
        ArrayList primeBrokers = new ArrayList();
        PrimeBroker searchPrimeBroker = (PrimeBroker)searchObj;
        PrimeBroker filterPrimeBroker = (PrimeBroker)filterObj;
        try
        {
            //Create the select SQL statement
            String sql = null;                          
            
            // The "where 1=1" lets every optional clause below begin with "and", whether or not an
            // earlier clause was added.
            sql = "select pb.PrimeBroker, pb.Description, pb.Address, pb.Country, pb.PhoneNumber, pb.FaxNumber, pb.Email, pb.Comments, " +
                                 " pb.OrganizationId, pb.PseudoPrimeBrokerFlag, pb.DestinationCode, o.Name as OrganizationName  , pb.TierGroup, pb.OverallRanking, pb.EquityRanking, pb.FixedIncomeRanking" +
                                 ", pb.DailyAverageTrades  ,pb.WireAutomationFlag, pb.NextMeetingDueDateTime, pb.NumberOfWires, pb.NumberOfTrades   " +
                                 ",pb.Reason, pb.ParentPrimeBroker ,pb.NextMeetingDueUSDateTime " +
                                 "from gocheck..PrimeBroker pb " +
                                 " left outer join gocheck..Organization o on pb.OrganizationId = o.OrganizationId " +
                                 " where 1=1 ";

            // The search name is a lower bound, not a match: with search "M" and name ordering,
            // the list starts at the first name from "M" onwards.
            if ((searchPrimeBroker.getPrimeBroker() != null) && (searchPrimeBroker.getPrimeBroker().equals("") == false))
            {
				sql += " and upper(pb.PrimeBroker) >= ? ";
			}
            
            // The filter name is upper-cased but bound with no % added, so a partial match needs
            // the caller to supply the wildcard, for example "GS%".
            if (StringUtil.isNotEmpty(filterPrimeBroker.getPrimeBroker()))
            {
				sql += " and upper(pb.PrimeBroker)  like ? ";
			}

            // Description is bound wrapped in % and upper-cased, so "cap" becomes "%CAP%" and
            // matches anywhere in the text regardless of case.
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDescription()))
            {
				sql += " and upper(pb.Description)  like ? ";
			}
            
            // An id of zero or below means no organization filter.
            if (filterPrimeBroker.getOrganizationId() > 0)
            {
              sql += " and pb.OrganizationId = ? ";
			}
			
			// Address and Comments are wrapped in % but not upper-cased, so their case matching
			// follows the database's own rules.
			if (StringUtil.isNotEmpty(filterPrimeBroker.getAddress()))
            {
				sql += " and pb.Address  like ? ";
			}
			
			// Country, phone, fax and destination code are exact matches with both sides
			// upper-cased.
			if (StringUtil.isNotEmpty(filterPrimeBroker.getCountry()))
            {
				sql += " and upper(pb.Country) = ? ";
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getPhoneNumber()))
            {
				sql += " and upper(pb.PhoneNumber) = ? ";
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getFaxNumber()))
            {
				sql += " and upper(pb.FaxNumber) = ? ";
			}		

			// Email uses like but is bound without %, so it acts as an exact case-insensitive
			// match unless the caller includes wildcards.
			if (StringUtil.isNotEmpty(filterPrimeBroker.getEmail()))
            {
				sql += " and upper(pb.Email) like ? ";
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getComments()))
            {
				sql += " and pb.Comments like ? ";
			}
			
			// A true flag keeps only pseudo brokers; false adds nothing, so it leaves the flag
			// unfiltered rather than selecting rows stored as 0.
			if (filterPrimeBroker.isPseudoPrimeBrokerFlag())
            {
                sql += " and pb.PseudoPrimeBrokerFlag = 1 ";
            }
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDestinationCode()))
            {
				sql += " and upper(pb.DestinationCode) = ? ";
			}
            
            // Adds fixed text with no placeholder, so nothing is bound for it in the second pass.
            if (filterPrimeBroker.isTierGroupNotNullGreaterThan0Flag())
            {
                sql += " and ( pb.TierGroup > 0 and pb.TierGroup != null ) ";
            }
            
          
            // Tier group and the three rankings treat 0 or below as no filter.
            if (filterPrimeBroker.getTierGroup() > 0)
            {
                sql += " and pb.TierGroup = ? ";
            }
            
            if (filterPrimeBroker.getOverallRanking() > 0)
            {
                sql += " and pb.OverallRanking = ? ";
            }
            
            if (filterPrimeBroker.getEquityRanking() > 0)
            {
                sql += " and pb.EquityRanking = ? ";
            }
            
            if (filterPrimeBroker.getFixedIncomeRanking() > 0)
            {
                sql += " and pb.FixedIncomeRanking = ? ";
            }
            
            // Here zero is a real filter value. The clause is added for 0.0 and above, so a filter
            // meant to leave DailyAverageTrades open must carry a negative value.
            if (filterPrimeBroker.getDailyAverageTrades() >= 0.0  )
            {
                sql += " and pb.DailyAverageTrades = ? ";
            }
            
            if (filterPrimeBroker.isWireAutomationFlag())
            {
                sql += " and pb.WireAutomationFlag = 1 ";
            }
            
            // An exact meeting time and the two range bounds may be combined, and each one present
            // adds its own clause on the same column.
            if (filterPrimeBroker.getNextMeetingDueDateTime() != null)
            {
                sql += " and pb.NextMeetingDueDateTime = ? ";
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime1() != null)
            {
                sql += " and pb.NextMeetingDueDateTime >= ?";
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime2() != null)
            {
                sql += " and pb.NextMeetingDueDateTime <= ?";
            }
            
            // Wire and trade counts use -1 as the no-filter value, so 0 filters for rows holding
            // 0.
            if (filterPrimeBroker.getNumberOfWires() != -1)
            {
                sql += " and pb.NumberOfWires = ? ";
            }
            
            if (filterPrimeBroker.getNumberOfTrades() != -1)
            {
                sql += " and pb.NumberOfTrades = ? ";
            }
            
            // Reason and parent broker are exact matches with no case folding.
            if (StringUtil.isNotEmpty(filterPrimeBroker.getReason()))
            {
                sql += " and pb.Reason = ? ";
            }
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getParentPrimeBroker()))
            {
                sql += " and pb.ParentPrimeBroker = ? ";
            }
            
            
            // In this list the US meeting date acts as a lower bound.
            if (filterPrimeBroker.getNextMeetingDueUSDateTime() != null)
            {
				sql += " and pb.NextMeetingDueUSDateTime >= ?";
			}
            

            
            // Only the ordering changes here; the search name stays a lower bound on the name even
            // when rows are ordered by description.
            if (filterPrimeBroker.isOrderByDescription())
                sql += " order by upper(pb.Description) ";
            else
                sql += " order by pb.PrimeBroker ";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);

            // Binding starts at 1 and moves on once for each clause that has a placeholder. For
            // example, with search "B", filter description "abc", organization 5 and every other
            // field at its no-filter value, the binding is 1="B", 2="%ABC%", 3=5.
            int itemNo = 1;
            
            if ((searchPrimeBroker.getPrimeBroker() != null) && (searchPrimeBroker.getPrimeBroker().equals("") == false))
            {
				pStmt.setString(itemNo, searchPrimeBroker.getPrimeBroker().toUpperCase());
				itemNo++;
			}

            if (StringUtil.isNotEmpty(filterPrimeBroker.getPrimeBroker()))
            {
                pStmt.setString(itemNo, filterPrimeBroker.getPrimeBroker().toUpperCase());
                itemNo++;
            }
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDescription()))
            {
                pStmt.setString(itemNo, "%" + filterPrimeBroker.getDescription().toUpperCase() + "%");
                itemNo++;
            }
            
            if (filterPrimeBroker.getOrganizationId() > 0)
            {
				pStmt.setInt(itemNo, filterPrimeBroker.getOrganizationId());
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getAddress()))
            {
				pStmt.setString(itemNo, "%" + filterPrimeBroker.getAddress() +  "%");
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getCountry()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getCountry().toUpperCase());
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getPhoneNumber()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getPhoneNumber().toUpperCase());
				itemNo++;
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getFaxNumber()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getFaxNumber().toUpperCase());
				itemNo++;
			}		

			if (StringUtil.isNotEmpty(filterPrimeBroker.getEmail()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getEmail().toUpperCase());
				itemNo++;
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getComments()))
            {
				pStmt.setString(itemNo, "%" + filterPrimeBroker.getComments() +  "%");
				itemNo++;
			}
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDestinationCode()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getDestinationCode().toUpperCase());
				itemNo++;
			}
            

            if (filterPrimeBroker.getTierGroup() > 0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getTierGroup());
                itemNo++;
            }
            
            if (filterPrimeBroker.getOverallRanking() > 0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getOverallRanking());
                itemNo++;
            }
            
            if (filterPrimeBroker.getEquityRanking() >  0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getEquityRanking());
                itemNo++;
            }
            
            if (filterPrimeBroker.getFixedIncomeRanking() >  0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getFixedIncomeRanking());
                itemNo++;
            }
            
            // Must repeat the >= 0.0 test above, including for 0.0, or later values shift by one
            // position.
            if (filterPrimeBroker.getDailyAverageTrades() >= 0.0 )
            {
                pStmt.setDouble(itemNo, filterPrimeBroker.getDailyAverageTrades());
                itemNo++;
            }
            
            // Same order as the clauses: exact time, then lower bound, then upper bound.
            if (filterPrimeBroker.getNextMeetingDueDateTime() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime().getTimestamp());
            
            if (filterPrimeBroker.getNextMeetingDueDateTime1() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime1().getTimestamp());
            
            if (filterPrimeBroker.getNextMeetingDueDateTime2() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime2().getTimestamp());
            
            if (filterPrimeBroker.getNumberOfWires() != -1 )
                pStmt.setInt(itemNo++, filterPrimeBroker.getNumberOfWires());
            
            if (filterPrimeBroker.getNumberOfTrades() != -1 )
                pStmt.setInt(itemNo++, filterPrimeBroker.getNumberOfTrades());
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getReason()) )
                pStmt.setString(itemNo++, filterPrimeBroker.getReason());
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getParentPrimeBroker()) )
                pStmt.setString(itemNo++, filterPrimeBroker.getParentPrimeBroker());
            
            if (filterPrimeBroker.getNextMeetingDueUSDateTime() != null )
				pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueUSDateTime().getTimestamp());
           
            // A maxRows of 0 means no limit under JDBC; a negative value makes setMaxRows throw,
            // which comes out as a RuntimeException.
            pStmt.setMaxRows(maxRows);

            ResultSet rs = pStmt.executeQuery();
            while (rs.next())
            {
                PrimeBroker primeBroker = new PrimeBroker();
                populateObject(rs, primeBroker);
                primeBrokers.add(primeBroker);
            }
        }
        catch (Exception e)
            { throw new RuntimeException("executeGetFilteredList Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }
        // The list is empty, never null, when nothing matches.
        return primeBrokers;
    }

    /**
     * Applies the same filters, binding order and ordering as executeGetFilteredList, but reads
     * only the PrimeBroker table, so the returned objects carry no organization name. Its US
     * meeting date filter is an upper bound, where the other list uses a lower bound.
     */
    public ArrayList executeGetBasicFilteredList(Connection conn, Object searchObj, Object filterObj, int maxRows)
    {
        PreparedStatement pStmt = null;
        ArrayList primeBrokers = new ArrayList();
        PrimeBroker searchPrimeBroker = (PrimeBroker)searchObj;
        PrimeBroker filterPrimeBroker = (PrimeBroker)filterObj;
        try
        {
            //Create the select SQL statement
            String sql = null;                          
            
            // Without the Organization join there is no OrganizationName column, which is why rows
            // go through populateBasicObject; populateObject reads that column by name and would
            // fail.
            sql = "select pb.PrimeBroker, pb.Description, pb.Address, pb.Country, pb.PhoneNumber, pb.FaxNumber, pb.Email, pb.Comments, " +
                                 " pb.OrganizationId, pb.PseudoPrimeBrokerFlag, pb.DestinationCode  , pb.TierGroup, pb.OverallRanking, pb.EquityRanking, pb.FixedIncomeRanking" +
                                 ", pb.DailyAverageTrades  ,pb.WireAutomationFlag, pb.NextMeetingDueDateTime, pb.NumberOfWires, pb.NumberOfTrades    " +
                                 ",pb.Reason, pb.ParentPrimeBroker ,pb.NextMeetingDueUSDateTime " +
                                 "from gocheck..PrimeBroker pb " +
                                 " where 1=1 ";

            if ((searchPrimeBroker.getPrimeBroker() != null) && (searchPrimeBroker.getPrimeBroker().equals("") == false))
            {
				sql += " and upper(pb.PrimeBroker) >= ? ";
			}
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getPrimeBroker()))
            {
				sql += " and upper(pb.PrimeBroker)  like ? ";
			}

            if (StringUtil.isNotEmpty(filterPrimeBroker.getDescription()))
            {
				sql += " and upper(pb.Description)  like ? ";
			}
            
            if (filterPrimeBroker.getOrganizationId() > 0)
            {
              sql += " and pb.OrganizationId = ? ";
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getAddress()))
            {
				sql += " and pb.Address  like ? ";
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getCountry()))
            {
				sql += " and upper(pb.Country) = ? ";
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getPhoneNumber()))
            {
				sql += " and upper(pb.PhoneNumber) = ? ";
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getFaxNumber()))
            {
				sql += " and upper(pb.FaxNumber) = ? ";
			}		

			if (StringUtil.isNotEmpty(filterPrimeBroker.getEmail()))
            {
				sql += " and upper(pb.Email) like ? ";
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getComments()))
            {
				sql += " and pb.Comments like ? ";
			}
			
			if (filterPrimeBroker.isPseudoPrimeBrokerFlag())
            {
                sql += " and pb.PseudoPrimeBrokerFlag = 1 ";
            }
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDestinationCode()))
            {
				sql += " and upper(pb.DestinationCode) = ? ";
			}
            
            if (filterPrimeBroker.isTierGroupNotNullGreaterThan0Flag())
            {
                sql += " and ( pb.TierGroup > 0 and pb.TierGroup != null ) ";
            }
            
          
            if (filterPrimeBroker.getTierGroup() > 0)
            {
                sql += " and pb.TierGroup = ? ";
            }
            
            if (filterPrimeBroker.getOverallRanking() > 0)
            {
                sql += " and pb.OverallRanking = ? ";
            }
            
            if (filterPrimeBroker.getEquityRanking() > 0)
            {
                sql += " and pb.EquityRanking = ? ";
            }
            
            if (filterPrimeBroker.getFixedIncomeRanking() > 0)
            {
                sql += " and pb.FixedIncomeRanking = ? ";
            }
            
            if (filterPrimeBroker.getDailyAverageTrades() >= 0.0  )
            {
                sql += " and pb.DailyAverageTrades = ? ";
            }
            
            if (filterPrimeBroker.isWireAutomationFlag())
            {
                sql += " and pb.WireAutomationFlag = 1 ";
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime() != null)
            {
                sql += " and pb.NextMeetingDueDateTime = ? ";
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime1() != null)
            {
                sql += " and pb.NextMeetingDueDateTime >= ?";
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime2() != null)
            {
                sql += " and pb.NextMeetingDueDateTime <= ?";
            }
            
            if (filterPrimeBroker.getNumberOfWires() != -1)
            {
                sql += " and pb.NumberOfWires = ? ";
            }
            
            if (filterPrimeBroker.getNumberOfTrades() != -1)
            {
                sql += " and pb.NumberOfTrades = ? ";
            }
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getReason()))
            {
                sql += " and pb.Reason = ? ";
            }
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getParentPrimeBroker()))
            {
                sql += " and pb.ParentPrimeBroker = ? ";
            }
            
            
            if (filterPrimeBroker.getNextMeetingDueUSDateTime()!= null)
            {
				// Upper bound on the US meeting date, bound at the last position further down.
				sql += " and pb.NextMeetingDueUSDateTime <= ?";
			}
            
            if (filterPrimeBroker.isOrderByDescription())
                sql += " order by upper(pb.Description) ";
            else
                sql += " order by pb.PrimeBroker ";

            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);

            // Binding here must mirror the clause pass above, as in executeGetFilteredList.
            int itemNo = 1;
            
            if ((searchPrimeBroker.getPrimeBroker() != null) && (searchPrimeBroker.getPrimeBroker().equals("") == false))
            {
				pStmt.setString(itemNo, searchPrimeBroker.getPrimeBroker().toUpperCase());
				itemNo++;
			}

            if (StringUtil.isNotEmpty(filterPrimeBroker.getPrimeBroker()))
            {
                pStmt.setString(itemNo, filterPrimeBroker.getPrimeBroker().toUpperCase());
                itemNo++;
            }
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDescription()))
            {
                pStmt.setString(itemNo, "%" + filterPrimeBroker.getDescription().toUpperCase() + "%");
                itemNo++;
            }
            
            if (filterPrimeBroker.getOrganizationId() > 0)
            {
				pStmt.setInt(itemNo, filterPrimeBroker.getOrganizationId());
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getAddress()))
            {
				pStmt.setString(itemNo, "%" + filterPrimeBroker.getAddress() +  "%");
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getCountry()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getCountry().toUpperCase());
				itemNo++;
			}
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getPhoneNumber()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getPhoneNumber().toUpperCase());
				itemNo++;
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getFaxNumber()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getFaxNumber().toUpperCase());
				itemNo++;
			}		

			if (StringUtil.isNotEmpty(filterPrimeBroker.getEmail()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getEmail().toUpperCase());
				itemNo++;
			}			
			
			if (StringUtil.isNotEmpty(filterPrimeBroker.getComments()))
            {
				pStmt.setString(itemNo, "%" + filterPrimeBroker.getComments() +  "%");
				itemNo++;
			}
            if (StringUtil.isNotEmpty(filterPrimeBroker.getDestinationCode()))
            {
				pStmt.setString(itemNo, filterPrimeBroker.getDestinationCode().toUpperCase());
				itemNo++;
			}
            

            if (filterPrimeBroker.getTierGroup() > 0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getTierGroup());
                itemNo++;
            }
            
            if (filterPrimeBroker.getOverallRanking() > 0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getOverallRanking());
                itemNo++;
            }
            
            if (filterPrimeBroker.getEquityRanking() >  0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getEquityRanking());
                itemNo++;
            }
            
            if (filterPrimeBroker.getFixedIncomeRanking() >  0)
            {
                pStmt.setInt(itemNo, filterPrimeBroker.getFixedIncomeRanking());
                itemNo++;
            }
            
            // Bound whenever the value is 0.0 or above, matching the clause test.
            if (filterPrimeBroker.getDailyAverageTrades() >= 0.0 )
            {
                pStmt.setDouble(itemNo, filterPrimeBroker.getDailyAverageTrades());
                itemNo++;
            }
            
            if (filterPrimeBroker.getNextMeetingDueDateTime() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime().getTimestamp());
            
            if (filterPrimeBroker.getNextMeetingDueDateTime1() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime1().getTimestamp());
            
            if (filterPrimeBroker.getNextMeetingDueDateTime2() != null )
                pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueDateTime2().getTimestamp());
            
            if (filterPrimeBroker.getNumberOfWires() != -1 )
                pStmt.setInt(itemNo++, filterPrimeBroker.getNumberOfWires());
            
            if (filterPrimeBroker.getNumberOfTrades() != -1 )
                pStmt.setInt(itemNo++, filterPrimeBroker.getNumberOfTrades());
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getReason()) )
                pStmt.setString(itemNo++, filterPrimeBroker.getReason());
            
            if (StringUtil.isNotEmpty(filterPrimeBroker.getParentPrimeBroker()) )
                pStmt.setString(itemNo++, filterPrimeBroker.getParentPrimeBroker());
            
            // Last binding, for the US meeting date upper bound.
            if (filterPrimeBroker.getNextMeetingDueUSDateTime() != null )
				pStmt.setTimestamp(itemNo++, filterPrimeBroker.getNextMeetingDueUSDateTime().getTimestamp());
         

           
            // The same JDBC meaning of maxRows applies: 0 gives no limit.
            pStmt.setMaxRows(maxRows);

            ResultSet rs = pStmt.executeQuery();
            while (rs.next())
            {
                PrimeBroker primeBroker = new PrimeBroker();
                // Uses the mapping without OrganizationName to match the narrower column list.
                populateBasicObject(rs, primeBroker);
                primeBrokers.add(primeBroker);
            }
        }
        catch (Exception e)
            { throw new RuntimeException("executeGetBasicFilteredList Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }
        return primeBrokers;
    }


    /**
     * Copies the caller's current row into obj by column name, so it works on any result that has
     * these columns, OrganizationName included. SQL NULL in numeric columns comes back as 0 from
     * getInt and getDouble, and each flag reads true for any stored value above 0.
     */
    protected void populateObject(ResultSet rs, PrimeBroker obj) throws SQLException
    {
            obj.setPrimeBroker(rs.getString("PrimeBroker"));
            obj.setDescription(rs.getString("Description"));
            obj.setAddress(rs.getString("Address"));
            obj.setCountry(rs.getString("Country"));
            obj.setPhoneNumber(rs.getString("PhoneNumber"));
            obj.setFaxNumber(rs.getString("FaxNumber"));
            obj.setEmail(rs.getString("Email"));
            obj.setComments(rs.getString("Comments"));
            obj.setOrganizationId(rs.getInt("OrganizationId"));
            obj.setOrganizationName(rs.getString("OrganizationName"));
            obj.setPseudoPrimeBrokerFlag(rs.getInt("PseudoPrimeBrokerFlag") > 0);
            obj.setDestinationCode(rs.getString("DestinationCode"));
            obj.setTierGroup(rs.getInt("TierGroup"));
            obj.setOverallRanking(rs.getInt("OverallRanking"));
            obj.setEquityRanking(rs.getInt("EquityRanking"));
            obj.setFixedIncomeRanking(rs.getInt("FixedIncomeRanking"));
            obj.setDailyAverageTrades(rs.getDouble("DailyAverageTrades"));
            obj.setWireAutomationFlag(rs.getInt("WireAutomationFlag") > 0);
            obj.setNextMeetingDueDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("NextMeetingDueDateTime")));
            obj.setNumberOfWires(rs.getInt("NumberOfWires"));
            obj.setNumberOfTrades(rs.getInt("NumberOfTrades"));
            obj.setReason(rs.getString("Reason"));
            obj.setParentPrimeBroker(rs.getString("ParentPrimeBroker"));
            obj.setNextMeetingDueUSDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("NextMeetingDueUSDateTime")));
            
    }
    /**
     * Same mapping as populateObject without OrganizationName, for queries that do not join
     * Organization; obj's organization name is left as it was.
     */
    protected void populateBasicObject(ResultSet rs, PrimeBroker obj) throws SQLException
    {
            obj.setPrimeBroker(rs.getString("PrimeBroker"));
            obj.setDescription(rs.getString("Description"));
            obj.setAddress(rs.getString("Address"));
            obj.setCountry(rs.getString("Country"));
            obj.setPhoneNumber(rs.getString("PhoneNumber"));
            obj.setFaxNumber(rs.getString("FaxNumber"));
            obj.setEmail(rs.getString("Email"));
            obj.setComments(rs.getString("Comments"));
            obj.setOrganizationId(rs.getInt("OrganizationId"));
            obj.setPseudoPrimeBrokerFlag(rs.getInt("PseudoPrimeBrokerFlag") > 0);
            obj.setDestinationCode(rs.getString("DestinationCode"));
            obj.setTierGroup(rs.getInt("TierGroup"));
            obj.setOverallRanking(rs.getInt("OverallRanking"));
            obj.setEquityRanking(rs.getInt("EquityRanking"));
            obj.setFixedIncomeRanking(rs.getInt("FixedIncomeRanking"));
            obj.setDailyAverageTrades(rs.getDouble("DailyAverageTrades"));
            obj.setWireAutomationFlag(rs.getInt("WireAutomationFlag") > 0);
            obj.setNextMeetingDueDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("NextMeetingDueDateTime")));
            obj.setNumberOfWires(rs.getInt("NumberOfWires"));
            obj.setNumberOfTrades(rs.getInt("NumberOfTrades"));
            obj.setReason(rs.getString("Reason"));
            obj.setParentPrimeBroker(rs.getString("ParentPrimeBroker"));
            obj.setNextMeetingDueUSDateTime(ParamUtil.parseTimestamp(rs.getTimestamp("NextMeetingDueUSDateTime")));
     
    }


    /**
     * Filters with a fresh PrimeBroker ordered by description, so which clauses apply depends on
     * that object's default values, such as whether its DailyAverageTrades is negative or its
     * counts are -1.
     */
    public ArrayList executeGetList(Connection conn, Object searchObj, int maxRows)
    {
        PrimeBroker filterObj = new PrimeBroker();
        filterObj.setOrderByDescription(true);
        return executeGetFilteredList(conn, searchObj, filterObj, maxRows);
    }

    /**
     * Overwrites every column except the name in the row whose name matches the object's name,
     * ignoring case; the name is the key and cannot be changed here. Validation runs before the
     * database read. executeGet then both proves the row exists and supplies the before-image for
     * the audit trail.
     */
    public Object executeUpdate(Connection conn, Object obj, String username)
            throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException
    {
        PrimeBroker primeBroker = (PrimeBroker)obj;
        ArrayList errorMessages = primeBroker.checkValidity();
        PrimeBroker initialPrimeBroker = new PrimeBroker();
        if (errorMessages.size() != 0)
        {
            throw new InvalidInputsException(errorMessages.toString());
        }

        // Get initial Prime Broker
        initialPrimeBroker = (PrimeBroker)executeGet(conn, obj);

        // Declared before the try so the finally block can close it.
        PreparedStatement pStmt = null;
        try
        {
            //Create the update SQL statement
            String sql = 
                        "update gocheck..PrimeBroker " +
                         " set Description = ?, Address = ?, Country = ?, PhoneNumber = ?, FaxNumber = ?, Email = ?, Comments = ?, " +
                         "OrganizationId = ?, PseudoPrimeBrokerFlag = ?, DestinationCode = ? " +
                         " ,TierGroup = ?, OverallRanking = ?, EquityRanking = ?, FixedIncomeRanking = ?, DailyAverageTrades = ?" +
                         ", WireAutomationFlag = ? " + " , NextMeetingDueDateTime = ?, NumberOfWires = ?, NumberOfTrades = ?, Reason = ? " +
                         "  , ParentPrimeBroker = ? , NextMeetingDueUSDateTime = ? " +
                         " where upper(PrimeBroker) = ?";
            Logger.global.log(Level.FINE, "SQL - " + sql);
            // The 22 set placeholders plus the where key make 23, and the key is bound last.
            pStmt = conn.prepareStatement(sql);

            pStmt.setString(1, primeBroker.getDescription());
            pStmt.setString(2, primeBroker.getAddress());
            pStmt.setString(3, primeBroker.getCountry());
            pStmt.setString(4, primeBroker.getPhoneNumber());
            pStmt.setString(5, primeBroker.getFaxNumber());
            pStmt.setString(6, primeBroker.getEmail());
            pStmt.setString(7, primeBroker.getComments());
            pStmt.setInt(8, primeBroker.getOrganizationId());
            pStmt.setInt(9, primeBroker.isPseudoPrimeBrokerFlag() ? 1 : 0);
            pStmt.setString(10, primeBroker.getDestinationCode());
            
            // Positions 11 to 22 follow the set list, leaving 23 for the key.
            int itemNo = 11;
            pStmt.setInt(itemNo++,primeBroker.getTierGroup());
            pStmt.setInt(itemNo++,primeBroker.getOverallRanking());
            pStmt.setInt(itemNo++,primeBroker.getEquityRanking());
            pStmt.setInt(itemNo++,primeBroker.getFixedIncomeRanking());
            pStmt.setDouble(itemNo++,primeBroker.getDailyAverageTrades());
            pStmt.setInt(itemNo++,primeBroker.isWireAutomationFlag()?1:0);
            // A null date is written as SQL NULL, so an update can clear a stored meeting time.
            if(primeBroker.getNextMeetingDueDateTime() == null){
              pStmt.setNull(itemNo++,java.sql.Types.TIMESTAMP);
            } else
                pStmt.setTimestamp(itemNo++, primeBroker.getNextMeetingDueDateTime().getTimestamp());
            pStmt.setInt(itemNo++,primeBroker.getNumberOfWires());
            pStmt.setInt(itemNo++,primeBroker.getNumberOfTrades());
            pStmt.setString(itemNo++,primeBroker.getReason());
            pStmt.setString(itemNo++,primeBroker.getParentPrimeBroker());
            if(primeBroker.getNextMeetingDueUSDateTime() == null){
              pStmt.setNull(itemNo++,java.sql.Types.TIMESTAMP);
            } else
                pStmt.setTimestamp(itemNo++, primeBroker.getNextMeetingDueUSDateTime().getTimestamp());
            // Only the name picks the row; every other field of the passed object becomes the new
            // value, empty ones included.
            pStmt.setString(itemNo++, primeBroker.getPrimeBroker().toUpperCase());
            pStmt.executeUpdate();

            // Before and after descriptions let the audit trail show what changed in one entry.
            AuditTrailDataSet.log(conn, username, "Update", initialPrimeBroker.getObjectDescription(), primeBroker.getObjectDescription(), "PrimeBroker", -1, -1, -1, -1);
            
            // Publish message to JMS
            if(primeBrokerPulisher!=null) {
              try {
                // Publishes after the audit entry is written; a full queue only prints a stack
                // trace and leaves the update in place.
                PrimeBrokerMessageGenerator generator = new PrimeBrokerMessageGenerator(EventType.MODIFY, primeBroker, environment.getZenleRixProcessId());
                this.primeBrokerPulisher.publish(generator.createMessage());
              } catch (QueueTooLongException e) {
                e.printStackTrace();
              }
            } else {
              Logger.global.log(Level.WARNING,
                          "JMSPublisher not provided: FundStrategyDataSet - executeAdd");
            }
            
        }
        catch (Exception e)
            { throw new RuntimeException("executeUpdate Exception - " + e.toString()); }
        finally
            { DBUtil.closeStatement(pStmt); }

        // Returns the caller's object, not a fresh read of the updated row.
        return primeBroker;
    }

    
	/**
	 * Lists distinct fund and prime broker pairs where a client contact names the broker and the
	 * fund belongs to that contact's client, ordered by fund short name. Both objects are cast to
	 * FundPrimeBroker, and a failure is rethrown with the original exception kept as its cause.
	 */
	public ArrayList executeGetList(Connection conn, Object searchObj, Object filterObj, int maxRows) {
		PreparedStatement pStmt = null;
        
        ArrayList fundPrimeBrokerList = new ArrayList();
     
        FundPrimeBroker searchFundPrimeBroker = (FundPrimeBroker) searchObj; 
        FundPrimeBroker filterFundPrimeBroker = (FundPrimeBroker) filterObj; 
        
        try
        {
            //Create the select SQL statement
            String sql = "select  distinct f.FundId, f.FundShortName ,\n" +
            			 " pb.PrimeBroker, pb.Description, pb.Country from gocheck..PrimeBroker pb \n" +
            		   	 " inner join gocheck..ClientContact cc on pb.PrimeBroker = cc.PrimeBroker \n" +
            			 " inner join gocheck..Fund f on cc.ClientId = f.ClientId \n" +
            		     " where 1=1 \n";
          

            // -1 is the no-filter value for both ids; they are bound below in the same order,
            // client first.
            if (searchFundPrimeBroker.getClientId() != -1)
            {
				sql += " and cc.ClientId >= ? ";
			}
            
            if (searchFundPrimeBroker.getFundId() != -1)
            {
				sql += " and f.FundId = ? ";
			}
            
            //order by
              sql += " order by  f.FundShortName";
                        
            Logger.global.log(Level.FINE, "SQL - " + sql);
            pStmt = conn.prepareStatement(sql);

           
            // Positions follow the clause order, so a fund id alone goes to position 1 and, with a
            // client id present, to position 2.
            int itemNo = 1;
            
            if (searchFundPrimeBroker.getClientId() != -1)
            {
				pStmt.setInt(itemNo, searchFundPrimeBroker.getClientId());
				itemNo++;
			}
            
            if (searchFundPrimeBroker.getFundId() != -1)
            {
				pStmt.setInt(itemNo, searchFundPrimeBroker.getFundId());
				itemNo++;
			}
        	      
            // Unlike the other lists, a maxRows of 0 or below skips setMaxRows, which leaves the
            // driver's default of no limit.
            if (maxRows > 0)
            	pStmt.setMaxRows(maxRows);
            ResultSet rs = pStmt.executeQuery();
            while (rs.next())
            {
            	FundPrimeBroker fundPrimeBroker = new FundPrimeBroker();
                // Each row yields a new object, so the list holds one entry per distinct pair.
                populateFundPrimeBrokerObjects(rs, fundPrimeBroker);
                fundPrimeBrokerList.add(fundPrimeBroker);
            }
            
        	
        }
        catch (Exception e)
            { throw new RuntimeException("executeGetFilteredList Exception - " + e.toString(), e); }
        finally
            { DBUtil.closeStatement(pStmt); }
        return fundPrimeBrokerList;
	}

	/**
	 * Maps the five selected columns; pb.Description becomes the broker description on the fund
	 * object.
	 */
	protected void populateFundPrimeBrokerObjects(ResultSet rs, FundPrimeBroker obj) throws SQLException
    { 
		
		obj.setFundId(rs.getInt("FundId"));
        obj.setFundShortName(rs.getString("FundShortName"));
        obj.setPrimeBroker(rs.getString("PrimeBroker"));
        obj.setPrimeBrokerDescription(rs.getString("Description"));
        obj.setCountry(rs.getString("Country"));
    }
	
	/**
	 * Adds to the caller's set every broker whose ParentPrimeBroker exactly equals the given
	 * broker's name, with no case folding. Only one level is followed, so children of those
	 * children are not added. The set belongs to the caller and is changed in place; nothing is
	 * returned.
	 */
	public void getChildPrimeBrokers(Connection conn, HashSet primeBrokerHashSet, PrimeBroker primeBroker)
    {
    	
		PrimeBroker filterPrimeBroker = new PrimeBroker();
		filterPrimeBroker.setParentPrimeBroker(primeBroker.getPrimeBroker());
	
		// A fresh search object and maxRows 0 mean no name lower bound from the caller and no row
		// limit; the other defaults of the fresh filter still decide which clauses apply.
		List primeBrokerList = executeGetBasicFilteredList(conn, new PrimeBroker(), filterPrimeBroker, 0);
        
        //Add the direct child prime brokers to the given set
        Iterator iter = primeBrokerList.iterator();
        while (iter.hasNext())
        {
        	PrimeBroker pb = (PrimeBroker)iter.next();
        	// HashSet keeps any equal entry already present, judged by PrimeBroker's equals and
        	// hashCode, so repeated calls do not add duplicates.
        	primeBrokerHashSet.add(pb);
             
        }
        
      
    }
}
