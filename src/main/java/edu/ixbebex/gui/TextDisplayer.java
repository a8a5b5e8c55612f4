/*
 * A modal dialog that shows a text file from disk in a read-only, monospaced, scrollable text area
 * with an OK button. Each constructor picks a file path and a title, calls loadTxt to read the
 * file and size the text area, then builds the layout, packs the dialog, centres it with
 * Utils.putToMiddle and shows it. The no-argument constructor picks a Hungarian or English licence
 * file by the default locale. The other constructor uses the title and file name it is given. If
 * the file cannot be read or holds only empty lines, an error message box appears instead and the
 * dialog is never laid out or shown.
 */
package edu.ixbebex.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TextDisplayer extends JDialog{

/* Fájl neve */
    boolean gpl = false;
    /**
     * File path passed to FileInputStream, so a relative path is resolved against the working
     * directory; the error message also reports it.
     */
    String txt;
/* Ablakcím */
    String title;
/* Grafikus komponensek */
    JPanel mainPanel;
    /**
     * Text area whose column and row counts are set by loadTxt, and which pack then uses to size
     * the dialog.
     */
    JTextArea ta;
    JPanel taPanel;
    JPanel okPanel;
    JButton okButton;

/*--------------------------------------------------------------------
 * Belső osztályok
 *--------------------------------------------------------------------*/
/* Szöveg hiba. */
    class IllegalDocumentException extends Exception{

        @Override
        public String getMessage(){
            // Reads the outer txt when the message is asked for, so it reports the path that
            // failed to load.
            return "Non-valid file path: " + TextDisplayer.this.txt;
        }

    }

/* Számpárok */
    class IntPair{
        int x;
        int y;

        /**
         * Holds the longest line length (x) and the line count (y) that textExamination returns.
         */
        public IntPair(int x, int y){
            this.x = x;
            this.y = y;
        }

        public int getX(){
            return x;
        }

        public int getY(){
            return y;
        }
    }

/*--------------------------------------------------------------------
 * Konstruktorok
 *--------------------------------------------------------------------*/

/* Konstruktor */
    public TextDisplayer(){
        // For example, "hu_HU" lowercased contains "hu", so the Hungarian file is chosen; "en_US"
        // gets the English one.
        String locale = Locale.getDefault().toString();
// Magyar
        if(locale.toLowerCase().contains("hu")){
            this.txt = "license/GNU_GPL_HU.txt";
            title = "GNU Általános közreadási feltételek:";
        }else {// Nem magyar
            this.txt = "license/GNU_GPL.txt";
            title = "GNU General Public License:";
        }
// Grafikus komponensek példányosítása
        mainPanel = new JPanel();
        ta = new JTextArea();
        taPanel = new JPanel();
        okPanel = new JPanel();
        okButton = new JButton("OK");
/* Grafikus komponensek felépítése */
// Szöveg betöltése
        gpl = true;
        try{
            loadTxt();
        }catch(IllegalDocumentException ide){
            JOptionPane.showMessageDialog(this,
                    ide.getMessage(),
                    "Warning:", JOptionPane.ERROR_MESSAGE);
            // Leaves the dialog unbuilt and invisible, so the caller gets back a dialog that was
            // never shown.
            return;
        }
// Inicializálások
        initComponents();
/* Tulajdonságok beállítása */
        setModal(true);
        ta.setEditable(false);
        setTitle(title);
        setResizable(false);
        // Must come after loadTxt and initComponents: the packed size follows the text area's rows
        // and columns.
        pack();
        // Centring uses the current width and height, so it has to follow pack.
        Utils.putToMiddle(this);
        // Because the dialog is modal, this call blocks until OK disposes it, so the constructor
        // returns only after the dialog is closed.
        setVisible(true);
    }

    public TextDisplayer(String title, String fileName){
        String locale = Locale.getDefault().toString();
// Magyar
        if(locale.toLowerCase().contains("hu")){
            this.txt = "license/GNU_GPL_HU.txt";
            this.title = "GNU Általános közreadási feltételek:";
        }else {// Nem magyar
            this.txt = "license/GNU_GPL.txt";
            this.title = "GNU General Public License:";
        }
// Grafikus komponensek példányosítása
        mainPanel = new JPanel();
        ta = new JTextArea();
        taPanel = new JPanel();
        okPanel = new JPanel();
        okButton = new JButton("OK");
/* Grafikus komponensek felépítése */
// Szöveg betöltése
        this.txt = fileName;
        this.title = title;
        try{
            loadTxt();
        }catch(IllegalDocumentException ide){
            JOptionPane.showMessageDialog(this,
                    ide.getMessage(),
                    "Warning:", JOptionPane.ERROR_MESSAGE);
            return;
        }
// Inicializálások
        initComponents();
/* Tulajdonságok beállítása */
        setModal(true);
        ta.setEditable(false);
        setTitle(title);
        setResizable(false);
        pack();
        Utils.putToMiddle(this);
        setVisible(true);
    }

/*--------------------------------------------------------------------
 * Privát metódusok
 *--------------------------------------------------------------------*/

/* Komponensek felépítése */
    private void initComponents(){
/* Főpanelek */
        getContentPane().add(mainPanel);
/* Főpanel0 */
        ta.setFont(new Font("monospaced", Font.PLAIN, 12));
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(okPanel, BorderLayout.SOUTH);
        mainPanel.add(taPanel, BorderLayout.CENTER);
/* Középső panel */
        taPanel.setLayout(new BorderLayout());
        taPanel.add(new JScrollPane(ta));
/* Alsó panel */
        okPanel.add(okButton);
        // Pressing Enter anywhere in the dialog triggers OK and closes it.
        getRootPane().setDefaultButton(okButton);
/*--------------------------------------------------------------------
 * ActionListener implementációk
 *--------------------------------------------------------------------*/
/* OK gomb */
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                dispose();
            }
        });
    }

