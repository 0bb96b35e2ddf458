// Stand-in for the graph library's BIException: an error whose cause chain ends in a root cause.
package oracle.dss.util;

public class BIException extends Exception
{
  public BIException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * @return the last throwable in the cause chain, this one when it has no cause.
   */
  public Throwable getBIRootCause()
  {
    Throwable t = this;
    while (t.getCause() != null && t.getCause() != t)
      t = t.getCause();
    return t;
  }
}
