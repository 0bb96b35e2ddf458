// Stand-in for the host IDE's SupportsInspection: marks objects the host's inspector may show.
package oracle.ide.model;

public interface SupportsInspection
{
}
