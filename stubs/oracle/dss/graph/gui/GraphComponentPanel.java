// Stand-in for the graph library's panels of graph parts (titles, legend, plot area, axes, layout): a
// Visible box and a Text field for each part, which change the part at once and are read again from
// the parts whenever the panel is shown.
package oracle.dss.graph.gui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dss.graph.BaseGraphComponent;

public class GraphComponentPanel extends GraphPanel
{
  private final BaseGraphComponent[] m_parts;
  private final JCheckBox[] m_visible;
  private final JTextField[] m_texts;

  public GraphComponentPanel(BaseGraphComponent[] parts)
  {
    m_parts = parts;
    m_visible = new JCheckBox[parts.length];
    m_texts = new JTextField[parts.length];
    setLayout(new GridLayout(0, 3, 8, 4));
    for (int i = 0; i < parts.length; i++)
    {
      final int part = i;
      m_visible[i] = new JCheckBox("Visible");
      m_texts[i] = new JTextField(16);
      ActionListener edit = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_parts[part].setVisible(m_visible[part].isSelected());
          m_parts[part].setText(m_texts[part].getText());
        }
      };
      m_visible[i].addActionListener(edit);
      m_texts[i].addActionListener(edit);
      add(new JLabel(parts[i].getName()));
      add(m_visible[i]);
      add(m_texts[i]);
    }
    load();
    addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent e)
      {
        load();
      }
    });
  }

  private void load()
  {
    for (int i = 0; i < m_parts.length; i++)
    {
      m_visible[i].setSelected(m_parts[i].isVisible());
      m_texts[i].setText(m_parts[i].getText());
    }
  }

  /**
   * Typed text that Enter has not yet confirmed is put onto the parts.
   */
  public boolean apply()
  {
    for (int i = 0; i < m_parts.length; i++)
      m_parts[i].setText(m_texts[i].getText());
    return true;
  }
}
