/*
 * Shows a modal message dialog titled "Atenção" with white backgrounds; the UIManager settings are
 * global, so later dialogs also get white backgrounds.
 */
package gui;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class JanelaAviso extends JOptionPane {

	public JanelaAviso(String message, int messageType) {

		UIManager.getDefaults().put("OptionPane.background", Color.WHITE);
		UIManager.put("Panel.background", Color.WHITE);

		showMessageDialog(null, message, "Atenção", messageType);

		setVisible(true);
	}
}