/* txt betöltése */
    private void loadTxt() throws IllegalDocumentException{
        // Reads the whole file into str, then sizes the area from textExamination. Columns equal
        // the longest line if it is 80–120 characters, else 80 (a 100-character line gives 100, a
        // 150-character line gives 80). Rows equal the line count if it is 30–65, else 30 (50
        // lines give 50, 200 lines give 30).
        FileInputStream fis = null;
        String str = null;

        try{
/* txt beolvasása */
            if(gpl)
                fis = new FileInputStream(txt);
            else
                fis = new FileInputStream(txt);
// String kinyerése a byte tömbből
            int size = fis.available();
            byte[] bytes = new byte[size];
            fis.read(bytes);
            // Decodes the bytes with the platform default charset.
            str = new String(bytes);
        }catch(IOException ioe){
            // Any I/O failure, including a missing file, is reported as IllegalDocumentException.
            throw new IllegalDocumentException();
        }finally{
            if(null != fis){
                try{
                    fis.close();
                }catch(Exception e){
                    throw new IllegalDocumentException();
                }
            }
        }
// Szöveg vizsgálata
        IntPair ip = textExamination(str);
// Columns
        if(80 <= ip.getX() && ip.getX() <= 120)
            ta.setColumns(ip.getX());
        else
            ta.setColumns(80);
// Rows
        if(30 <= ip.getY() && ip.getY() <= 65)
            ta.setRows(ip.getY());
        else
            ta.setRows(30);
// Szöveg beállítása
        ta.setText(str);
// Gördítősáv pozicionálás
        ta.setCaretPosition(0);
    }

/* Szöveg vizsgálata. Maximális hosszúság, sorok száma. */
    private IntPair textExamination(String str) throws IllegalDocumentException{
        // split drops trailing empty strings, so "" and "\n\n" yield no non-empty lines and end up
        // rejected below. With CRLF endings each '\r' stays in its line and counts toward the
        // length.
        String[] lines = str.split("\n");
        int maxLine = 0;
        int rows = 0;

        for(int i=0; i<lines.length; i++){
// Maximális sorhossz
            if(lines[i].length() >= maxLine)
                maxLine = lines[i].length();
// Sorok száma
            rows++;
        }

        // A file that is empty or has only empty lines is rejected here and shown as an error by
        // the constructor.
        if( 0 == maxLine || 0 == rows )
            throw new IllegalDocumentException();

        return new IntPair(maxLine, rows);
    }
}
