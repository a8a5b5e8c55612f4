/*
 * Builds a small demo window with a digit-only text field and two buttons. One button opens the
 * licence viewer with no arguments; the other shows the chosen file, titled with its own path. The
 * window is sized, then centred, then made visible.
 */
package example;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

import edu.ixbebex.gui.NumberTextField;
import edu.ixbebex.gui.TextDisplayer;
import edu.ixbebex.gui.Utils;

/**
 * Példaprogram, a gazdaprogram szerepében.
 * Futtatás a gyökérből, a build után: java -cp target/classes example/Example.java [fájl]
 */
public class Example {

    public static void main(String[] args) {
/* Megjelenítendő fájl, alapesetben a README */
        final String fileName = args.length > 0 ? args[0] : "README.md";
/* Ablak és komponensek */
        JFrame frame = new JFrame("edu.ixbebex.gui");
        JButton gplButton = new JButton("GNU GPL");
        JButton fileButton = new JButton(fileName);
        frame.setLayout(new FlowLayout());
        frame.add(new NumberTextField(10));
        frame.add(gplButton);
        frame.add(fileButton);
/*--------------------------------------------------------------------
 * ActionListener implementációk
 *--------------------------------------------------------------------*/
        gplButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                new TextDisplayer();
            }
        });
        fileButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // fileName is captured by this anonymous listener, which is why it is final; it
                // serves as both the dialog title and the path read.
                new TextDisplayer(fileName, fileName);
            }
        });
/* Méretezés, középre helyezés */
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Sizing must come before centring, because putToMiddle positions the window by its
        // current size.
        Utils.setSize(frame, 480, 100);
        Utils.putToMiddle(frame);
        frame.setVisible(true);
    }
}
