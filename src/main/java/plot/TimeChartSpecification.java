package plot;

import java.io.IOException;

import mimosa.io.XMLWriter;
import mimosa.probe.DefaultOutputSpecification;

/**
 * This class is a specification for a time chart.
 * After being created by a TimeChartHandler, it can create
 * an XML representation of itself using toXML.
 * @see TimeChartHandler
 * @see mimosa.probe.OutputSpecification
 */
public class TimeChartSpecification extends DefaultOutputSpecification {
	/** The name of the chart. */
	private String chartName = ""; //$NON-NLS-1$
	/** The name of the x-axis. */
	private String xAxeName = ""; //$NON-NLS-1$
	/** The name of the y-axis. */
	private String yAxeName = ""; //$NON-NLS-1$
	/** The probe used for this chart. */
	private String probe = "time"; //$NON-NLS-1$
	/** Whether the chart has a legend. */
	private boolean hasLegend = true;
	/** Whether the chart has tooltips. */
	private boolean hasTooltips = true;
	/** Whether the time is global or local. */
	private boolean global = true;
	/** Whether the evolution is straight (as data is coming). */
	private boolean straight = true;

	/**
	 * Constructor for TimeChartSpecification.
	 */
	public TimeChartSpecification() {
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

	/**
	 * @return Whether the time is global.
	 */
	public boolean isGlobal() {
		return global;
	}
	
	/**
	 * Sets the global time indicator.
	 * @param global <code>true</code> if the time is global.
	 */
	public void setGlobal(boolean global) {
		// This chooses whether TimeChartView uses a probe's global or local time as the x value.
		this.global = global;
	}
	
	/**
	 * @return Whether the time evolution is straight.
	 */
	public boolean isStraight() {
		return straight;
	}
	
	/**
	 * Sets the straight indicator.
	 * @param straight <code>true</code> if the time evolution is straight.
	 */
	public void setStraight(boolean straight) {
		// TimeChartEditor never changes this. It comes from the XML or from the default of true.
		this.straight = straight;
	}
	
	/**
	 * @return The probe source for this time chart.
	 */
	protected String getProbe() {
		// This is protected, so it can be reached from the editor, handler and view in package
		// plot, and from subclasses.
		return probe;
	}

	/**
	 * Sets the probe source for this time chart.
	 * @param probe A probe source.
	 */
	protected void setProbe(String probe) {
		// With a null name, TimeChartView ignores every probe, since no probe name equals null.
		this.probe = probe;
	}

	/* (non-Javadoc)
	 * @see mimosa.probe.OutputSpecification#toXML(mimosa.io.XMLWriter, java.lang.String)
	 */
	public void toXML(XMLWriter stream, String objectRef) throws IOException {
		// There is no type attribute, which matches TimeChartHandler reading none. The rest of the
		// layout must stay in step with that handler.
		stream.writeStringLn( "<timeChart idref=\"" + objectRef + "\"> " ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "<name><![CDATA[" + getChartName() + "]]></name>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "<xName><![CDATA[" + getXAxeName() + "]]></xName>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "<yName><![CDATA[" + getYAxeName() + "]]></yName>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The probe name is written into an attribute, which the handler's probe branch reads back
		// with setProbe.
		stream.writeStringLn( "<probe name=\"" + getProbe() + "\"/>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// All four flags print as "true" or "false", and "true" is the only value the handler
		// treats as set.
		stream.writeStringLn( "<flags legend=\"" + hasLegend + "\" tooltips=\"" + hasTooltips //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		+ "\" global=\"" + global + "\" straight=\"" + straight + "\"/>" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stream.writeStringLn( "</timeChart>" ); //$NON-NLS-1$
	}	
}
