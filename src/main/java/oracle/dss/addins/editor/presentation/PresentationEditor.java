package oracle.dss.addins.editor.presentation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.JPanel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.addins.designer.SupportsBackgroundLoad;
import oracle.dss.addins.editor.subComponent.SubComponentNode;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;

/**
 * Editor for presentations (graphs, crosstabs and tables).
 */
public class PresentationEditor extends Editor implements Controller, DisplayWaitMessage, PropertyChangeListener
{

  /**
   * Property names that never mark the node dirty. Filled on the first property change, so it is
   * empty until then.
   */
  static final ArrayList filterProps = new ArrayList();

  /**
   * UNSUPPORTED - means the Dataview is not supported.
   */
  public static final int UNSUPPORTED = -1;

  /**
   * CROSSTAB - means the Dataview is a Crosstab.
   */
  public static final int CROSSTAB = 0;

  /**
   * GRAPH - means the Dataview is a Graph.
   */
  public static final int GRAPH = 1;

  /**
   * TABLE - means the Dataview is a Table.
   */
  public static final int TABLE = 2;

  /**
   * Factories are loaded by class name in PresPanel.init. Graphs get this one; crosstabs and
   * tables share GRIDVIEW_CREATOR.
   */
  private static final String GRAPH_CREATOR = "oracle.dss.addins.editor.presentation.GraphToolbarFactory";
  private static final String GRIDVIEW_CREATOR = "oracle.dss.addins.editor.presentation.GridViewToolbarFactory";
  private Context m_orgContext = null;

  //Keep a flag to know if the WaitMessage panel should be drawn
  //when PresPanel is finally created.
  private boolean m_bDisplayWaitMessage = false;

  //This is container panel for WaitPanelContainer and PresPanel.
  //It will be created lazy.  If created is not null, then
  //we do not need to create any of the wait panels, but only
  //flip them.
  private WaitPanelContainer m_waitContainer = null;

  //This is an actual JPanel for presentation.  There are 2
  //opportunities to create that panel -
  //  1.  When we are opening the presentation and are not displaying
  //      waiting message
  //  2.  Lazy creation of this panel, when requested
  private PresPanel m_presPanel = null;

  //Holds the selection.  There are 2 possible source of selection -
  //  1.  Node tree.  Use setSelection to set it up.
  //  2.  UI of the presentation.  Use runTool to run specific tool only
  protected ArrayList m_selection = null;

  /**
   * Set once the first panel build has been attempted, even if it produced no panel, so getGUI
   * never retries it.
   */
  protected boolean m_prePanelInitialized = false;

  /**
   * Constructor.  
   */
  public PresentationEditor()
  {
    super();

    m_selection = new ArrayList();
  }

  /**
   * Returns the original context used by this editor
   */
  public Context getOriginalContext()
  {
    return m_orgContext;
  }

  /**
   * Gets the AbstractObjectNode of this PresentationEditor
   *
   * @return The AbstractObjectNode object of this PresentationEditor
   */
  public AbstractObjectNode getObjectNode()
  {
    // Requires setContext to have stored a context first. Returns null when the element is not an
    // AbstractObjectNode.
    Context c = getOriginalContext();
    Element e = c.getElement();

    if(e instanceof AbstractObjectNode)
    {
      return (AbstractObjectNode)e;
    }

    return null;
  }

  /**
   * Gets the Data View instance of this PresentationEditor
   *
   * @return The Data View object of this PresentationEditor
   */
  public Dataview getDataview()
  {
    AbstractObjectNode objNode = getObjectNode();
    Object o = null;
    // Background-loaded nodes answer with their live instance instead of getData.
    if (objNode instanceof SupportsBackgroundLoad)
    {
      o = ((SupportsBackgroundLoad) objNode).getLiveInstance();
    }
    else
    {
      o = objNode.getData();
    }

    // Anything that is not a Dataview, including null, yields null.
    if(o != null && o instanceof Dataview)
    {
      return (Dataview)o;
    }

    return null;
  }

