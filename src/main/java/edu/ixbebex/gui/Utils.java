package edu.ixbebex.gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Static helpers only.
 */
public final class Utils {
// Privát konstruktor. Nem példányosítható.
    private Utils(){}

/**
 * Képernyőhöz viszonyított méretbeállítára.
 * @param target a célobjektum.
 * @param x szélesség.
 * @param y magasság.
 */
    public static void setSize(Window target, int x, int y){
        Dimension preferredSize = new Dimension(x, y);
        setSize(target, preferredSize);
    }

/**
 * Képernyőhöz viszonyított méretbeállítság.
 * @param target a célobjektum.
 * @param d méret.
 */
    public static void setSize(Window target, Dimension d){
/* Képernyő mérete */
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

/* Paraméter és képernyőméret összehasonlítása */
        if( d.width < screenSize.width &&
            d.height < screenSize.height ) {
            // Used only if strictly smaller than the screen in both dimensions; an equal size
            // counts as too big.
            target.setSize(d);
        } else {
            // Frames are maximized; other windows get the full screen size.
            if( target instanceof Frame )
                ((Frame) target).setExtendedState( Frame.MAXIMIZED_BOTH );
            else
                target.setSize(screenSize);
        }
    }

/**
 * Ablak középre pozícionálása
 * @param target a célobjektum.
 */
    public static void putToMiddle(Window target){
// Méret lekérdezése
        int height = target.getHeight();
        // Reads the current size, so call this after pack or setSize.
        int width = target.getWidth();
// Képernyő méret lekérdezése
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
// Pozicionálás
        int locationX = (screen.width - width) / 2;
        int locationY = (screen.height - height) / 2;
// Ablak poziciónálása s kezelése
        target.setLocation(locationX, locationY);
    }

}
