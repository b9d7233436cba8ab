/*
 * Logs in through JanelaLogin with two registered attendants and checks what follows: a notice for
 * an unknown login or a wrong password, or a main window whose protected menu item opens a form or
 * a refusal depending on the attendant's permission. Each test starts from an emptied database and
 * closes its windows afterwards.
 */
package gui;

import static gui.Usuario.componentes;
import static gui.Usuario.confirmar;
import static gui.Usuario.esperar;
import static gui.Usuario.fecharAviso;
import static gui.Usuario.menu;
import static org.junit.jupiter.api.Assertions.assertEquals;

import banco.BancoDeTeste;

import basicas.Atendente;

import fachada.Fachada;

import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Logs in through the login window as a user would and reads the messages and windows that follow.
 */
class JanelaLoginTest {

	@BeforeEach
	void cadastrarAtendentes() throws Exception {
		BancoDeTeste.limpar();
		Fachada fachada = new Fachada();
		fachada.inserirAtendente(new Atendente("1", "1", "Bia", 'F', "", "#####", "", "Atendente", 0, "bia", "s3nha", ""));
		fachada.inserirAtendente(new Atendente("2", "2", "Ana", 'F', "", "#####", "", "Atendente", 0, "ana", "chefe", ""));
		// Only the second attendant gets permission 1, set straight in the table; the first keeps
		// what inserirAtendente stored.
		BancoDeTeste.executar("UPDATE Atendente SET permissao = ? WHERE login = ?", 1, "ana");
	}

	@AfterEach
	void fecharJanelas() throws Exception {
		Usuario.fecharJanelas();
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
		// The attendant with permission reaches the professor form; both windows are disposed
		// before the next login.
		menu(esperar(JanelaPrincipal.class), "Cadastrar Professor");
		esperar(JanelaCadastroProfessor.class).dispose();
		esperar(JanelaPrincipal.class).dispose();

		entrar("bia", "s3nha");
		menu(esperar(JanelaPrincipal.class), "Cadastrar Professor");
		assertEquals("Você não tem permissão para este comando", fecharAviso());
	}

	/**
	 * The login window's first text field takes the login and the second the password; each call
	 * opens a fresh window.
	 */
	private static void entrar(String login, String senha) {
		JanelaLogin janela = new JanelaLogin();
		List<JTextField> caixas = componentes(janela, JTextField.class);
		caixas.get(0).setText(login);
		caixas.get(1).setText(senha);
		confirmar(janela);
	}
}
