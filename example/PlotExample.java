// The host's part, which the mimosa platform plays where it is had: reads a specification file,
// edits it, saves it, and shows the view fed with the probes typed on standard input.

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import mimosa.io.XMLReader;
import mimosa.io.XMLRecursiveHandler;
import mimosa.io.XMLWriter;
import mimosa.probe.OutputSpecification;
import mimosa.probe.Probe;
import mimosa.probe.ProbeObserver;
import mimosa.util.ObjectEditor;
import mimosa.util.Storage;

import org.xml.sax.SAXException;

import plot.CategoryChartEditor;
import plot.CategoryChartHandler;
import plot.CategoryChartSpecification;
import plot.CategoryChartView;
import plot.Chart2DHandler;
import plot.Chart2DOutputSpe;
import plot.Chart2DView;
import plot.Graph2DSpeEditor;
import plot.SeriesChartEditor;
import plot.SeriesChartHandler;
import plot.SeriesChartSpecification;
import plot.SeriesChartView;
import plot.TimeChartEditor;
import plot.TimeChartHandler;
import plot.TimeChartSpecification;
import plot.TimeChartView;

/**
 * This class does the host platform's part for one kind of chart: specification, editor and view.
 */
public class PlotExample {

  private PlotExample() {
  }

  /**
   * Starts the example.
   * 
   * @param args the kind of chart (chart2D, category, series or time) and the specification file.
   * @throws Exception when the file cannot be read or written.
   */
  public static void main(String[] args) throws Exception {
    String kind = args.length == 2 ? args[0] : ""; //$NON-NLS-1$
    ObjectEditor editor;
    ProbeObserver view;
    Supplier<OutputSpecification> fresh;
    Supplier<XMLRecursiveHandler> handler;
    switch (kind) {
      case "chart2D": //$NON-NLS-1$
        editor = new Graph2DSpeEditor();
        view = new Chart2DView();
        fresh = Chart2DOutputSpe::new;
        handler = Chart2DHandler::new;
        break;
      case "category": //$NON-NLS-1$
        editor = new CategoryChartEditor();
        view = new CategoryChartView();
        fresh = CategoryChartSpecification::new;
        handler = CategoryChartHandler::new;
        break;
      case "series": //$NON-NLS-1$
        editor = new SeriesChartEditor();
        view = new SeriesChartView();
        fresh = SeriesChartSpecification::new;
        handler = SeriesChartHandler::new;
        break;
      case "time": //$NON-NLS-1$
        editor = new TimeChartEditor();
        view = new TimeChartView();
        fresh = TimeChartSpecification::new;
        handler = TimeChartHandler::new;
        break;
      default:
        System.err.println("usage: chart2D|category|series|time FILE"); //$NON-NLS-1$
        System.exit(1);
        return;
    }
    File file = new File(args[1]);
    Storage storage = new Storage();
    storage.store(read(file, fresh, handler));
    editor.setModel(storage);
    int answer;
    do {
      answer = JOptionPane.showConfirmDialog(null, editor, kind, JOptionPane.OK_CANCEL_OPTION,
          JOptionPane.PLAIN_MESSAGE);
    } while (answer == JOptionPane.OK_OPTION && !editor.validateAndStore());
    OutputSpecification spec;
    if (answer == JOptionPane.OK_OPTION) {
      spec = (OutputSpecification) storage.retrieve();
      try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
        spec.toXML(new XMLWriter(out), "1"); //$NON-NLS-1$
      }
    } else {
      // A refused try may have changed the specification in place: it is read again.
      spec = read(file, fresh, handler);
    }
    SwingUtilities.invokeAndWait(() -> {
      view.setOutputSpecification(spec);
      view.initialize();
      JFrame frame = new JFrame(kind);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add((Component) view);
      frame.pack();
      frame.setVisible(true);
    });
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      // NAME GLOBALTIME LOCALTIME ARG..., each argument a Double where it is a number.
      String[] words = line.trim().split("\\s+"); //$NON-NLS-1$
      try {
        Object[] arguments = new Object[words.length - 3];
        for (int i = 0; i < arguments.length; i++) {
          arguments[i] = number(words[i + 3]);
        }
        Probe probe = new Probe(words[0], Long.parseLong(words[1]), Long.parseLong(words[2]), arguments);
        SwingUtilities.invokeLater(() -> view.receiveProbe(probe));
      } catch (RuntimeException e) {
        System.err.println("not a probe: " + line); //$NON-NLS-1$
      }
    }
  }

  /**
   * Reads a specification.
   * 
   * @param file the file, which may not exist.
   * @param fresh gives the kind's new specification.
   * @param handler gives the kind's handler.
   * @return the specification read, or a new one where the file does not exist.
   * @throws IOException when the file cannot be read.
   * @throws SAXException when the file holds no specification of this kind.
   */
  private static OutputSpecification read(File file, Supplier<OutputSpecification> fresh,
      Supplier<XMLRecursiveHandler> handler) throws IOException, SAXException {
    if (!file.exists()) {
      return fresh.get();
    }
    try (InputStream in = new FileInputStream(file)) {
      return (OutputSpecification) new XMLReader(handler.get(), null).read(in);
    }
  }

  /**
   * @param word a probe argument.
   * @return the argument as a Double where it is a number, as it is otherwise.
   */
  private static Object number(String word) {
    try {
      return Double.valueOf(word);
    } catch (NumberFormatException e) {
      return word;
    }
  }
}
