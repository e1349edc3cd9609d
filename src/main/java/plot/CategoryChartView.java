/*
 * Shows values from "category" probes as a JFreeChart category chart. Probes fill a single dataset
 * that every chart built here shares, so values arriving before or after the output specification
 * both appear. The specification picks the chart kind, titles, legend and tooltips. Calling
 * initialize empties the data while keeping the chart.
 */
package plot;

import java.awt.BorderLayout;

import mimosa.probe.AbstractPanelProbeObserver;
import mimosa.probe.OutputSpecification;
import mimosa.probe.Probe;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * This class is a chart categoryChart view.
 */
public class CategoryChartView extends AbstractPanelProbeObserver {

  /**
   * Series name used when a probe gives no series name of its own.
   */
  private static final String defaultSeries = "Series"; //$NON-NLS-1$
  /**
   * Kept for the view's whole life, so rebuilding the chart for a new specification keeps the
   * values already received.
   */
  private DefaultCategoryDataset dataset = new DefaultCategoryDataset();
  private ChartPanel chartPanel;

  /**
   * Constructor.
   */
  public CategoryChartView() {
    setLayout(new BorderLayout());
  }

  /**
   * Reacts to probe arrival.
   * 
   * @param probe the probe.
   */
  public void receiveProbe(Probe probe) {

    if (probe.getName().equals("category")) { //$NON-NLS-1$
      String category = probe.getString(0);

      // The series name is optional: a second string argument names it.
      Object next = probe.getArguments()[1];
      String series;
      double value;
      if (next instanceof String) {
        series = probe.getString(1);
        value = probe.getDouble(2);
      } else {
        series = CategoryChartView.defaultSeries;
        value = probe.getDouble(1);
      }
      // For example, arguments ("Mon", 3.0) store 3.0 under series "Series" and category "Mon",
      // while ("Mon", "cpu", 5.0) store 5.0 under series "cpu"; a repeated series and category
      // pair overwrites the earlier value.
      dataset.addValue(value, series, category);
    }
  }

  /**
   * Reacts to inital reset.
   */
  public void initialize() {
    // Cleared in place rather than replaced, so the chart currently shown, which reads this
    // dataset, empties too.
    dataset.clear();
  }

  /**
   * Reacts to output specification.
   * 
   * @param outputSpecification the output specification.
   */
  @Override
  public void setOutputSpecification(OutputSpecification outputSpecification) {
    super.setOutputSpecification(outputSpecification);

    // Any other specification class makes this cast throw ClassCastException.
    CategoryChartSpecification spec = (CategoryChartSpecification) outputSpecification;

    boolean hasLegend = spec.hasLegend();
    boolean hasTooltips = spec.hasTooltips();

    JFreeChart chart = null;

    if (spec.getType() == PlotType.BarChart) {
      // Each chart kind is vertical, and the last flag leaves URL generation off.
      chart = ChartFactory.createBarChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
    } else if (spec.getType() == PlotType.BarChart3D) {
      chart = ChartFactory.createBarChart3D(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
    } else if (spec.getType() == PlotType.LineChart) {
      chart = ChartFactory.createLineChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
    } else if (spec.getType() == PlotType.LineChart3D) {
      chart = ChartFactory.createLineChart3D(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
    } else if (spec.getType() == PlotType.AreaChart) {
      chart = ChartFactory.createAreaChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
    }

    // The previous panel is removed so that only the newest chart stays among this view's
    // children.
    if (chartPanel != null) {
      remove(chartPanel);
    }
    chartPanel = new ChartPanel(chart);

    add(chartPanel, BorderLayout.CENTER);
  }
}
