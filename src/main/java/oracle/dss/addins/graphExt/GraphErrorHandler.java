/*
 * Funnels error, log and trace calls into the four-argument log, tagging each with ERROR, LOG or
 * TRACE; error passes the throwable's localized message, so t must not be null.
 */
package oracle.dss.addins.graphExt;

import oracle.dss.util.ErrorHandler;

public class GraphErrorHandler implements ErrorHandler
{
  public void error(Throwable t, String cls, String method)
  {
    log("ERROR", t.getLocalizedMessage(), cls, method);
  }

  public void log(String message, String cls, String method)
  {
    log("LOG", message, cls, method);
  }

  public void log(String type, String message, String cls, String method)
  {
  }

  public void trace(String message, String cls, String method)
  {
    log("TRACE", message, cls, method);
  }
}
