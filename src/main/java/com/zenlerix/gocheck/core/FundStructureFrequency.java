/*
 * Defines a closed set of frequency values, each an id with a display description. Because the
 * constructor is private, the static constants are the only instances. getList returns them in
 * declaration order. createFromId and createFromDescription each look one up by scanning that
 * list, so a lookup can only find constants that getList includes. Equality compares ids only.
 */
package com.zenlerix.gocheck.core;

import java.util.ArrayList;
import java.util.Iterator;

public class FundStructureFrequency
{
  // Static instances
  public static final FundStructureFrequency MONTHLY =
      new FundStructureFrequency(10, "Monthly");

  public static final FundStructureFrequency QUARTERLY =
      new FundStructureFrequency(20, "Quarterly");

  public static final FundStructureFrequency ANNUALLY =
      new FundStructureFrequency(30, "Annually");

  public static final FundStructureFrequency WEEKLY =
      new FundStructureFrequency(40, "Weekly");

  public static final FundStructureFrequency DEALING_DAY =
      new FundStructureFrequency(50, "Dealing Day");

  public static final FundStructureFrequency TWICE_MONTHLY =
      new FundStructureFrequency(60, "Twice Monthly");

  public static final FundStructureFrequency MATURITY =
      new FundStructureFrequency(70, "Maturity");

  public static final FundStructureFrequency SEMI_ANNUALLY =
      new FundStructureFrequency(80, "Semi Annually");

  /**
   * The defaults of -1 and null are replaced by the constructor for every constant.
   */
  private int frequencyId = -1;
  private String frequencyDescription = null;

  /***************************************************************************
   * Constructor
   **************************************************************************/
  private FundStructureFrequency(int id, String description)
  {
    frequencyId = id;
    frequencyDescription = description;
  }

  /***************************************************************************
   * Return the description.
   ***************************************************************************/
  public String getFrequencyDescription()
  {
    return frequencyDescription;
  }

  /***************************************************************************
   * Return the id.
   ***************************************************************************/
  public int getFrequencyId()
  {
    return frequencyId;
  }

  public static ArrayList getList()
  {
    // Builds a new list on each call; declaration order is also ascending id order, from 10 to 80.
    ArrayList frequencyList = new ArrayList();

    frequencyList.add(MONTHLY);
    frequencyList.add(QUARTERLY);
    frequencyList.add(ANNUALLY);
    frequencyList.add(WEEKLY);
    frequencyList.add(DEALING_DAY);
    frequencyList.add(TWICE_MONTHLY);
    frequencyList.add(MATURITY);
    frequencyList.add(SEMI_ANNUALLY);

    return frequencyList;
  }

  /**
   * Stops at the first id match. An id outside 10, 20, ... 80, such as 0 or -1, returns null.
   */
  public static FundStructureFrequency createFromId(int frequencyId)
  {
    FundStructureFrequency returnFundStructureFrequency = null;

    Iterator fundStructureFrequencyIterator = getList().iterator();

    boolean found = false;

    while ( fundStructureFrequencyIterator.hasNext() && !found)
    {
      FundStructureFrequency fundStructureFrequency = (FundStructureFrequency) fundStructureFrequencyIterator.next();

      if ( fundStructureFrequency.getFrequencyId() == frequencyId )
      {
        found = true;
        returnFundStructureFrequency = fundStructureFrequency;
      }
    }

    return returnFundStructureFrequency;
  }

  /***************************************************************************
   * Create a FundStructureFrequency based on the description.
   **************************************************************************/
  public static FundStructureFrequency createFromDescription(String description)
  {
    FundStructureFrequency result = null;
    FundStructureFrequency fundStructureFrequency = null;
    Iterator fundStructureFrequencyIter = getList().iterator();
    boolean fundStructureFrequencyFound = false;
    while (fundStructureFrequencyIter.hasNext() && !fundStructureFrequencyFound)
    {
      fundStructureFrequency = (FundStructureFrequency) fundStructureFrequencyIter.next();
      // Matching ignores case, so "monthly" or "TWICE MONTHLY" find their constants. The
      // description is the argument of equalsIgnoreCase here, so a null description matches
      // nothing and the method returns null.
      if (fundStructureFrequency.getFrequencyDescription().equalsIgnoreCase(description))
      {
        result = fundStructureFrequency;
        fundStructureFrequencyFound = true;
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
    // A null argument fails this instanceof test and returns false.
    if (!(o instanceof FundStructureFrequency))
    {
      return false;
    }

    final FundStructureFrequency that = (FundStructureFrequency) o;

    // Once the type matches, only the id decides equality; the description is not compared.
    if (frequencyId != that.frequencyId)
    {
      return false;
    }

    return true;
  }

}