  /**
   * Gets the type of Data View instance of this PresentationEditor
   *
   * @return  CROSSTAB - The data view is a Crosstab.
   *          GRAPH    - The data view is a Graph.
   *          TABLE    - The data view is a Table.
   *          UNSUPPORTED - The data view is not supported.
   */
  public int getDataviewType()
  {
    Dataview dv = getDataview();

    int type = UNSUPPORTED;

    if(dv != null)
    {
      // Walks up the class chain until a known class name matches or Dataview is reached. A
      // subclass of Graph is therefore reported as GRAPH. Matching by name needs no reference to
      // the crosstab or table classes.
      for (Class cls = dv.getClass(); type == UNSUPPORTED
           && cls != Dataview.class; cls = cls.getSuperclass())
      {
        String name = cls.getName();

        if (name.equals("oracle.dss.crosstab.Crosstab"))
        {
          type = CROSSTAB;
        }
        else if (name.equals("oracle.dss.table.Table"))
        {
          type = TABLE;
        }
        else if (name.equals("oracle.dss.graph.Graph"))
        {
          type = GRAPH;
        }
      }
    }
      return type;
    }

  /**
   * Convenience method to avoid getObjectNode over and over again.
   */
  public void markDirty()
  {
    // No-op when the context holds no AbstractObjectNode.
    AbstractObjectNode biNode = getObjectNode();
    if(biNode != null)
    {
      biNode.markDirty(true);
    }
  }

  /**
   * Re-implement Editor.setContext to ensure that the context's element is a
   * AbstractObjectNode.
   */
  public synchronized void setContext(Context context)
  {
    if (context != null)
    {
      Element e = context.getElement();
      if (e instanceof AbstractObjectNode)
      {
        m_orgContext = context;
      }
      else if (e == null && getOriginalContext() != null)
      {
        // A context without an element is ignored once a context has been set.
        return;
      }
      else
      {
        // Any other element is rejected by failing with a NullPointerException.
        throw new NullPointerException();
      }
    }
    // A null context reaches the base editor unchanged.
    super.setContext(context);
  }

  /**
   * Returns Boolean.TRUE for the "old_editor" attribute; other attributes
   * are answered by the base editor.
   * @param attribute externally stored attribute type
   * @return the value of the attribute
   */
  public Object getEditorAttribute(String attribute)
  {
    if ("old_editor".equals(attribute))
    {
      return Boolean.TRUE;
    }
    return super.getEditorAttribute(attribute);
  }

  /**
   * Creates a presentation panel
   * @param element the edited element
   * @return Presentation panel
   */
  protected PresPanel createPresPanel(Element element)
  {
    if (!(element instanceof AbstractObjectNode))
    {
      return new PresInvalidPanel();
    }
    // The panel is built from the original context's node. The element argument is only
    // type-checked.
    AbstractObjectNode objNode = getObjectNode();
    try
    {
      if (!objNode.isOpen())
        objNode.open();
    }
    catch (Exception e)
    {
      // A failed open is only printed. Loading still continues, and a null Dataview then gives a
      // null panel.
      e.printStackTrace();
    }
    Dataview dv = null;
    if (objNode instanceof SupportsBackgroundLoad)
    {
      dv = (Dataview)((SupportsBackgroundLoad)objNode).getLiveInstance(this);
    }
    else
    {
      dv = (Dataview) objNode.getData();
    }
    if(dv == null)
      return null;
    // The node's error handler is added to every Dataview a panel is built for.
    dv.addErrorHandler(objNode.getErrorHandler());
    PresPanel presPanel = new PresPanel(this, dv);
    return presPanel;
  }

  /**
   * Nothing to do when the editor is opened.
   */
  public void open()
  {
  }

