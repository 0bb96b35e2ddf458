/*
 * Button that hands the dataview and frame to the node's editDataSource and returns its result, so
 * the base class marks the node dirty only when that call returns true.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Frame;

import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.dataView.Dataview;

public class QueryBuilderTool extends PresentationToolbarButton
{
  public QueryBuilderTool(PresentationToolbar pt)
  {
    super(pt);
    setToolTipText(m_rBundle.getString("Show Query Editor"));
  }

  protected String getImageName()
  {
    return "images/bi_qBuilder.gif";
  }

  //Runs tool. Returns the result of editing the data source.
  protected boolean runTool(Dataview dv, Frame f)
  {
    AbstractObjectNode biObjectNode = m_presToolbar.getNode();
    return biObjectNode.editDataSource(dv, f);
  }
}
