package plot;

/**
 * The enumeration of all chart type.
 */
public enum PlotType {

  /**
   * Bar chart.
   */
  BarChart,
  /**
   * Bar chart 3D.
   */
  BarChart3D,
  /**
   * Line chart.
   */
  LineChart,
  /**
   * Line chart 3D.
   */
  LineChart3D,
  /**
   * Area chart.
   */
  AreaChart,
  /**
   * Step chart.
   */
  StepChart,
  /**
   * StepArea chart.
   */
  StepAreaChart,
  /**
   * Scatter chart.
   */
  ScatterChart,
  /**
   * Time Chart.
   */
  TimeChart

}
