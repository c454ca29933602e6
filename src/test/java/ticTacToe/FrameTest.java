/*
 * Drives a full game through the real Swing window: it launches Frame.main, finds the board's nine
 * buttons and clicks them in order. The checks expect each mark labelled with its player and
 * count, taken cells disabled, and each player's fourth mark erasing that player's oldest mark,
 * which frees its cell.
 */
package ticTacToe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FrameTest {

    private JButton[] buttons;

    private void click(int cell) throws Exception {
        // invokeAndWait runs the click on the Swing event thread and blocks until it finishes, so
        // the asserts that follow see the updated text and enabled state.
        SwingUtilities.invokeAndWait(() -> buttons[cell].doClick());
    }

    private String text(int cell) {
        return buttons[cell].getText();
    }

    // turnCount is static and main doesn't reset it, so the whole game is played here.
    @Test
    public void playsInTurnsAndKeepsThreeMarksEach() throws Exception {
        Frame.main(new String[0]);
        JFrame window = null;
        // The last showing JFrame with this title is picked, and its content pane's first
        // component is taken as the grid.
        for (Window w : Window.getWindows())
            if (w instanceof JFrame && w.isShowing() && "only 3 marks".equals(((JFrame) w).getTitle()))
                window = (JFrame) w;
        Component[] cells = ((JPanel) window.getContentPane().getComponent(0)).getComponents();
        assertEquals(9, cells.length);
        buttons = new JButton[9];
        for (int i = 0; i < 9; i++) {
            buttons[i] = (JButton) cells[i];
            assertEquals("", text(i));
            assertTrue(buttons[i].isEnabled());
        }

        click(0);
        click(1);
        click(2);
        assertEquals("X-1", text(0));
        assertEquals("O-1", text(1));
        assertEquals("X-2", text(2));
        assertFalse(buttons[0].isEnabled());

        // A taken cell ignores the click, and O still has the turn.
        click(0);
        assertEquals("X-1", text(0));
        click(3);
        assertEquals("O-2", text(3));

        // After these clicks X holds 0, 2 and 4, and O holds 1, 3 and 5, so X's fourth mark at 6
        // must clear X-1 from cell 0.
        click(4);
        click(5);
        click(6);
        assertEquals("X-4", text(6));
        assertEquals("", text(0));
        assertTrue(buttons[0].isEnabled());
        assertEquals("X-2", text(2));

        // O's fourth mark clears O-1 from cell 1, and the count goes on to 4 rather than reusing
        // 1.
        click(7);
        assertEquals("O-4", text(7));
        assertEquals("", text(1));
        assertTrue(buttons[1].isEnabled());
        assertEquals("O-2", text(3));

        // The freed cell is taken again, and X's next oldest mark goes.
        click(0);
        assertEquals("X-5", text(0));
        assertFalse(buttons[0].isEnabled());
        // Cell 2 held X-2, the oldest X mark left once cell 0 had been cleared.
        assertEquals("", text(2));
    }
}
