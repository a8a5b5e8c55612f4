/*
 * Checks Utils against the real screen size. A size below it is applied as given, and a size
 * reaching it maximizes a Frame or, for other windows, becomes the screen size. putToMiddle
 * centres by the window's current size.
 */
package edu.ixbebex.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Test;

public class UtilsTest {

    private final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

    @Test
    public void sizeSmallerThanScreenIsKept() {
        JFrame frame = new JFrame();
        Utils.setSize(frame, 300, 200);
        assertEquals(new Dimension(300, 200), frame.getSize());
        assertEquals(Frame.NORMAL, frame.getExtendedState());
    }

    @Test
    public void sizeNotSmallerThanScreenMaximizesFrameOrFillsScreen() {
// A képernyővel egyező méret is túl nagy
        JFrame frame = new JFrame();
        Utils.setSize(frame, screen);
        assertEquals(Frame.MAXIMIZED_BOTH, frame.getExtendedState());
// Nem Frame: képernyőméret
        JDialog dialog = new JDialog();
        // Only the height reaches the screen here, yet the whole screen size is applied, width
        // included.
        Utils.setSize(dialog, new Dimension(10, screen.height));
        assertEquals(screen, dialog.getSize());
    }

    @Test
    public void putToMiddleCentresByCurrentSize() {
        JDialog dialog = new JDialog();
        dialog.setSize(300, 200);
        Utils.putToMiddle(dialog);
        // With a 1920 by 1080 screen, for example, a 300 by 200 dialog lands at (810, 440).
        assertEquals(new Point((screen.width - 300) / 2, (screen.height - 200) / 2), dialog.getLocation());
    }
}
