// Stand-in for the widget library's WizardListener.
package oracle.bali.ewt.wizard;

public interface WizardListener
{
  void wizardSelectionChanged(WizardEvent e);

  void wizardApplyState(WizardEvent e);

  void wizardCanceled(WizardEvent e);

  void wizardFinished(WizardEvent e);
}
