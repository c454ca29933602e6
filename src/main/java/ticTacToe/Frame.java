package ticTacToe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Frame {

    static boolean xTurn;

    /**
     * Round number, starting at 1. Each label carries it so a player's oldest mark can be found.
     */
    static int turnCount=1;

    static Font font;

    public static void main (String[] args){
        // Initialise variables
        xTurn=true;     // Game starts with X turn
        font= new Font("SansSerif",Font.BOLD,40);

        // Drawing the Grid
        JFrame frame = new JFrame("only 3 marks");          // Title

        JPanel panel= new JPanel(); // Initialising a JPanel
        panel.setLayout(new GridLayout(3,3)); // setting The Layout
        panel.setPreferredSize(new Dimension(400,400));

        // Filling the panel wih the grid of buttons

        for(int i =0 ; i<9; i+=1){

            final JButton button= new JButton();    // Initialising a button
            button.setBackground(Color.RED);    // Setting colors
            button.setForeground(Color.YELLOW); // Setting the text color
            button.setFont(font);   // Setting font of button

            // Places the current player's mark; once a player has 3 marks, their oldest one is cleared.
            button.addActionListener(e->{

                if(xTurn){
                    button.setText("X-"+Integer.toString(turnCount));    // setting "X" when Button is clicked.
                    xTurn=false;

                    // turnCount rises only after O moves, so X and O share each round number. When
                    // X places X-4, the mark X-1 is cleared.
                    if(turnCount>3)
                        for(Component b : panel.getComponents()){
                            // The cast holds because only JButtons are added to the panel.
                            String bName=((JButton)b).getText();
                            String oldestMark="X-"+Integer.toString(turnCount-3);
                            if(bName.equals(oldestMark)) {
                                ((JButton)b).setText("");
                                b.setEnabled(true);
                            }
                        }
                }

                else{
                    button.setText("O-"+Integer.toString(turnCount));    // setting "O" when Button is clicked.
                    turnCount+=1;
                    xTurn = true;

                    // turnCount was already raised above, so turnCount-4 is three rounds before
                    // O's current mark. After O's fourth mark, turnCount is 5 and O-1 is cleared.
                    if(turnCount>4)
                        for(Component b : panel.getComponents()){
                            String bName=((JButton)b).getText();
                            String oldestMark="O-"+Integer.toString(turnCount-4);
                            if(bName.equals(oldestMark)) {
                                ((JButton)b).setText("");
                                b.setEnabled(true);
                            }
                        }
                }
                // The new mark's number never equals the one cleared, so the clicked button stays
                // disabled after the scan.
                button.setEnabled(false);

            });
            panel.add(button);  // Adding to panel
        }


        frame.add(panel); // Adding panel to frame

        frame.pack();   // Packing the frame after setting the values
        frame.setVisible(true); // making it visible
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    }
}
