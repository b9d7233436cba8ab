/*
 * Tests login results and password storage in the attendant repository, against a database that is
 * cleared and given one attendant, login "bia", before each test.
 */
package repositorios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import banco.BancoDeTeste;

import basicas.Atendente;

import fachada.Fachada;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RepositorioFuncionarioTest {

	private RepositorioFuncionario repositorio = new RepositorioFuncionario();

	@BeforeEach
	void cadastrarAtendente() throws Exception {
		BancoDeTeste.limpar();
		new Fachada().inserirAtendente(
				new Atendente("222", "33", "Beatriz", 'F', "02/02/1995", "#####", "", "Atendente", 1500f, "bia", "s3nha", ""));
	}

	@Test
	void validarLoginResponde3SemLogin0ComSenhaErrada1Valido() throws Exception {
		// Result codes: 3 for an unknown login, 0 for a wrong password, 1 for a valid login.
		assertEquals(3, repositorio.validarLogin("ninguem", "s3nha"));
		assertEquals(0, repositorio.validarLogin("bia", "errada"));
		assertEquals(1, repositorio.validarLogin("bia", "s3nha"));
	}

	@Test
	void senhaGuardadaComHashMantidaQuandoVaziaETrocadaQuandoDigitada() throws Exception {
		// The stored value differs from the typed password, so it is kept hashed.
		assertNotEquals("s3nha", repositorio.consultarSenhaAtendente("222"));
		Atendente atendente = (Atendente) repositorio.consultarFuncionarioPorCPF("222");
		// An empty password on update keeps the stored hash, so the old password still logs in.
		atendente.setSenha("");
		repositorio.atualizarAtendente("222", atendente);
		assertEquals(1, repositorio.validarLogin("bia", "s3nha"));

		atendente.setSenha("nova");
		repositorio.atualizarAtendente("222", atendente);
		assertEquals(0, repositorio.validarLogin("bia", "s3nha"));
		assertEquals(1, repositorio.validarLogin("bia", "nova"));

		// a password stored before hashing
		BancoDeTeste.executar("UPDATE Atendente SET senha = ? WHERE login = ?", "antiga", "bia");
		// A plain-text stored password is still accepted, while the earlier password no longer is.
		assertEquals(1, repositorio.validarLogin("bia", "antiga"));
		assertEquals(0, repositorio.validarLogin("bia", "s3nha"));
	}

	@Test
	void validarLoginResponde2ComPermissao() throws Exception {
		// With permissao set to 1, a valid login returns 2 instead of 1.
		BancoDeTeste.executar("UPDATE Atendente SET permissao = ? WHERE login = ?", 1, "bia");

		assertEquals(2, repositorio.validarLogin("bia", "s3nha"));
	}
}
