/*
 * A Swing text field that keeps only the decimal digits of any text inserted into it. It replaces
 * the field's default document with NumberDocument, whose insert step removes every other
 * character before the text is stored.
 */
package edu.ixbebex.gui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Számértéket fogadó szövegmező.
 */
public class NumberTextField extends JTextField {

 /**
  * Document model that does the filtering; createDefaultModel below installs it as the field's
  * document.
  */
 public static class NumberDocument extends PlainDocument {

    @Override
    public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
        if(null == str)
            return;

        // Every non-digit is removed, so signs and decimal points are lost too: "12a-3.4" is
        // stored as "1234", and text with no digits is stored as an empty string.
        str = str.replaceAll("[^0-9]", "");
        super.insertString(offs, str, attributes);
    }
 }

/* Konstruktorok */
    public NumberTextField() {
        super();
    }

    public NumberTextField(int cols) {
        super(cols);
    }

    public NumberTextField(String text) {
        super(text);
    }

    public NumberTextField(String text, int cols) {
        super(text, cols);
    }

/* Overridolt metódusok */
    @Override
    protected Document createDefaultModel() {
        // JTextField calls createDefaultModel while it is being constructed, so all four
        // constructors end up with the digit filter in place.
        return new NumberDocument();
    }
}
