/*
 * Shows the brick's height, width and length as editable text fields and writes an entered value
 * straight back to the Brick. Pressing Enter in a field fires actionPerformed, which parses that
 * field and calls the matching setter; update refreshes all three fields from the model. Edits
 * made here go through no Command, so no memento is stored and they cannot be undone.
 */
package bc;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import mvc.Utilities;
import mvc.View;

@SuppressWarnings("serial")
public class DimensionView extends View implements ActionListener {
        /**
         * One field per dimension; the ten sets each field's preferred width in columns.
         */
        private JTextField heightField = new JTextField(10),
                        widthField = new JTextField(10), 
                        lengthField = new JTextField(10);
        
        public DimensionView(){
                
                lengthField.addActionListener(this);
                widthField.addActionListener(this);
                heightField.addActionListener(this);
                
                // The three-by-two grid fills row by row, so each label panel must be added just
                // before its field panel to keep labels in the left column.
                setLayout(new GridLayout(3,2));
                JPanel p = new JPanel();
                
                // Set up height panel:
                p.add(new JLabel("Height"));
                add(p);
                p = new JPanel(); p.add(heightField); add(p);
                
                // Set up width panel:
                p = new JPanel();
                p.add(new JLabel("Width"));
                add(p);
                p = new JPanel(); p.add(widthField); add(p);

                // Set up length panel:
                p = new JPanel();
                p.add(new JLabel("Length"));
                add(p);
                p = new JPanel(); p.add(lengthField); add(p);

                setPackable(true);
                // Fills the fields only when a Brick model is present; before one is set this does
                // nothing.
                setFields();
        }
        
        private void setFields(){
                if(model != null && model instanceof Brick){
                        Brick b = (Brick) model;
                        heightField.setText(b.getHeight()+"");
                        widthField.setText(b.getWidth()+"");
                        lengthField.setText(b.getLength()+"");                        
                }
        }
        
        @Override
        public void update(Observable o, Object arg) {
                setFields();
        }

        @Override
        public void actionPerformed(ActionEvent e) {
                if (model != null && model instanceof Brick) { 
                        Brick b = (Brick) model;
                        // Text that is not an integer, such as "abc", makes the Integer
                        // constructor throw; the error is reported and the brick keeps its old
                        // value.
                        try {
                        	if (e.getSource() == heightField) {
                        		Integer newHeight = new Integer(heightField.getText());
                        		b.setHeight(newHeight);
                        	} else if (e.getSource() == widthField) {
                        		Integer newWidth = new Integer(widthField.getText());
                        		b.setWidth(newWidth);
                        	} else if (e.getSource() == lengthField) {
                        		Integer newLength = new Integer(lengthField.getText());
                        		b.setLength(newLength);
                        	}
                        } catch (Exception ex) {
                                Utilities.error(ex);
                        }
                }
        }
}
