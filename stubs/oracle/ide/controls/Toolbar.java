// Stand-in for the host IDE's Toolbar: a Swing tool bar.
package oracle.ide.controls;

import javax.swing.JToolBar;

public class Toolbar extends JToolBar
{
}
