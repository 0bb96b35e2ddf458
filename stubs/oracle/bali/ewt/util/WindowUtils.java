// Stand-in for the widget library's WindowUtils: the registry of the windows that are open for help.
package oracle.bali.ewt.util;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public class WindowUtils
{
  private static final List s_windows = new ArrayList();

  public static synchronized void registerWindow(Window window)
  {
    if (!s_windows.contains(window))
      s_windows.add(window);
  }

  public static synchronized void unregisterWindow(Window window)
  {
    s_windows.remove(window);
  }
}
