package plot;

import java.io.IOException;

import mimosa.io.XMLWriter;
import mimosa.probe.DefaultOutputSpecification;

/**
 * This class is a specification for a line chart.
 * After being created by a SeriesChartHandler, it can create
 * an XML representation of itself using toXML.
 * @see SeriesChartHandler
 * @see mimosa.probe.OutputSpecification
 */
public class SeriesChartSpecification extends DefaultOutputSpecification {
	/** The name of the chart. */
	private String chartName = ""; //$NON-NLS-1$
	/** The name of the x-axis. */
	private String xAxeName = ""; //$NON-NLS-1$
	/** The name of the y-axis. */
	private String yAxeName = ""; //$NON-NLS-1$
	/** Whether the chart has a legend. */
	private boolean hasLegend = true;
	/** Whether the chart has tooltips. */
	private boolean hasTooltips = true;
	/** The type of chart to draw. */
	private PlotType type = PlotType.LineChart;
	
	/**
	 * Constructor for SeriesChartSpecification.
	 */
	public SeriesChartSpecification() {
	}
	
	/**
	 * @return The chart name.
	 */
	public String getChartName() {
		return chartName;
	}
	
	/**
	 * Sets the chart name.
	 * @param chartName The chart name.
	 */
	public void setChartName(String chartName) {
		// The string is kept as given. The editor and the handler both pass text through
		// unchanged, including empty text.
		this.chartName = chartName;
	}
	
	/**
	 * @return The x-axis name.
	 */
	public String getXAxeName() {
		return xAxeName;
	}
	
	/**
	 * Sets the x-axis name.
	 * @param axeName The x-axis name.
	 */
	public void setXAxeName(String axeName) {
		xAxeName = axeName;
	}
	
	/**
	 * @return The y-axis name.
	 */
	public String getYAxeName() {
		return yAxeName;
	}
	
	/**
	 * Sets the y-axis name.
	 * @param axeName The y-axis name.
	 */
	public void setYAxeName(String axeName) {
		yAxeName = axeName;
	}
	
	/**
	 * @return The chart type.
	 */
	public PlotType getType() {
		return type;
	}
	
	/**
	 * Sets the chart type.
	 * @param type The chart type.
	 */
	public void setType(PlotType type) {
		// No check is made here. A type that matches no case leaves the editor with no type button
		// selected.
		this.type = type;
	}
	
	/**
	 * @return Whether the chart has a legend.
	 */
	public boolean hasLegend() {
		return hasLegend;
	}
	
	/**
	 * Sets whether the chart has a legend.
	 * @param hasLegend <code>true</code> if the chart has a legend.
	 */
	public void setHasLegend(boolean hasLegend) {
		this.hasLegend = hasLegend;
	}
	
	/**
	 * @return Whether the chart has tooltips.
	 */
	public boolean hasTooltips() {
		return hasTooltips;
	}
	
	/**
	 * Sets whether the chart has tooltips.
	 * @param hasTooltips <code>true</code> if the chart has tooltips.
	 */
	public void setHasTooltips(boolean hasTooltips) {
		this.hasTooltips = hasTooltips;
	}

	/* (non-Javadoc)
	 * @see mimosa.probe.OutputSpecification#toXML(mimosa.io.XMLWriter, java.lang.String)
	 */
	public void toXML(XMLWriter stream, String objectRef) throws IOException {
		// This layout must match SeriesChartHandler. The type goes into an attribute that is read
		// back with PlotType.valueOf. The names sit in CDATA sections, so markup characters in
		// them are not parsed.
		stream.writeStringLn( "<seriesChart type=\"" + getType() + "\" idref=\"" + objectRef + "\"> " ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		stream.writeStringLn( "<name><![CDATA[" + getChartName() + "]]></name>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "<xName><![CDATA[" + getXAxeName() + "]]></xName>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "<yName><![CDATA[" + getYAxeName() + "]]></yName>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Booleans print as "true" or "false", and "true" is the only value the handler treats as
		// set.
		stream.writeStringLn( "<flags legend=\"" + hasLegend + "\" tooltips=\"" + hasTooltips + "\"/>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		stream.writeStringLn( "</seriesChart>" ); //$NON-NLS-1$
	}	
}
