package repositorios;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
		assertEquals(3, repositorio.validarLogin("ninguem", "s3nha"));
		assertEquals(0, repositorio.validarLogin("bia", "errada"));
		assertEquals(1, repositorio.validarLogin("bia", "s3nha"));
	}

	@Test
	void validarLoginResponde2ComPermissao() throws Exception {
		BancoDeTeste.executar("UPDATE Atendente SET permissao = ? WHERE login = ?", 1, "bia");

		assertEquals(2, repositorio.validarLogin("bia", "s3nha"));
	}
}
