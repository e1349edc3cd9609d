/*
 * Checks the XY chart, whose type is a plain string such as lines, bars or dots, through its view,
 * its four-field editor and its XML handler. Two tests expect a HeadlessException, because both a
 * missing type in the view and a refused type in the editor lead to a dialog, which cannot open
 * without a display.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.util.List;

import javax.swing.JTextField;

import mimosa.probe.Probe;
import mimosa.util.Storage;

import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.jupiter.api.Test;

/**
 * XY chart: view (J1), editor (J2), XML (J3).
 */
class Chart2DTest {

  /**
   * No legend or tooltip settings exist here; spec(null) leaves the type unset for the view test
   * that expects to ask for it.
   */
  private static Chart2DOutputSpe spec(String type) {
    Chart2DOutputSpe spec = new Chart2DOutputSpe();
    spec.setChartName("T"); //$NON-NLS-1$
    spec.setXAxeName("X"); //$NON-NLS-1$
    spec.setYAxeName("Y"); //$NON-NLS-1$
    spec.setType(type);
    return spec;
  }

  @Test
  void viewPlotsProbesAtGlobalTimeOrGivenX() {
    Chart2DView view = new Chart2DView();
    view.setOutputSpecification(spec("lines")); //$NON-NLS-1$
    view.initialize();
    // A "plot" probe with one value puts it at its global time, so x is 1200 and y 21.5; with two
    // values the first is x and the second y. The "other" probe is ignored, and the series is
    // expected ordered by x, so (2, 5) is item 0 although it came second.
    view.receiveProbe(new Probe("plot", 1200, 7, "temp", 21.5)); //$NON-NLS-1$ //$NON-NLS-2$
    view.receiveProbe(new Probe("plot", 1300, 8, "temp", 2.0, 5.0)); //$NON-NLS-1$ //$NON-NLS-2$
    view.receiveProbe(new Probe("other", 1400, 9, "temp", 1.0)); //$NON-NLS-1$ //$NON-NLS-2$
    XYSeriesCollection data = (XYSeriesCollection) Charts.chart(view).getXYPlot().getDataset();
    XYSeries temp = data.getSeries("temp"); //$NON-NLS-1$
    assertEquals(2, temp.getItemCount());
    assertEquals(2.0, temp.getX(0).doubleValue());
    assertEquals(5.0, temp.getY(0).doubleValue());
    assertEquals(1200.0, temp.getX(1).doubleValue());
    assertEquals(21.5, temp.getY(1).doubleValue());
    assertEquals("T", Charts.chart(view).getTitle().getText()); //$NON-NLS-1$
    // temp still refers to the series from before, so it is expected to be cleared in place down
    // to 0 items.
    view.initialize();
    assertEquals(0, temp.getItemCount());
  }

  @Test
  void viewDrawsTheSpecifiedType() {
    Chart2DView view = new Chart2DView();
    view.setOutputSpecification(spec("bars")); //$NON-NLS-1$
    assertTrue(Charts.chart(view).getXYPlot().getRenderer() instanceof XYBarRenderer);
    view.setOutputSpecification(spec("dots")); //$NON-NLS-1$
    // Dots and lines share XYLineAndShapeRenderer and differ only in whether lines are visible;
    // dots keeps its renderer after the view is given the lines spec, so both can be compared at
    // the end.
    XYLineAndShapeRenderer dots = (XYLineAndShapeRenderer) Charts.chart(view).getXYPlot().getRenderer();
    assertEquals(1, view.getComponentCount());
    view.setOutputSpecification(spec("lines")); //$NON-NLS-1$
    XYLineAndShapeRenderer lines = (XYLineAndShapeRenderer) Charts.chart(view).getXYPlot().getRenderer();
    assertTrue(lines.getBaseLinesVisible() && !dots.getBaseLinesVisible());
  }

  @Test
  void viewAsksForAMissingType() {
    // Headless, asking the user throws instead of opening the dialog.
    assertThrows(HeadlessException.class, () -> new Chart2DView().setOutputSpecification(spec(null)));
  }

  @Test
  void editorShowsAndStoresTheSpecification() {
    Graph2DSpeEditor editor = new Graph2DSpeEditor();
    Storage storage = new Storage();
    storage.store(spec("bars")); //$NON-NLS-1$
    editor.setModel(storage);
    // The four text fields are, in order, name, x axis, y axis and type, as the joined text "T X Y
    // bars" shows.
    List<JTextField> fields = Charts.find(editor, JTextField.class);
    assertEquals("T X Y bars", fields.get(0).getText() + ' ' + fields.get(1).getText() + ' ' //$NON-NLS-1$
        + fields.get(2).getText() + ' ' + fields.get(3).getText());
    fields.get(1).setText("time"); //$NON-NLS-1$
    fields.get(3).setText("dots"); //$NON-NLS-1$
    assertTrue(editor.validateAndStore());
    Chart2DOutputSpe stored = (Chart2DOutputSpe) storage.retrieve();
    assertEquals("time", stored.getXAxeName()); //$NON-NLS-1$
    assertEquals("dots", stored.getType()); //$NON-NLS-1$
  }

  @Test
  void editorRefusesAnotherType() {
    Graph2DSpeEditor editor = new Graph2DSpeEditor();
    Storage storage = new Storage();
    editor.setModel(storage);
    // "Lines" differs from "lines" only by case and is expected to be refused; the storage started
    // empty and stays null, so a refused edit stores nothing.
    Charts.find(editor, JTextField.class).get(3).setText("Lines"); //$NON-NLS-1$
    // Headless, the refusal's message throws instead of opening its dialog.
    assertThrows(HeadlessException.class, editor::validateAndStore);
    assertNull(storage.retrieve());
  }

  @Test
  void xmlReadsBack() throws Exception {
    Chart2DOutputSpe read = (Chart2DOutputSpe) Charts.read(Charts.xml(spec("bars")), new Chart2DHandler(), null); //$NON-NLS-1$
    assertEquals("T", read.getChartName()); //$NON-NLS-1$
    assertEquals("X", read.getXAxeName()); //$NON-NLS-1$
    assertEquals("Y", read.getYAxeName()); //$NON-NLS-1$
    assertEquals("bars", read.getType()); //$NON-NLS-1$
  }

  @Test
  void xmlReadsIntoTheGivenSpecificationAndWithoutType() throws Exception {
    // With a given specification as context the handler fills that same object and returns it; the
    // XML has no type element, so the type stays null rather than taking a default.
    Chart2DOutputSpe given = new Chart2DOutputSpe();
    Object read = Charts.read("<chart2DSpec><name>n</name></chart2DSpec>", new Chart2DHandler(), given); //$NON-NLS-1$
    assertSame(given, read);
    assertEquals("n", given.getChartName()); //$NON-NLS-1$
    assertNull(given.getType());
  }
}
