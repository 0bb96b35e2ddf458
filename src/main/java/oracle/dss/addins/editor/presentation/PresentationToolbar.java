package oracle.dss.addins.editor.presentation;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JSeparator;

import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.dataView.Dataview;
import oracle.ide.controls.Toolbar;

/**
 * PresentationToolbar defines the common buttons needed for all the Presentations
 */
public class PresentationToolbar extends Toolbar
{
  //Query builder tool
  public static final int QB_TOOL    = 1;

  //Print tool
  public static final int PRINT_TOOL = 2;

  //Options tool
  public static final int OPTIONS_TOOL = 3;

  //Type tool
  public static final int TYPE_TOOL = 4;

  /**
   * Each tool stays null unless init supplied or created it.
   */
  PrintTool m_printTool = null;
  QueryBuilderTool m_queryBuilderTool = null;
  JButton  m_optionsTool = null;
  JButton  m_typeTool = null;
  PresentationEditor m_presEditor = null;

  /**
   * Constructor.
   */
  PresentationToolbar()
  {
  }
  
  /**
   * Constructor.
   * All the tools are optionals
   * @param pe - presentation editor
   * @param typeTool - type tool, if it should be on
   * @param optionTool - option tool, if it should be on
   * @param printTool - print tool, if it should be on
   */
  public PresentationToolbar(PresentationEditor pe, 
                             JButton typeTool, 
                             JButton optionTool, 
                             PrintTool printTool)
  {
    // Buttons appear in the order they are added: query builder, type, options, print.
    init(pe, typeTool, optionTool, printTool);    
  }

  /**
   * init method.
   * All the tools are optionals
   * @param pe - presentation editor
   * @param typeTool - type tool, if it should be on
   * @param optionTool - option tool, if it should be on
   * @param printTool - print tool, if it should be on
   */
  void init(PresentationEditor pe, 
                    JButton typeTool, 
                    JButton optionTool, 
                    PrintTool printTool)
  {
    m_presEditor = pe;

    //Add default tools  
    if(getNode().canEditDataSource())
    {
      m_queryBuilderTool = new QueryBuilderTool(this);
      add(m_queryBuilderTool);
    }

    if(typeTool != null)
    {
      m_typeTool = typeTool;
      add(m_typeTool);
    }

    if(optionTool != null)
    {
      m_optionsTool = optionTool;
      add(m_optionsTool);
    }

    if(printTool != null)
    {
      m_printTool = printTool;
      add(m_printTool);
    }
  }

  /**
   * Add seperator
   */
  void addSep()
  {
    JSeparator seperator = new JSeparator(JSeparator.VERTICAL);
    // A 1 by 1 size keeps the separator thin.
    seperator.setSize(new Dimension(1, 1));
    add(seperator);
  }
   
  /**
   * Get associated presentation editor
   */
  public PresentationEditor getPresentationEditor()
  {
    return m_presEditor;
  }
   
  /**
   * Get associated dataview
   */
  public Dataview getDataview()
  {
    return m_presEditor.getDataview();
  }

  /**
   * Convinience for node fetching  
   */
  public AbstractObjectNode getNode()
  {
    return m_presEditor.getObjectNode();
  }

  /**
   * Convinience for marking the node dirty
   */
  public void markDirty()
  {
    getNode().markDirty(true);
  }

  /**
   * The requested tool must exist, and options and type tools must implement ActionListener.
   * Unknown ids do nothing.
   */
  public void runTool(int iToolId)
  {
    switch(iToolId)
    {
      case QB_TOOL:
        m_queryBuilderTool.actionPerformed(null);
        break;
      case PRINT_TOOL:
        m_printTool.actionPerformed(null);
        break;
      case OPTIONS_TOOL:
        ((ActionListener)m_optionsTool).actionPerformed(null);
        break;
      case TYPE_TOOL:
        ((ActionListener)m_typeTool).actionPerformed(null);
        break;
    }
  }
}
