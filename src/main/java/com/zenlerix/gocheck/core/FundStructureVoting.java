/*
 * Defines three voting categories, each an id and a description, and keeps them as the only
 * instances through a private constructor. getList returns them, createFromId and
 * createFromDescription scan that list, and equality compares ids.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class FundStructureVoting
{
  // Static instances
  public static final FundStructureVoting VOTING =
      new FundStructureVoting(10, "Voting");
  public static final FundStructureVoting NON_VOTING =
      new FundStructureVoting(20, "Non-Voting");
  public static final FundStructureVoting BOTH =
      new FundStructureVoting(30, "Both");

  private int votingId = -1;
  private String votingDescription = null;

  /***************************************************************************
   * Constructor
   **************************************************************************/
  private FundStructureVoting(int id, String description)
  {
    votingId = id;
    votingDescription = description;
  }

  /***************************************************************************
   * Return the description.
   ***************************************************************************/
  public String getVotingDescription()
  {
    return votingDescription;
  }

  /***************************************************************************
   * Return the id.
   ***************************************************************************/
  public int getVotingId()
  {
    return votingId;
  }

  public static ArrayList getList()
  {
    ArrayList votingList = new ArrayList();

    votingList.add(VOTING);
    votingList.add(NON_VOTING);
    votingList.add(BOTH);

    return votingList;
  }

  public static FundStructureVoting createFromId(int votingId)
  {
    FundStructureVoting returnFundStructureVoting = null;

    Iterator fundStructureVotingIterator = getList().iterator();

    // Scans the whole list with no early exit, so among duplicate ids the last match would win.
    // The ids here are distinct (10, 20, 30), so for example 20 gives NON_VOTING and 25 gives
    // null.
    while ( fundStructureVotingIterator.hasNext() )
    {
      FundStructureVoting fundStructureVoting = (FundStructureVoting) fundStructureVotingIterator.next();

      if ( fundStructureVoting.getVotingId() == votingId )
      {
        returnFundStructureVoting = fundStructureVoting;
      }
    }

    return returnFundStructureVoting;
  }

  /***************************************************************************
   * Create a FundStructureVoting based on the description.
   **************************************************************************/
  public static FundStructureVoting createFromDescription(String description)
  {
    FundStructureVoting result = null;
    FundStructureVoting fundStructureVoting = null;
    Iterator fundStructureVotingIter = getList().iterator();
    boolean fundStructureVotingFound = false;
    while (fundStructureVotingIter.hasNext() && !fundStructureVotingFound)
    {
      fundStructureVoting = (FundStructureVoting) fundStructureVotingIter.next();
      // Here the argument is the receiver of equalsIgnoreCase, so the description must not be
      // null. Because case is ignored, "non-voting" matches NON_VOTING, and unknown text returns
      // null.
      if (description.equalsIgnoreCase(fundStructureVoting.getVotingDescription()))
      {
        result = fundStructureVoting;
        fundStructureVotingFound = true;
      }
    }
    return result;
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof FundStructureVoting))
    {
      return false;
    }

    final FundStructureVoting that = (FundStructureVoting) o;

    // Once the type matches, only the id decides equality; the description is ignored.
    if (votingId != that.votingId)
    {
      return false;
    }

    return true;
  }

}
