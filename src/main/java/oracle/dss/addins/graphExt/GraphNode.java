package oracle.dss.addins.graphExt;

import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.addins.bibeans.JDevGraph;
import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.addins.common.BIHelpProvider;
import oracle.dss.addins.common.GraphUtils;
import oracle.dss.addins.common.wizard.FileSourceModel;
import oracle.dss.dataView.Dataview;
import oracle.dss.graph.Graph;
import oracle.help.library.helpset.HelpSet;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * Node for a graph XML file: the live instance is a Graph read from and written back to the node
 * URL as XML text.
 */
public class GraphNode extends AbstractObjectNode
{
  private ResourceBundle m_rBundle =  ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle");
	private static ImageIcon m_graphIcon = null;
    
  public GraphNode()
  {
    
  }

  public GraphNode(URL url)
  {
    super(url);
  }

  public GraphNode(Object pg, URL url)
  {
    super(pg, url);    
  }

  protected void setAttribs()
  {
    // Lets the IDE save, erase, close, delete and build this node.
    getAttributes().set(ElementAttributes.SAVEABLE |
                        ElementAttributes.ERASEABLE |
                        ElementAttributes.CLOSEABLE |
                        ElementAttributes.DELETEABLE |
                        ElementAttributes.BUILDABLE);
  }

    public Icon getIcon()
    {
				// The icon is cached statically, so it is loaded once and shared by every graph
				// node.
				if (m_graphIcon == null)
    		{
      		Image icon = ImageUtils.getImageResource(getClass(), "images/graph.gif");
      		m_graphIcon = new ImageIcon(icon);
					if (m_graphIcon == null) return super.getIcon();
    		}
				return m_graphIcon;
		}    

    /**
     * @return the first help ID of the selected component that the local help set maps, or null.
     */
    public String getFirstValidHelpID()
    {
        Vector allHelpID = GraphUtils.getGraphHelpID((Graph)m_liveInstance, getLastSelectedComponent());
        // Null is also returned when no local help set is found or no ID maps.
        HelpSet localHelpSet = BIHelpProvider.getLocalHelpSet(GraphExtConstant.GRAPHHELPJAR, GraphExtConstant.GRAPHHELPBOOK);
        if (localHelpSet != null)
        {
            Enumeration enumHelp = allHelpID.elements();
            while(enumHelp.hasMoreElements())
            {              
                String helpString = (String) enumHelp.nextElement();         
                if (localHelpSet.mapIDToURL(helpString) != null) return helpString;
            }
        }
        return null;
    }

  protected void openImpl() throws IOException
  {
    super.openImpl();

    // A reopened node keeps its existing live instance; one is created only on first open.
    if (m_liveInstance == null)
    {
      m_liveInstance = new JDevGraph(new GraphErrorHandler());
    }

    Graph graph = (Graph) m_liveInstance;
    InputStream iStream = URLFileSystem.openInputStream(getURL());
    try
    {
      InputStreamReader iReader = new InputStreamReader(iStream);
      BufferedReader bReader = new BufferedReader(iReader);
      String xmlString = "";
      String lData = "";
      // readLine drops line terminators, so each line gets a newline back and the tokens on two
      // lines stay apart.
      while (lData != null)
      {
        lData = bReader.readLine();
        if (lData != null) xmlString += lData + "\n";
      }
      try
      {
        graph.setXML(xmlString, 0);
      }
      catch (Exception e)
      {
        // The file is not taken for a graph: the error is shown and the open fails, so a later save
        // writes nothing over the file.
        showErrorDialog(e, m_rBundle.getString("Error"), URLFileSystem.getFileName(getURL()));
        throw new IOException(e.getMessage(), e);
      }
      initForView(graph);
    }
    finally
    {
      iStream.close();
    }
  }

  protected void saveImpl() throws IOException
  {
    // Nothing to save until the node has been opened.
    if (m_liveInstance == null || !isOpen())
    {
      return;
    }
    // Read-only nodes get an error dialog and nothing is written; super.saveImpl is not reached
    // either.
    if (isReadOnly())
    {
      String strMsg = m_rBundle.getString("Object is read-only");
      String strTitle = m_rBundle.getString("Error");
      GraphUtils.showErrorMessage(strTitle, strMsg);
      return;
    }
    Graph graph = (Graph) m_liveInstance;
    String xmlString = graph.getXMLAsString();
    OutputStream oStream = URLFileSystem.openOutputStream(getURL());
    try
    {
      // Encoded with the platform default charset, the same default openImpl decodes with.
      oStream.write(xmlString.getBytes());
    }
    finally
    {
      oStream.close();
    }

    // Runs only after the bytes have been written and the stream closed.
    super.saveImpl();
  }

  /**
   * Graphs print through GraphPrinter, so the editor offers the print tool.
   */
  public boolean isSupportPrinting()
  {
    return true;
  }

  public boolean canEditDataSource()
  {
    return false;
  }

  public boolean editDataSource(Dataview dv, Frame frame)
  {
    return true;
  }

  /**
   * Writes the graph XML to a .xml file in outDirectory, then builds a node of nodeClass over it;
   * nodeClass must be GraphNode or a subclass or the cast fails. When the file can not be written,
   * the error is shown and no node is made: null is returned.
   */
  public static GraphNode create(Project proj, Graph graph, URL outDirectory,
                                 String defaultFileName,
                                 Class nodeClass,
                                 boolean open)
  {
    FileSourceModel _srcModel = new FileSourceModel(proj,
                                                    outDirectory, ".xml");
    _srcModel.setFileName(defaultFileName);
    String xmlString = graph.getXMLAsString();
    try (OutputStream out = URLFileSystem.openOutputStream(_srcModel.getURL()))
    {
      out.write(xmlString.getBytes());
    }
    catch (IOException ex)
    {
      GraphUtils.showErrorDialog(ex, ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle").getString("Error"),
                                 URLFileSystem.getFileName(_srcModel.getURL()));
      return null;
    }
    _srcModel.setNodeType(nodeClass);
    GraphNode node = (GraphNode)_srcModel.createNode();
    EditorManager editorManager = null;
    if (open == true)
    {
      editorManager = EditorManager.getEditorManager();
      editorManager.openDefaultEditorInFrame(node.getURL());
    }
    return node;
  }
}