  /**
   * Returns this object's property change listener.
   *
   * @return  the property change listener for this object
   */
  public PropertyChangeListener getPropertyChangeListener()
  {
    return this;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    // Toolbar appearance changes such as enabled, icon or ancestor must not dirty the
    // presentation.
    if(filterProps.size() == 0)
    {
      filterProps.add("borderPainted");
      filterProps.add("floatable");
      filterProps.add("enabled");
      filterProps.add("ancestor");
      filterProps.add("graphicsConfiguration");
      filterProps.add("icon");
      filterProps.add("rolloverIcon");
      filterProps.add("rolloverSelectedIcon");
      filterProps.add("disabledIcon");
    }
    if(evt == null)
    {
      return;
    }
    String strPropName = evt.getPropertyName();
    if (filterProps.indexOf(strPropName) == -1)
    {
      AbstractObjectNode biObjectNode = getObjectNode();

      // Make the node dirty whenever the edited presentation changes.
      if (biObjectNode != null)
      {
        if (biObjectNode instanceof SupportsBackgroundLoad)
        {
          // While a background load is still running, changes do not mark the node dirty.
          if ( ((SupportsBackgroundLoad)biObjectNode).isLoaded() )
          {
            biObjectNode.markDirty(true);
          }
        }
        else
        {
          biObjectNode.markDirty(true);
        }
      }
    }
  }

  public void update(Object observed, UpdateMessage change)
  {
    int iMessageId = change.getMessageID();
    // The new panel is built before the old one is terminated. The old panel's toolbar listener is
    // removed only after that.
    if ((iMessageId == UpdateMessage.OBJECT_RELOADED ||
         iMessageId == SupportsBackgroundLoad.OBJECT_FINISHED_LOADING))
    {
      //Create a new PresPanel instance for the observed element.
      PresPanel newPresPanel = createPresPanel((Element)observed);
      //Terminate the former PresPanel.
      PresPanel currPresPanel = getPresPanel(); 
      if(currPresPanel != null)
      {
        currPresPanel.term();
      }
      //Show the new PresPanel.
      setPresPanel(newPresPanel);

      //If necessary update UI now
      if (m_waitContainer != null)
      {
        m_waitContainer.setViewPanel(newPresPanel);
      }
    }
    else if (iMessageId == UpdateMessage.OBJECT_RENAMED)
    {
      owner().updateTitle(this);
    }
    else if (iMessageId == UpdateMessage.PROPERTY_SET)
    {
      Node n = getObjectNode();
      if(n != null)
      {
        // Property changes are handled only while a panel exists.
        PresPanel p = getPresPanel();
        if(p != null)
        {
          Object origin = change.getOrigin();
          if(origin != null && origin instanceof AbstractObjectNode)
          {
            //A property of the node itself changed, check its ReadOnly state
            PropertyChangeEvent pce = (PropertyChangeEvent)change.getProperty("ReadOnly");
            if(pce != null)
            {
              Boolean bNewValue = (Boolean)pce.getNewValue();
              if(m_waitContainer != null)
              {
                // Only the container applies the read-only state. Before getGUI runs the state is
                // not applied.
                m_waitContainer.setReadOnly(bNewValue.booleanValue());
              }
            }
          }
          else
          {
            //The property is some Dataview property, mark dirty
            if(!n.isDirty())
            {
              n.markDirty(true);
            }
          }
        }
      }
    }
  }

  public ToolBar getDataviewToolBar()
  {
    // Requires a panel to exist.
    return getPresPanel().getDataviewToolbar();
  }

  private PresPanel getPresPanel()
  {
    return m_presPanel;
  }

  private void setPresPanel(PresPanel presPanel)
  {
    m_presPanel = presPanel;
  }

  /**
   * The gui of this Editor.
   */
  public Component getGUI()
  {
    PresPanel presPanel = getPresPanel();

    // The first call builds the panel. A null result leaves the editor without a panel until a
    // reload message arrives.
    if((presPanel == null) && !m_prePanelInitialized)
    {
      m_prePanelInitialized = true;
      Context cntx = getOriginalContext();
      Element element = cntx.getElement();

      presPanel = createPresPanel(element);

      if(presPanel != null)
      {
        setPresPanel(presPanel);
      }
    }

    if(m_waitContainer == null)
    {
      Node n = getObjectNode();
      boolean bReadOnly = false;
      if(n != null)
      {
        bReadOnly = n.isReadOnly();
      }
      // The wait flag is read only here; later changes go through setDispalyWaitMessage.
      m_waitContainer = new WaitPanelContainer(presPanel, m_bDisplayWaitMessage);
      if(bReadOnly)
      {
        m_waitContainer.setReadOnly(bReadOnly);
      }
    }

    return m_waitContainer;
  }

