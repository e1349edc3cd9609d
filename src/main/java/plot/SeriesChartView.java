package plot;

import java.awt.BorderLayout;

import mimosa.probe.AbstractPanelProbeObserver;
import mimosa.probe.OutputSpecification;
import mimosa.probe.Probe;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.general.SeriesChangeEvent;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A view for series graph outputs.
 * Series data can be sent to this view through probe mechanism.
 */
public class SeriesChartView extends AbstractPanelProbeObserver {
	/** Default series name. */
	private static final String defaultSeries = "Series"; //$NON-NLS-1$
	/** The appropriate data collection. */
	private XYSeriesCollection dataset;
	/** A panel to display the plot. */
	private ChartPanel chartPanel;

	/**
	 * Constructor for SeriesChartView.
	 */
	public SeriesChartView() {
		super();
		dataset = new XYSeriesCollection();
		setLayout( new BorderLayout() );
	}
	
	/* (non-Javadoc)
	 * @see mimosa.probe.ProbeObserver#receiveProbe(mimosa.probe.Probe)
	 */
	public void receiveProbe(Probe probe) {
		// Only probes named "series" are plotted; all others are ignored.
		if (probe.getName().equals("series")) { //$NON-NLS-1$
			// SeriesChartView can deal both with single series (single values) or
			// several series (a string followed by two values) : 
			Object next = probe.getArguments()[0];
			// The probe needs at least one argument. With a leading String, the arguments are
			// name, x and y; otherwise they are x and y for the default series. Example: ("load",
			// 2.0, 5.0) adds (2, 5) to "load", and (2.0, 5.0) adds it to "Series".
			String series;
			double xValue, yValue;
			if (next instanceof String) {
				series = probe.getString(0);
				xValue = probe.getDouble(1);
				yValue = probe.getDouble(2);
			} else {
				series = defaultSeries;
				xValue = probe.getDouble(0);
				yValue = probe.getDouble(1);
			}
			XYSeries s;
			// Series are matched by name, so probes that carry the same name build up one series.
			if (dataset.indexOf( series ) >= 0)
				// Series already exists...
				s = dataset.getSeries( dataset.indexOf(series ) );
			else {
				// Series does not exist: Create it
				s = new XYSeries( series );
				dataset.addSeries( s ); // will implicitely update the chart
			}
			// By default an XYSeries keeps its points sorted by x and accepts repeated x values.
			s.add( xValue, yValue );
			dataset.seriesChanged( new SeriesChangeEvent( s ) ); // will implicitely update the chart, too
		}
	}

	/* (non-Javadoc)
	 * @see mimosa.probe.AbstractProbeObserver#initialize()
	 */
	public void initialize() {
		// Points are cleared but the series stay, so their names remain in the legend.
		for (Object series : dataset.getSeries())
			((XYSeries)series).clear();
	}
	
	/**
	 * Sets the output specification of this class.
	 * @param outputSpecification The new specification
	 * @throws ClassCastException
	 */
	public void setOutputSpecification(OutputSpecification outputSpecification) {
		super.setOutputSpecification(outputSpecification);
		// Any other specification type throws ClassCastException.
		SeriesChartSpecification spec = (SeriesChartSpecification)outputSpecification;
		boolean hasLegend = spec.hasLegend();
		boolean hasTooltips = spec.hasTooltips();
		JFreeChart chart = null;
		// Every chart type is built on the same dataset, so points gathered so far survive a
		// change of specification.
		if (spec.getType() == PlotType.LineChart)
			chart = ChartFactory.createXYLineChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		else if (spec.getType() == PlotType.AreaChart)
			chart = ChartFactory.createXYAreaChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		else if (spec.getType() == PlotType.StepChart)
			chart = ChartFactory.createXYStepChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		else if (spec.getType() == PlotType.StepAreaChart)
			chart = ChartFactory.createXYStepAreaChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		else if (spec.getType() == PlotType.ScatterChart)
			chart = ChartFactory.createScatterPlot(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		// The old panel must be removed, because adding to CENTER does not take the previous
		// component out of the container.
		if (chartPanel!=null)
			remove(chartPanel);
		chartPanel = new ChartPanel( chart );
		add( chartPanel, BorderLayout.CENTER );
	}
}
