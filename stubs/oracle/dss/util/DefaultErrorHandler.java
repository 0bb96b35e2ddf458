// Stand-in for the graph library's DefaultErrorHandler: errors and log lines go to standard error.
package oracle.dss.util;

public class DefaultErrorHandler implements ErrorHandler
{
  public void error(Throwable t, String cls, String method)
  {
    System.err.println("ERROR " + cls + "." + method + ": " + t);
  }

  public void log(String message, String cls, String method)
  {
    System.err.println("LOG " + cls + "." + method + ": " + message);
  }

  public void trace(String message, String cls, String method)
  {
  }
}
