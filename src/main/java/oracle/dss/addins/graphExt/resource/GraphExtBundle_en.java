/*
 * Adds no rows of its own, so English-locale lookups resolve to the base table's text.
 */
package oracle.dss.addins.graphExt.resource;

public class GraphExtBundle_en extends GraphExtBundle
{
}
