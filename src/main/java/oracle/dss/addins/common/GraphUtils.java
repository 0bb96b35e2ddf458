package oracle.dss.addins.common;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.util.BIException;
import oracle.dss.util.gui.BIExceptionDialog;
import oracle.dss.util.gui.BIJOptionPane;
import oracle.ide.Ide;

/**
 * This class defines some utility methods used to complete tasks related to
 * graph within Business Intelligence IDE add-in.
 */
public class GraphUtils
{
    /**
     * Determines if a graph type supports Y2 axes or not.
     * @param graphType - the graph type
     * @return boolean
     */
    public static boolean isGraphTypeSupportY2(int graphType)
    {
        // Graph type IDs that support a Y2 axis.
        switch(graphType)
        {
            // Any type ID not listed here, including unknown values, reports no Y2 support.
            case 19:
            case 20:
            case 21:
            case 22:
            case 26:
            case 27:
            case 28:
            case 29:
            case 33:
            case 34:
            case 38:
            case 39:
            case 43:
            case 44:
            case 45:
            case 46:
            case 50:
            case 51:
            case 52:
            case 53:
            case 62:
            case 63:
            case 64:
            case 66:
            case 69:
            case 74:
            case 75:
            case 77:
            case 78:
            case 80:
            case 81:
            case 91:
            case 92:
            case 96:
                return true;
            default:
                return false;
        }
    }

    /**
     * Determines if a graph type supports Axes or not.
     * @param graphType - the graph type
     * @return boolean
     */
    public static boolean isGraphTypeSupportAxes(int graphType)
    {
       // All ranges are inclusive: 55–60, 65–69 and 93–94 have no axes. Every other value, even
       // one out of range, returns true.
       if((graphType >= 55 && graphType <= 60)||
         ((graphType >= 93) && (graphType <= 94)) ||
         ((graphType >= 67) && (graphType <= 69)) ||
          (graphType >= 65 && (graphType <= 66)))
           return false;

       return true;
    }

    /**
     * Determines if the graph type supports 1 Other axis.
     * @param graphType - the graph type
     * @return boolean
     */
    public static boolean isGraphTypeSupportO1Axis(int graphType)
    {
        // Inclusive ranges 61–64 and 89–92 return false; everything else returns true.
        if( (graphType>=61 && graphType<=64) || (graphType>=89 && graphType<=92) )
            return false;
        return true;
    }

    /**
     * Create a new Graph instance and figure out the graph type.
     * @param type - main type.
     * @param subtype - sub type.
     * @return int - graph type
     */
    public static int getGraphType(int type, int subtype)
    {
        // A throwaway Graph is built on each call only so that the converter can compute the
        // combined type.
        Graph graph = new Graph();
        GraphTypeConverterAdapter converter = new GraphTypeConverterAdapter();
        converter.setLocale(graph.getLocale());
        graph.setGraphTypeConverter(converter);

        // type and subtype are positions in the converter's lists, not IDs. An index out of range
        // makes elementAt throw ArrayIndexOutOfBoundsException.
        Type gType = (Type)converter.getTypes().elementAt(type);
        int typeID = gType.id;
        int subtypeID = ((Subtype)gType.subtypes.elementAt(subtype)).id;
        converter.setTypeAndSubtype(graph,new GraphTypeAndSubtype(typeID, subtypeID));
        return graph.getGraphType();
    }

    /**
     * Copy the Array object with exclusion.
     * @param source - source array
     * @param exclusion - the objects which should not be copied.
     * @return String[] - target array.
     */
    public static String[] copyArrayWithExclusion(String[] source, String[] exclusion)
    {
        // Room for every entry; the kept ones are cut to size at the end. For {a,b,c} minus {b}
        // the result is {a,c}, and an exclusion entry that source does not hold removes nothing.
        int newlength = source.length;
        String[] resultString = new String[newlength];

        // j only advances on kept entries, so order is preserved. A null entry in source throws
        // NullPointerException.
        int j = 0;
        for(int i=0; i<source.length; i++)
        {
            boolean exclude = false;
            for(int k=0; k<exclusion.length; k++)
                if(source[i].equals(exclusion[k]))
                {
                    exclude = true;
                    break;
                }

            if(!exclude)
            {
                resultString[j] = source[i];
                j++;
            }
        }
        return Arrays.copyOf(resultString, j);
    }

    /**
     * Shortcut to show an error message with the parent window.
     * @param strTitle - Title of the message.
     * @param strMsg - The message.
     * @return int - always 0.
     */
    public static int showErrorMessage(String strTitle, String strMsg)
    {
        BIJOptionPane.showMessageDialog(Ide.getMainWindow(),strMsg,strTitle,JOptionPane.ERROR_MESSAGE);

        return 0;
    }

    /**
     * Show the Exception dialog with the parent window.
     * @param t - Throwable to show the message.
     * @param strTitle - Title of the dialog.
     * @param strMsg - Message of the dialog.
     * @return int - always 0.
     */
    public static int showErrorDialog(Throwable t, String strTitle, String strMsg)
    {
        String top = null;
        String bottom = null;

        // Only a BIException adds text. Its root cause is appended only when it is a different
        // BIException.
        if(t instanceof BIException)
        {
            top = t.getLocalizedMessage();
            BIException be = (BIException) t;
            Throwable c = be.getBIRootCause();
            if(c != t)
                if(c instanceof BIException)
                    bottom = c.getLocalizedMessage();
        }

        // "Save failed" with top "X" and bottom "Y" gives "Save failed\n\nX\nY". A null strMsg
        // starts with two line breaks.
        if(top!= null)
        {
            if(strMsg!= null)
                strMsg += "\n\n" + top;
            else
                strMsg = "\n\n" + top;

            if(bottom!= null)
                strMsg += "\n" + bottom;

        }
        // The dialog is parented on the IDE main window and gets t even when t is not a
        // BIException.
        BIExceptionDialog biExceptionDialog = new BIExceptionDialog(Ide.getMainWindow(), t, strTitle, strMsg, null);
        biExceptionDialog.display();
        return 0;
    }

    /**
     * Put all the help IDs you do wanna show in a vector and return it.
     * The last-select-component property will be accessed to decide the help IDs.
     * If the last-select-component is null, then we don't take it into account.
     * @param graph - the source graph where we look up all the help IDs.
     * @param lastSelectComponent - the last-select-component property got from the graph.
     * @return Vector
     */
    public static Vector getGraphHelpID(Graph graph, String lastSelectComponent)
    {
        Vector allHelpID = new Vector();

        // IDs are added most specific first: the selected component, then the graph's main type,
        // then the generic editor ID.
        if(lastSelectComponent!= null)
            allHelpID.addElement("bi_graph_components_" + lastSelectComponent);

        // Add the graph type into the help ID set.
        if(graph != null)
        {
            String graphType = Graph.convertGraphTypeToString(graph.getGraphType()).toLowerCase();
            // Keeps the text before the first underscore, so "abc_def" gives "bi_abc_graphs_html".
            // With no underscore, or one at index 0, the whole name is used.
            int index = graphType.indexOf('_');
            String graphMainType = (index <=0)? graphType : graphType.substring(0,index);
            allHelpID.addElement("bi_" + graphMainType + "_graphs_html");
        }
        allHelpID.addElement("f1_bi_graph_editor_html");

        return allHelpID;
    }
}
