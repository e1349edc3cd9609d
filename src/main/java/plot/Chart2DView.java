package plot;

import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mimosa.probe.OutputSpecification;
import mimosa.probe.Probe;
import mimosa.probe.ProbeObserver;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.general.SeriesChangeEvent;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * This class is a chart 2D view.
 */
public class Chart2DView extends JPanel implements ProbeObserver {
  private Chart2DOutputSpe oP;

  XYSeriesCollection dataset = new XYSeriesCollection();
  ChartPanel chartPanel;

  /**
   * Function to get the OutputSepcification.
   * 
   * @return OutputSpecification.
   */
  public OutputSpecification getOutputSpecification() {
    return oP;
  }

  /**
   * Reacts to probe arrival.
   * 
   * @param probe the probe.
   */
  public void receiveProbe(Probe probe) {

    // Arguments are the series name followed by either y, or x and y. For example, ("temp", 21.5)
    // at global time 1200 adds the point (1200, 21.5).
    if ("plot".equals(probe.getName())) { //$NON-NLS-1$

      String plotName = (String) probe.getArguments()[0];

      // With a single value, the global time is used as x coordinate.
      List<Number> point = new Vector<>();
      // Any argument count other than two reads arguments 1 and 2 as x and y.
      if (probe.getArguments().length == 2) {
        point.add(Long.valueOf(probe.getGlobalTime()));
        point.add((Number) probe.getArguments()[1]);
      } else {
        point.add((Number) probe.getArguments()[1]);
        point.add((Number) probe.getArguments()[2]);
      }

      XYSeries s;
      // Series are looked up by name, so the first probe for a new name creates its series.
      if (dataset.indexOf(plotName) >= 0) {
        s = dataset.getSeries(dataset.indexOf(plotName));
      } else {
        s = new XYSeries(plotName);
        dataset.addSeries(s);
      }

      s.add(point.get(0), point.get(1));
      dataset.seriesChanged(new SeriesChangeEvent(s));
    }
  }

  /**
   * Reacts to inital reset.
   */
  public void initialize() {
    // Points are removed but the series stay, so later probes with the same names reuse them.
    for (Object series : dataset.getSeries()) {
      ((XYSeries) series).clear();
    }
  }

  /**
   * Reacts to output specification.
   * 
   * @param outputSpecification the output specification.
   */
  public void setOutputSpecification(OutputSpecification outputSpecification) {

    oP = (Chart2DOutputSpe) outputSpecification;

    // A specification without a type asks the user once, and the answer is stored in the
    // specification.
    if (oP.getType() == null) {
      oP.setType(JOptionPane.showInputDialog(Messages.getString("Chart2DView.1"), Messages.getString("Chart2DView.2"))); //$NON-NLS-1$ //$NON-NLS-2$
    }
    JFreeChart chart;

    // "lines" gives a line chart and "bars" a histogram. Any other type, "dots" included, or none
    // where the user cancelled the question, gives a scatter plot. The flags turn the legend off
    // and tooltips and URLs on.
    if ("lines".equals(oP.getType())) { //$NON-NLS-1$
      chart = ChartFactory.createXYLineChart(oP.getChartName(), oP.getXAxeName(), oP.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, false, true, true);
    } else if ("bars".equals(oP.getType())) { //$NON-NLS-1$
      chart = ChartFactory.createHistogram(oP.getChartName(), oP.getXAxeName(), oP.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, false, true, true);
    } else {
      chart = ChartFactory.createScatterPlot(oP.getChartName(), oP.getXAxeName(), oP.getYAxeName(), dataset,
          PlotOrientation.VERTICAL, false, true, true);
    }
    // The old panel is removed so that only one chart panel is shown after each new specification.
    if (chartPanel != null) {
      remove(chartPanel);
    }
    chartPanel = new ChartPanel(chart);

    add(chartPanel);
  }
}
