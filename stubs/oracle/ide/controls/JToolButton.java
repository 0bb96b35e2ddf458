// Stand-in for the host IDE's JToolButton: an icon button for tool bars.
package oracle.ide.controls;

import javax.swing.Icon;
import javax.swing.JButton;

public class JToolButton extends JButton
{
  public JToolButton(Icon icon, boolean rollover)
  {
    super(icon);
    setRolloverEnabled(rollover);
    setFocusable(false);
  }
}