  /**
   * The controller of this Editor.
   */
  public Controller getController()
  {
    return this;
  }

  /**
   * The close method.  We have to close our panel by our own.
   */
  public void close()
  {
    PresPanel presPanel = getPresPanel();
    if(presPanel != null)
    {
      // The dataview toolbar's listener is removed before the base editor closes.
      presPanel.term();
    }
    super.close();
  }


  /**
   * Returns the selected elements, or the object node when nothing
   * is selected.
   */
  protected synchronized Element[] getSelectionFromUI()
  {
    // Empty selection: a one-element array holding the object node, which may be null.
    if (m_selection.size() == 0)
    {
      Element[] copy = new Element[1];
      copy[0] = getObjectNode();
      return copy;
    }
    //For general case return selected objects representation
    Element[] copy = new Element[m_selection.size()];
    m_selection.toArray(copy);
    return copy;
  }

  public synchronized void setSelection(Element[] elements, boolean doSelection)
  {
    // A null array keeps the previous selection.
    if(elements == null)
    {
      return;
    }
    //Keep track of the selected objects, but before do it clear that array or create it
    m_selection.clear();
    for(int i = 0; i < elements.length; i++)
    {
      m_selection.add(elements[i]);
    }
    // Runs even when doSelection is false.
    updateSelection();

    //If supproted do actual selection on the object
    if(!doSelection)
    {
      return;
    }
    if(elements.length <= 0)
    {
      return;
    }
    // Only the last element drives selection in the live presentation.
    if(elements[elements.length - 1] instanceof SubComponentNode)
    {
      SubComponentNode sNode = (SubComponentNode)elements[elements.length - 1];
      Object liveInstance = sNode.getLiveInstance();
      if (liveInstance instanceof BaseGraphComponent)
      {
        BaseGraphComponent bGraphComponent = (BaseGraphComponent)liveInstance;
        // When the component cannot be selected, the graph's selection is cleared. A graph
        // subcomponent implies the Dataview is a Graph.
        if (!bGraphComponent.selectObject(0, 0))
        {
          Graph graph = (Graph)getDataview();
          graph.selectObject(null);
        }
      }
      else if (liveInstance instanceof ViewComponent)
      {
      }
    }
  }

  //Handle the controller
  public boolean handleEvent(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();

    if (cmdId == 16)
    {
      PresPanel presPanel = getPresPanel();
      if(presPanel != null)
      {
        PresentationToolbar presTbar = presPanel.getPresToolbar();
        if(presTbar != null)
        {
          presTbar.runTool(PresentationToolbar.PRINT_TOOL);
        }
      }
      // The command is reported as handled even when no print tool exists.
      return true;
    }
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();

    if(cmdId == 16)
    {
      action.setEnabled(true);
      return true;
    }
    else if(cmdId == 15)
    {
      action.setEnabled(false);
      return true;
    }
    return false;
  }

  /**
   * Shows or hides the wait message.
   *
   * @param bValue true to show the wait message
   */
  public void setDispalyWaitMessage(boolean bValue)
  {
    // Repeating the current value does nothing. Before the container exists the flag is only
    // stored.
    if(m_bDisplayWaitMessage != bValue)
    {
      m_bDisplayWaitMessage = bValue;
      if(m_waitContainer != null)
      {
        m_waitContainer.enableWaitPanel(bValue);
      }
    }
  }

  public HelpInfo getHelpInfo()
  {
    // Requires an object node. Nodes without a help ID fall back to the general presentation
    // topic.
    String helpString = getObjectNode().getFirstValidHelpID();
    if (helpString == null)
      helpString = "bi_editing_bi_presentations_in_jdeveloper_html";
    HelpInfo info = new HelpInfo(helpString);
    info.setContext(getContext());
    return info;
  }

  /**
   * This is container of all the panels supported
   */
  public class PresPanel extends JPanel
  {
    PresentationToolbar m_presToolbar = null;
    PresentationEditor  m_presEditor = null;
    ToolBar             m_dvToolbar = null;

    protected boolean m_bInited = false;

