// Stand-in for the graph library's HelpContext: a component that names its own help topic.
package oracle.dss.util.help;

public interface HelpContext
{
  String getHelpContextID();
}
