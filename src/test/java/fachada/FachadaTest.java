/*
 * Exercises the Fachada against the test database, one test per area: students, classes and their
 * days, employees of each kind, expenses, partner schools, modalities, festivals and dances,
 * monthly fees and the cash book. Before each test every table is truncated, so counts and orders
 * start from nothing, and any code the database assigns is read back from a report before it is
 * used. The builders below fix every field but CPF and name, and nomesAlunos turns a result into a
 * list of names, so an assertion also checks the order.
 */
package fachada;

import static banco.BancoDeTeste.aluno;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Excecao.AlunoExistenteException;
import Excecao.AtendenteExistenteException;
import Excecao.EscolaExistenteException;
import Excecao.ModalidadeExistenteException;
import Excecao.ProfessoreExistenteException;

import banco.BancoDeTeste;

import basicas.Aluno;
import basicas.Atendente;
import basicas.Caixa;
import basicas.Danca;
import basicas.Despesa;
import basicas.Dias;
import basicas.EntradaCaixa;
import basicas.EscolaParceira;
import basicas.Festival;
import basicas.Funcionario;
import basicas.Modalidade;
import basicas.Periodo;
import basicas.Professor;
import basicas.Turma;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FachadaTest {

	/**
	 * JUnit makes a new instance for each test by default, so each test gets its own Fachada; what
	 * the tests share lives only in the database.
	 */
	private Fachada fachada = new Fachada();

	/**
	 * Without this, rows left by an earlier test would break exact checks such as a report of size
	 * 2 or a name list of one.
	 */
	@BeforeEach
	void limpar() throws Exception {
		BancoDeTeste.limpar();
	}

	static Professor professor(String cpf, String nome) {
		// The hour rate 35.5f is what the professor tests read back; salary and the other fields
		// are the same for every professor built here.
		return new Professor(cpf, "22", nome, 'F', "01/01/1990", "#####", "", "Professor", 2000f, 35.5f, "999");
	}

	static Atendente atendente(String cpf, String nome) {
		// Every attendant built here has the same login and password; the tests expect the
		// password to come back under a "pbkdf2$" prefix rather than as typed.
		return new Atendente(cpf, "33", nome, 'F', "02/02/1995", "#####", "", "Atendente", 1500f, "bia", "s3nha", "988");
	}

	static List<String> nomesAlunos(Vector<Aluno> alunos) {
		// toList keeps the vector's order, so comparing with List.of checks the order of the
		// results as well as which names came back.
		return alunos.stream().map(Aluno::getNome).toList();
	}

	@Test
	void alunoCadastradoSaiNoRelatorioENasConsultas() throws Exception {
		// The helper stores a birth date that many years before today, so the age read back below,
		// 10, is computed from that date.
		fachada.inserirAluno(aluno("Ana Lima", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno Reis", "Joana", 'M', 15));

		Vector<Aluno> relatorio = fachada.gerarRelatorioAluno();
		assertEquals(List.of("Ana Lima", "Bruno Reis"), nomesAlunos(relatorio));
		assertEquals(10, relatorio.get(0).getIdade());
		assertEquals("Maria", relatorio.get(0).getNomeMae());
		// Name and mother lookups match part of the stored text: "Lima" finds a full name and
		// "Joa" a mother's name.
		assertEquals(List.of("Ana Lima"), nomesAlunos(fachada.consultarAlunoPorNome("Lima")));
		assertEquals(List.of("Bruno Reis"), nomesAlunos(fachada.consultarAlunoPorMae("Joa")));
		assertEquals(List.of("Ana Lima"), nomesAlunos(fachada.consultarAlunoPorSexo("F")));
		// The upper end of the age range is inclusive: 15 is found, while 10, below 11, is not.
		assertEquals(List.of("Bruno Reis"), nomesAlunos(fachada.consultarAlunoPorIdade(11, 15)));
	}

	@Test
	void alunoComMesmoNomeEMesmaMaeJaExiste() throws Exception {
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		// A student is a duplicate only when both name and mother's name match; the same name with
		// another mother is accepted, so the report holds two.
		assertThrows(AlunoExistenteException.class, () -> fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10)));
		fachada.inserirAluno(aluno("Ana", "Joana", 'F', 10));
		assertEquals(2, fachada.gerarRelatorioAluno().size());
	}

	@Test
	void turmaComDiasSaiNoRelatorioENasConsultas() throws Exception {
		fachada.inserirProfessor(professor("111", "Clara"));
		// The class code goes in as the text "null" and is set by the database, so the next line
		// reads it back from the report, which holds only this class.
		fachada.inserirTurma(new Turma("null", "Balé", "111", "Balé Infantil", 6, 10, 2));
		String codigo = fachada.gerarRelatorioTurma().get(0).getCodigoTurma();
		// Start and end are separate hour and minute integers, which is why they print unpadded in
		// the check below.
		fachada.inserirDias(new Dias("Segunda", Integer.parseInt(codigo), 8, 30, 9, 45));
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 8));
		int codigoAluno = Integer.parseInt(fachada.gerarRelatorioAluno().get(0).getCodigoAluno());
		Vector<Integer> turmas = new Vector<Integer>();
		turmas.add(Integer.parseInt(codigo));
		// Links the student to each class code in the vector, here just the one.
		fachada.inserirCompoe(turmas, codigoAluno);

		Dias dia = fachada.consultarDiasPorCodigoTurma(codigo).get(0);
		assertEquals("Segunda 8:30 9:45",
				dia.getDia() + " " + dia.getHoraInicio() + ":" + dia.getMinutoInicio() + " " + dia.getHoraFinal() + ":" + dia.getMinutoFinal());
		assertEquals("Balé Infantil", fachada.consultarPeloCodigo(Integer.parseInt(codigo)).get(0).getNome());
		assertEquals(codigo, fachada.consultarTurmaPorNome("Balé Infantil").get(0).getCodigoTurma());
		assertEquals(codigo, fachada.consultarTurmaPorSala("2").get(0).getCodigoTurma());
		assertEquals(codigo, fachada.consultarTurmaPorNomeModalidade("Balé").get(0).getCodigoTurma());
		assertEquals(codigo, fachada.consultarTurmaPorCpfProfessor("111").get(0).getCodigoTurma());
		// The Balé class covers ages 6 to 10, so age 10 finds it and 11 does not.
		assertEquals(1, fachada.consultarTurmaPorIdade(10).size());
		assertEquals(0, fachada.consultarTurmaPorIdade(11).size());
		// This class has 0 as its upper age; the checks expect age 20 to find it, and age 8 to
		// find only the Balé class, since this one starts at 16.
		fachada.inserirTurma(new Turma("null", "Jazz", "111", "Jazz Adulto", 16, 0, 1));
		assertEquals(List.of("Jazz Adulto"), fachada.consultarTurmaPorIdade(20).stream().map(Turma::getNome).toList());
		assertEquals(List.of("Balé Infantil"), fachada.consultarTurmaPorIdade(8).stream().map(Turma::getNome).toList());
		assertEquals(codigo, fachada.consultarTurmaPorAluno(codigoAluno).get(0).getCodigoTurma());
		assertEquals(List.of("Ana"), nomesAlunos(fachada.consultarAlunoPorTurma(codigo)));
	}

	@Test
	void professorCadastradoComHoraAula() throws Exception {
		fachada.inserirProfessor(professor("111", "Clara"));

		// The lookup returns employees as Funcionario; the cast holds because the row comes back
		// as a Professor carrying its hour rate.
		Professor professor = (Professor) fachada.consultarFuncionarioPorCPF("111").get(0);
		assertEquals(35.5f, professor.getHora_aula());
		assertEquals("Clara", fachada.gerarRelatorioProfessor().get(0).getNome());
		// A second professor with the same CPF is rejected even under another name.
		assertThrows(ProfessoreExistenteException.class, () -> fachada.inserirProfessor(professor("111", "Outra")));
	}

	@Test
	void atendenteCadastradoComLoginESenha() throws Exception {
		fachada.inserirAtendente(atendente("222", "Beatriz"));

		Atendente atendente = (Atendente) fachada.consultarFuncionarioPorCPF("222").get(0);
		assertEquals("bia", atendente.getLogin());
		assertTrue(atendente.getSenha().startsWith("pbkdf2$"));
		// The CPF check spans employee kinds: an attendant with the CPF of the professor just
		// added is rejected.
		fachada.inserirProfessor(professor("111", "Clara"));
		assertThrows(AtendenteExistenteException.class, () -> fachada.inserirAtendente(atendente("111", "Outra")));
	}

	@Test
	void outroFuncionarioSeparadoPelaFuncao() throws Exception {
		fachada.inserirProfessor(professor("111", "Clara"));
		fachada.inserirAtendente(atendente("222", "Beatriz"));
		fachada.inserirFuncionario(new Funcionario("333", "44", "Rita", 'F', "03/03/1970", "#####", "", "Faxineira", 900f, ""));

		Vector<Funcionario> todos = fachada.gerarRelatorioFuncionario();
		// The report groups by kind, attendants first, then professors, then the rest, not in
		// insertion order: the professor went in first.
		assertEquals(List.of(Atendente.class, Professor.class, Funcionario.class),
				todos.stream().map(Object::getClass).toList());
		assertEquals("Faxineira", fachada.consultarFuncionarioPorNome("Rit").get(0).getFuncao());
		assertEquals("Rita", fachada.consultarFuncionarioPorFuncao("Faxin").get(0).getNome());
	}

	@Test
	void despesasPagasENaoPagasSeparadasPeloStatus() throws Exception {
		// The fourth argument is the payment date; the second expense has it empty, which makes it
		// unpaid, and the report lists that one first.
		fachada.inserirDespesa(new Despesa(null, "000", "10/01/2026", "09/01/2026", 300f, "Celpe"));
		fachada.inserirDespesa(new Despesa(null, "000", "15/01/2026", "", 80f, "Compesa"));

		assertEquals(List.of("Compesa", "Celpe"),
				fachada.gerarRelatorioDespesa().stream().map(Despesa::getEmpresaBeneficiada).toList());
		assertEquals("Celpe", fachada.consultarDespesaPorStatus("Sim").get(0).getEmpresaBeneficiada());
		assertEquals("Compesa", fachada.consultarDespesaPorStatus("Não").get(0).getEmpresaBeneficiada());
		assertEquals(300f, fachada.consultarDespesaPorEmpresa("Celpe").get(0).getValor());
		assertEquals("Compesa", fachada.consultarDespesaPorDataVencimento("15/01/2026").get(0).getEmpresaBeneficiada());
	}

	@Test
	void escolaParceiraCadastradaUmaVezPorNome() throws Exception {
		// The address is one string of fields split by '#', empty fields included, and must come
		// back unchanged.
		fachada.inserirEscolaParceira(new EscolaParceira(null, "Colégio Sol", "3333", "Dona Rosa", "Rua B#2####"));

		EscolaParceira escola = fachada.gerarRelatorioEscola().get(0);
		assertEquals("Dona Rosa Rua B#2####", escola.getResponsavel() + " " + escola.getEndereco());
		assertEquals(escola.getCod_escola(), fachada.consultarEscola("Colégio Sol").get(0).getCod_escola());
		// Schools are unique by name: the same name with every other field different is still
		// rejected.
		assertThrows(EscolaExistenteException.class,
				() -> fachada.inserirEscolaParceira(new EscolaParceira(null, "Colégio Sol", "", "", "#####")));
	}

	@Test
	void modalidadeCadastradaUmaVezPorNome() throws Exception {
		fachada.inserirModalidade(new Modalidade("Jazz", 110.5));

		assertEquals(110.5, fachada.gerarRelatorioModalidade().get(0).getValor());
		assertEquals(110.5, fachada.consultarModalidadePorNome("Jazz").get(0).getValor());
		// Modalities are unique by name, whatever their value.
		assertThrows(ModalidadeExistenteException.class, () -> fachada.inserirModalidade(new Modalidade("Jazz", 1)));
	}

	@Test
	void dancaCadastradaNoFestival() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		Festival festival = fachada.gerarRelatorioFestival().get(0);
		assertEquals("Primavera Teatro 300", festival.getNome() + " " + festival.getLocal() + " " + festival.getLotacao());
		// The festival code comes back as text, while a dance takes it as an int, hence the parse.
		fachada.inserirDanca(new Danca(null, "Valsa", Integer.parseInt(festival.getCod_Festival()), 45.0));

		Danca danca = fachada.gerarRelatorioDanca().get(0);
		assertEquals("Valsa", danca.getNome());
		assertEquals(festival.getCod_Festival(), String.valueOf(danca.getCodigoFestival()));
		assertEquals(45.0, danca.getValorRoupa());
	}

	@Test
	void removerFestivalRemoveOFestivalENaoADespesa() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		fachada.inserirDespesa(new Despesa(null, "000", "10/01/2026", "", 300f, "Celpe"));

		// Removing the festival must leave the unrelated expense, which the count of 1 checks.
		fachada.removerFestival(fachada.gerarRelatorioFestival().get(0).getCod_Festival());
		assertEquals(0, fachada.gerarRelatorioFestival().size());
		assertEquals(1, fachada.gerarRelatorioDespesa().size());
	}

	@Test
	void atendenteConsultadoPeloLogin() throws Exception {
		fachada.inserirAtendente(atendente("222", "Beatriz"));

		Atendente atendente = (Atendente) fachada.consultarAtendentePorLogin("bia").get(0);
		assertEquals("Beatriz bia 988", atendente.getNome() + " " + atendente.getLogin() + " " + atendente.getTelefone());
		assertTrue(atendente.getSenha().startsWith("pbkdf2$"));
		// An unknown login gives an empty result, not an exception.
		assertEquals(0, fachada.consultarAtendentePorLogin("ninguem").size());
	}

	@Test
	void relatorioDeProfessoresTrazAHoraAula() throws Exception {
		fachada.inserirProfessor(professor("111", "Clara"));

		assertEquals(35.5f, fachada.gerarRelatorioProfessor().get(0).getHora_aula());
	}

	@Test
	void dancaAtualizada() throws Exception {
		fachada.inserirDanca(new Danca(null, "Valsa", 1, 45.0));
		String codigo = fachada.gerarRelatorioDanca().get(0).getCod_danca();

		// The update finds the dance by the code read back from the report and replaces both its
		// name and costume value.
		fachada.atualizarDanca(new Danca(codigo, "Tango", 1, 60.0));
		Danca danca = fachada.gerarRelatorioDanca().get(0);
		assertEquals("Tango 60.0", danca.getNome() + " " + danca.getValorRoupa());
	}

	@Test
	void alunosDaDancaDoFestival() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		int festival = Integer.parseInt(fachada.gerarRelatorioFestival().get(0).getCod_Festival());
		fachada.inserirDanca(new Danca(null, "Valsa", festival, 45.0));
		String danca = fachada.gerarRelatorioDanca().get(0).getCod_danca();
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno", "Joana", 'M', 10));
		// The student-to-dance link is written straight into Participa, student code first and
		// dance code second, matching the two placeholders in column order.
		BancoDeTeste.executar("INSERT INTO Participa VALUES (?, ?)",
				Integer.parseInt(fachada.consultarAlunoPorNome("Ana").get(0).getCodigoAluno()), Integer.parseInt(danca));

		// Both codes must match: the same dance under festival code plus one finds nobody.
		assertEquals(List.of("Ana"), nomesAlunos(fachada.consultarAlunoPorDanca(danca, festival)));
		assertEquals(0, fachada.consultarAlunoPorDanca(danca, festival + 1).size());
	}

	@Test
	void mensalidadeDoMesSeparaPagadoresEDevedores() throws Exception {
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno", "Joana", 'M', 10));
		// The current month in MM/yyyy, the form pagarMensalidade takes; payers and debtors are
		// judged against it, so paying today makes the first student a payer and leaves the second
		// a debtor.
		String mes = new SimpleDateFormat("MM/yyyy").format(new Date());
		fachada.pagarMensalidade(mes, Integer.parseInt(fachada.consultarAlunoPorNome("Ana").get(0).getCodigoAluno()),
				BancoDeTeste.data(0, 0), 90.0);

		assertEquals(List.of("Ana"), nomesAlunos(fachada.consultarAlunosPagadores()));
		assertEquals(List.of("Bruno"), nomesAlunos(fachada.consultarAlunosDevedores()));
	}

	@Test
	void proximaMensalidadeEMatriculaSemTurmaNaoDeixamConexaoAberta() throws Exception {
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		Aluno ana = fachada.gerarRelatorioAluno().get(0);
		int codigo = Integer.parseInt(ana.getCodigoAluno());
		// The last month paid is December, so the next fee expected below is January, with the
		// year rolled over.
		fachada.pagarMensalidade("12/2025", codigo, "05/12/2025", 90.0);
		// The count taken after setup is the baseline; five rounds of the calls below would push
		// it higher if any of them left a connection open.
		int antes = BancoDeTeste.conexoesAbertas();

		for (int i = 0; i < 5; i++) {
			assertEquals("01/2026", fachada.consultarProximaMensalidade(ana, codigo));
			// a student with no row has no enrolment month to start from
			assertThrows(StringIndexOutOfBoundsException.class, () -> fachada.consultarProximaMensalidade(ana, codigo + 1));
			// An empty vector of classes still runs the enrolment call, the other path checked for
			// connections left open.
			fachada.inserirCompoe(new Vector<Integer>(), codigo);
		}
		// the server drops a closed connection from its list a moment after the client closes it
		for (int espera = 0; espera < 60 && BancoDeTeste.conexoesAbertas() > antes; espera++)
			Thread.sleep(50);
		// The wait above gives up after 60 tries of 50 ms, three seconds, before this check.
		assertTrue(BancoDeTeste.conexoesAbertas() <= antes);
	}

	@Test
	void livroCaixaSomaEntradasESaidasPagasPorMes() throws Exception {
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		int ana = Integer.parseInt(fachada.gerarRelatorioAluno().get(0).getCodigoAluno());
		// Payments are grouped by the date received, not the month they pay: the December fee
		// received in November falls in November.
		fachada.pagarMensalidade("11/2026", ana, "05/11/2026", 90.0);
		fachada.pagarMensalidade("12/2026", ana, "20/11/2026", 100.0);
		fachada.inserirDespesa(new Despesa(null, "000", "10/11/2026", "09/11/2026", 99.9f, "Celpe"));
		// This expense has no payment date, so it is left out of the cash book.
		fachada.inserirDespesa(new Despesa(null, "000", "10/11/2026", "", 70f, "Compesa"));
		// Nothing is received or paid in December, so it gets no period and the list goes from
		// November straight to January.
		fachada.pagarMensalidade("01/2027", ana, "03/01/2027", 90.0);

		Caixa caixa = fachada.gerarLivroCaixa();
		assertEquals(List.of("11/2026", "01/2027"), caixa.getPeriodos().stream().map(Periodo::getData).toList());
		// November: 90 plus 100 minus 99.90000152587891 is 90.09999847412109, which rounds in
		// cents to 90.1; January holds the one 90.0 payment, and the total is 180.1.
		Periodo novembro = caixa.getPeriodos().get(0);
		assertEquals(List.of(90.0, 100.0), novembro.getEntradas().stream().map(EntradaCaixa::getValor).toList());
		assertEquals(List.of("Celpe"), novembro.getDespesas().stream().map(Despesa::getEmpresaBeneficiada).toList());
		// 99.9f widened to double is 99.90000152587891: the balances come out in cents
		assertEquals(90.1, novembro.getSaldo());
		assertEquals(90.0, caixa.getPeriodos().get(1).getSaldo());
		assertEquals(180.1, caixa.getSaldoTotal());
	}
}
