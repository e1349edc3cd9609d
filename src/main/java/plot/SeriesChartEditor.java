package plot;

import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import mimosa.util.ObjectChangeEvent;
import mimosa.util.ObjectEditor;
import mimosa.util.Storage;

/**
 * This class is an editor for a line chart. 
 */
public class SeriesChartEditor extends ObjectEditor {
	/** The chart specification associated with this editor. */
	private SeriesChartSpecification spec;
	/** Name for the chart. */
	private JTextField chartNameField;
	/** Name for the x-axis. */
	private JTextField xNameField;
	/** Name for the y-axis. */
	private JTextField yNameField;
	/** Chart type. */
	private JRadioButton lineChart;
	/** Chart type. */
	private JRadioButton areaChart;
	/** Chart type. */
	private JRadioButton stepChart;
	/** Chart type. */
	private JRadioButton stepAreaChart;
	/** Chart type. */
	private JRadioButton scatterChart;
	/** The group of the chart type buttons. */
	private ButtonGroup group;
	/** Whether the chart has a legend. */
	private JCheckBox hasLegend;
	/** Whether the chart has tooltips. */
	private JCheckBox hasTooltips;

	/**
	 * Constructor for SeriesChartEditor.
	 */
	public SeriesChartEditor() {
		// Three columns sit side by side: the name fields, the chart type choices and the flags.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// Zero rows lets the grid grow as needed. Each label is followed by its field, so the adds
		// must stay in pairs.
		JPanel namePane = new JPanel( new GridLayout(0, 2) );
		namePane.add(new JLabel(Messages.getString("SeriesChartEditor.1"))); //$NON-NLS-1$
		namePane.add(chartNameField = new JTextField(10));
		namePane.add(new JLabel(Messages.getString("SeriesChartEditor.2"))); //$NON-NLS-1$
		namePane.add(xNameField = new JTextField());
		namePane.add(new JLabel(Messages.getString("SeriesChartEditor.3"))); //$NON-NLS-1$
		namePane.add(yNameField = new JTextField());
		add( namePane );
		JPanel typePane = new JPanel();
		typePane.setLayout(new BoxLayout(typePane, BoxLayout.Y_AXIS));
		// The group makes the five type buttons mutually exclusive, so selecting one in setModel
		// clears the others.
		group = new ButtonGroup();
		lineChart = new JRadioButton(Messages.getString("SeriesChartEditor.4")); //$NON-NLS-1$
		group.add(lineChart);
		typePane.add(lineChart);
		areaChart = new JRadioButton(Messages.getString("SeriesChartEditor.5")); //$NON-NLS-1$
		group.add(areaChart);
		typePane.add(areaChart);
		stepChart = new JRadioButton(Messages.getString("SeriesChartEditor.6")); //$NON-NLS-1$
		group.add(stepChart);
		typePane.add(stepChart);
		stepAreaChart = new JRadioButton(Messages.getString("SeriesChartEditor.7")); //$NON-NLS-1$
		group.add(stepAreaChart);
		typePane.add(stepAreaChart);
		scatterChart = new JRadioButton(Messages.getString("SeriesChartEditor.8")); //$NON-NLS-1$
		group.add(scatterChart);
		typePane.add(scatterChart);
		add( typePane );
		JPanel flagPane = new JPanel();
		flagPane.setLayout(new GridLayout(0, 1));
		flagPane.add(hasLegend = new JCheckBox(Messages.getString("SeriesChartEditor.9"))); //$NON-NLS-1$
		flagPane.add(hasTooltips = new JCheckBox(Messages.getString("SeriesChartEditor.10"))); //$NON-NLS-1$
		add( flagPane );
	}


	/**
	 * Sets the model of this editor.
	 * @param object The model.
	 */
	public void setModel(Storage object) {
		// A missing model, or one holding another kind of object, is replaced by a default
		// specification, and validateAndStore then writes into that one.
		if (object==null || object.retrieve() == null || !(object.retrieve() instanceof SeriesChartSpecification))
			spec = new SeriesChartSpecification();
		else
			spec = (SeriesChartSpecification)object.retrieve();
		chartNameField.setText(spec.getChartName());
		xNameField.setText(spec.getXAxeName());
		yNameField.setText(spec.getYAxeName());
		// A type that matches no button leaves none selected, not the previous selection.
		group.clearSelection();
		PlotType type = spec.getType();
		if (type == PlotType.LineChart)
			lineChart.setSelected(true);
		else if (type == PlotType.AreaChart)
			areaChart.setSelected(true);
		else if (type == PlotType.StepChart)
			stepChart.setSelected(true);
		else if (type == PlotType.StepAreaChart)
			stepAreaChart.setSelected(true);
		else if (type == PlotType.ScatterChart)
			scatterChart.setSelected(true);
		hasLegend.setSelected(spec.hasLegend());
		hasTooltips.setSelected(spec.hasTooltips());
	}

	/**
	 * Retrieves the properties set by the user.
	 * @return <code>true</code> if those properties are valid
	 * and have been stored into the model.
	 */
	public boolean validateAndStore() {
		// setModel must have run first, since spec is assigned only there. Text is stored exactly
		// as typed, and an empty field is accepted.
		spec.setChartName(chartNameField.getText());
		spec.setXAxeName( xNameField.getText() );
		spec.setYAxeName(yNameField.getText());	
		// With no button selected, the type already in spec is kept.
		if (lineChart.isSelected())
			spec.setType( PlotType.LineChart );
		else if (areaChart.isSelected())
			spec.setType( PlotType.AreaChart );
		else if (stepChart.isSelected())
			spec.setType( PlotType.StepChart );
		else if (stepAreaChart.isSelected())
			spec.setType( PlotType.StepAreaChart );
		else if (scatterChart.isSelected())
			spec.setType( PlotType.ScatterChart );
		spec.setHasLegend(hasLegend.isSelected());
		spec.setHasTooltips(hasTooltips.isSelected());
		// Nothing is checked here, so this always reports success.
		return true;
	}

	/* (non-Javadoc)
	 * @see mimosa.util.Observer#objectChanged(mimosa.util.ObjectChangeEvent)
	 */
	public void objectChanged(ObjectChangeEvent evt) {
	}
}
