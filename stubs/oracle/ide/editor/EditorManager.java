// Stand-in for the host IDE's EditorManager: keeps the registered editor add-ins and opens a file
// in its default editor, with the registered explorer beside it.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Node;
import oracle.ide.view.View;
import oracle.ide.xml.XMLRecognizer;

public class EditorManager
{
  private static final EditorManager s_instance = new EditorManager();

  private final List m_addins = new ArrayList();
  private final List m_types = new ArrayList();

  public static EditorManager getEditorManager()
  {
    return s_instance;
  }

  public void register(EditorAddin addin, Class[] nodeTypes)
  {
    m_addins.add(addin);
    m_types.add(nodeTypes);
  }

  public List getAddins()
  {
    return m_addins;
  }

  /**
   * Opens the node for the URL (made from the class its XML root element maps to, or the one made
   * before) in the editor of the default add-in registered for the node's class.
   */
  public void openDefaultEditorInFrame(URL url)
  {
    try
    {
      Node node = Node.findOrCreate(XMLRecognizer.getNodeClass(url), url);
      EditorAddin addin = getDefaultAddin(node.getClass());
      Editor editor = (Editor) addin.getEditorClass().newInstance();
      editor.setContext(new Context(null, node));
      node.attach(editor);
      editor.open();
      editor.getGUI();
      View explorer = ExplorerManager.getExplorerManager().createExplorer(node, editor);
      if (Ide.getMainWindow() != null)
        Ide.getMainWindow().showEditor(node, editor, explorer);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Can not open " + url, e);
    }
  }

  private EditorAddin getDefaultAddin(Class nodeClass)
  {
    for (int i = 0; i < m_addins.size(); i++)
    {
      Class[] types = (Class[]) m_types.get(i);
      for (int j = 0; j < types.length; j++)
      {
        EditorAddin addin = (EditorAddin) m_addins.get(i);
        if (types[j].isAssignableFrom(nodeClass) && addin.isDefault())
          return addin;
      }
    }
    throw new IllegalArgumentException("No editor is registered for " + nodeClass.getName());
  }
}