    public PresPanel(PresentationEditor pe, Dataview dataView)
    {
      m_presEditor = pe;
      // m_bInited is still false here, so init always builds. The panel is marked inited even with
      // a null Dataview.
      m_bInited = init(pe, dataView);
    }

    public boolean init(PresentationEditor pe, Dataview dataView)
    {
      if(m_bInited)
      {
        return true;
      }
      setLayout(new BorderLayout());
      // With no Dataview only the layout is set; PresInvalidPanel relies on this.
      if(dataView == null)
      {
        return true;
      }
      JPanel toolbarsPanel = new JPanel(new BorderLayout());

      //Let's get the creator now
      int type = getDataviewType();
      Class factoryClass = null;
      ToolbarFactory factory = null;

      try
      {
        if(type == GRAPH)
          factoryClass = Class.forName(GRAPH_CREATOR);
        else if( (type == TABLE) || (type == CROSSTAB))
          factoryClass = Class.forName(GRIDVIEW_CREATOR);
        if(factoryClass != null)
         factory = (ToolbarFactory)factoryClass.newInstance();
      }
      catch (ClassNotFoundException e)
      {
        e.printStackTrace();
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
      catch (InstantiationException e)
      {
        e.printStackTrace();
      }

      //Let's create toolbars and register dataview

      if(factory != null)
        m_dvToolbar = factory.createDataviewToolbar(dataView);
      if(m_dvToolbar != null)
      {
        PropertyChangeListener pcl = pe.getPropertyChangeListener();
        m_dvToolbar.addPropertyChangeListener(pcl);
        // The listener is added before this call, so the resulting "floatable" change is filtered
        // out in propertyChange.
        m_dvToolbar.setFloatable(false);
      }

      if(factory != null)
        m_presToolbar = factory.createPresentationToolbar(pe, dataView);

      // Toolbars are shown only when both exist.
      if((m_presToolbar != null) && (m_dvToolbar != null))
      {
        toolbarsPanel.add(m_presToolbar, BorderLayout.NORTH);
        toolbarsPanel.add(m_dvToolbar, BorderLayout.SOUTH);
      }

      if(toolbarsPanel != null)
      {
        add(toolbarsPanel, BorderLayout.NORTH);
      }
      if(dataView != null)
      {
        add(dataView, BorderLayout.CENTER);
      }
      return true;
    }

    public void term()
    {
      // Runs once; later calls do nothing until the panel is initialised again.
      if(m_bInited == false)
      {
        return;
      }
      if(m_dvToolbar != null)
      {
        PropertyChangeListener pcl = m_presEditor.getPropertyChangeListener();
        m_dvToolbar.removePropertyChangeListener(pcl);
      }
      m_bInited = false;
    }

    public PresentationToolbar getPresToolbar()
    {
      return m_presToolbar;
    }

    public ToolBar getDataviewToolbar()
    {
      return m_dvToolbar;
    }
  }

  public class PresInvalidPanel extends PresPanel
  {

    public PresInvalidPanel()
    {
      // The base constructor calls the overriding init, which adds the error label. The editor
      // reference stays null.
      super(null, null);
    }

    // overriding init; no toolbars for this panel
    public boolean init(PresentationEditor pe, Dataview dataView)
    {
      super.init(pe, dataView);
      add(PresentationEditor.getErrorLabel(), BorderLayout.CENTER);
      return true;
    }

  }

  private static MultiLineLabel getErrorLabel()
  {
    String strMsg =
      "This Presentation was left open the previous time " +
      "JDeveloper was run  and cannot be reloaded. Please " +
      "close this editor and re-open  the Presentation from " +
      "your BI Designer.";

    MultiLineLabel lblMsg = new MultiLineLabel();
    lblMsg.setTextWrapper(WordWrapper.getTextWrapper());
    lblMsg.setText(strMsg);
    Font old = lblMsg.getFont();
    // Bold and 6 points larger, e.g. 12 becomes 18.
    Font f = new Font(old.getName(), old.getStyle() | Font.BOLD,
                      old.getSize() + 6);
    lblMsg.setFont(f);

    return lblMsg;
  }

}
