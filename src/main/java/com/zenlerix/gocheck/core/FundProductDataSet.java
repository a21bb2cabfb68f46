package com.zenlerix.gocheck.core;

import com.zenlerix.gocheck.data.AuditTrailDataSet;
import com.zenlerix.risk.web.util.DBUtil;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.InvalidUpdateException;
import com.zenlerix.risk.web.util.RecordAlreadyExistsException;
import com.zenlerix.risk.web.util.RecordNotFoundException;
import com.zenlerix.risk.web.util.SQLAuditDataSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FundProductDataSet implements SQLAuditDataSet {


	public FundProductDataSet() {
	}

	/** 
	 * Add a new Fundproduct object to the database
	 * This does not check to see if the parent Fund exists
	 * @param conn - DB connection
	 * @param obj  - FundProduct object to be added
	 * @return The FundProduct object just added
	 */

	public Object executeAdd(Connection conn, Object obj, String username) throws InvalidInputsException, RecordAlreadyExistsException, InvalidUpdateException {
		// The object must be a FundProduct or this cast throws ClassCastException; validity is
		// checked before any database work so bad input never reaches the lookup or insert.
		FundProduct fundProduct = (FundProduct) obj;
		ArrayList errorMessages = fundProduct.checkValidity();
		if (errorMessages.size() != 0) {
			throw new InvalidInputsException(errorMessages.toString());
		}

		// A successful lookup means the fund and product pair is already stored, so the add is
		// refused; only RecordNotFoundException lets the insert go ahead. Any other failure from
		// the lookup is thrown as a RuntimeException before the insert.
		try {
			executeGet(conn, obj);
			throw new RecordAlreadyExistsException("A Fund Product with this name already exists");
		} catch (RecordNotFoundException rnf) {
		}


		PreparedStatement pStmt = null;
		try {
			// set up the SQL statement to execute
			String sql = 
            				"insert into gocheck..FundProduct "
            			+	"(FundId, Product,ActualVolume,TestVolume)  values (?, ?, ?, ?)";
			Logger.global.log(Level.FINE, "SQL - " + sql);
			pStmt = conn.prepareStatement(sql);
			pStmt.setInt(1,  fundProduct.getFundId());
			pStmt.setString(2, fundProduct.getProduct());
			pStmt.setString(3, fundProduct.getActualVolume());
			pStmt.setString(4, fundProduct.getTestVolume());
			pStmt.executeUpdate();		
			
			// The audit row is written on the same connection right after the insert, and a
			// failure here is thrown as a RuntimeException even though the insert has already run.
			AuditTrailDataSet.log(conn, username, "Insert", null, fundProduct.getObjectDescription(), "FundProduct", -1, -1, fundProduct.getClientId(), fundProduct.getFundId());
			
		} catch (Exception sqlE) {
			// Every failure, including the audit log call, is rethrown unchecked with only its
			// text, so callers see neither the SQL exception type nor its cause.
			throw new RuntimeException("executeAdd Exception - " + sqlE.toString());
		} finally {
			DBUtil.closeStatement(pStmt);
		}

		return fundProduct;
	}

	/** 
	 * Delete a FundProduct object from the database
	 * @param conn - DB connection
	 * @param obj  - FundProduct object to be deleted
	 * @return The record deleted. 
	 * @throws RecordNotFoundException if FundId and Product are set but not found in database
	 */
	public Object executeDelete(Connection conn, Object obj, String username) throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException {
		FundProduct fundProduct = (FundProduct) obj;
		//if fund and product are set get initial object
		FundProduct initialFP = null;
		// The prior state is read only when both keys are set, so the audit entry can describe
		// what was removed; if the pair is missing this throws RecordNotFoundException before
		// anything is deleted.
		if (fundProduct.getFundId() != -1 && fundProduct.getProduct() != null) {
			initialFP = (FundProduct) executeGet(conn, obj);
		}			
		PreparedStatement pStmt = null;
		try {
			// set up the SQL statement to execute
			String sql = "delete from gocheck..FundProduct "
						+ "where FundId = ? ";
						
			// With no product the delete covers every product row for the fund, so one call can
			// remove several records.
			if (fundProduct.getProduct() != null) {				
				sql += "and Product = ?";
			}											
			
			Logger.global.log(Level.FINE, "SQL - " + sql);			
			pStmt = conn.prepareStatement(sql);
			pStmt.setInt(1, fundProduct.getFundId());			
			if (fundProduct.getProduct() != null) {				
				pStmt.setString(2, fundProduct.getProduct());
			}
			int recordsDeleted = pStmt.executeUpdate();	
			
			// Nothing is audited when no row matched; the audit then falls back to an empty
			// description and -1 ids whenever the prior state was not read.
			if (recordsDeleted > 0) {
				AuditTrailDataSet.log(conn, username, "Delete", (initialFP == null) ? "" : initialFP.getObjectDescription(), recordsDeleted + " record(s) deleted.", "FundProduct", -1, -1, (initialFP == null) ? -1 : initialFP.getClientId(), (initialFP == null) ? -1 : initialFP.getFundId());
			}
						
		} catch (Exception sqlE) {
			throw new RuntimeException("executeDelete Exception - " + sqlE.toString());
		} finally {
			DBUtil.closeStatement(pStmt);
		}
		// The caller's own object is returned, not the record read before the delete.
		return fundProduct;
	}

	/** 
	 * Retrieve a FundProduct object from the database
	 * @param conn - DB connection
	 * @param filterObj  - FundProduct object specifying the fund id and product
	 * @return The FundProduct object retrieved.
	 * @throws RecordNotFoundException is specified FundProduct object does not exist. 
	 */
	public Object executeGet(Connection conn, Object filterObj) throws RecordNotFoundException {
		PreparedStatement pStmt = null;
		FundProduct fundProduct = new FundProduct();
		FundProduct filterFundProduct = (FundProduct) filterObj;
		try {
			// set up the SQL statement to execute
			String sql =
				"select fp.FundId, fp.Product,"
			+   "fp.ActualVolume, fp.TestVolume, "
			+	"f.FundShortName,  "
			+	"c.ClientId, c.ClientShortName  "
			+	"from gocheck..FundProduct fp  "
			+	"inner join gocheck..Fund f  "
			+	"on fp.FundId = f.FundId  "
			+	"inner join gocheck..Client c  "
			+	"on f.ClientId = c.ClientId  "
			+	"where fp.FundId = ?  " 
			+	"and fp.Product = ?";

			Logger.global.log(Level.FINE, "SQL - " + sql);
			pStmt = conn.prepareStatement(sql);
			// The key pair is expected to be unique, so only the first row is ever read.
			pStmt.setMaxRows(1);
			pStmt.setInt(1, filterFundProduct.getFundId());
			pStmt.setString(2, filterFundProduct.getProduct());
			
			ResultSet rs = pStmt.executeQuery();
			// Both inner joins must match, so a product row whose fund or client is missing is
			// reported as not found even though it exists.
			if (rs.next()) {
				populateObject(rs, fundProduct);
			} else {
				throw new RecordNotFoundException();
			}
		} catch (RecordNotFoundException rnfE) {
			throw rnfE;			
		} catch (Exception sqlE) {
			throw new RuntimeException("executeGet Exception - " + sqlE.toString());
		} finally {
			DBUtil.closeStatement(pStmt);
		}

		return fundProduct;
	}

	/** 
	 * Retrieve a list of Fund Product objects from the database
	 * @param conn - DB connection
	 * @param searchObj  - FundProduct object specifying the lowest fund id to retrieve
	 * @param filterObj  - FundProduct object specifying the exact fund id to retrieve
	 * @param maxRows - specify the maximum number of records to be retrieved (use 0 for no limit)
	 * @return an ArrayList of FundProduct objects
	 */	
	public ArrayList executeGetFilteredList(Connection conn, Object searchObj, Object filterObj, int maxRows) {
		PreparedStatement pStmt = null;
		ArrayList fundProducts = new ArrayList();
		FundProduct searchFundProduct = (FundProduct) searchObj;
		FundProduct filterFundProduct = (FundProduct) filterObj;		
		try {
			// set up the SQL statement to execute
			String sql =
				"select fp.FundId, fp.Product, fp.ActualVolume, fp.TestVolume, "
			+	"f.FundShortName,  "
			+	"c.ClientId, c.ClientShortName  "  
			+	"from gocheck..FundProduct fp  "
			+	"inner join gocheck..Fund f  "
			+	"on fp.FundId = f.FundId  "
			+	"inner join gocheck..Client c  "
			+	"on f.ClientId = c.ClientId  "
			+	"where 1=1 " ;

			
			// A fund id of -1 means no bound on that side; with both left at -1 every row is
			// returned.
			if (searchFundProduct.getFundId() != -1) {
				sql+=" and fp.FundId >= ? ";
			}
			if (filterFundProduct.getFundId() != -1) {
			   sql+= " and fp.FundId = ? ";
			}

			sql+= " order by fp.FundId, fp.Product";


			Logger.global.log(Level.FINE, "SQL - " + sql);

			
			pStmt = conn.prepareStatement(sql);
			// Placeholders are numbered in the order their conditions were appended above, so
			// these two blocks must stay in the same order as the SQL conditions.
			int itemNo = 1;
			if (searchFundProduct.getFundId() != -1) {
			   pStmt.setInt(itemNo, searchFundProduct.getFundId());
				itemNo++;
			}
			if (filterFundProduct.getFundId() != -1) {
			   pStmt.setInt(itemNo, filterFundProduct.getFundId());
				itemNo++;
			}
			// Zero or a negative maxRows leaves the row limit unset, so all matching rows come
			// back.
			if (maxRows > 0) {
				pStmt.setMaxRows(maxRows);
			}


			ResultSet rs = pStmt.executeQuery();
			while (rs.next()) {
			       FundProduct fundProduct = new FundProduct();
				populateObject(rs, fundProduct);
				fundProducts.add(fundProduct);
					
			}
		} catch (Exception sqlE) {
			throw new RuntimeException("executeGetFilteredList Exception - " + sqlE.toString());
		} finally {
			DBUtil.closeStatement(pStmt);
		}
		return fundProducts;
	}

	/* Helper method to populate a Fundproduct object with data */
	protected void populateObject(ResultSet rs, FundProduct obj) throws SQLException {
		obj.setFundId(rs.getInt("FundId"));
		obj.setProduct(rs.getString("Product"));
		obj.setFundShortName(rs.getString("FundShortName"));
		obj.setClientId(rs.getInt("ClientId"));
		obj.setClientShortName(rs.getString("ClientShortName"));
		obj.setActualVolume(rs.getString("ActualVolume"));
		obj.setTestVolume(rs.getString("TestVolume"));	}
		
	
	
	/**
	 * A new FundProduct is passed as the filter, so the exact-fund condition is applied only if
	 * that object's fund id is not -1.
	 */
	public ArrayList executeGetList(Connection conn, Object searchObj, int maxRows) {
		FundProduct filterObj = new FundProduct();
		
		return executeGetFilteredList(conn, searchObj, filterObj,maxRows );
	}





	/** 
	 * Update a Fund Product record in the database.
	 * @param conn - DB connection
	 * @param obj  - FundProduct object to be updated
	 * @return The FundProduct object just updated
	 * @throws RecordNotFoundException if the fund product is not found in database
	 */
	public Object executeUpdate(Connection conn, Object obj, String username) throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException {
		FundProduct fundProduct = (FundProduct) obj;
		ArrayList errorMessages = fundProduct.checkValidity();
		if (errorMessages.size() != 0) {
			throw new InvalidInputsException(errorMessages.toString());
		}

		// Throws RecordNotFoundException when the pair is not stored, so the update never runs
		// against a missing row.
		FundProduct initialFP = (FundProduct) executeGet(conn, obj);

		try  {
			executeUpdateFundProduct(conn, fundProduct);
			AuditTrailDataSet.log(conn, username, "Update", initialFP.getObjectDescription(), fundProduct.getObjectDescription(), "FundProduct", -1, -1, fundProduct.getClientId(), fundProduct.getFundId());

		} catch (Exception sqlE) {
			// Unlike the other methods, the cause is kept on the wrapped exception.
			throw new RuntimeException("executeUpdate Exception - " + sqlE.toString(), sqlE);
		}
		 
		return fundProduct;
	}

	/**
	 * Only the two volume columns change; fund id and product are the key and cannot be altered
	 * here.
	 */
	private void executeUpdateFundProduct(Connection conn, FundProduct fundProduct) throws SQLException {
		PreparedStatement pStmt = null;
		try {
			String sql = "update gocheck..FundProduct set ActualVolume = ? , TestVolume = ? " 
				+  "where FundId = ? and Product = ?";
			Logger.global.log(Level.FINE, "SQL - " + sql);
			pStmt = conn.prepareStatement(sql);
			pStmt.setString(1, fundProduct.getActualVolume());
			pStmt.setString(2, fundProduct.getTestVolume());
			pStmt.setInt(3, fundProduct.getFundId());
			pStmt.setString(4, fundProduct.getProduct());
			pStmt.executeUpdate();				
		} finally {
			DBUtil.closeStatement(pStmt);
		}
	}
	
}
