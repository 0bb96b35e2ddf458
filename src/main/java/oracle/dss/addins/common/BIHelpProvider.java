package oracle.dss.addins.common;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JDialog;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.util.help.HelpContext;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;

/**
 * BIHelpProvider is a wrap for HelpProvider for Business Intelligence IDE add-in.
 * If Graph/Grid is launched by Business Intelligence IDE ade-in, we will wrap
 * Swing dialogs with this help provider.
 */
public class BIHelpProvider implements HelpProvider
{
    /**
     * Must be non-null: showHelp always delegates to it.
     */
    HelpProvider m_currentHelpProvider = null;

    /**
     * Constructor
     * @param curHelpProvider HelpProvider
     */
    public BIHelpProvider(HelpProvider curHelpProvider)
    {
        m_currentHelpProvider = curHelpProvider;
    }

    /**
     * Method to get the current HelpProvider.
     * @return HelpProvider
     */
    public HelpProvider getCurrentHelpProvider()
    {
        return m_currentHelpProvider;
    }

    /**
     * Method to show Help content.
     * @param component Component
     * @throws HelpUnavailableException
     */
    public void showHelp(Component component) throws HelpUnavailableException
    {
        Component displayJComponent = component;
        if(component!= null)
        {
            // The component supplies its own help ID, and its ancestors are not searched.
            if(component instanceof HelpContext)
            {
                if(component instanceof JDialog)
                {
                    // A dialog is registered while open, and WindowTracker unregisters it on
                    // close. The ID goes on the root pane because JDialog is not a JComponent.
                    WindowUtils.registerWindow((Window)component);
                    displayJComponent = ((JDialog)component).getRootPane();
                    ((JDialog)component).addWindowListener(new WindowTracker());
                }
                // Only a JComponent can carry a help ID, so other HelpContext components get none.
                if(displayJComponent instanceof JComponent)
                    HelpUtils.setHelpID((JComponent)displayJComponent,((HelpContext)component).getHelpContextID());
            }
            else
            {
                // Tags every HelpContext ancestor, not just the nearest one. The component passed
                // on stays the original.
                Component container = component.getParent();
                while(container!= null)
                {
                    if(container instanceof HelpContext)
                    {
                        if(container instanceof JDialog)
                        {
                            HelpUtils.setHelpID(((JDialog)container).getRootPane(),
                                        ((HelpContext)container).getHelpContextID());

                        }
                        else
                        {
                            if(container instanceof JComponent)
                                HelpUtils.setHelpID((JComponent)container,((HelpContext)container).getHelpContextID());
                        }
                    }
                    container = container.getParent();
                }
            }
        }
        // A null component is passed through unchanged.
        m_currentHelpProvider.showHelp(displayJComponent);
    }

    /**
     * This inner class is used to register the dialog and unregister the dialog.
     */
    public class WindowTracker extends WindowAdapter
    {
        public void windowClosed(WindowEvent e)
        {
            if(e == null || e.getWindow() == null)
                return;

            Window window = e.getWindow();
            // The tracker removes itself so that the closed dialog keeps no reference to it.
            window.removeWindowListener(this);
            WindowUtils.unregisterWindow(e.getWindow());
        }
    }

    /**
     * Method to get local HelpSet with the given URL and Help System ID.
     * @param helpJar String - The help file URL
     * @param helpBook String - The help system ID.
     * @return HelpSet - null when it can not find any HelpSet.
     */
    public static HelpSet getLocalHelpSet(String helpJar, String helpBook){

        // "doc/ohj" is appended with no separator, so the product home path must end with one.
        try{

            //Locate the jar file.
            final String sDocRoot= Ide.getProductHomeDirectory()+"doc/ohj";
            final File jarFile = new File(sDocRoot,helpJar);
            // A missing jar gives null instead of an error from the URL or HelpSet below.
            if(jarFile==null||!jarFile.exists())
                return null;

            // helpBook names the entry inside the jar that the HelpSet is read from.
            URL helpUrl = URLFactory.newJarURL(jarFile,helpBook);

            HelpSet helpSet = new HelpSet(helpUrl);
            return helpSet;

        }catch(HelpSetParseException ex)
        {
            // Parse failures also give null, so callers can't tell them from a missing jar. Other
            // exceptions propagate.
            return null;

        }

    }
}
