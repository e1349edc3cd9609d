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
 * This class is an editor for a time chart. 
 */
public class TimeChartEditor extends ObjectEditor {
	/** The chart specification associated with this editor. */
	private TimeChartSpecification spec;
	/** Name for the chart. */
	private JTextField chartNameField;
	/** Name for the x-axis. */
	private JTextField xNameField;
	/** Name for the y-axis. */
	private JTextField yNameField;
	/** Probe source for this time chart. */
	private JTextField probe;
	/** Whether the chart has a legend. */
	private JCheckBox hasLegend;
	/** Whether the chart has tooltips. */
	private JCheckBox hasTooltips;
	/** Whether the time is global or local. */
	private JRadioButton global, local;

	/**
	 * Constructor for TimeChartEditor.
	 */
	public TimeChartEditor() {
		// Two columns sit side by side: the text fields, then the flags with the time choice.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		JPanel namePane = new JPanel( new GridLayout(0, 2) );
		namePane.add(new JLabel(Messages.getString("TimeChartEditor.1"))); //$NON-NLS-1$
		namePane.add(chartNameField = new JTextField(10));
		namePane.add(new JLabel(Messages.getString("TimeChartEditor.2"))); //$NON-NLS-1$
		namePane.add(xNameField = new JTextField());
		namePane.add(new JLabel(Messages.getString("TimeChartEditor.3"))); //$NON-NLS-1$
		namePane.add(yNameField = new JTextField());
		// The probe field names the probe that TimeChartView plots. The default specification uses
		// "time".
		namePane.add(new JLabel(Messages.getString("TimeChartEditor.8"))); //$NON-NLS-1$
		namePane.add(probe = new JTextField());
		add( namePane );
		JPanel flagPane = new JPanel();
		flagPane.setLayout(new GridLayout(0, 1));
		flagPane.add(hasLegend = new JCheckBox(Messages.getString("TimeChartEditor.4"))); //$NON-NLS-1$
		flagPane.add(hasTooltips = new JCheckBox(Messages.getString("TimeChartEditor.5"))); //$NON-NLS-1$
		// Global and local time share one group, so they are exclusive choices.
		ButtonGroup group = new ButtonGroup();
		global = new JRadioButton(Messages.getString("TimeChartEditor.6")); //$NON-NLS-1$
		group.add(global);
		flagPane.add(global);
		local = new JRadioButton(Messages.getString("TimeChartEditor.7")); //$NON-NLS-1$
		group.add(local);
		flagPane.add(local);
		add( flagPane );
	}


	/**
	 * Sets the model of this editor.
	 * @param object The model.
	 */
	public void setModel(Storage object) {
		// A missing model, or one holding another kind of object, is replaced by a default
		// specification, and validateAndStore then writes into that one.
		if (object==null || object.retrieve() == null || !(object.retrieve() instanceof TimeChartSpecification))
			spec = new TimeChartSpecification();
		else
			spec = (TimeChartSpecification)object.retrieve();
		chartNameField.setText(spec.getChartName());
		xNameField.setText(spec.getXAxeName());
		yNameField.setText(spec.getYAxeName());
		probe.setText(spec.getProbe());
		hasLegend.setSelected(spec.hasLegend());
		hasTooltips.setSelected(spec.hasTooltips());
		global.setSelected(spec.isGlobal());
		local.setSelected(!spec.isGlobal());
	}

	/**
	 * Retrieves the properties set by the user.
	 * @return <code>true</code> if those properties are valid
	 * and have been stored into the model.
	 */
	public boolean validateAndStore() {
		// setModel must have run first, since spec is assigned only there. Text is stored as
		// typed, and empty text is accepted. Nothing is checked, so this always reports success.
		spec.setChartName(chartNameField.getText());
		spec.setXAxeName( xNameField.getText() );
		spec.setYAxeName(yNameField.getText());	
		spec.setProbe(probe.getText());
		spec.setHasLegend(hasLegend.isSelected());
		spec.setHasTooltips(hasTooltips.isSelected());
		// Whenever global is not selected, local time is stored. The straight flag is left as it
		// was.
		spec.setGlobal(global.isSelected());
		return true;
	}

	/* (non-Javadoc)
	 * @see mimosa.util.Observer#objectChanged(mimosa.util.ObjectChangeEvent)
	 */
	public void objectChanged(ObjectChangeEvent evt) {
	}
}
