package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import banco.BancoDeTeste;

import basicas.Atendente;

import fachada.Fachada;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Logs in through the login window as a user would: types in its fields, clicks its OK image and
 * reads the messages and windows that follow. Needs a display (Xvfb where none exists).
 */
class JanelaLoginTest {

	@BeforeEach
	void cadastrarAtendentes() throws Exception {
		BancoDeTeste.limpar();
		Fachada fachada = new Fachada();
		fachada.inserirAtendente(new Atendente("1", "1", "Bia", 'F', "", "#####", "", "Atendente", 0, "bia", "s3nha", ""));
		fachada.inserirAtendente(new Atendente("2", "2", "Ana", 'F', "", "#####", "", "Atendente", 0, "ana", "chefe", ""));
		BancoDeTeste.executar("UPDATE Atendente SET permissao = ? WHERE login = ?", 1, "ana");
	}

	@AfterEach
	void fecharJanelas() {
		for (Window janela : Window.getWindows())
			janela.dispose();
	}

	@Test
	void loginDesconhecidoESenhaErradaSaoAvisados() throws Exception {
		entrar("ninguem", "s3nha");
		assertEquals("Login não cadastrado", fecharAviso());
		entrar("bia", "errada");
		assertEquals("Senha incorreta", fecharAviso());
	}

	@Test
	void atendenteComPermissaoCadastraProfessorESemPermissaoEAvisado() throws Exception {
		entrar("ana", "chefe");
		clicarMenu(esperar(JanelaPrincipal.class), "Cadastrar Professor");
		esperar(JanelaCadastroProfessor.class).dispose();
		esperar(JanelaPrincipal.class).dispose();

		entrar("bia", "s3nha");
		clicarMenu(esperar(JanelaPrincipal.class), "Cadastrar Professor");
		assertEquals("Você não tem permissão para este comando", fecharAviso());
	}

	private static void entrar(String login, String senha) throws Exception {
		JanelaLogin janela = new JanelaLogin();
		List<JTextField> caixas = componentes(janela, JTextField.class);
		caixas.get(0).setText(login);
		caixas.get(1).setText(senha);
		for (JLabel label : componentes(janela, JLabel.class))
			if (label.getIcon() instanceof ImageIcon && "BotaoOkNormal.png".equals(((ImageIcon) label.getIcon()).getDescription()))
				SwingUtilities.invokeLater(() -> label.dispatchEvent(
						new MouseEvent(label, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
	}

	private static void clicarMenu(JanelaPrincipal janela, String item) {
		SwingUtilities.invokeLater(() -> janela.actionPerformed(new java.awt.event.ActionEvent(janela, 0, item)));
	}

	/** Waits for the modal message, returns its text and closes it. */
	private static String fecharAviso() throws Exception {
		JDialog aviso = esperar(JDialog.class);
		String mensagem = (String) componentes(aviso, JOptionPane.class).get(0).getMessage();
		aviso.dispose();
		return mensagem;
	}

	private static <T extends Window> T esperar(Class<T> tipo) throws InterruptedException {
		for (int espera = 0; espera < 200; espera++) {
			for (Window janela : Window.getWindows())
				if (tipo.isInstance(janela) && janela.isShowing())
					return tipo.cast(janela);
			Thread.sleep(50);
		}
		return fail("nenhuma janela " + tipo.getSimpleName() + " apareceu");
	}

	private static <T> List<T> componentes(Container raiz, Class<T> tipo) {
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
