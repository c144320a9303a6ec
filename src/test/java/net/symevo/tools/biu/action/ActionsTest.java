/*
 * Drives the plugin actions as a user would. Each test builds an action event for some paths, runs
 * the action on the Swing thread, then polls the open windows for the components it expects and
 * clicks or closes them. The files on disk are checked after each dialog closes. The tests need a
 * display, since they open real Swing windows.
 */
package net.symevo.tools.biu.action;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.idea.Main;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import net.symevo.tools.biu.Res;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ActionsTest {
    @TempDir
    File dir;

    public static File png(File file) throws IOException {
        // A 64 by 64 image of random pixels from seed 1, so every call writes the same pixels and
        // the same starting size.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 64 * 64; i++) {
            // i % 64 is x and i / 64 is y, so pixels fill row by row; for example, i = 65 sets
            // pixel (1, 1).
            image.setRGB(i % 64, i / 64, random.nextInt());
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    static boolean shown(String... files) {
        AnActionEvent event = Main.event("test", files);
        // Runs update only, never actionPerformed. A fresh Presentation starts enabled and
        // visible, so true also covers an update that left it unchanged.
        new OptionPNGMenuAction().update(event);
        return event.getPresentation().isEnabledAndVisible();
    }

    static void perform(AnAction action, String... files) {
        // invokeLater rather than invokeAndWait, because a modal dialog opened by the action would
        // block the caller until closed; the test polls with find instead.
        SwingUtilities.invokeLater(() -> action.actionPerformed(Main.event("test", files)));
    }

    static <T extends Component> T find(Class<T> type, Predicate<T> test) throws Exception {
        // Up to 300 tries 100 ms apart, about 30 seconds, before failing with the type as the
        // message.
        for (int i = 0; i < 300; i++, Thread.sleep(100)) {
            List<Component> all = new ArrayList<Component>(Arrays.asList(Window.getWindows()));
            for (int j = 0; j < all.size(); j++) {
                Component component = all.get(j);
                // Children are appended to the list being walked, so the index loop reaches every
                // nested component breadth-first; a for-each loop here would throw
                // ConcurrentModificationException.
                all.addAll(Arrays.asList(component instanceof Container c ? c.getComponents() : new Component[0]));
                // Only showing components count, which skips windows from earlier tests that are
                // already disposed or hidden.
                if (component.isShowing() && type.isInstance(component) && test.test(type.cast(component))) {
                    return type.cast(component);
                }
            }
        }
        throw new AssertionError(type);
    }

    static void choose(File file) throws Exception {
        JFileChooser chooser = find(JFileChooser.class, c -> true);
        // approveSelection closes the open chooser as if OK were pressed, so its showOpenDialog
        // returns APPROVE_OPTION; invokeAndWait makes sure this has run before choose returns.
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFiles(new File[] {file});
            chooser.approveSelection();
        });
    }

    static void close(Component component) {
        // Disposing the window ends a modal dialog's setVisible, which lets the action's task on
        // the Swing thread finish.
        SwingUtilities.invokeLater(() -> SwingUtilities.getWindowAncestor(component).dispose());
    }

    @Test
    void menuIsHiddenOnlyForALoneItemThatIsNeitherPngNorFolder() throws IOException {
        String png = png(new File(dir, "a.PNG")).getPath();
        String txt = Files.writeString(dir.toPath().resolve("notes.txt"), "text").toString();
        // Only a lone item that is neither PNG nor folder hides the menu. An upper-case PNG, a
        // folder, no selection at all, or two items of any kind leave it shown.
        assertFalse(shown(txt));
        assertTrue(shown(png));
        assertTrue(shown(dir.getPath()));
        assertTrue(shown());
        assertTrue(shown(txt, txt));
    }

    @Test
    void quickDialogCompressesOnePngAndShowsTheResult() throws Exception {
        File png = png(new File(dir, "a.png"));
        long size = png.length();
        perform(new OptionPNGMenuAction(), png.getPath());
        // The quick dialog's label starts with the name and a space and contains a saved message
        // when done; closing it ends the action.
        close(find(JLabel.class, label -> label.getText().startsWith("a.png ") && label.getText().contains(" saved ")));
        // The smaller size shows the original path itself was overwritten.
        assertTrue(png.length() < size);

        File fake = Files.writeString(dir.toPath().resolve("fake.png"), "text").toFile();
        perform(new OptionPNGMenuAction(), fake.getPath());
        // A text file with a png name fails: the label is the name followed directly by the
        // failure text, and the content stays the same.
        close(find(JLabel.class, label -> label.getText().equals("fake.png" + Res.getString("compress_failed"))));
        assertEquals("text", Files.readString(fake.toPath()));
    }

    @Test
    void batchDialogListsEveryPngInAFolderAndCompressesThem() throws Exception {
        File sub = new File(dir, "sub");
        sub.mkdir();
        File png = png(new File(dir, "a.png"));
        long size = png.length();
        png(new File(sub, "b.png"));
        Files.writeString(dir.toPath().resolve("notes.txt"), "text");
        perform(new OptionPNGMenuAction(), dir.getPath());
        JTable table = find(JTable.class, t -> true);
        // Two rows, a.png and sub/b.png; notes.txt is left out.
        assertEquals(2, table.getRowCount());
        JButton compress = find(JButton.class, button -> button.getText().equals(Res.getString("compress")));
        // Clicked on the Swing thread; the test then waits for the done text in the log label.
        SwingUtilities.invokeLater(compress::doClick);
        find(JLabel.class, label -> label.getText().equals(Res.getString("compression_done")));
        close(table);
        // b.png has the same pixels from the same seed, so a.png's old size is the starting size
        // of both.
        assertTrue(png.length() < size && new File(sub, "b.png").length() < size);
        assertTrue(table.getValueAt(0, 2).toString().endsWith("%") && table.getValueAt(1, 2).toString().endsWith("%"));
    }

    @Test
    void batchActionOpensTheChosenFolderInTheTable() throws Exception {
        png(new File(dir, "a.png"));
        // No files are given, so the action opens the chooser, and choose picks the folder in it.
        perform(new ToolPNGBatchAction());
        choose(dir);
        JTable table = find(JTable.class, t -> true);
        close(table);
        assertEquals(new File(dir, "a.png").getPath(), table.getValueAt(0, 1));
    }

    @Test
    void choosePngShowsNamePathAndTypeAtTheStatusBar() throws Exception {
        File png = png(new File(dir, "a.png"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured because this run prints the status bar result to standard output;
        // finally restores the original stream.
        System.setOut(new PrintStream(printed, true));
        try {
            perform(new ToolPNGAction());
            choose(png);
            // Waits up to about 10 seconds for the output to end with the PNG line.
            for (int i = 0; i < 100 && !printed.toString().endsWith("PNG\n"); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
        }
        // Exactly three lines: the name, the canonical path, then PNG.
        assertEquals("a.png\n" + png.getCanonicalPath() + "\nPNG\n", printed.toString());
    }
}
