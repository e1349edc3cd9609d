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
 * A view for time graph outputs.
 * Time data can be sent to this view through probe mechanism.
 */
public class TimeChartView extends AbstractPanelProbeObserver {
	/** Default series name. */
	private static final String defaultSeries = "Series"; //$NON-NLS-1$
	/** The data collection. */
	private XYSeriesCollection dataset;
	/** A panel to display the plot. */
	private ChartPanel chartPanel;
	/** Source of probes. */
	private String probe;

	/**
	 * Constructor for TimeChartView.
	 */
	public TimeChartView() {
		super();
		dataset = new XYSeriesCollection();
		setLayout( new BorderLayout() );
	}
	
	/* (non-Javadoc)
	 * @see mimosa.probe.ProbeObserver#receiveProbe(mimosa.probe.Probe)
	 */
	public void receiveProbe(Probe probe) {
		// this.probe stays null until setOutputSpecification runs, so every probe is ignored
		// before then.
		if (probe.getName().equals(this.probe)) {
			// TimeChartView can deal both with single series (single values) or
			// several series (a string followed by a value) : 
			Object next = probe.getArguments()[0]; 
			// The probe needs at least one argument. With a leading String, the arguments are name
			// then y; otherwise y alone goes into the default series. Example: ("cpu", 0.7) adds
			// 0.7 to "cpu".
			String series;
			double yValue;
			if (next instanceof String) {
				series = probe.getString(0);
				yValue = probe.getDouble(1);
			} else {
				series = defaultSeries;
				yValue = probe.getDouble(0);
			}
			XYSeries s;
			if (dataset.indexOf( series ) >= 0)
				// Series already exists...
				s = dataset.getSeries( dataset.indexOf(series ) );
			else {
				// Series does not exist: Create it
				s = new XYSeries( series );
				dataset.addSeries( s ); // will implicitely update the chart
			}
			// The x value is the probe's global or local time, as the specification chooses. This
			// cast needs a TimeChartSpecification to be set.
			s.add( ((TimeChartSpecification)getOutputSpecification()).isGlobal() ? probe.getGlobalTime() : probe.getLocalTime(), yValue );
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
		TimeChartSpecification spec = (TimeChartSpecification)outputSpecification;
		boolean hasLegend = spec.hasLegend();
		boolean hasTooltips = spec.hasTooltips();
		JFreeChart chart = null;
		if (spec.isStraight())
			chart = ChartFactory.createXYLineChart(spec.getChartName(), spec.getXAxeName(), spec.getYAxeName(), dataset, PlotOrientation.VERTICAL, hasLegend, hasTooltips, false);
		// The old panel must be removed, because adding to CENTER does not take the previous
		// component out of the container.
		if (chartPanel!=null)
			remove(chartPanel);
		chartPanel = new ChartPanel( chart );
		add( chartPanel, BorderLayout.CENTER );
		// The dataset is kept across specifications, so points already plotted remain even if the
		// probe name changes.
		probe = spec.getProbe();
	}
}
