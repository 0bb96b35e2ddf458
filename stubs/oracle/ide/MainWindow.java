// Stand-in for the host IDE's main window: a tab per open file with its explorer beside its editor, a
// property inspector for the selection, and the host's File and Help menus. It is also the host's
// help provider, which shows the help id that a component, or its nearest tagged ancestor, carries.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.TableColumn;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.model.Node;
import oracle.ide.util.MenuSpec;
import oracle.ide.view.View;

public class MainWindow extends JFrame implements HelpProvider
{
  public static final int PRINT_COMMAND = 16;

  private final JTabbedPane m_tabs = new JTabbedPane();
  private final JTable m_inspector = new JTable();
  private final JMenu m_fileMenu = new JMenu("File");
  private final IdeAction m_print = new IdeAction(PRINT_COMMAND, "Print");
  /** Per tab: the node, its editor and its explorer (or null). */
  private final List m_open = new ArrayList();
  private View m_activeView;

  MainWindow()
  {
    super("IDE");
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    JMenuBar bar = new JMenuBar();
    m_fileMenu.add(item("Save", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          activeNode().save();
        }
        catch (Exception ex)
        {
          JOptionPane.showMessageDialog(MainWindow.this, ex.toString(), "Save", JOptionPane.ERROR_MESSAGE);
        }
      }
    }));
    m_fileMenu.add(item("Close", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        closeActive();
      }
    }));
    m_fileMenu.add(new JMenuItem(m_print));
    m_fileMenu.addMenuListener(new MenuListener()
    {
      public void menuSelected(MenuEvent e)
      {
        Object[] open = activeRecord();
        Controller c = (open == null) ? null : ((Editor) open[1]).getController();
        if (c == null || !c.update(m_print, ((View) open[1]).getContext()))
          m_print.setEnabled(false);
      }

      public void menuDeselected(MenuEvent e)
      {
      }

      public void menuCanceled(MenuEvent e)
      {
      }
    });
    bar.add(m_fileMenu);
    JMenu help = new JMenu("Help");
    help.add(item("Help", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        HelpInfo info = (m_activeView == null) ? null : m_activeView.getHelpInfo();
        showTopic(info == null ? null : info.getTopicId(), MainWindow.this);
      }
    }));
    bar.add(help);
    setJMenuBar(bar);
    JScrollPane inspector = new JScrollPane(m_inspector);
    inspector.setPreferredSize(new Dimension(260, 400));
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_tabs, inspector);
    split.setResizeWeight(1);
    getContentPane().add(split, BorderLayout.CENTER);
    setSize(1000, 650);
  }

  private static JMenuItem item(String label, ActionListener l)
  {
    JMenuItem item = new JMenuItem(label);
    item.addActionListener(l);
    return item;
  }

  /**
   * A menu item for each add-in from its menu specification; it opens a chosen file.
   */
  void addAddinMenus(List addins)
  {
    for (int i = 0; i < addins.size(); i++)
    {
      MenuSpec spec = ((EditorAddin) addins.get(i)).getMenuSpecification();
      JMenuItem item = item(spec.getName(), new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
          if (chooser.showOpenDialog(MainWindow.this) != JFileChooser.APPROVE_OPTION)
            return;
          try
          {
            EditorManager.getEditorManager().openDefaultEditorInFrame(chooser.getSelectedFile().toURI().toURL());
          }
          catch (Exception ex)
          {
            JOptionPane.showMessageDialog(MainWindow.this, ex.toString(), "Open", JOptionPane.ERROR_MESSAGE);
          }
        }
      });
      item.setMnemonic(spec.getMnemonic().intValue());
      item.setIcon(spec.getIcon());
      m_fileMenu.insert(item, i);
    }
  }

  public void showEditor(Node node, View editor, View explorer)
  {
    Component gui = editor.getGUI();
    if (explorer != null)
      gui = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, explorer.getGUI(), gui);
    m_open.add(new Object[] { node, editor, explorer });
    m_tabs.addTab(node.getShortLabel(), gui);
    m_tabs.setSelectedComponent(gui);
    m_activeView = editor;
  }

  private Object[] activeRecord()
  {
    int i = m_tabs.getSelectedIndex();
    return (i < 0) ? null : (Object[]) m_open.get(i);
  }

  private Node activeNode()
  {
    return (Node) activeRecord()[0];
  }

  private void closeActive()
  {
    Object[] open = activeRecord();
    if (open == null)
      return;
    try
    {
      ((Node) open[0]).close();
    }
    catch (Exception ex)
    {
      JOptionPane.showMessageDialog(this, ex.toString(), "Close", JOptionPane.ERROR_MESSAGE);
    }
    ((View) open[1]).close();
    m_tabs.remove(m_open.indexOf(open));
    m_open.remove(open);
    m_activeView = null;
    m_inspector.setModel(new JTable().getModel());
  }

  public void runCommand(IdeAction action)
  {
    Object[] open = activeRecord();
    if (open != null)
      ((Editor) open[1]).getController().handleEvent(action, ((View) open[1]).getContext());
  }

  public void updateTitle(View view)
  {
    for (int i = 0; i < m_open.size(); i++)
    {
      Object[] open = (Object[]) m_open.get(i);
      if (open[1] == view)
        m_tabs.setTitleAt(i, ((Node) open[0]).getShortLabel());
    }
  }

  /**
   * Shows the selection of an open view in the inspector, through the inspectable registered for it.
   */
  public void selectionChanged(View view)
  {
    boolean shown = false;
    for (int i = 0; i < m_open.size(); i++)
      shown |= ((Object[]) m_open.get(i))[1] == view || ((Object[]) m_open.get(i))[2] == view;
    if (!shown)
      return;
    m_activeView = view;
    Context context = new Context(view, view.getContext().getNode());
    context.setSelection(view.getSelection());
    try
    {
      m_inspector.setModel(InspectorManager.getInspectorManager().getInspectable(context).getPropertyModel());
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(this, e.toString(), "Inspector", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // The inspector shows the name and value columns.
    for (int i = m_inspector.getColumnCount() - 1; i >= 0; i--)
    {
      TableColumn column = m_inspector.getColumnModel().getColumn(i);
      if (column.getModelIndex() != 0 && column.getModelIndex() != 3)
        m_inspector.removeColumn(column);
    }
  }

  public void showHelp(Component component)
  {
    String id = null;
    for (Component c = component; c != null && id == null; c = c.getParent())
    {
      if (c instanceof JComponent)
        id = HelpUtils.getHelpID((JComponent) c);
    }
    showTopic(id, SwingUtilities.getWindowAncestor(component));
  }

  private static void showTopic(String id, Component parent)
  {
    // This stub only shows the topic id in a message box, while the host IDE opens the topic
    // itself in its help viewer.
    JOptionPane.showMessageDialog(parent, (id == null) ? "No help topic" : "Help topic: " + id, "Help",
                                  JOptionPane.INFORMATION_MESSAGE);
  }
}
