/*
 * Checks that NumberTextField keeps only digits, whichever way text enters it: real key presses
 * sent by Robot, the constructor, direct document inserts, setText and clipboard paste. The first
 * test needs a visible, focused window. The second works on the document alone, except for pasting
 * through the system clipboard.
 */
package edu.ixbebex.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;

import org.junit.Test;

public class NumberTextFieldTest {

    @Test
    public void typedTextKeepsDigitsOnly() throws Exception {
        NumberTextField field = new NumberTextField(10);
        JFrame frame = new JFrame();
        frame.add(field);
        frame.pack();
        frame.setVisible(true);
        Robot robot = new Robot();
        robot.waitForIdle();
// Fókusz a mezőre
        field.requestFocusInWindow();
        // Waits at most 50 times 100 ms for focus, since Robot keystrokes go to whichever
        // component owns it.
        for(int i = 0; i < 50 && !field.isFocusOwner(); i++)
            Thread.sleep(100);
// Gépelés: "1-2a3"
        for(int key : new int[]{ KeyEvent.VK_1, KeyEvent.VK_MINUS, KeyEvent.VK_2, KeyEvent.VK_A, KeyEvent.VK_3 }){
            robot.keyPress(key);
            robot.keyRelease(key);
        }
        robot.waitForIdle();
        assertEquals("123", field.getText());
        frame.dispose();
    }

    @Test
    public void pastedInsertedSetAndConstructorTextKeepDigitsOnly() throws Exception {
        NumberTextField field = new NumberTextField("1-2a3");
        assertEquals("123", field.getText());
// Beszúrás, null beszúrása
        field.getDocument().insertString(0, "-9", null);
        // A null insert must leave the text unchanged, so after "-9" only the 9 has been added in
        // front.
        field.getDocument().insertString(0, null, null);
        assertEquals("9123", field.getText());
// setText
        field.setText("x7.0");
        assertEquals("70", field.getText());
// Beillesztés a vágólapról
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("+8,1"), null);
        field.selectAll();
        field.paste();
        assertEquals("81", field.getText());
    }
}
