package com.zenlerix.risk.web.util;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * The records of one table, read and changed on the caller's connection; each change is written
 * to the audit trail under the given username.
 */
public interface SQLAuditDataSet {

	public Object executeAdd(Connection conn, Object obj, String username)
		throws InvalidInputsException, RecordAlreadyExistsException, InvalidUpdateException;

	public Object executeDelete(Connection conn, Object obj, String username)
		throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException;

	public Object executeGet(Connection conn, Object filterObj) throws RecordNotFoundException;

	public ArrayList executeGetFilteredList(Connection conn, Object searchObj, Object filterObj, int maxRows);

	public ArrayList executeGetList(Connection conn, Object searchObj, int maxRows);

	public Object executeUpdate(Connection conn, Object obj, String username)
		throws RecordNotFoundException, InvalidInputsException, InvalidUpdateException;
}
