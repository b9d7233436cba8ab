package gui;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * What a user does in the windows, for the tests: chooses menu items, selects rows, types in
 * fields, clicks the OK images and buttons, and reads the messages. Clicks run on the event thread,
 * so a modal message does not stop the test. Needs a display (Xvfb where none exists).
 */
class Usuario {

	static void menu(JanelaPrincipal janela, String item) {
		SwingUtilities.invokeLater(() -> janela.actionPerformed(new ActionEvent(janela, 0, item)));
	}

	/** Clicks the OK image of the window. */
	static void confirmar(Container janela) {
		// The OK image is recognised by its icon description; every matching label is clicked.
		for (JLabel label : componentes(janela, JLabel.class))
			if (label.getIcon() instanceof ImageIcon && "BotaoOkNormal.png".equals(((ImageIcon) label.getIcon()).getDescription()))
				SwingUtilities.invokeLater(() -> label.dispatchEvent(
						new MouseEvent(label, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
	}

	/** Clicks the button or radio button with that text. */
	static void clicar(Container janela, String texto) {
		// Every button with that text is clicked, not only the first.
		for (AbstractButton botao : componentes(janela, AbstractButton.class))
			if (texto.equals(botao.getText()))
				SwingUtilities.invokeLater(botao::doClick);
	}

	static void selecionarLinha(Container janela, int linha) {
		JTable tabela = componentes(janela, JTable.class).get(0);
		// Runs on the test thread, so the selection is in place before the next step; only the
		// first table found is used.
		tabela.setRowSelectionInterval(linha, linha);
	}

	/** The field showing that text, which also tells that the form came filled. */
	static JTextField campo(Container janela, String texto) {
		for (JTextField campo : componentes(janela, JTextField.class))
			if (texto.equals(campo.getText()))
				return campo;
		// fail always throws; the return only satisfies the compiler.
		return fail("nenhum campo mostra " + texto);
	}

	/** Waits for the modal message, returns its text and closes it. */
	static String fecharAviso() throws Exception {
		JDialog aviso = esperar(JDialog.class);
		// The cast assumes the dialog was opened with a String message.
		String mensagem = (String) componentes(aviso, JOptionPane.class).get(0).getMessage();
		// Disposing the modal dialog ends the blocked call that showed it, so the action that
		// raised the message can go on.
		aviso.dispose();
		return mensagem;
	}

	/** Waits for the window to show and for the event that opened it to end, so it is filled. */
	static <T extends Window> T esperar(Class<T> tipo) throws Exception {
		// 200 tries of 50 ms each give the window about 10 seconds to appear.
		for (int espera = 0; espera < 200; espera++) {
			for (Window janela : Window.getWindows())
				if (tipo.isInstance(janela) && janela.isShowing()) {
					// An empty task queued behind pending events; once it has run, the events
					// ahead of it have been handled.
					SwingUtilities.invokeAndWait(() -> {
					});
					return tipo.cast(janela);
				}
			Thread.sleep(50);
		}
		return fail("nenhuma janela " + tipo.getSimpleName() + " apareceu");
	}

	static void fecharJanelas() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window janela : Window.getWindows())
				janela.dispose();
		});
	}

	/**
	 * Depth first, and it also searches inside components that already matched.
	 */
	static <T> List<T> componentes(Container raiz, Class<T> tipo) {
		List<T> achados = new ArrayList<T>();
		for (Component componente : raiz.getComponents()) {
			if (tipo.isInstance(componente))
				achados.add(tipo.cast(componente));
			if (componente instanceof Container)
				achados.addAll(componentes((Container) componente, tipo));
		}
		return achados;
	}
}
