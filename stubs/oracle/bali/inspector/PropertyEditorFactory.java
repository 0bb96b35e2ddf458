// Stand-in for the inspector library's PropertyEditorFactory: marks what an inspector edits a property with.
package oracle.bali.inspector;

public interface PropertyEditorFactory
{
}
