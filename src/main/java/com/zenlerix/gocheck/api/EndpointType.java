/*
 * Fixed set of endpoint kinds, each a shared constant wrapping a name string, and the private
 * constructor blocks any other instances. equals and hashCode both use the name, so the two stay
 * consistent. createFromName maps a name string back to its constant.
 */
package com.zenlerix.gocheck.api;

public class EndpointType
{
    private String type = null;
    
    public final static EndpointType SIMPLE_XML = new EndpointType("SimpleXML");
    public final static EndpointType SOCKET_XML = new EndpointType("SocketXML");
    public final static EndpointType SOCKET_BINARY = new EndpointType("SocketBinary");
    public final static EndpointType RMI = new EndpointType("RMI");
    
    
    private EndpointType(String type)
    {
        this.type = type;
    }
    
    
    public String getType()
    {
        return type;
    }
    
    
    /**
     * Compares the names rather than identity, so null or any object that is not an EndpointType
     * gives false.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        
        if (obj instanceof EndpointType)
        {
            EndpointType endpointType = (EndpointType)obj;
            if (endpointType.getType().equals(this.type))
            {
                result = true;
            }
        }
        
        return result;
    }

    
    public int hashCode()
    {
        return this.type.hashCode();
    }
    
    
    public String toString()
    {
        return this.type;
    }
    
    
    /**
     * An exact, case-sensitive match on the four names; "simplexml", any other string or null
     * returns null.
     */
    public static EndpointType createFromName(String name)
    {
        EndpointType endpointType = null;
        
        if (name != null)
        {
            if (name.equals("SimpleXML"))
            {
                endpointType = SIMPLE_XML;
            }
            else if (name.equals("SocketXML"))
            {
                endpointType = SOCKET_XML;
            }
            else if (name.equals("RMI"))
            {
                endpointType = RMI;
            }
            else if (name.equals("SocketBinary"))
            {
                endpointType = SOCKET_BINARY;
            }
        }
        
        return endpointType;
    }

}
