// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.probe;

/**
 * A value sent by a simulation to its observers: a name, the global and local times at which it
 * was sent, and its arguments.
 */
public class Probe {
  private final String name;
  private final long globalTime;
  private final long localTime;
  private final Object[] arguments;

  /**
   * Constructor.
   * 
   * @param name the probe's name.
   * @param globalTime the simulation's time.
   * @param localTime the sender's own time.
   * @param arguments the probe's arguments.
   */
  public Probe(String name, long globalTime, long localTime, Object... arguments) {
    this.name = name;
    this.globalTime = globalTime;
    this.localTime = localTime;
    this.arguments = arguments;
  }

  /**
   * @return the probe's name.
   */
  public String getName() {
    return name;
  }

  /**
   * @return the probe's arguments.
   */
  public Object[] getArguments() {
    return arguments;
  }

  /**
   * @return the simulation's time.
   */
  public long getGlobalTime() {
    return globalTime;
  }

  /**
   * @return the sender's own time.
   */
  public long getLocalTime() {
    return localTime;
  }

  /**
   * @param index the argument's index.
   * @return the argument as a string.
   */
  public String getString(int index) {
    return (String) arguments[index];
  }

  /**
   * @param index the argument's index.
   * @return the argument, a number, as a double.
   */
  public double getDouble(int index) {
    return ((Number) arguments[index]).doubleValue();
  }
}
