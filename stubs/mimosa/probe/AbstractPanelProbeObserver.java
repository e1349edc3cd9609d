// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.probe;

import javax.swing.JPanel;

/**
 * A probe observer shown as a panel, which keeps the specification set on it.
 */
public abstract class AbstractPanelProbeObserver extends JPanel implements ProbeObserver {
  private static final long serialVersionUID = 1L;
  private OutputSpecification outputSpecification;

  @Override
  public void setOutputSpecification(OutputSpecification outputSpecification) {
    this.outputSpecification = outputSpecification;
  }

  @Override
  public OutputSpecification getOutputSpecification() {
    return outputSpecification;
  }
}
