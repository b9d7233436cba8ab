package gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Confirmation prompt. The UIManager changes in the constructor are global, so every option pane
 * and panel made afterwards also gets a white background.
 */
public class JanelaTemCerteza extends JOptionPane implements ActionListener{

	private int resposta; // answer of the question
	private String message; // message shown
	
	public JanelaTemCerteza(String message){
		this.message=message;	
		
		// set the backgroud colot to white
		UIManager.getDefaults().put("OptionPane.background", Color.WHITE);
		// same for the panel
		UIManager.put("Panel.background", Color.WHITE);
		setVisible(true);
	}
	
	// this function make the "is sure" of the program
	public int responder(){

			// just show a joption pane
			resposta= JOptionPane.showConfirmDialog(null, message, "Cancelar", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			return resposta;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		

	}

}
