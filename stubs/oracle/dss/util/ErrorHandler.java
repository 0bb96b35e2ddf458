// Stand-in for the graph library's ErrorHandler: where a dataview reports its errors.
package oracle.dss.util;

public interface ErrorHandler
{
  void error(Throwable t, String cls, String method);

  void log(String message, String cls, String method);

  void trace(String message, String cls, String method);
}
