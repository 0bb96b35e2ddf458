// Stand-in for the widget library's MultiLineLabel: a read-only text that wraps over several lines.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel()
  {
    setEditable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
  }

  /**
   * A word wrapper breaks lines between words; null leaves lines unbroken.
   */
  public void setTextWrapper(WordWrapper wrapper)
  {
    setLineWrap(wrapper != null);
    setWrapStyleWord(true);
  }
}
