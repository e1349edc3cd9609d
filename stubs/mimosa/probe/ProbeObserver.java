// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.probe;

/**
 * An output that receives probes, as its specification says.
 */
public interface ProbeObserver {

  /**
   * Reacts to probe arrival.
   * 
   * @param probe the probe.
   */
  void receiveProbe(Probe probe);

  /**
   * Reacts to inital reset.
   */
  void initialize();

  /**
   * Reacts to output specification.
   * 
   * @param outputSpecification the output specification.
   */
  void setOutputSpecification(OutputSpecification outputSpecification);

  /**
   * @return the output specification.
   */
  OutputSpecification getOutputSpecification();
}
