/*
 * Drives the TextDisplayer dialog, whose constructor does not return until the window is closed.
 * Each test therefore runs the constructor on its own thread and reaches the window through the
 * AWT window list. open starts that thread and returns the first showing dialog with a default
 * button; close clicks that button on the event thread and waits for the constructor to finish.
 * Tests cover file display and closing by Enter, the locale-dependent licence, size limits, and
 * the error box for bad files.
 */
package edu.ixbebex.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextDisplayerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

/* A modális konstruktort futtató szál */
    private Thread opener;

/* Fájl írása, visszatér az útvonalával. */
    private String write(String text) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), text);
        return file.getPath();
    }

/* A konstruktort külön szálon indítja, és visszaadja a megjelenő ablakot. */
    private JDialog open(Runnable constructor) throws Exception {
        // opener is shared with close, which joins it, so every open needs its close before the
        // next open replaces the field.
        opener = new Thread(constructor);
        opener.start();
        // Polls up to 100 times, 100 ms apart, giving the dialog about ten seconds to appear; the
        // default-button check passes over other windows.
        for(int i = 0; i < 100; i++){
            for(Window w : Window.getWindows())
                if(w instanceof JDialog && w.isShowing() && null != ((JDialog) w).getRootPane().getDefaultButton())
                    return (JDialog) w;
            Thread.sleep(100);
        }
        throw new AssertionError("No dialog appeared");
    }

/* Megnyomja az ablak gombját, és megvárja, hogy a konstruktor visszatérjen. */
    private void close(JDialog dialog) throws Exception {
        // The click runs on the event dispatch thread through invokeAndWait; the join then allows
        // up to five seconds for the constructor to return.
        SwingUtilities.invokeAndWait(() -> dialog.getRootPane().getDefaultButton().doClick());
        opener.join(5000);
        assertFalse(opener.isAlive());
    }

    @Test
    public void showsFileReadOnlyWithTitleAndEnterClosesIt() throws Exception {
        String path = write("első sor\nmásodik sor\n");
        TextDisplayer td = (TextDisplayer) open(() -> new TextDisplayer("Cím", path));
        assertEquals("Cím", td.getTitle());
        assertTrue(td.isModal());
        assertFalse(td.ta.isEditable());
        assertEquals("első sor\nmásodik sor\n", td.ta.getText());
// Enter zárja be
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_ENTER);
        robot.keyRelease(KeyEvent.VK_ENTER);
        opener.join(5000);
        assertFalse(opener.isAlive());
        assertFalse(td.isShowing());
    }

    @Test
    public void showsLicenceOfDefaultLocale() throws Exception {
        Locale saved = Locale.getDefault();
        try{
            Locale.setDefault(Locale.US);
            assertLicence("GNU General Public License:", "license/GNU_GPL.txt");
            Locale.setDefault(new Locale("hu", "HU"));
            assertLicence("GNU Általános közreadási feltételek:", "license/GNU_GPL_HU.txt");
        }finally{
            // Restores the saved locale even when an assertion fails, so later tests see the
            // original default.
            Locale.setDefault(saved);
        }
    }

    private void assertLicence(String title, String path) throws Exception {
        TextDisplayer td = (TextDisplayer) open(TextDisplayer::new);
        assertEquals(title, td.getTitle());
        assertEquals(Files.readString(Path.of(path)), td.ta.getText());
        close(td);
    }

    @Test
    public void sizeFollowsWidestLineAndLineCountWithinLimits() throws Exception {
// Szélesség, sorok száma; várt oszlopok, sorok
        int[][] cases = { {120, 65, 120, 65}, {121, 66, 80, 30}, {79, 29, 80, 30} };
        // Each row is line width, line count, expected columns and expected rows: 120 by 65 is
        // kept as is, 121 by 66 falls back to 80 by 30, and 79 by 29 is raised to 80 by 30.
        for(int[] c : cases){
            String path = write(String.join("\n", Collections.nCopies(c[1], "x".repeat(c[0]))));
            TextDisplayer td = (TextDisplayer) open(() -> new TextDisplayer("Méret", path));
            assertEquals(c[2], td.ta.getColumns());
            assertEquals(c[3], td.ta.getRows());
            close(td);
        }
    }

    @Test
    public void missingOrEmptyFileShowsOnlyErrorBox() throws Exception {
        // A missing path and an empty file must both give the same message naming the path, inside
        // an option-pane dialog.
        for(String path : new String[]{ folder.getRoot() + "/nincs.txt", write("") }){
            JDialog box = open(() -> new TextDisplayer("Hiba", path));
            JOptionPane pane = (JOptionPane) box.getContentPane().getComponent(0);
            assertEquals("Non-valid file path: " + path, pane.getMessage());
            close(box);
// A szövegablak nem jelent meg
            assertFalse(box.getOwner().isVisible());
        }
    }
}
