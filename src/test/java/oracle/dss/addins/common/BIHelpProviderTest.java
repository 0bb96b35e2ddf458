/*
 * Tests the help that GraphExt sets up. Initializing it puts a BIHelpProvider in place of the
 * default EWT provider. That provider hands requests on to the provider it replaced and tags help
 * IDs on the enclosing HelpContext panels. Also tests getLocalHelpSet, which looks for a help set
 * entry in a jar under the product home.
 */
package oracle.dss.addins.common;

import static oracle.dss.addins.GraphTestSupport.write;
import static oracle.dss.addins.GraphTestSupport.writeHelpJar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.dss.addins.graphExt.GraphExt;
import oracle.dss.util.help.HelpContext;

import org.junit.After;
import org.junit.Test;

public class BIHelpProviderTest
{
  static class HelpPanel extends JPanel implements HelpContext
  {
    public String getHelpContextID()
    {
      return "graph_dialog";
    }
  }

  /**
   * The product home is a system property, so it is cleared after each test and does not leak into
   * other tests.
   */
  @After
  public void clearProductHome()
  {
    System.clearProperty("ide.product.home");
  }

  @Test
  public void theAddinWrapsTheHostsHelpAndTagsTheHelpContexts() throws Exception
  {
    final Component[] shown = new Component[1];
    HelpUtils.setDefaultHelpProvider(new HelpProvider()
    {
      public void showHelp(Component c)
      {
        shown[0] = c;
      }
    });
    new GraphExt().initialize();
    HelpProvider provider = HelpUtils.getDefaultHelpProvider();
    assertTrue(provider instanceof BIHelpProvider);

    HelpPanel outer = new HelpPanel();
    JPanel inner = new JPanel();
    JButton button = new JButton();
    outer.add(inner);
    inner.add(button);
    // Help is asked for on the button, and the stub gets that same button. The ID still goes on
    // the outer HelpContext panel and not on the plain panel between them.
    provider.showHelp(button);
    assertSame(button, shown[0]);
    assertEquals("graph_dialog", HelpUtils.getHelpID(outer));
    assertNull(HelpUtils.getHelpID(inner));
  }

  @Test
  public void localHelpSetIsNullWithoutAReadableJar() throws Exception
  {
    // The first home is a temporary folder with no doc/ohj jar. The second has the jar, but its
    // one entry has a different name.
    System.setProperty("ide.product.home", write("x", "").getParent());
    assertNull(BIHelpProvider.getLocalHelpSet("f1_bi_graph.jar", "f1_bi_graph.hs"));
    System.setProperty("ide.product.home", writeHelpJar("other.hs", "").getPath());
    assertNull(BIHelpProvider.getLocalHelpSet("f1_bi_graph.jar", "f1_bi_graph.hs"));
  }
}
