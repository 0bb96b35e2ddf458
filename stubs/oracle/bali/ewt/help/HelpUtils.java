// Stand-in for the widget library's HelpUtils: help ids carried by components, and the default help
// provider that the host sets.
package oracle.bali.ewt.help;

import javax.swing.JComponent;

public class HelpUtils
{
  private static final String HELP_ID = "oracle.bali.ewt.help.HelpID";

  private static HelpProvider s_defaultProvider;

  public static void setHelpID(JComponent component, String helpID)
  {
    component.putClientProperty(HELP_ID, helpID);
  }

  public static String getHelpID(JComponent component)
  {
    return (String) component.getClientProperty(HELP_ID);
  }

  public static HelpProvider getDefaultHelpProvider()
  {
    return s_defaultProvider;
  }

  public static void setDefaultHelpProvider(HelpProvider provider)
  {
    s_defaultProvider = provider;
  }
}
