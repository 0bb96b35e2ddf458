/*
 * Plugs the graph editor into the IDE as an editor addin. When initialize runs, it registers
 * itself as the editor for GraphNode and has XML files whose root element is Graph recognized as
 * GraphNode. It also gives JDevGraph an explorer of graph sub-components and adds an inspector for
 * those sub-components. It then wraps the current default help provider in a BIHelpProvider. As
 * the default editor it opens PresentationEditor, and its menu entry is built once from the
 * resource bundle.
 */
package oracle.dss.addins.graphExt;

import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.addins.bibeans.JDevGraph;
import oracle.dss.addins.common.BIHelpProvider;
import oracle.dss.addins.editor.presentation.PresentationEditor;
import oracle.dss.addins.editor.subComponent.GraphExplorer;
import oracle.dss.addins.editor.subComponent.SubComponentNode;
import oracle.dss.addins.editor.subComponent.SubComponentNodeInspectable;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.util.MenuSpec;
import oracle.ide.xml.XMLRecognizer;

public class GraphExt extends EditorAddin
{
  private MenuSpec menuSpec;
  public GraphExt()
  {
    super();
  }

  public void initialize()
  {
        EditorManager editorMgr = EditorManager.getEditorManager();
    //Register Graph Editor
    Class[] types = {
      GraphNode.class,
    };
        editorMgr.register(this, types);
    XMLRecognizer.mapRootElementToClass("Graph", GraphNode.class);  
    ExplorerManager.getExplorerManager().register(JDevGraph.class, GraphExplorer.class, null);
    // The inspector shows the properties of the sub-component picked in the explorer or the graph.
    InspectorManager.getInspectorManager().register(SubComponentNode.class, SubComponentNodeInspectable.class);
    // Dialogs such as the print dialog get their help through BIHelpProvider, around the host's.
    HelpUtils.setDefaultHelpProvider(new BIHelpProvider(HelpUtils.getDefaultHelpProvider()));
  }

  public boolean isDefault()
  {
    return true;
  }

  public Class getEditorClass()
  {
    return PresentationEditor.class;
  }

  public String getEditorType()
  {
    // Class.toString puts "class " before the qualified name, so this type string differs from
    // getName().
    return PresentationEditor.class.toString();
  }

  public synchronized MenuSpec getMenuSpecification()
  {
    // Built on the first call and cached; the method is synchronized so concurrent callers share
    // one spec.
    if (menuSpec == null)
    {
      String name =  m_rBundle.getString("Graph Editor");
      Integer mnemonic = new Integer (StringUtils.getMnemonicKeyCode(name));
      name = StringUtils.stripMnemonic(name);
      Icon icon = null;
      menuSpec = new MenuSpec(name, mnemonic, icon);
    }
    return menuSpec;
  }

  private ResourceBundle m_rBundle =  ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle");
}
