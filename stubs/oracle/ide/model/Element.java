// Stand-in for the host IDE's Element: an item that the host's views show and select.
package oracle.ide.model;

import javax.swing.Icon;

public interface Element
{
  Icon getIcon();

  String getShortLabel();
}
